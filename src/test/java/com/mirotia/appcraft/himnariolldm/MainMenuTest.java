/*
 * Tests the main menu: clicking any of the five entries or their buttons starts the screen that
 * entry names, with the extra that tells ListasActivity which list to show. It also checks that
 * dark mode and Font4 reach the splash logo, the button colours, the banner text size and the
 * typeface, and that back moves the task behind. buttonColor is shared with PreferencesTest.
 */
package com.mirotia.appcraft.himnariolldm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main menu: its five entries, its theme and the back key.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /** The colour of the rounded shape behind a menu button. */
    static int buttonColor(MainActivity main, int button) {
        // The cast assumes the button's background is a GradientDrawable; any other background
        // throws ClassCastException. The colour is the ColorStateList's default.
        return ((GradientDrawable) main.findViewById(button).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void eachEntryAndItsButtonOpenTheirScreen() throws Exception {
        MainActivity main = Driver.launch().get();
        // Each row pairs the entry's layout with its button; both are clicked and must start the
        // same screen. The Adicionales entry is the layout named LinLayBtnNuevaEra.
        int[][] entries = {{R.id.LinLayBtnHimnario, R.id.btnHimnario}, {R.id.LinLayBtnTemas, R.id.btnTemas},
                {R.id.LinLayBtnNuevaEra, R.id.btnAdicionales}, {R.id.LinLayAntiguos, R.id.btnAntiguos},
                {R.id.LinLayPreferencias, R.id.btnPreferencias}};
        // Aligned by index with entries. A null marks the preferences entry, which starts
        // PreferencesActivity with no extra to check.
        String[] extras = {"listasearch_", "listasearchTemas_", "listasearchAdicionales_", "listasearchAntiguos_", null};
        for (int i = 0; i < entries.length; i++) {
            for (int view : entries[i]) {
                main.findViewById(view).performClick();
                // Each click's started intent is taken off the queue at once, so every click is
                // checked alone.
                Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (extras[i] == null) {
                    assertEquals(PreferencesActivity.class.getName(), opened.getComponent().getClassName());
                } else {
                    assertEquals(ListasActivity.class.getName(), opened.getComponent().getClassName());
                    assertTrue(opened.getBooleanExtra(extras[i], false));
                }
            }
        }
        // With nothing stored the buttons use the first colour set.
        assertEquals(main.getColor(R.color.colorPrimary), buttonColor(main, R.id.btnHimnario));
    }

    @Test
    public void darkModeAndTheFourthFontThemeTheSplashAndTheMenu() throws Exception {
        // Both are committed before the splash is built, so the splash and the menu read them when
        // they start.
        Driver.prefs("FirsTime").edit().putBoolean("FirsTime_", false).commit();
        Driver.prefs("DatosSetting").edit().putBoolean("Color_Dark_Light", true).putBoolean("Font4", true).commit();
        ImageView logo = Driver.splash().get().findViewById(R.id.imageViewSplash);
        assertEquals(R.drawable.ic_logo_njg_dark, shadowOf(logo.getDrawable()).getCreatedFromResId());

        MainActivity main = Driver.main().get();
        for (int button : new int[]{R.id.btnHimnario, R.id.btnTemas, R.id.btnAdicionales, R.id.btnAntiguos, R.id.btnPreferencias}) {
            assertEquals(main.getColor(R.color.colorPrimary_Dark), buttonColor(main, button));
        }
        assertNotNull(((ImageView) main.findViewById(R.id.imageBackground)).getColorFilter());
        TextView banner = main.findViewById(R.id.bannerTituloInicio);
        // 28sp in pixels is 28 times scaledDensity; 0.01 allows for float rounding.
        assertEquals(28 * main.getResources().getDisplayMetrics().scaledDensity, banner.getTextSize(), 0.01);
        assertEquals(ResourcesCompat.getFont(main, R.font.share_tech_mono), ((TextView) main.findViewById(R.id.subtVHimnario)).getTypeface());

        // Back on the menu moves the task behind instead of leaving it on the screen.
        main.onBackPressed();
        assertTrue(shadowOf(main).isTaskMovedToBack());
    }
}
