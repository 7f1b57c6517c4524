/*
 * Tests the remove-ads purchase against the billing classes under stubs. Their processor answers
 * every purchase with its error callback and code 3, and their static cache holds only products a
 * test puts there. Ads count as removed when the donado_ flag in donado_preference is true, as set
 * when the menu finds a product in that cache.
 */
package com.mirotia.appcraft.himnariolldm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import c.b.a.a.a.b_2;
import c.b.a.a.a.g_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The remove-ads purchase through the billing stand-in, which answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {

    @After
    public void emptyTheBillingCache() {
        // The cache is a static map, so without this a product put there by one test would still
        // be there in the next.
        b_2.b.clear();
    }

    private static boolean adsRemoved() {
        return Driver.prefs("donado_preference").getBoolean("donado_", false);
    }

    @Test
    public void theButtonAndTheMenuItemAreAnsweredUnpaidAndAdsStay() throws Exception {
        PreferencesActivity screen = PreferencesTest.open(Driver.launch()).get();
        View button = screen.findViewById(R.id.buttonQuitAds);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // The purchase is answered at once with an error, which the screen reports as this toast.
        assertEquals("Algo salió mal", ShadowToast.getTextOfLatestToast());
        // Reset so the next assertion proves that the menu item showed its own toast, not the
        // button's.
        ShadowToast.reset();
        shadowOf(screen).clickMenuItem(R.id.action_ads);
        assertEquals("Algo salió mal", ShadowToast.getTextOfLatestToast());
        assertFalse(adsRemoved());
    }

    @Test
    public void withAdsRemovedTheButtonAndTheMenuItemAreHidden() {
        // Committed before the screen is built, so the screen reads it when it is created.
        Driver.prefs("donado_preference").edit().putBoolean("donado_", true).commit();
        PreferencesActivity screen = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.buttonQuitAds).getVisibility());
        // The options menu, as the platform asks the screen to fill it.
        Menu menu = new PopupMenu(screen, screen.findViewById(R.id.fab)).getMenu();
        screen.onCreateOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.action_ads).isVisible());
    }

    @Test
    public void eitherProductInTheBillingCacheMarksAdsAsRemoved() {
        // With an empty cache, starting the menu leaves the flag false.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(adsRemoved());
        for (String product : new String[]{"donation_donate", "delete_ads"}) {
            // Cache and preferences are emptied on each pass, so each product must set the flag on
            // its own.
            b_2.b.clear();
            Driver.prefs("donado_preference").edit().clear().commit();
            b_2.b.put(product, new g_2());
            Robolectric.buildActivity(MainActivity.class).setup();
            // The product name is the failure message, showing which product did not set the flag.
            assertTrue(product, adsRemoved());
        }
    }
}
