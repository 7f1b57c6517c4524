package app.store;

/**
 * The outcome of an operation: a description and, when it failed on an exception, its cause.
 */
public final class Status {

    public final String description;
    /** The cause, or {@code null}. */
    public final Throwable c_4;

    public Status(String description, Throwable cause) {
        this.description = description;
        this.c_4 = cause;
    }

    /**
     * The message of an exception made from the status: its description, or "" when it has none.
     */
    public static String a(Status status) {
        return status.description == null ? "" : status.description;
    }
}
