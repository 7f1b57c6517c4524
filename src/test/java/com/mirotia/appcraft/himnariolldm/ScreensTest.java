/*
 * Runs one test under twenty parameter sets: each of five colour settings with each of four fonts.
 * Each set stores its colour, font, a text size and a language derived from the two, then builds
 * every screen with the extras it needs. It asserts that the screen's theme resolves the expected
 * primary colour and fontFamily.
 */
package com.mirotia.appcraft.himnariolldm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Every screen opens with its views in each of the twenty themes (colour set and font), each text
 * size and both languages.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Aligned by index with PRIMARY: COLORS[i] stored true must give PRIMARY[i] as the theme's
     * colorPrimary.
     */
    private static final String[] COLORS = {"Color_1", "Color_2", "Color_3", "Color_4", "Color_Dark_Light"};
    private static final int[] PRIMARY = {R.color.colorPrimary, R.color.colorPrimary_2, R.color.colorPrimary_3,
            R.color.colorPrimary_4, R.color.colorPrimary_Dark};
    /** The font each of Font1 to Font4 sets on the theme; Font1 keeps the platform's. */
    private static final int[] FONTS = {0, R.font.indie_flower, R.font.dancingscript_regular, R.font.share_tech_mono};

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0} Font{1}")
    public static List<Object[]> settings() {
        List<Object[]> settings = new ArrayList<>();
        for (int color = 0; color < COLORS.length; color++) {
            for (int font = 1; font <= FONTS.length; font++) {
                settings.add(new Object[]{COLORS[color], font});
            }
        }
        return settings;
    }

    private final int color;
    private final int font;

    public ScreensTest(String color, int font) {
        // The colour arrives by name, so the test names read well, and is turned back into its
        // index here.
        this.color = Arrays.asList(COLORS).indexOf(color);
        this.font = font;
    }

    /**
     * Extras come in key and value pairs, and a null value puts the key as a boolean true. For
     * example ("lista12", null, "nombre", "ALABANZA") gives lista12=true and nombre="ALABANZA"; an
     * odd count throws ArrayIndexOutOfBoundsException.
     */
    private void open(Class<? extends Activity> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] == null) {
                intent.putExtra(extras[i], true);
            } else {
                intent.putExtra(extras[i], extras[i + 1]);
            }
        }
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        Driver.idle();
        TypedValue value = new TypedValue();
        screen.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true);
        // The intent's text is the failure message, so a failure names the screen and extras.
        assertEquals(intent.toString(), screen.getColor(PRIMARY[color]), value.data);
        value = new TypedValue();
        screen.getTheme().resolveAttribute(android.R.attr.fontFamily, value, true);
        // font is 1-based, so Font1 is checked against FONTS[0].
        assertEquals(intent.toString(), FONTS[font - 1], value.resourceId);
        // A finished splash does not open the main menu when its count ends after this test.
        screen.finish();
    }

    @Test
    public void everyScreenOpensInTheSavedThemeAndLanguage() {
        Driver.prefs("FirsTime").edit().putBoolean("FirsTime_", false).commit();
        // The language alternates with the parity of color plus font: Color_1 with Font1 gives
        // 0+1, odd, so English.
        Driver.prefs("LanguageSettings").edit().putString("Language", (color + font) % 2 == 0 ? "es" : "en").commit();
        // The size index cycles with the font: font 1 gives FontSize2, 2 gives FontSize3, 3 gives
        // FontSize1 and 4 gives FontSize2.
        Driver.prefs("DatosSetting").edit().putBoolean(COLORS[color], true).putBoolean("Font" + font, true)
                .putBoolean("FontSize" + (font % 3 + 1), true).commit();
        open(SplashActivity.class);
        open(MainActivity.class);
        open(PreferencesActivity.class);
        for (String list : new String[]{"listasearch_", "listasearchTemas_", "listasearchAntiguos_", "listasearchAdicionales_"}) {
            open(ListasActivity.class, list, null);
        }
        open(ListasTemasActivity.class, "lista12", null, "nombre", "ALABANZA");
        // Each page is opened at the first hymn of the hymnal and the last of Antiguos (20) and
        // Adicionales (16).
        open(CantosActivity.class, "himnario_", null, "nombreCanto", "1");
        open(CantosActivity.class, "antiguos_", null, "nombreCanto", "20");
        open(CantosActivity.class, "adicionales_", null, "nombreCanto", "16");
    }
}
