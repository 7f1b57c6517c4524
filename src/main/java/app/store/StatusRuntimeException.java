package app.store;

/**
 * A {@code Status}-based {@link java.lang.RuntimeException}.
 */

public class StatusRuntimeException extends RuntimeException {

public final Status status;
public final Metadata metadata;
/**
 * This is false during the RuntimeException constructor, so the trace filled there is skipped. The
 * constructor below sets it true and fills the trace itself.
 */
public final boolean writableStackTrace;

    public StatusRuntimeException(Status status, Metadata metadata) {
        super(Status.formatThrowableMessage(status), status.cause);
        this.status = status;
        this.metadata = metadata;

        writableStackTrace = true;
        // the super constructor ran before writableStackTrace was set, so fill the trace now
        fillInStackTrace();
    }

@Override
public synchronized Throwable fillInStackTrace() {
        return writableStackTrace ? super.fillInStackTrace() : this;
        }

}
