package com.mirotia.appcraft.himnariolldm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Every screen opens with its views in each colour set, each font and size, and both languages.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {

    private static final String[] COLORS = {"Color_1", "Color_2", "Color_3", "Color_4", "Color_Dark_Light"};
    private static final int[] PRIMARY = {R.color.colorPrimary, R.color.colorPrimary_2, R.color.colorPrimary_3,
            R.color.colorPrimary_4, R.color.colorPrimary_Dark};

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0} {1}")
    public static List<Object[]> settings() {
        List<Object[]> settings = new ArrayList<>();
        for (String language : new String[]{"es", "en"}) {
            for (int set = 0; set < COLORS.length; set++) {
                settings.add(new Object[]{language, set});
            }
        }
        return settings;
    }

    private final String language;
    private final int set;

    public ScreensTest(String language, int set) {
        this.language = language;
        this.set = set;
    }

    private static void open(Class<? extends Activity> type, int primary, String... extras) {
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
        assertEquals(intent.toString(), screen.getColor(primary), value.data);
    }

    @Test
    public void everyScreenOpensInTheSavedThemeAndLanguage() {
        Driver.prefs("FirsTime").edit().putBoolean("FirsTime_", false).commit();
        Driver.prefs("LanguageSettings").edit().putString("Language", language).commit();
        Driver.prefs("DatosSetting").edit().putBoolean(COLORS[set], true)
                .putBoolean("Font" + (set % 4 + 1), true).putBoolean("FontSize" + (set % 3 + 1), true).commit();
        int primary = PRIMARY[set];
        open(SplashActivity.class, primary);
        open(MainActivity.class, primary);
        open(PreferencesActivity.class, primary);
        for (String list : new String[]{"listasearch_", "listasearchTemas_", "listasearchAntiguos_", "listasearchAdicionales_"}) {
            open(ListasActivity.class, primary, list, null);
        }
        open(ListasTemasActivity.class, primary, "lista12", null, "nombre", "ALABANZA");
        open(CantosActivity.class, primary, "himnario_", null, "nombreCanto", "1");
        open(CantosActivity.class, primary, "antiguos_", null, "nombreCanto", "20");
        open(CantosActivity.class, primary, "adicionales_", null, "nombreCanto", "16");
    }
}
