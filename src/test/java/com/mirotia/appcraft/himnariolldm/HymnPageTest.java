/*
 * Builds CantosActivity straight from an intent shaped like a list row's, after writing the
 * settings stores. It checks the title colour, text sizes in sp, typeface, how light the theme is,
 * and which sections are hidden. Robolectric starts each test with empty preferences, but within
 * one test the flags add up until they are cleared.
 */
package com.mirotia.appcraft.himnariolldm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hymn page, opened as a list row opens it, with the saved colour, size, font and language.
 */
@RunWith(RobolectricTestRunner.class)
public class HymnPageTest {

    /**
     * list is one of the flag names CantosActivity checks, and number is sent as text, the way the
     * lists send it.
     */
    private static CantosActivity page(String list, int number) {
        Intent row = new Intent(RuntimeEnvironment.getApplication(), CantosActivity.class)
                .putExtra("nombreCanto", String.valueOf(number)).putExtra(list, true);
        CantosActivity page = Robolectric.buildActivity(CantosActivity.class, row).setup().get();
        Driver.idle();
        return page;
    }

    /**
     * commit writes at once, so the flags are already stored when the activity reads them in
     * onCreate.
     */
    private static void settings(String... flags) {
        SharedPreferences.Editor editor = Driver.prefs("DatosSetting").edit();
        for (String flag : flags) {
            editor.putBoolean(flag, true);
        }
        editor.commit();
    }

    private static TextView view(CantosActivity page, int id) {
        return page.findViewById(id);
    }

    /**
     * Expected sizes are in sp and are turned into pixels with scaledDensity, so 22 sp at a
     * scaledDensity of 1.5 is 33 px. The typeface is checked on a title and on a verse.
     */
    private static void assertPage(CantosActivity page, int color, float title, float theme, float body, int font) {
        float sp = page.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(page.getColor(color), view(page, R.id.txtTitulo1).getCurrentTextColor());
        assertEquals(title * sp, view(page, R.id.txtTitulo1).getTextSize(), 0.01);
        assertEquals(theme * sp, view(page, R.id.txtTema).getTextSize(), 0.01);
        assertEquals(body * sp, view(page, R.id.txtEstrofa1).getTextSize(), 0.01);
        assertEquals(body * sp, view(page, R.id.txtCoro1).getTextSize(), 0.01);
        Typeface typeface = ResourcesCompat.getFont(page, font);
        assertEquals(typeface, view(page, R.id.txtTitulo1).getTypeface());
        assertEquals(typeface, view(page, R.id.txtEstrofa2).getTypeface());
    }

    @Test
    public void darkModeOutranksTheColourAndTheLastFontFlagWins() {
        // Colour, size and font flags are set several at a time, to check which ones the page
        // follows.
        settings("Color_2", "Color_Dark_Light", "FontSize2", "FontSize3", "Font3", "Font4");
        CantosActivity page = page("himnario_", 1);
        assertPage(page, R.color.colorTitleCantoDark, 22, 18, 22, R.font.share_tech_mono);
        TypedValue light = new TypedValue();
        page.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, light, true);
        // isLightTheme resolving to 0 means the applied theme is not a light one.
        assertEquals(0, light.data);
    }

    @Test
    public void colourSizeAndFontOfTheFirstSetFlags() {
        // applySavedTheme tries Color_3 before Color_4, so the theme 3 title colour is expected.
        settings("Color_3", "Color_4", "FontSize3", "Font2");
        assertPage(page("himnario_", 1), R.color.colorTitleCanto_tema_3, 28, 24, 28, R.font.indie_flower);
        // The store is cleared so that the next flags are read on their own.
        Driver.prefs("DatosSetting").edit().clear().commit();
        settings("Color_4", "FontSize1", "Font3");
        assertPage(page("himnario_", 1), R.color.colorAccent_4, 22, 16, 16, R.font.dancingscript_regular);
    }

    @Test
    public void theOldAndAdditionalPagesColourTheirTitle() {
        settings("Color_1");
        // Flags add up here, so the second page sees both Color_1 and dark mode, and dark mode's
        // title colour is expected.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.colorTitleCanto_tema_1),
                view(page("antiguos_", 1), R.id.txtTitulo1).getCurrentTextColor());
        settings("Color_Dark_Light");
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.colorTitleCantoDark),
                view(page("adicionales_", 2), R.id.txtTitulo1).getCurrentTextColor());
    }

    @Test
    public void emptySectionsAreHiddenWithTheirHeadings() {
        // Hymn 3 of the hymnal is expected to have no chorus and no third verse, so those views
        // and their headings should be gone.
        CantosActivity gratitud = page("himnario_", 3);
        assertEquals("Tema: Acción de gracias", view(gratitud, R.id.txtTema).getText().toString());
        assertEquals(View.GONE, view(gratitud, R.id.txtCoro1).getVisibility());
        assertEquals(View.GONE, view(gratitud, R.id.txtTitleCoro).getVisibility());
        assertEquals(View.VISIBLE, view(gratitud, R.id.txtEstrofa2).getVisibility());
        assertEquals("Estrofa 2", view(gratitud, R.id.txtTitleVerse2).getText().toString());
        assertEquals(View.GONE, view(gratitud, R.id.txtEstrofa3).getVisibility());
        assertEquals(View.GONE, view(gratitud, R.id.txtTitleVerse3).getVisibility());

        // With English saved, the theme line and the section headings are expected in English.
        Driver.prefs("LanguageSettings").edit().putString("Language", "en").commit();
        CantosActivity light = page("himnario_", 2);
        assertEquals("Theme: Hope", view(light, R.id.txtTema).getText().toString());
        assertEquals(View.VISIBLE, view(light, R.id.txtCoro1).getVisibility());
        assertEquals("Chorus", view(light, R.id.txtTitleCoro).getText().toString());
        assertEquals("Verse 3", view(light, R.id.txtTitleVerse3).getText().toString());
        assertEquals(View.VISIBLE, view(light, R.id.txtEstrofa3).getVisibility());
        assertEquals(View.GONE, view(light, R.id.txtTitleVerse4).getVisibility());

        // Hymn 2 of the old hymns is expected to show no chorus heading.
        CantosActivity old = page("antiguos_", 2);
        assertEquals("PRAISE GOD", view(old, R.id.txtTitulo1).getText().toString());
        assertEquals(View.GONE, view(old, R.id.txtTitleCoro).getVisibility());
    }
}
