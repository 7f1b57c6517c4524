/*
 * Shows a themed full-screen splash screen with a percentage counter, then opens MainActivity and
 * finishes itself. onCreate picks a style from the colour and font flags in the "DatosSetting"
 * preferences, inflates the layout, and starts a background thread whose steps post text updates
 * to the main-thread handler; the step that sees 100 starts MainActivity. onCreateView, run while
 * the layout is inflated, reads the stored language, applies it as the locale and registers
 * preferenceListener, which stays registered until onDestroy. On first launch onCreate also seeds
 * default colour, font and language values.
 */
package com.mirotia.appcraft.himnariolldm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

public class SplashActivity extends Activity {

    /**
     * Set only in onCreateView, which runs while setContentView inflates the layout, so it is
     * still null before that call and onCreate must not read it any earlier.
     */
    public String language;
    public ImageView splash_logo;
    /**
     * Incremented by the counting thread and read by runnables on the main thread; each runnable
     * shows the value current when it runs, not when it was posted, so the displayed percentages
     * can skip numbers.
     */
    public int progress;
    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper and runnables posted from the counting thread touch views on the UI thread.
     */
    public Handler handler = new Handler();
    /**
     * Registered on LanguageSettings in onCreateView. Any change there, including the first-launch
     * language write below, rebuilds this activity so the theme and locale are applied again. The
     * count steps this instance has queued are dropped; the rebuilt one counts afresh. They are
     * dropped after recreate() is asked for, so a step queued later runs after the rebuild, on a
     * destroyed instance that opens nothing.
     */
    public SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
            recreate();
            handler.removeCallbacksAndMessages(null);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        //Recuperar las preferencias del Color que se Guardaron
        SharedPreferences preferences_color = getSharedPreferences("DatosSetting", Context.MODE_PRIVATE);
        boolean color_1 = preferences_color.getBoolean("Color_1", false);
        boolean color_2 = preferences_color.getBoolean("Color_2", false);
        boolean color_3 = preferences_color.getBoolean("Color_3", false);
        boolean color_4 = preferences_color.getBoolean("Color_4", false);
        boolean color_Dark_Light = preferences_color.getBoolean("Color_Dark_Light", false);
        //Recuperar las preferencias de la Font que se Guardaron
        boolean font1 = preferences_color.getBoolean("Font1", false);
        boolean font2 = preferences_color.getBoolean("Font2", false);
        boolean font3 = preferences_color.getBoolean("Font3", false);
        boolean font4 = preferences_color.getBoolean("Font4", false);

        //Condiciones para el cambio de Color y Font del tema/////////////////////////////////////////////
        {
            // Dark mode takes precedence over every colour flag, and within each colour the first
            // true font flag picks the style. If no colour flag or no font flag is true, as on a
            // first launch before the defaults below are written, setTheme is never called and the
            // activity keeps its existing theme.
            if (color_Dark_Light) {
                if (font1) {
                    setTheme(R.style.AppThemeDark);
                } else if (font2) {
                    setTheme(R.style.AppThemeDark_font_2);
                } else if (font3) {
                    setTheme(R.style.AppThemeDark_font_3);

                } else if (font4) {
                    setTheme(R.style.AppThemeDark_font_4);
                }
            } else if (color_1) {
                if (font1) {
                    setTheme(R.style.AppTheme);
                } else if (font2) {
                    setTheme(R.style.AppTheme_font_2);
                } else if (font3) {
                    setTheme(R.style.AppTheme_font_3);

                } else if (font4) {
                    setTheme(R.style.AppTheme_font4);
                }
            } else if (color_2) {
                if (font1) {
                    setTheme(R.style.AppTheme_2);
                } else if (font2) {
                    setTheme(R.style.AppTheme_2_font_2);
                } else if (font3) {
                    setTheme(R.style.AppTheme_2_font_3);

                } else if (font4) {
                    setTheme(R.style.AppTheme_2_font_4);
                }
            } else if (color_3) {
                if (font1) {
                    setTheme(R.style.AppTheme_3);
                } else if (font2) {
                    setTheme(R.style.AppTheme_3_font_2);
                } else if (font3) {
                    setTheme(R.style.AppTheme_3_font_3);

                } else if (font4) {
                    setTheme(R.style.AppTheme_3_font_4);
                }
            } else if (color_4) {
                if (font1) {
                    setTheme(R.style.AppTheme_4);
                } else if (font2) {
                    setTheme(R.style.AppTheme_4_font_2);
                } else if (font3) {
                    setTheme(R.style.AppTheme_4_font_3);

                } else if (font4) {
                    setTheme(R.style.AppTheme_4_font_4);
                }
            }
        }



        // The theme, the no-title feature and the fullscreen flag are all set before
        // super.onCreate and setContentView, because the window's decor is built from them when
        // content is first set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash);
        new Handler().postDelayed( new Runnable() {

            @Override
            public void run() {

            }
        }, 2500);

        TextView titleTextView = findViewById(R.id.textView3);
        TextView appnameTextView = findViewById(R.id.textViewHimnario);
        // Any stored value other than "es" gets the English strings; when nothing is stored,
        // onCreateView falls back to "es".
        if (language.equals("es")) {
            titleTextView.setText(R.string.title_laluzdelmundo);
            appnameTextView.setText(R.string.app_name);
        } else {
            titleTextView.setText(R.string.title_laluzdelmundo_en);
            appnameTextView.setText(R.string.app_name_en);
        }
        final TextView porcentaje = findViewById(R.id.txtPorcentaje);
        splash_logo = findViewById(R.id.imageViewSplash);

        SharedPreferences preferences_dark = getSharedPreferences("DatosSetting", Context.MODE_PRIVATE);
        boolean color_Dark_Light_logo = preferences_dark.getBoolean("Color_Dark_Light", false);
        // The dark logo is chosen first, but on Marshmallow and below the next block replaces it,
        // so those versions always show logo_njg whatever the theme.
        if (color_Dark_Light_logo) {
            splash_logo.setImageResource(R.drawable.ic_logo_njg_dark);
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            //do stuff here if Marshmallow or below
            try {
                splash_logo.setImageResource(R.drawable.logo_njg);
            } catch (Exception e) {

            }
        }

        // Counts progress from 1 to 100 with a 10 ms sleep per step. That is roughly one second
        // plus scheduling delay before MainActivity opens. The count stops once this instance is
        // destroyed, as when a preference change recreates it.
        new Thread(){

            @Override
            public void run() {
                while (progress<100 && !isDestroyed()){
                    progress++;
                    SystemClock.sleep(10);
                    // Each step posts its own runnable, so up to 100 of them can be queued on the
                    // handler; the preference listener's removeCallbacksAndMessages drops the ones
                    // that have not run yet.
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            porcentaje.setText(progress+"%");

                            // isFinishing stops the later runnables that also see 100 from
                            // starting MainActivity again after finish, and isDestroyed a
                            // recreated instance's runnables.
                            if (progress==100 && !isFinishing() && !isDestroyed()){
                                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }

                    });
                }
            }

        }.start();

        //Consultar si es la primera vez que se abre la App
        final SharedPreferences FirsTime_options = getSharedPreferences("FirsTime", MODE_PRIVATE);
        // Defaults to true when the key is absent, so a fresh install takes this branch once; the
        // flag is cleared at the end of the branch.
        boolean FirsTime = FirsTime_options.getBoolean("FirsTime_", true);

        if (FirsTime) {
            //Que hacer en caso de ser la primera vez
            SharedPreferences.Editor editor = preferences_dark.edit();
            // Writes through preferences_dark, which is the same "DatosSetting" file read at the
            // top, so these defaults select AppTheme from the next onCreate onward. FontSize1 is
            // written here but not read in this class.
            editor.putBoolean("Color_1", true);
            editor.putBoolean("Font1", true);
            editor.putBoolean("FontSize1", true);
            editor.apply();
            SharedPreferences.Editor editor2;
            String systemLang = Locale.getDefault().getLanguage();
            // Only English and Spanish system languages are stored; for any other, the key stays
            // absent and onCreateView falls back to "es". Writing either value changes
            // LanguageSettings and therefore fires preferenceListener.
            if ("en".equals(systemLang)) {
                editor2
                        = getSharedPreferences("LanguageSettings", MODE_PRIVATE).edit();
                editor2.putString("Language", "en");
                editor2.apply();
            } else if ("es".equals(systemLang)) {
                editor2
                        = getSharedPreferences("LanguageSettings", MODE_PRIVATE).edit();
                editor2.putString("Language", "es");
                editor2.apply();
            }

            SharedPreferences.Editor firstTimeEditor = FirsTime_options.edit();
            firstTimeEditor.putBoolean("FirsTime_", false);
            firstTimeEditor.apply();
        }


    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        SharedPreferences userPref = getSharedPreferences("LanguageSettings", MODE_PRIVATE);
        // This method runs once for each view the inflater creates, so the language is read, the
        // listener registered and the configuration updated again for every view in the layout.
        language = userPref.getString("Language", "es");
        userPref.registerOnSharedPreferenceChangeListener(preferenceListener);

        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Configuration.setLocale exists only from API 17 (JELLY_BEAN_MR1); older versions assign
        // the public locale field directly instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(new Locale(language.toLowerCase()));
        } else {
            conf.locale = new Locale(language.toLowerCase());
        }
        // Updating the configuration on this activity's Resources makes later string lookups, such
        // as the title texts set in onCreate, resolve in the chosen language.
        res.updateConfiguration(conf, dm);
        Log.i("TAG", "Setting language...");
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops later language changes from calling recreate on an instance
        // that is already being destroyed.
        getSharedPreferences("LanguageSettings", MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(preferenceListener);
        super.onDestroy();
    }

}
