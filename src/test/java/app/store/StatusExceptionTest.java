/*
 * Checks that both exception kinds take their message and cause from the Status, keep the status
 * and metadata they were given, and carry a stack trace that starts at the code that created them.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.IOException;

import org.junit.Test;

public class StatusExceptionTest {

    @Test
    public void theExceptionsCarryTheStatusMessageCauseMetadataAndTheirStackTrace() {
        IOException cause = new IOException("disk");
        Status status = new Status("not found", cause);
        StatusException checked = new StatusException(status);
        assertEquals("not found", checked.getMessage());
        assertSame(cause, checked.getCause());
        assertSame(status, checked.status);
        assertNull(checked.metadata);
        // Element 0 is this test method, which shows the trace is filled in where the exception is
        // made rather than left empty.
        assertEquals("theExceptionsCarryTheStatusMessageCauseMetadataAndTheirStackTrace",
                checked.getStackTrace()[0].getMethodName());

        Metadata metadata = new Metadata();
        StatusRuntimeException unchecked = new StatusRuntimeException(new Status(null, null), metadata);
        // A null description yields the empty message that Status.formatThrowableMessage returns.
        assertEquals("", unchecked.getMessage());
        assertNull(unchecked.getCause());
        assertSame(metadata, unchecked.metadata);
        assertEquals("theExceptionsCarryTheStatusMessageCauseMetadataAndTheirStackTrace",
                unchecked.getStackTrace()[0].getMethodName());
    }
}
