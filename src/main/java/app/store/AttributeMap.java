package app.store;

import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

import com.google.common.base.Objects;

/**
 * An immutable map of typed attributes. Use {@link Builder} to create modified copies.
 */
public final class AttributeMap {

    public static final AttributeMap EMPTY = new AttributeMap(Collections.<Key<?>, Object>emptyMap());

    public final Map<Key<?>, Object> values;

    /**
     * The map is kept as given, not copied. build passes in its own map and then drops its
     * reference to it.
     */
    public AttributeMap(Map<Key<?>, Object> values) {
        this.values = values;
    }

    /**
     * Create a new attribute builder with no values.
     *
     * @return a new attribute builder
     */
    public static Builder newBuilder() {
        return new Builder(EMPTY);
    }

    /**
     * Create a new attribute builder which is pre-seeded with the values of this map.
     *
     * @return a new attribute builder
     */
    public Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Get the value associated with the given key.
     *
     * @param key the key
     * @param <T> the value type
     * @return the value, or {@code null} if not present
     */
    @SuppressWarnings("unchecked")
    public <T> T get(final Key<T> key) {
        // Key does not override equals, so lookup is by key instance. Two keys with the same name
        // are different attributes.
        return (T) values.get(key);
    }

    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AttributeMap that = (AttributeMap) o;
        // Equal sizes plus every key of this map being present in the other means the key sets
        // match.
        if (this.values.size() != that.values.size()) {
            return false;
        }
        for (Map.Entry<Key<?>, Object> entry : values.entrySet()) {
            if (!that.values.containsKey(entry.getKey())) {
                return false;
            }
            if (!Objects.equal(entry.getValue(), that.values.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Summing keeps the hash independent of iteration order, which IdentityHashMap does not
        // fix.
        int result = 0;
        for (Map.Entry<Key<?>, Object> entry : values.entrySet()) {
            // entries commute under addition
            result += Arrays.hashCode(new Object[]{entry.getKey(), entry.getValue()});
        }
        return result;
    }

    public String toString() {
        return values.toString();
    }

    /**
     * A key for an attribute.
     *
     * @param <T> the value type
     */
    public static final class Key<T> {
        public final String name;

        /**
         * Create a new key.
         *
         * @param name the name of the key
         */
        public Key(final String name) {
            this.name = name;
        }

        public String toString() {
            return name;
        }
    }

    /**
     * A builder for {@code AttributeMap} instances.
     */
    public static final class Builder {
        public AttributeMap base;
        public Map<Key<?>, Object> pending;

        public Builder(final AttributeMap base) {
            this.base = base;
        }

        /**
         * Put a new attribute value into this builder, replacing any previous binding.
         *
         * @param key   the key
         * @param value the value
         * @param <T>   the value type
         * @return this builder
         */
        public <T> Builder put(final Key<T> key, final T value) {
            if (pending == null) {
                // Created on the first put only. A builder with no puts returns its base
                // unchanged, so newBuilder().build() is EMPTY itself.
                pending = new IdentityHashMap<Key<?>, Object>(1);
            }
            pending.put(key, value);
            return this;
        }

        /**
         * Construct the attribute map.
         *
         * @return the attribute map
         */
        public AttributeMap build() {
            if (pending != null) {
                // Base entries fill in only keys that were not put, so a put always wins over the
                // seeded value.
                for (Map.Entry<Key<?>, Object> entry : base.values.entrySet()) {
                    if (!pending.containsKey(entry.getKey())) {
                        pending.put(entry.getKey(), entry.getValue());
                    }
                }
                // The result becomes the new base. Later puts layer on top of it, and another
                // build without puts returns the same instance.
                base = new AttributeMap(pending);
                pending = null;
            }
            return base;
        }
    }

}
