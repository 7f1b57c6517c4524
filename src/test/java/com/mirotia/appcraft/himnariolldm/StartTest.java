/*
 * Tests the start of the app: the splash, the defaults a first launch stores, the language it
 * stores or leaves unset, and the release notes the menu shows. Preferences are set before the
 * splash is built, so the run starts from them, and the notes are closed with their negative
 * button, which stores that they were seen.
 */
package com.mirotia.appcraft.himnariolldm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: the splash, the defaults of a first launch and the main menu it opens, with its
 * release notes.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchStoresTheDefaultsAndOpensTheMenuOnceInTheSystemLanguage() throws Exception {
        MainActivity main = Driver.launch().get();
        // Driver.launch has already taken the menu's start. After 300 ms and an idle, any second
        // start the splash made would be on the queue, and the queue must be empty.
        Thread.sleep(300);
        Driver.idle();
        assertNull("the menu was opened twice", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        SharedPreferences settings = Driver.prefs("DatosSetting");
        // A first launch stores the first colour, the first font and the first size.
        assertTrue(settings.getBoolean("Color_1", false));
        assertTrue(settings.getBoolean("Font1", false));
        assertTrue(settings.getBoolean("FontSize1", false));
        // The system language, English here, is stored.
        assertEquals("en", Driver.prefs("LanguageSettings").getString("Language", null));
        assertEquals("Hymnal", Driver.text(main, R.id.bannerTituloInicio));
        assertEquals("Old hymns", Driver.text(main, R.id.tVAntiguos));
        assertEquals("Colour, font and language", Driver.text(main, R.id.subtVPreferencias));

        AlertDialog notes = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notes.isShowing());
        assertEquals("Release notes", shadowOf(notes).getTitle().toString());
        // The negative button is OK; it closes the notes and stores that they were seen.
        notes.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Driver.idle();
        assertFalse(notes.isShowing());
        assertTrue(Driver.prefs("start_dialog_preference").getBoolean("dialogVisto_nuevo_ingles", false));
    }

    @Test
    public void storedSpanishShowsTheSplashAndMenuInSpanishAndTheNotesUntilOk() throws Exception {
        // With FirsTime_ false and Spanish stored, the splash and menu must come up in Spanish.
        Driver.prefs("FirsTime").edit().putBoolean("FirsTime_", false).commit();
        Driver.prefs("LanguageSettings").edit().putString("Language", "es").commit();
        SplashActivity splash = Driver.splash().get();
        assertEquals("La luz del mundo", Driver.text(splash, R.id.textView3));
        assertEquals("Himnario", Driver.text(splash, R.id.textViewHimnario));
        MainActivity main = Driver.main().get();
        // Once the menu has opened, the splash shows 100% and is finishing.
        assertEquals("100%", Driver.text(splash, R.id.txtPorcentaje));
        assertTrue(splash.isFinishing());
        assertEquals("Temas", Driver.text(main, R.id.tVTemas));
        assertEquals("Himnos adicionales", Driver.text(main, R.id.subTvAdicionales));

        AlertDialog notes = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Notas de la versión", shadowOf(notes).getTitle().toString());
        assertEquals("Aceptar", notes.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        notes.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // After OK, a new launch must not show the notes again.
        Driver.launch();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    @Config(qualifiers = "fr")
    public void anotherSystemLanguageIsNotStoredAndTheMenuIsInSpanish() throws Exception {
        MainActivity main = Driver.launch().get();
        // A language other than English or Spanish is not stored, and the menu falls back to
        // Spanish.
        assertFalse(Driver.prefs("LanguageSettings").contains("Language"));
        assertEquals("Himnario", Driver.text(main, R.id.bannerTituloInicio));
    }
}
