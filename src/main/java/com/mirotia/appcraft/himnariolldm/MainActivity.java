/*
 * Drives the hymnal's home screen: five entries, each a clickable row plus an image button, open
 * either ListasActivity with a boolean extra naming the list or PreferencesActivity. onCreate
 * picks a theme from the DatosSetting dark, colour and font flags before it inflates the layout.
 * It then fills the labels in Spanish or English from language, which onCreateView reads from
 * LanguageSettings and applies as the resources' locale. onPostResume restyles button backgrounds
 * and text sizes from the same flags, and one listener registered on both preference files
 * recreates the activity on any change. onCreate also shows a release-notes dialog and stores a
 * donation flag in donado_preference.
 */
package com.mirotia.appcraft.himnariolldm;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import app.search.MainDialogAcceptListener;
import app.search.MainDialogConfirmListener;

import c.b.a.a.a.b_2;
import c.b.a.a.a.c_2;
import c.b.a.a.a.g_2;

import java.util.Locale;

/**
 * Implements c_2.c_3 so that this activity can be passed to the c_2 constructor as its third
 * argument; the four overrides of that interface sit near the bottom of the class.
 */
public class MainActivity extends AppCompatActivity implements c_2.c_3{

    /**
     * Kept as fields because the open* methods, both preferences listeners and onPostResume use
     * them after onCreate has assigned them; onPostResume always runs after onCreate, so these
     * fields are set by the time it reads them.
     */
    public ImageButton himnarioButton, temasButton, antiguosButton, adicionalesButton, preferencesButton;
    /**
     * Each row gets the same click action as its matching button, so the user can tap either the
     * row or the button.
     */
    public LinearLayout himnarioLayout, temasLayout, nuevaEraLayout, antiguosLayout, preferencesLayout;

    /**
     * Rebuilt in every onCreate; only its dark or light device-default theme depends on the
     * settings.
     */
    public AlertDialog.Builder dialogBuilder;

    /**
     * Language code read from LanguageSettings, "es" when nothing is stored; it stays null until
     * onCreateView first runs, and onCreate compares it with "es" using the case-sensitive equals.
     */
    public String language;

    /**
     * A new instance is created in each onCreate; onActivityResult gives every result to it before
     * the superclass sees it.
     */
    public c_2 billingProcessor;

    //listener que recrea el Activity cuando se cambia alguna preferencia
    public SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        // The same instance is registered on both DatosSetting and LanguageSettings, so it fires
        // for any key in either file; the key is ignored, and recreate() makes onCreate,
        // onCreateView and onPostResume run again and re-read every setting.
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            //recreate activity
            recreate();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //preferencias en uso
        SharedPreferences preferences = getSharedPreferences("DatosSetting", Context.MODE_PRIVATE);
        // Registered before super.onCreate and removed only in onDestroy, so a change written
        // while this activity is in the background still triggers recreate().
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);

        super.onCreate(savedInstanceState);


        SharedPreferences preferencias = getSharedPreferences("DatosSetting", Context.MODE_PRIVATE); //obtengo la referencia de las preferencias
        // Dark mode wins over the four colour flags; inside the chosen branch the first true flag
        // from Font1 to Font4 picks the style. For example, Color_Dark_Light false with Color_2
        // and Font3 true selects AppTheme_2_font_3. If no flag in the branch is true, setTheme is
        // never called and the activity keeps the theme it already has.
        boolean color_1 = preferencias.getBoolean("Color_1", false);
        boolean color_2 = preferencias.getBoolean("Color_2", false);
        boolean color_3 = preferencias.getBoolean("Color_3", false);
        boolean color_4 = preferencias.getBoolean("Color_4", false);
        boolean color_dark_light = preferencias.getBoolean("Color_Dark_Light", false);
        boolean fuente_1= preferencias.getBoolean("Font1", false);
        boolean fuente_2= preferencias.getBoolean("Font2", false);
        boolean fuente_3= preferencias.getBoolean("Font3", false);
        boolean fuente_4= preferencias.getBoolean("Font4", false);
        /*se verifica el estado de las preferencias SharedPreferences que se tienen, para modificar
        * el estilo de texto principal*/
            if (color_dark_light){
                if (fuente_1){
                    setTheme(R.style.AppThemeDark);
                }
                else if (fuente_2){
                    setTheme(R.style.AppThemeDark_font_2);
                }
                else if (fuente_3){
                    setTheme(R.style.AppThemeDark_font_3);
                }
                else if (fuente_4){
                    setTheme(R.style.AppThemeDark_font_4);
                }
            }
            else {
                if (color_1) {
                    if (fuente_1){
                        setTheme(R.style.AppTheme);
                    }
                    else if (fuente_2){
                        setTheme(R.style.AppTheme_font_2);
                    }
                    else if (fuente_3){
                        setTheme(R.style.AppTheme_font_3);
                    }
                    else if (fuente_4){
                        setTheme(R.style.AppTheme_font4);
                    }
                }
                else if (color_2) {
                    if (fuente_1){
                        setTheme(R.style.AppTheme_2);
                    }
                    else if (fuente_2){
                        setTheme(R.style.AppTheme_2_font_2);
                    }
                    else if (fuente_3){
                        setTheme(R.style.AppTheme_2_font_3);
                    }
                    else if (fuente_4){
                        setTheme(R.style.AppTheme_2_font_4);
                    }
                }
                else if (color_3) {
                    if (fuente_1){
                        setTheme(R.style.AppTheme_3);
                    }
                    else if (fuente_2){
                        setTheme(R.style.AppTheme_3_font_2);
                    }
                    else if (fuente_3){
                        setTheme(R.style.AppTheme_3_font_3);
                    }
                    else if (fuente_4){
                        setTheme(R.style.AppTheme_3_font_4);
                    }
                }
                else if (color_4) {
                    if (fuente_1){
                        setTheme(R.style.AppTheme_4);
                    }
                    else if (fuente_2){
                        setTheme(R.style.AppTheme_4_font_2);
                    }
                    else if (fuente_3){
                        setTheme(R.style.AppTheme_4_font_3);
                    }
                    else if (fuente_4){
                        setTheme(R.style.AppTheme_4_font_4);
                    }
                }
            }

        // Must stay after setTheme, because the views inflated here take their attributes from the
        // theme that is current at this point.
        setContentView(R.layout.activity_main);

        SharedPreferences preferencias1 = this.getSharedPreferences("DatosSetting", Context.MODE_PRIVATE);
        // Same file and key as color_dark_light above, read a second time.
        boolean nuevoColor = preferencias1.getBoolean("Color_Dark_Light", false);

        // The dialog follows only the dark flag, whatever colour theme was chosen above.
        if (nuevoColor){
            dialogBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        }
        else {
            dialogBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        }


        // language is assigned only in onCreateView, which runs as setContentView inflates the
        // layout. This read must stay after setContentView or language is still null. Any value
        // other than "es" gets the English texts.
        if (language.equals("es")){
            dialogBuilder.setTitle(R.string.title_notas_de_la_version);
            dialogBuilder.setIcon(R.drawable.ic_new_release);
            dialogBuilder.setMessage(R.string.subtitle_note_one);
            // The two branches attach different listener classes to the dialog's only button.
            dialogBuilder.setNegativeButton(R.string.button_ok_release_notes, new MainDialogAcceptListener(MainActivity.this));
        }
        else {
            dialogBuilder.setTitle(R.string.title_notas_de_la_version_en);
            dialogBuilder.setIcon(R.drawable.ic_new_release);
            dialogBuilder.setMessage(R.string.subtitle_note_one_en);
            dialogBuilder.setNegativeButton(R.string.button_ok_release_notes_en, new MainDialogConfirmListener(MainActivity.this));
        }

        SharedPreferences previusData = getSharedPreferences("start_dialog_preference", Context.MODE_PRIVATE); //muestro el dialogo de versión si es la primera vez que se usa la aplicación con esta versión
        // The dialog is shown on each onCreate, including the ones caused by recreate(), for as
        // long as this flag is false or absent; this class only reads the flag.
        boolean dialogVisto = previusData.getBoolean("dialogVisto_nuevo_ingles", false);

        if (!dialogVisto){
            dialogBuilder.show();
        }

        // This activity is passed as both the first and the third argument, and the third is the
        // c_2.c_3 whose methods are implemented below.
        billingProcessor = new c_2(this, null, this);
        billingProcessor.c();

        //se revisa si alguno de los productos ya fue comprado
        b_2 cachedProducts = billingProcessor.e;
        cachedProducts.g();
        // Two product ids are checked in turn: "delete_ads" is looked up only if "donation_donate"
        // is absent, and finding either one counts as donated.
        boolean donado = cachedProducts.b.containsKey("donation_donate");
        if (!donado) {
            cachedProducts = billingProcessor.e;
            cachedProducts.g();
            donado = cachedProducts.b.containsKey("delete_ads");
        }

        // Only ever writes true: when neither id is found, any donado_ value stored earlier is
        // left in place. The callback a(String, g_2) writes the same flag.
        if (donado) {
            Log.i("TAG", "SI DONÓ");
            SharedPreferences previusDatas = getSharedPreferences("donado_preference", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = previusDatas.edit();
            editor.putBoolean("donado_", true);
            editor.apply();
        }


        // declaraciones de los TextView, etc
        TextView tituloHimnario = findViewById(R.id.tVHimnario);
        TextView tituloTemas = findViewById(R.id.tVTemas);
        TextView tituloAdicionales = findViewById(R.id.tVAdicionales);
        TextView tituloAntiguos = findViewById(R.id.tVAntiguos);
        TextView tituloPreferencias = findViewById(R.id.tVPreferencias);
        TextView himnario = findViewById(R.id.subtVHimnario);
        TextView temas = findViewById(R.id.subTvTemas);
        TextView adicionales = findViewById(R.id.subTvAdicionales);
        TextView subTvAntiguos = findViewById(R.id.subtVAntiguos);
        TextView subTvPreferencias = findViewById(R.id.subtVPreferencias);
        TextView bannerPrincipal = findViewById(R.id.bannerTituloInicio);


        // In both branches the same eleven views are set, a banner plus a title and subtitle for
        // each of the five entries, with the _en string ids used in the English branch.
        if (language.equals("es")) {
            bannerPrincipal.setText(R.string.title_principal_title);
            tituloHimnario.setText(R.string.title_btn_himnario);
            himnario.setText(R.string.subtitle_btn_himnario);
            tituloTemas.setText(R.string.title_btn_indice);
            temas.setText(R.string.subtitle_btn_indice);
            tituloAdicionales.setText(R.string.title_btn_nueva_era);
            adicionales.setText(R.string.subtitle_btn_nueva_era);
            tituloAntiguos.setText(R.string.title_btn_antiguos);
            subTvAntiguos.setText(R.string.subtitle_btn_antiguos);
            tituloPreferencias.setText(R.string.title_btn_preferencias);
            subTvPreferencias.setText(R.string.subtitle_btn_preferencias);
        }
        else {
            bannerPrincipal.setText(R.string.title_principal_title_en);
            tituloHimnario.setText(R.string.title_btn_himnario_en);
            himnario.setText(R.string.subtitle_btn_himnario_en);
            tituloTemas.setText(R.string.title_btn_indice_en);
            temas.setText(R.string.subtitle_btn_indice_en);
            tituloAdicionales.setText(R.string.title_btn_nueva_era_en);
            adicionales.setText(R.string.subtitle_btn_nueva_era_en);
            tituloAntiguos.setText(R.string.title_btn_antiguos_en);
            subTvAntiguos.setText(R.string.subtitle_btn_antiguos_en);
            tituloPreferencias.setText(R.string.title_btn_preferencias_en);
            subTvPreferencias.setText(R.string.subtitle_btn_preferencias_en);
        }

        try{
            // getSupportActionBar() can return null when the theme has no action bar; the catch
            // swallows that NullPointerException and any other exception, leaving the screen as it
            // is.
            getSupportActionBar().hide();
        }
        catch (Exception e){
        }

        // Same DatosSetting file as the one read at the top of onCreate. The background image is
        // tinted only in dark mode; otherwise it keeps its layout colors.
        if (preferences.getBoolean("Color_Dark_Light", false)){
            ImageView imageView = findViewById(R.id.imageBackground);
            imageView.setColorFilter(getResources().getColor(R.color.colorBackgroundImageDarkMode));
        }


        // se obtienen las referencias a los ImageButtons y a los LinearLayout
        himnarioLayout = findViewById(R.id.LinLayBtnHimnario);
        // Each row repeats the action of its button. The open* methods shake the button field
        // rather than the row, and those fields are assigned further down in onCreate; this works
        // because clicks are delivered only after onCreate returns.
        himnarioLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openHimnarioList();
            }
        });

        temasLayout = findViewById(R.id.LinLayBtnTemas);
        temasLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTemasList();
            }
        });

        nuevaEraLayout = findViewById(R.id.LinLayBtnNuevaEra);
        nuevaEraLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAdicionalesList();
            }
        });

        antiguosLayout = findViewById(R.id.LinLayAntiguos);
        antiguosLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAntiguosList();
            }
        });

        preferencesLayout = findViewById(R.id.LinLayPreferencias);
        // Written inline instead of through an open* helper like the other four rows; it starts
        // PreferencesActivity with no extras.
        preferencesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //animacion
                Animation shake = AnimationUtils.loadAnimation(MainActivity.this, R.anim.shake);
                preferencesButton.startAnimation(shake);
                //intent
                Intent intent = new Intent(MainActivity.this, PreferencesActivity.class);
                startActivity(intent);
            }
        });


        himnarioButton = findViewById(R.id.btnHimnario);
        himnarioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openHimnarioList();
            }
        });

        temasButton =  findViewById(R.id.btnTemas);
        temasButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTemasList();
            }
        });

        adicionalesButton = findViewById(R.id.btnAdicionales);
        adicionalesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAdicionalesList();
            }
        });

        antiguosButton = findViewById(R.id.btnAntiguos);
        antiguosButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAntiguosList();
            }
        });

        preferencesButton = findViewById(R.id.btnPreferencias);
        // Same body as the preferences row listener above, so a change to one should be copied to
        // the other.
        preferencesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //animacion
                Animation shake = AnimationUtils.loadAnimation(MainActivity.this, R.anim.shake);
                preferencesButton.startAnimation(shake);
                //intent
                Intent intent = new Intent(MainActivity.this, PreferencesActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Invoked while views are inflated, so it can run several times per activity. Each call reads
     * Language from LanguageSettings, registers preferenceListener on that file and sets the
     * resources' locale to the lower-cased code; it then returns the superclass's view unchanged.
     */
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        SharedPreferences preferences = getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE);
        language = preferences.getString("Language", "es");

        // Matches the unregister call in onDestroy; through this registration a language change
        // recreates the activity in the same way as a theme change.
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);

        Resources res = this.getResources();

        // Change locale settings in the app.
        DisplayMetrics dm = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();

        // Configuration.setLocale exists only from API 17 (JELLY_BEAN_MR1), so older devices
        // assign the public locale field directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            conf.setLocale(new Locale(language.toLowerCase()));
        else
            conf.locale = new Locale(language.toLowerCase());

        // Updates this activity's Resources in place, so later string lookups, including the ones
        // onCreate makes, use the new locale.
        res.updateConfiguration(conf, dm);

        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void onDestroy() {
        // Removes the listener from both files it was registered on, so a destroyed instance, such
        // as the one replaced by recreate(), no longer reacts to changes.
        getSharedPreferences("DatosSetting", Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(preferenceListener);
        getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(preferenceListener);
        super.onDestroy();
    }

    /**
     * Empty, so calls to it have no effect.
     */
    @Override
    public void a(int errorCode, Throwable error) {

    }

    /**
     * Ignores productId and details: any call sets donado_ to true in donado_preference, the same
     * write onCreate makes, whatever the product.
     */
    @Override
    public void a(String productId, g_2 details) {
        //donado preferences
        SharedPreferences previusDatas = getSharedPreferences("donado_preference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = previusDatas.edit();
        editor.putBoolean("donado_", true);
        editor.apply();


    }

    /**
     * Empty, as is f() below.
     */
    @Override
    public void d() {

    }

    @Override
    public void f() {

    }

    //metodo para abrir el activity de ListasActivity, tipo de lista: "Antiguos" desde el OnClickListener.
    //Se abre con animación
    public void openAntiguosList() {
        //animaion de boton pulsado
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        // Shakes the button even when the click came from the row, so both entry points show the
        // same feedback.
        antiguosButton.startAnimation(shake);

        // Only the key of the single boolean extra differs between the four open* methods:
        // listasearchAntiguos_ here, then listasearch_, listasearchAdicionales_ and
        // listasearchTemas_; the value is always true.
        Intent intent = new Intent(this, ListasActivity.class);
        intent.putExtra("listasearchAntiguos_", true);
        startActivity(intent);
    }


    //metodo para abrir el activity de ListasActivity, tipo de lista: "Himnario" desde el OnClickListener.
    //Se abre con animación
    public void openHimnarioList(){
        //animaion de boton pulsado
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        himnarioButton.startAnimation(shake);

        Intent intent = new Intent(this, ListasActivity.class);
        intent.putExtra("listasearch_", true); //el tipo de lista será 'himnario', NO adicionales
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // billingProcessor gets the result first, and only when its a(...) returns false does the
        // superclass handle it; results it accepts never reach super.
        if (!this.billingProcessor.a(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the whole task to the background instead of finishing this activity, so the
        // activity stays in memory unless the system ends it.
        moveTaskToBack(true);
    }


    /**
     * Runs after every resume, not only the first, so the backgrounds and text sizes are applied
     * again each time the screen returns to the foreground.
     */
    @Override
    public void onPostResume() {
        //recupero las preferencias de los colores y  modifico los ImageButton para MainActivity
        SharedPreferences preferencias = getSharedPreferences("DatosSetting", Context.MODE_PRIVATE); //obtengo la referencia de las preferencias
        boolean color_1 = preferencias.getBoolean("Color_1", false);
        boolean color_2 = preferencias.getBoolean("Color_2", false);
        boolean color_3 = preferencias.getBoolean("Color_3", false);
        boolean color_4 = preferencias.getBoolean("Color_4", false);
        boolean color_dark_light = preferencias.getBoolean("Color_Dark_Light", false);
        boolean fuente_1= preferencias.getBoolean("Font1", false);
        boolean fuente_2= preferencias.getBoolean("Font2", false);
        boolean fuente_3= preferencias.getBoolean("Font3", false);
        boolean fuente_4= preferencias.getBoolean("Font4", false);
        // Dark wins, then Color_1 to Color_4 in that order; if no flag is set, the buttons keep
        // their layout backgrounds. Font flags play no part in this choice.
        if (color_dark_light){
            himnarioButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_dark));
            temasButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_dark));
            adicionalesButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_dark));
            antiguosButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_dark));
            preferencesButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_dark));

        }
        else if (color_1) {
            himnarioButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_1));
            temasButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_1));
            adicionalesButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_1));
            antiguosButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_1));
            preferencesButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_1));


        }
        else if (color_2) {
            himnarioButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_2));
            temasButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_2));
            adicionalesButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_2));
            antiguosButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_2));
            preferencesButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_2));

        }
        else if (color_3) {
            himnarioButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_3));
            temasButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_3));
            adicionalesButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_3));
            antiguosButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_3));
            preferencesButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_3));

        }
        else if (color_4) {
            himnarioButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_4));
            temasButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_4));
            adicionalesButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_4));
            antiguosButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_4));
            preferencesButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_4));

        }

        //cargo las fuentes y cambio el tamaño de las letras (título y subtítulo) de los botones
        ResourcesCompat.getFont(getApplicationContext(), R.font.indie_flower);
        ResourcesCompat.getFont(getApplicationContext(), R.font.dancingscript_regular);
        ResourcesCompat.getFont(getApplicationContext(), R.font.share_tech_mono);

        TextView bannerTitle = findViewById(R.id.bannerTituloInicio);
        TextView tituloHimnario = findViewById(R.id.tVHimnario);
        TextView himnario = findViewById(R.id.subtVHimnario);
        TextView tituloTemas = findViewById(R.id.tVTemas);
        TextView temas = findViewById(R.id.subTvTemas);
        TextView tituloAdicionales = findViewById(R.id.tVAdicionales);
        TextView subTvAntiguos = findViewById(R.id.subtVAntiguos);
        TextView tituloAntiguos = findViewById(R.id.tVAntiguos);
        TextView subTvPreferencias = findViewById(R.id.subtVPreferencias);
        TextView tituloPreferencias = findViewById(R.id.tVPreferencias);
        TextView adicionales = findViewById(R.id.subTvAdicionales);

        // setTextSize takes sp. Font3 sets only the five subtitles to 15, while Font4 also sets
        // the banner to 28 and the five titles to 22; Font1 and Font2 keep the layout sizes.
        // Nothing here restores the sizes, but a font change recreates the activity, which
        // inflates the layout again with its own sizes.
        if (fuente_3){
            himnario.setTextSize(15);
            temas.setTextSize(15);
            subTvAntiguos.setTextSize(15);
            subTvPreferencias.setTextSize(15);
            adicionales.setTextSize(15);
        }

        if (fuente_4){
            bannerTitle.setTextSize(28);
            tituloHimnario.setTextSize(22);
            himnario.setTextSize(15);
            tituloTemas.setTextSize(22);
            temas.setTextSize(15);
            tituloAdicionales.setTextSize(22);
            subTvAntiguos.setTextSize(15);
            tituloAntiguos.setTextSize(22);
            subTvPreferencias.setTextSize(15);
            tituloPreferencias.setTextSize(22);
            adicionales.setTextSize(15);
        }

        super.onPostResume();
    }

    //metodo para abrir el activity de ListasActivity, tipo de lista: "Adicionales" desde el OnClickListener.
    //Se abre con animación
    public void openAdicionalesList(){
        //animaion de boton pulsado
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        // Same pattern as openAntiguosList, with this entry's button and extra key.
        adicionalesButton.startAnimation(shake);

        Intent intent = new Intent(this, ListasActivity.class);
        intent.putExtra("listasearchAdicionales_", true);
        startActivity(intent);
    }

    //metodo para abrir el activity de ListasActivity, tipo de lista: "Temas" desde el OnClickListener.
    //Se abre con animación
    public void openTemasList(){
        //animaion de boton pulsado
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        // Same pattern again, for the themes entry.
        temasButton.startAnimation(shake);

        Intent intent = new Intent(this, ListasActivity.class);
        intent.putExtra("listasearchTemas_", true);
        startActivity(intent);
    }

}
