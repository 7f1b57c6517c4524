package app.store;

/**
 * A {@code Status}-based {@link java.lang.Exception}.
 *
 */

public class StatusException extends Exception {

    public final Status status;
    public final Metadata metadata;
    /**
     * This reads false while the Throwable constructor runs, so that first fillInStackTrace call
     * captures nothing. It is true once construction ends.
     */
    public final boolean writableStackTrace;

    public StatusException(Status status) {
        super(Status.formatThrowableMessage(status), status.cause);
        this.status = status;
        this.metadata = null;
        this.writableStackTrace = true;
        // the super constructor ran before writableStackTrace was set, so fill the trace now
        fillInStackTrace();
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return writableStackTrace ? super.fillInStackTrace() : this;
    }



}
