/*
 * An immutable pair of description and optional cause. formatThrowableMessage turns a null
 * description into the empty string, so messages built through it are never null.
 */
package app.store;

/**
 * The outcome of an operation: a description and, when it failed on an exception, its cause.
 */
public final class Status {

    public final String description;
    /** The cause, or {@code null}. */
    public final Throwable cause;

    public Status(String description, Throwable cause) {
        this.description = description;
        this.cause = cause;
    }

    /**
     * The message of an exception made from the status: its description, or "" when it has none.
     */
    public static String formatThrowableMessage(Status status) {
        return status.description == null ? "" : status.description;
    }
}
