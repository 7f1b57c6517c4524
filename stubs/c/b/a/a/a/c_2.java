package c.b.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the billing library's processor, under the names the app calls. There is no store
 * behind it: every purchase is answered unpaid through the handler's error callback, and its cache
 * holds only what a test puts there.
 */
public class c_2 {

    /** Error code given to the handler when a purchase cannot be made. */
    public static final int BILLING_UNAVAILABLE = 3;

    /** The cache of products bought on this device. */
    public final b_2 e = new b_2();

    public final c_3 handler;

    public c_2(Context context, String licenseKey, c_3 handler) {
        this.handler = handler;
    }

    /** Initialize: there is no billing service to bind to. */
    public void c() {
    }

    /** Purchase: answered unpaid. */
    public boolean a(Activity activity, String productId) {
        // No purchase screen is started: the error callback runs at once, inside this call, with
        // code 3, unlike a real billing library, which opens the store's purchase flow.
        handler.a(BILLING_UNAVAILABLE, null);
        return false;
    }

    /** Handle an activity result: no purchase flow was started, so none is ours. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** The handler the processor reports to. */
    public interface c_3 {

        /** Billing error. */
        void a(int errorCode, Throwable error);

        /** Product purchased. */
        void a(String productId, g_2 details);

        /** Billing initialized. */
        void d();

        /** Purchase history restored. */
        void f();
    }
}
