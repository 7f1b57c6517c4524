package c.b.a.a.a;

import java.util.HashMap;

/**
 * Stand-in for the billing library's cache of purchased products, keyed by product id. The store
 * stand-in sells nothing, so only a test's own call puts a product here.
 */
public class b_2 {

    public static final HashMap<String, g_2> b = new HashMap<>();

    /** Reload: there is no store to reload from. */
    public void g() {
    }
}
