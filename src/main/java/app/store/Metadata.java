package app.store;

/**
 * Metadata that travels with a {@link StatusRuntimeException}; it is only carried.
 */
public final class Metadata {
}
