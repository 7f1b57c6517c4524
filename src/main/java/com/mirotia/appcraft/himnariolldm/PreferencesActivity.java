/*
 * Builds a settings screen whose look and labels come from saved preferences. It reads color,
 * dark-mode, font and font-size flags from DatosSetting, picks a theme from them before inflating
 * the layout, and restores the controls to match. Changing a control calls saveSettings, which
 * writes every control's state back as booleans, and most controls then recreate the activity so
 * the new theme applies. A Language value in LanguageSettings picks Spanish or English labels, and
 * a registered listener recreates the screen whenever that file changes. The activity also serves
 * as the c_2.c_3 callback, storing a donado_ flag that hides the ad button and menu item.
 */
package com.mirotia.appcraft.himnariolldm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.b.a.a.a.c_2;
import c.b.a.a.a.g_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The instance is passed as the third constructor argument when billingProcessor is built in
 * onCreate, and it supplies the a, d and f implementations below.
 */
public class PreferencesActivity extends AppCompatActivity implements c_2.c_3 {
    public Button quitAdsButton;
    public Animation languageAnimation;
    public FloatingActionButton languageFab;

    public c_2 billingProcessor;

    /**
     * Read once from donado_preference in onCreate and never updated afterwards. Storing the flag
     * in a(String, g_2) therefore hides the button and the action_ads item only when the activity
     * is next created.
     */
    public boolean donated;
    /**
     * Holds the stored Language value or its default "es". Any value other than "es" gets the
     * English labels and the Spanish flag icon.
     */
    public String language;

    /**
     * Assigned in onCreate after setContentView, and only used there to restore checked state and,
     * in dark mode, to recolor their text.
     */
    public RadioButton radioFont1;
    public RadioButton radioFont2;
    public RadioButton radioFont3;
    public RadioButton radioFont4;
    public RadioButton radioSizeSmall;
    public RadioButton radioSizeMedium;
    public RadioButton radioSizeLarge;

    @Override
    public void onBackPressed() {
        // Hands the press to the dispatcher, so enabled callbacks run first; with none enabled,
        // the activity finishes as it would by default.
        getOnBackPressedDispatcher().onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {



        // Read before super.onCreate so the value is ready for the label and flag choices below.
        // Registering here is what lets the flag button's write to Language trigger recreate
        // through preferenceChangeListener.
        final SharedPreferences preferences = getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE);
        language = preferences.getString("Language", "es");
        preferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener);

        super.onCreate(savedInstanceState);

         SharedPreferences preferencesSettings = getSharedPreferences("DatosSetting", Context.MODE_PRIVATE);
        // Every flag defaults to false. On a first run no branch below matches, no setTheme call
        // runs, and the activity keeps the theme it already has.
        boolean color1 = preferencesSettings.getBoolean("Color_1", false);
        boolean color2 = preferencesSettings.getBoolean("Color_2", false);
        boolean color3 = preferencesSettings.getBoolean("Color_3", false);
        boolean color4 = preferencesSettings.getBoolean("Color_4", false);
        boolean darkLight = preferencesSettings.getBoolean("Color_Dark_Light", false);

        boolean font1 = preferencesSettings.getBoolean("Font1", false);
        boolean font2 = preferencesSettings.getBoolean("Font2", false);
        boolean font3 = preferencesSettings.getBoolean("Font3", false);
        boolean font4 = preferencesSettings.getBoolean("Font4", false);





        // The theme depends on the dark mode or the chosen color, combined with the chosen font
        if (darkLight){

            // In dark mode the color flags are ignored, and only the font flag picks one of the
            // dark styles. With no font flag set, no theme is applied.
            if (font1){
                setTheme(R.style.AppThemeDark);
            }else if(font2){
                setTheme(R.style.AppThemeDark_font_2);
            }else if (font3){
                setTheme(R.style.AppThemeDark_font_3);
            }else if (font4){
                setTheme(R.style.AppThemeDark_font_4);
            }

        }else {
            // Example: darkLight false, Color_2 true and Font3 true select AppTheme_2_font_3.
            // Color_5 has no branch here, so with it chosen the light path applies no theme.
            if (color1) {
                if (font1) {
                    setTheme(R.style.AppTheme);
                } else if (font2) {
                    setTheme(R.style.AppTheme_font_2);
                } else if (font3) {
                    setTheme(R.style.AppTheme_font_3);
                } else if (font4) {
                    setTheme(R.style.AppTheme_font4);
                }


            } else if (color2) {
                if (font1) {
                    setTheme(R.style.AppTheme_2);
                } else if (font2) {
                    setTheme(R.style.AppTheme_2_font_2);
                } else if (font3) {
                    setTheme(R.style.AppTheme_2_font_3);
                } else if (font4) {
                    setTheme(R.style.AppTheme_2_font_4);

                }
            } else if (color3) {
                if (font1) {
                    setTheme(R.style.AppTheme_3);
                } else if (font2) {
                    setTheme(R.style.AppTheme_3_font_2);
                } else if (font3) {
                    setTheme(R.style.AppTheme_3_font_3);
                } else if (font4) {
                    setTheme(R.style.AppTheme_3_font_4);

                }
            } else if (color4) {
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

            // All setTheme calls above run before this inflation, so the chosen style reaches the
            // views it creates.
            setContentView(R.layout.activity_preferences);

        quitAdsButton = findViewById(R.id.buttonQuitAds);
        // Created before the click handlers that use it. Its c() method is called at once.
        billingProcessor = new c_2(this,null, this);
        billingProcessor.c();
        // Defaults to false, so the ad button and menu item are shown until the flag has been
        // stored.
        SharedPreferences preferences2 = getSharedPreferences("donado_preference", Context.MODE_PRIVATE);
        donated = preferences2.getBoolean("donado_", false);

        TextView txtTitle = findViewById(R.id.txtTitle);
        TextView txtTitle2 = findViewById(R.id.textView7);
        TextView txtTitleFont = findViewById(R.id.textView4);
        Button btnQuitAds = findViewById(R.id.buttonQuitAds);
        RadioButton fontStandard = findViewById(R.id.radioButtonFont1);
        TextView txtTitleSize = findViewById(R.id.textView6);
        RadioButton size1 = findViewById(R.id.radioButtonFontPeq);
        RadioButton size2 = findViewById(R.id.radioButtonFontMed);
        RadioButton size3 = findViewById(R.id.radioButtonFontGrand);

        // Labels come from string resources per language. Every value other than "es", including
        // an unexpected stored one, falls through to the English set.
        if (language.equals("es")) {
            txtTitle.setText(R.string.title_preferencias);
            txtTitle2.setText(R.string.title_theme_color);
            Switch switchDarkLight = findViewById(R.id.switchDarkLight);
            switchDarkLight.setText(R.string.dark_mode);
            txtTitleFont.setText(R.string.title_font_type);
            btnQuitAds.setText(R.string.btn_delete_ads);
            fontStandard.setText(R.string.standart);
            txtTitleSize.setText(R.string.title_font_size);
            size1.setText(R.string.small_letter);
            size2.setText(R.string.medium_letter);
            size3.setText(R.string.large_letter);

        }else {
            txtTitle.setText(R.string.title_preferencias_en);
            txtTitle2.setText(R.string.title_theme_color_en);
            Switch switchDarkLight = findViewById(R.id.switchDarkLight);
            switchDarkLight.setText(R.string.dark_mode_en);
            txtTitleFont.setText(R.string.title_font_type_en);
            btnQuitAds.setText(R.string.btn_delete_ads_en);
            fontStandard.setText(R.string.standart_en);
            txtTitleSize.setText(R.string.title_font_size_en);
            size1.setText(R.string.small_letter_en);
            size2.setText(R.string.medium_letter_en);
            size3.setText(R.string.large_letter_en);
        }

        if (donated) {
            quitAdsButton.setVisibility(View.GONE);
        }

        // Any exception from hiding the action bar is swallowed, so the screen still builds.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
        }



        languageFab = findViewById(R.id.fab_button_language);
        // The flag shows the language a tap would switch to: the English flag while Spanish is
        // active, and the Spanish flag otherwise.
        if (language.equals("es")){
            languageFab.setImageResource(R.drawable.ic_flag_english);
        }else {
            languageFab.setImageResource(R.drawable.ic_flag_spanish);
        }

        languageFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languageAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.from_bottom_anim);

                languageFab.startAnimation(languageAnimation);
                // The value is read again instead of trusting the field, because the field is only
                // set in onCreate. Example: a stored "es" is logged and replaced by "en"; apply
                // then fires preferenceChangeListener, which recreates the screen with English
                // labels. A stored value that is neither "es" nor "en" is left unchanged, so the
                // tap does nothing.
                SharedPreferences preferences = getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE);
                language = preferences.getString("Language", "es");
                if (language.equals("es")){
                    Log.i("TAG",""+language);
                    SharedPreferences.Editor editor = getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE).edit();
                    editor.putString("Language", "en");
                    editor.apply();
                }else if (language.equals("en")){
                    Log.i("TAG",""+language);
                    SharedPreferences.Editor editor = getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE).edit();
                    editor.putString("Language", "es");
                    editor.apply();
                }

            }
        });

        ImageButton btnBack = findViewById(R.id.btnBack);
        // Takes the same path as the system back press.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // States are restored here, before any listener below is attached, so these setChecked
        // calls do not run saveSettings or recreate.
        SharedPreferences sharedpref = getSharedPreferences("DatosSetting", Context.MODE_PRIVATE);
        RadioButton radioColor1 = findViewById(R.id.radioButtonColor1);
        RadioButton radioColor2 = findViewById(R.id.radioButtonColor2);
        RadioButton radioColor3 = findViewById(R.id.radioButtonColor3);
        RadioButton radioColor4 = findViewById(R.id.radioButtonColor4);
        RadioButton radioColor5 = findViewById(R.id.radioButtonColor5);
        Switch darkLightSwitch = findViewById(R.id.switchDarkLight);

        radioFont1 = findViewById(R.id.radioButtonFont1);
        radioFont2 = findViewById(R.id.radioButtonFont2);
        radioFont3 = findViewById(R.id.radioButtonFont3);
        radioFont4 = findViewById(R.id.radioButtonFont4);
        radioSizeSmall = findViewById(R.id.radioButtonFontPeq);
        radioSizeMedium = findViewById(R.id.radioButtonFontMed);
        radioSizeLarge = findViewById(R.id.radioButtonFontGrand);

        radioColor1.setChecked(sharedpref.getBoolean("Color_1", false));
        radioColor2.setChecked(sharedpref.getBoolean("Color_2", false));
        radioColor3.setChecked(sharedpref.getBoolean("Color_3", false));
        radioColor4.setChecked(sharedpref.getBoolean("Color_4", false));
        radioColor5.setChecked(sharedpref.getBoolean("Color_5", false));
        darkLightSwitch.setChecked(sharedpref.getBoolean("Color_Dark_Light", false));

        radioFont1.setChecked(sharedpref.getBoolean("Font1", false));
        radioFont2.setChecked(sharedpref.getBoolean("Font2", false));
        radioFont3.setChecked(sharedpref.getBoolean("Font3", false));
        radioFont4.setChecked(sharedpref.getBoolean("Font4", false));
        radioSizeSmall.setChecked(sharedpref.getBoolean("FontSize1", false));
        radioSizeMedium.setChecked(sharedpref.getBoolean("FontSize2", false));
        radioSizeLarge.setChecked(sharedpref.getBoolean("FontSize3", false));

        // Only three color flags affect the tint. With Color_4 or Color_5 chosen, the button keeps
        // the tint from its layout.
        boolean colorPref1 = sharedpref.getBoolean("Color_1",false);
        boolean colorPref2 = sharedpref.getBoolean("Color_2", false);
        boolean colorPref3 = sharedpref.getBoolean("Color_3", false);
        boolean darkLightSw = sharedpref.getBoolean("Color_Dark_Light", false);

        quitAdsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same "delete_ads" string as the action_ads menu item.
                billingProcessor.a(PreferencesActivity.this, "delete_ads");

            }
        });
        // Dark mode is tested first, so it wins over any color flag, and it is the only case that
        // also recolors the control texts.
        if (darkLightSw){
            quitAdsButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAccent_Dark)));
            radioFont1.setTextColor(getResources().getColor(R.color.textColor_Dark));
            radioFont2.setTextColor(getResources().getColor(R.color.textColor_Dark));
            radioFont3.setTextColor(getResources().getColor(R.color.textColor_Dark));
            radioFont4.setTextColor(getResources().getColor(R.color.textColor_Dark));
            radioSizeSmall.setTextColor(getResources().getColor(R.color.textColor_Dark));
            radioSizeMedium.setTextColor(getResources().getColor(R.color.textColor_Dark));
            radioSizeLarge.setTextColor(getResources().getColor(R.color.textColor_Dark));
            darkLightSwitch.setTextColor(getResources().getColor(R.color.textColor_Dark));
        }else if(colorPref1) {
            quitAdsButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
        }else if(colorPref2){
            quitAdsButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary_2)));
        }else if(colorPref3){
            quitAdsButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary_3)));
        }

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception while building the share intent or starting the chooser is caught
                // and discarded, so a failed share leaves the screen as it was.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // Subject, body and chooser title all follow the language setting; anything
                    // other than "es" gets the English text.
                    if (language.equals("es")) {
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Himnario LLDM");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "\nHimnario LLDM\n\n" +
                                "Totalmente gratis, no requiere conexi\u00f3n a internet\n\n" +
                                "https://play.google.com/store/apps/details?id=" +
                                "YOUR_APP_ID" + "\n\n");
                        startActivity(Intent.createChooser(shareIntent, "Compartir mediante"));
                    }else {
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Fenrovio LLDM");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "\nFenrovio LLDM\n\n" +
                                "Totally free, no internet connection required\n\n" +
                                "https://play.google.com/store/apps/details?id=" +
                                "YOUR_APP_ID" + "\n\n");
                        startActivity(Intent.createChooser(shareIntent, "Share"));
                    }

                }catch (Exception e){
                    e.toString();
                }
            }
        });

        // Saves all controls and asks for recreation, then unchecks the dark switch and stores
        // Color_Dark_Light as false, so choosing a color turns dark mode off. The write still
        // lands because recreate only schedules the rebuild. Unchecking a checked switch also
        // fires the switch listener, which saves and recreates again.
        final RadioGroup colorRadioGroup = findViewById(R.id.radioGroupColorTema);
        colorRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {

                        saveSettings(PreferencesActivity.this);
                        recreate();
                        SharedPreferences.Editor editor = getSharedPreferences("DatosSetting", MODE_PRIVATE).edit();
                        Switch app_theme_dark_light = findViewById(R.id.switchDarkLight);
                        app_theme_dark_light.setChecked(false);
                        editor.putBoolean("Color_Dark_Light",app_theme_dark_light.isChecked());
                        editor.apply();

            }
        });

        // A font choice changes which theme onCreate selects, so the activity is recreated to
        // apply it.
        RadioGroup fontRadioGroup = findViewById(R.id.radioGroupTipoFuente);
        fontRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {

                        saveSettings(PreferencesActivity.this);
                        recreate();

            }
        });
        // Size changes are saved without recreating. The theme choice never reads the size flags;
        // this screen only reads them back into the radio buttons.
        RadioGroup fontSizeRadioGroup = findViewById(R.id.radioGroupFontSize);
        fontSizeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                saveSettings(PreferencesActivity.this);

            }
        });


        Switch switchDarkLight = findViewById(R.id.switchDarkLight);
        // The switch selects between the dark and light theme branches, so every toggle saves and
        // recreates.
        switchDarkLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                saveSettings(PreferencesActivity.this);
                recreate();
            }
        });
    }

    /**
     * Fires for a change to any key of the file it is registered on. It is registered only on
     * LanguageSettings, so it runs when the language changes.
     */
    public SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
            recreate();
        }
    };

    @Override
    public void onDestroy() {
        // Unregistering before teardown keeps a language change from calling recreate on a
        // destroyed activity.
        getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
        super.onDestroy();
    }

    /**
     * Reads every control from the activity's current layout, so it may only run after
     * setContentView has inflated activity_preferences. Each radio button's state becomes its own
     * boolean key. Because a RadioGroup checks at most one button, at most one color, font and
     * size key ends up true.
     */
    public static void saveSettings(PreferencesActivity context) {

        RadioButton color1 = context.findViewById(R.id.radioButtonColor1);
        RadioButton color2 = context.findViewById(R.id.radioButtonColor2);
        RadioButton color3 = context.findViewById(R.id.radioButtonColor3);
        RadioButton color4 = context.findViewById(R.id.radioButtonColor4);
        RadioButton color5 = context.findViewById(R.id.radioButtonColor5);
        Switch darkLightSwitch = context.findViewById(R.id.switchDarkLight);
        RadioButton font1 = context.findViewById(R.id.radioButtonFont1);
        RadioButton font2 = context.findViewById(R.id.radioButtonFont2);
        RadioButton font3 = context.findViewById(R.id.radioButtonFont3);
        RadioButton font4 = context.findViewById(R.id.radioButtonFont4);
        RadioButton size1 = context.findViewById(R.id.radioButtonFontPeq);
        RadioButton size2 = context.findViewById(R.id.radioButtonFontMed);
        RadioButton size3 = context.findViewById(R.id.radioButtonFontGrand);


        SharedPreferences sharedpreferences = context.getSharedPreferences("DatosSetting", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean("Color_1", color1.isChecked());
        editor.putBoolean("Color_2", color2.isChecked());
        editor.putBoolean("Color_3", color3.isChecked());
        editor.putBoolean("Color_4", color4.isChecked());
        editor.putBoolean("Color_5", color5.isChecked());

        editor.putBoolean("Color_Dark_Light",darkLightSwitch.isChecked());

        editor.putBoolean("Font1", font1.isChecked());
        editor.putBoolean("Font2", font2.isChecked());
        editor.putBoolean("Font3", font3.isChecked());
        editor.putBoolean("Font4", font4.isChecked());
        editor.putBoolean("FontSize1", size1.isChecked());
        editor.putBoolean("FontSize2", size2.isChecked());
        editor.putBoolean("FontSize3", size3.isChecked());

        // Every save also sets FirsTime_ to false in the separate FirsTime file.
        SharedPreferences sharedpreferencesFirsTime = context.getSharedPreferences("FirsTime", Context.MODE_PRIVATE);

        SharedPreferences.Editor editorFirsTime = sharedpreferencesFirsTime.edit();
        editorFirsTime.putBoolean("FirsTime_",false);
        editorFirsTime.apply();

        // apply updates the in-memory values at once and writes to disk in the background. A
        // recreate queued by the caller therefore reads the new flags.
        editor.apply();
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Returns to MainActivity instead of just popping the stack. This activity finishes,
        // CLEAR_TOP removes any activities above an existing MainActivity, and the switch uses a
        // fade.
        finish();
        Intent i = new Intent(this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        return true;
    }

    @Override
    public void f() {

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.donate_menu, menu);

        // Uses the donated field read in onCreate, so a flag stored later only takes effect once
        // the activity is created again.
        if (donated) {
            menu.findItem(R.id.action_ads).setVisible(false);
        }

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_ads) {
            // Same request as the quit-ads button, with this activity and "delete_ads".
            billingProcessor.a(this, "delete_ads");
        }

        // Always falls through to the superclass, whether or not the item was handled above.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void a(int errorCode, Throwable error) {
        Toast.makeText(getApplicationContext(), "Algo sali\u00f3 mal", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(String productId, g_2 details) {

        SharedPreferences.Editor edit = getSharedPreferences("donado_preference", Context.MODE_PRIVATE).edit();
        edit.putBoolean("donado_", true);
        edit.apply();

    }

    @Override
    public void d() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (!billingProcessor.a(requestCode, resultCode, intent)) {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }
}
