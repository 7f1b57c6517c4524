package c.b.a.a.a;

/**
 * Stand-in for the billing library's details of a purchase; the store stand-in makes none.
 */
public class g_2 {
}
