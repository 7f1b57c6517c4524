/*
 * Tests the preferences screen, opened from the menu once the release notes that a launch shows
 * are closed. Each tap is followed by Driver.idle so that work posted by the click has run. The
 * results are then read both from the DatosSetting and LanguageSettings preferences and from the
 * resolved theme of the screen and of the menu behind it. open is shared with RemoveAdsTest.
 */
package com.mirotia.appcraft.himnariolldm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The preferences screen, opened from the main menu.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    /** Opens the preferences from the main menu, once its release notes are closed with OK. */
    static ActivityController<PreferencesActivity> open(ActivityController<MainActivity> main) {
        // A fresh launch shows the release notes; this closes them with their OK button before the
        // menu button is tapped. It fails with a NullPointerException if no dialog has been shown.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        return Driver.tap(main.get().findViewById(R.id.btnPreferencias), PreferencesActivity.class);
    }

    private static int themeColor(Activity screen, int attribute) {
        TypedValue value = new TypedValue();
        // resolveRefs is true, so value.data holds the final colour or boolean, not a reference to
        // one.
        screen.getTheme().resolveAttribute(attribute, value, true);
        return value.data;
    }

    private static void tap(ActivityController<PreferencesActivity> screen, int id) {
        screen.get().findViewById(id).performClick();
        // Lets work posted by the click, such as a theme change, run before the caller asserts.
        Driver.idle();
    }

    @Test
    public void colourDarkModeFontAndSizeAreStoredAndFollowed() throws Exception {
        ActivityController<MainActivity> main = Driver.launch();
        ActivityController<PreferencesActivity> screen = open(main);
        SharedPreferences settings = Driver.prefs("DatosSetting");
        tap(screen, R.id.radioButtonColor2);
        assertTrue(settings.getBoolean("Color_2", false));
        // The choices are exclusive: storing Color_2 clears Color_1, and the same holds for fonts
        // and sizes below.
        assertFalse(settings.getBoolean("Color_1", false));
        assertEquals(screen.get().getColor(R.color.colorPrimary_2), themeColor(screen.get(), androidx.appcompat.R.attr.colorPrimary));

        tap(screen, R.id.radioButtonFont3);
        assertTrue(settings.getBoolean("Font3", false));
        assertFalse(settings.getBoolean("Font1", false));
        tap(screen, R.id.radioButtonFontGrand);
        assertTrue(settings.getBoolean("FontSize3", false));
        assertFalse(settings.getBoolean("FontSize1", false));
        // The menu still open behind the preferences shows the new colour on its buttons.
        assertEquals(main.get().getColor(R.color.colorPrimary_2), MainMenuTest.buttonColor(main.get(), R.id.btnTemas));

        tap(screen, R.id.switchDarkLight);
        assertTrue(settings.getBoolean("Color_Dark_Light", false));
        // isLightTheme resolves to 0, false, once dark mode is on.
        assertEquals(0, themeColor(screen.get(), androidx.appcompat.R.attr.isLightTheme));
        assertEquals(main.get().getColor(R.color.colorPrimary_Dark), MainMenuTest.buttonColor(main.get(), R.id.btnTemas));
    }

    @Test
    public void theFlagSwitchesTheLanguageAndTheTextsFollow() throws Exception {
        ActivityController<PreferencesActivity> screen = open(Driver.launch());
        assertEquals("Preferences", Driver.text(screen.get(), R.id.txtTitle));
        ImageView flag = screen.get().findViewById(R.id.fab_button_language);
        // With English in use the flag shows the language a tap switches to.
        assertEquals(R.drawable.ic_flag_spanish, shadowOf(flag.getDrawable()).getCreatedFromResId());

        tap(screen, R.id.fab_button_language);
        assertEquals("es", Driver.prefs("LanguageSettings").getString("Language", null));
        assertEquals("Preferencias", Driver.text(screen.get(), R.id.txtTitle));
        assertEquals("Modo oscuro", Driver.text(screen.get(), R.id.switchDarkLight));
        // Looked up again from screen.get() after the switch, not reused from before it.
        flag = screen.get().findViewById(R.id.fab_button_language);
        assertEquals(R.drawable.ic_flag_english, shadowOf(flag.getDrawable()).getCreatedFromResId());

        tap(screen, R.id.fab_button_language);
        assertEquals("en", Driver.prefs("LanguageSettings").getString("Language", null));
        assertEquals("Preferences", Driver.text(screen.get(), R.id.txtTitle));
    }

    @Test
    public void shareOffersTheShareTextAndBackAndUpLeave() throws Exception {
        ActivityController<PreferencesActivity> screen = open(Driver.launch());
        tap(screen, R.id.fab);
        // The share fab starts a chooser that wraps an ACTION_SEND intent carrying the share text.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Totally free"));

        tap(screen, R.id.btnBack);
        assertTrue(screen.get().isFinishing());

        // A second menu is built directly, without Driver.launch, and the up press from its
        // preferences must start MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
        screen = Driver.tap(Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.btnPreferencias),
                PreferencesActivity.class);
        assertTrue(shadowOf(screen.get()).clickMenuItem(android.R.id.home));
        assertTrue(screen.get().isFinishing());
        Intent up = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
