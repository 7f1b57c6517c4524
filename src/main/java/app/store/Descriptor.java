package app.store;

import java.util.concurrent.atomic.AtomicLong;

import com.google.common.base.Preconditions;

/**
 * Immutable descriptor of an object's type, tagged with a unique id.
 *
  */

public final class Descriptor {
    /**
     * Shared by all descriptors. incrementAndGet makes the first id 1 and gives every create call
     * its own id, even across threads.
     */
    public static final AtomicLong nextId = new AtomicLong();

    /**
     * Create a new descriptor which gives the class and description of some object's type.
     * @param type the class that we are interested in
     * @param description an additional description, or {@code null}
     * @return the unique descriptor
     */
    public static Descriptor forClass(Class<?> type, String description) {
        Preconditions.checkNotNull(type, "type");
        final String simpleName = type.getSimpleName();

        // Anonymous classes have an empty simple name. For these, the name minus the package and
        // its dot is used, e.g. a.b.Outer$1 becomes Outer$1.
        return create(simpleName.isEmpty() ? type.getName().substring(type.getPackage().getName().length() + 1) : simpleName, description);
    }

    /**
     * Create a new descriptor.
     * @param typeName the type name that we are interested in
     * @param description an additional description, or {@code null}
     * @return the unique descriptor
     */
    public static Descriptor create(String typeName, String description) {
        return new Descriptor(typeName, description, nextId.incrementAndGet());
    }

    public final String typeName;
    public final String description;
    public final long id;

    public Descriptor(String typeName, String description, long id) {
        Preconditions.checkNotNull(typeName, "typeName");
        Preconditions.checkArgument(! typeName.isEmpty(), "empty type");
        this.typeName = typeName;
        this.description = description;
        this.id = id;
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        // Example output: Foo<3>: (bar), or just Foo<3> when there is no description.
        b.append(typeName).append('<').append(id).append('>');
        if (description != null) b.append(": (").append(description).append(')');
        return b.toString();
    }

}
