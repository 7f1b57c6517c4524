/*
 * Picks the activity's style from boolean flags in the DatosSetting store: one colour flag chooses
 * a row of the style table and one font flag chooses a column. The class also holds small helpers
 * for reading intent extras, joining two strings and comparing a view's text. applySavedTheme only
 * calls setTheme, so the screens run it ahead of building their views for the style to take
 * effect.
 */
package app.common.util.shared;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.mirotia.appcraft.himnariolldm.R;

/**
 * Small helpers shared by the screens.
 */
public class AppUtil {

    /**
     * Sets the saved theme on the activity, chosen as the other activities do: dark mode before
     * Color_1 to Color_4, then the first of Font1 to Font4 that is set. With no such pair the
     * manifest theme stays. Call it before super.onCreate.
     */
    public static void applySavedTheme(Activity activity) {
        SharedPreferences preferences = activity.getSharedPreferences("DatosSetting", Context.MODE_PRIVATE);
        // Row i of themes belongs to colors[i], and column f belongs to the flag Font(f+1), so the
        // two arrays must keep the same order and length.
        String[] colors = {"Color_Dark_Light", "Color_1", "Color_2", "Color_3", "Color_4"};
        int[][] themes = {
                {R.style.AppThemeDark, R.style.AppThemeDark_font_2, R.style.AppThemeDark_font_3, R.style.AppThemeDark_font_4},
                {R.style.AppTheme, R.style.AppTheme_font_2, R.style.AppTheme_font_3, R.style.AppTheme_font4},
                {R.style.AppTheme_2, R.style.AppTheme_2_font_2, R.style.AppTheme_2_font_3, R.style.AppTheme_2_font_4},
                {R.style.AppTheme_3, R.style.AppTheme_3_font_2, R.style.AppTheme_3_font_3, R.style.AppTheme_3_font_4},
                {R.style.AppTheme_4, R.style.AppTheme_4_font_2, R.style.AppTheme_4_font_3, R.style.AppTheme_4_font_4}};
        // Colours are tried in array order, so dark mode outranks Color_1. For example, Color_3
        // with Font2 set gives themes[3][1], which is AppTheme_3_font_2.
        for (int color = 0; color < colors.length; color++) {
            if (preferences.getBoolean(colors[color], false)) {
                for (int font = 0; font < 4; font++) {
                    if (preferences.getBoolean("Font" + (font + 1), false)) {
                        activity.setTheme(themes[color][font]);
                        return;
                    }
                }
                // The first set colour ends the search even when no font flag is set, so a later
                // colour is never reached and setTheme is never called.
                return;
            }
        }
    }

    /**
     * The boolean extra of the activity's intent, false when it is missing.
     */
    public static boolean readBooleanExtra(Activity activity, String name) {
        return activity.getIntent().getBooleanExtra(name, false);
    }

    /**
     * This is plain + concatenation, so a null argument becomes the text "null".
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Whether the view shows exactly the given text.
     */
    public static boolean textEquals(TextView view, String text) {
        return view.getText().toString().equals(text);
    }
}
