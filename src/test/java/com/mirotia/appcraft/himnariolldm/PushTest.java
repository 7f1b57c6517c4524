/*
 * Checks that the manifest declares exactly one service in the app's package for Firebase
 * messaging events, and that the service can be created, bound, unbound and destroyed.
 */
package com.mirotia.appcraft.himnariolldm;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Push messages: the service the manifest declares for them.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void theDeclaredMessagingServiceIsCreatedAndBound() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the query to services of this app's package.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(push, 0);
        assertEquals(1, services.size());
        assertEquals(MyFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);

        // There is no assertion after this: the test fails only if a lifecycle step throws.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().bind().unbind().destroy();
    }
}
