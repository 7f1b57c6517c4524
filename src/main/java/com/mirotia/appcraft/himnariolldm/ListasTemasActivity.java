/*
 * Shows the songs of one topic list chosen on the previous screen. onCreate picks a theme from the
 * stored color, dark-mode and font flags, then inflates the layout, and through onCreateView that
 * loads the saved language and applies its locale. It then reads the list title and forty-five
 * boolean extras and runs one fixed rowid query against the Spanish or the English song table.
 * Each result row becomes a SearchItem added to CantosAdapter, which gets this activity as its
 * SongSelectListener: onSongSelected opens a song and onSongSelectedDetailed stores a favorite
 * flag. A change to the language preferences recreates the activity, and onDestroy removes that
 * listener.
 */
package com.mirotia.appcraft.himnariolldm;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.search.adapter.CantosAdapter;
import app.search.CantosDatabase;
import app.search.CantosEnglishDbHelper;
import app.search.SearchItem;
import app.search.SongSelectListener;
import app.common.util.shared.AppUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Locale;

public class ListasTemasActivity extends AppCompatActivity implements SongSelectListener{

    /**
     * Backing list handed to CantosAdapter when the adapter is built; onCreate fills the adapter
     * through AddListElement, one SearchItem per query row.
     */
    public ArrayList<SearchItem> temas;
    public RecyclerView temasRecycler;
    public CantosAdapter temasAdapter;
    /**
     * Holds the latest favorite confirmation; each onSongSelectedDetailed call replaces it with a
     * new Snackbar.
     */
    public Snackbar snackbar;
    /**
     * Replaced by a new CantosDatabase before the language check, again in the Spanish branch and
     * again on each favorite toggle; every instance is built with the name ListaCantos.
     */
    public CantosDatabase cantosDbHelper;
    /**
     * Only created when language is "en"; otherwise it stays null.
     */
    public CantosEnglishDbHelper cantosEnglishDbHelper;
    /**
     * The database of whichever language onCreate queried; it is closed at the end of onCreate, so
     * later code must open its own, as onSongSelectedDetailed does.
     */
    public SQLiteDatabase database;
    /**
     * Result of the single rowid query in onCreate; closed once its rows have been copied into
     * SearchItems.
     */
    public Cursor cantosCursor;
    /**
     * Each listaNSelected mirrors the boolean extra "listaN". The query chain tests them from 1
     * upward and stops at the first true one, so if lista3 and lista7 are both true only list 3 is
     * shown.
     */
    public boolean lista1Selected;
    public boolean lista2Selected;
    public boolean lista3Selected;
    public boolean lista4Selected;
    public boolean lista5Selected;
    public boolean lista6Selected;
    public boolean lista7Selected;
    public boolean lista8Selected;
    public boolean lista9Selected;
    public boolean lista10Selected;
    public boolean lista11Selected;
    public boolean lista12Selected;
    public boolean lista13Selected;
    public boolean lista14Selected;
    public boolean lista15Selected;
    public boolean lista16Selected;
    public boolean lista17Selected;
    public boolean lista18Selected;
    public boolean lista19Selected;
    public boolean lista20Selected;
    public boolean lista21Selected;
    public boolean lista22Selected;
    public boolean lista23Selected;
    public boolean lista24Selected;
    public boolean lista25Selected;
    public boolean lista26Selected;
    public boolean lista27Selected;
    public boolean lista28Selected;
    public boolean lista29Selected;
    public boolean lista30Selected;
    public boolean lista31Selected;
    public boolean lista32Selected;
    public boolean lista33Selected;
    public boolean lista34Selected;
    public boolean lista35Selected;
    public boolean lista36Selected;
    public boolean lista37Selected;
    public boolean lista38Selected;
    public boolean lista39Selected;
    public boolean lista40Selected;
    public boolean lista41Selected;
    public boolean lista42Selected;
    public boolean lista43Selected;
    public boolean lista44Selected;
    public boolean lista45Selected;
    /**
     * Copy of the "nombre" extra, the same text shown in txtTitle.
     */
    public String tituloLista;

    /**
     * Set in onCreateView from the LanguageSettings preferences, defaulting to "es"; onCreate only
     * acts on the values "es" and "en".
     */
    public String language;
    /**
     * SharedPreferences holds change listeners only weakly, so the lambda is kept in a field to
     * stay registered. It fires for a change to any key in LanguageSettings, not just Language,
     * and recreate() reruns onCreate so the theme, locale and song list reload.
     */
    public SharedPreferences.OnSharedPreferenceChangeListener languageListener =
            (prefs, key) -> {recreate();};

    /**
     * Reset to null before querying, then points at the item built for the latest row; after an
     * empty result it stays null.
     */
    public SearchItem currentCanto;

    /**
     * Does the same as the back button (btnBack).
     */
    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();

        // Returning true tells AppCompat the up event was handled, so its default up navigation
        // does not also run.
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {

        // Theme flags live in the DatosSetting preferences, and every missing key reads as false.
        // setTheme must run before super.onCreate and setContentView, because views inflated
        // afterwards take their styles from the theme already set.
        SharedPreferences preferences = getSharedPreferences("DatosSetting", MODE_PRIVATE);
        boolean color1 = preferences.getBoolean("Color_1", false);
        boolean color2 = preferences.getBoolean("Color_2", false);
        boolean color3 = preferences.getBoolean("Color_3", false);
        boolean color4 = preferences.getBoolean("Color_4", false);

        boolean dark = preferences.getBoolean("Color_Dark_Light", false);

        boolean font1 = preferences.getBoolean("Font1",false);
        boolean font2 = preferences.getBoolean("Font2",false);
        boolean font3 = preferences.getBoolean("Font3",false);
        boolean font4 = preferences.getBoolean("Font4",false);

        // Dark mode wins over every color flag, and among colors the lowest-numbered true flag
        // wins. Example: dark true, Color_2 true, Font3 true gives AppThemeDark_font_3. If the
        // chosen branch finds no font flag, or no branch matches at all, setTheme is never called
        // and the theme from the manifest stays.
        if(dark)
        {
            // Fonts are tested in order Font1 to Font4, so the lowest-numbered true flag picks the
            // style; the color branches below follow the same order.
            if(font1)
                setTheme(R.style.AppThemeDark);
            else
                if(font2)
                    setTheme(R.style.AppThemeDark_font_2);
                else
                    if(font3)
                        setTheme(R.style.AppThemeDark_font_3);
                    else
                        if(font4)
                            setTheme(R.style.AppThemeDark_font_4);
        }
        else if(color1)
        {
            if(font1)
                setTheme(R.style.AppTheme);
            else
                if(font2)
                    setTheme(R.style.AppTheme_font_2);
                else
                    if(font3)
                        setTheme(R.style.AppTheme_font_3);
                    else
                        if(font4)
                            setTheme(R.style.AppTheme_font4);
        }
        else if(color2)
        {
            if(font1)
                setTheme(R.style.AppTheme_2);
            else
                if(font2)
                    setTheme(R.style.AppTheme_2_font_2);
                else
                    if(font3)
                        setTheme(R.style.AppTheme_2_font_3);
                    else
                        if(font4)
                            setTheme(R.style.AppTheme_2_font_4);
        }
        else if(color3)
        {
            if(font1)
                setTheme(R.style.AppTheme_3);
            else
                if(font2)
                    setTheme(R.style.AppTheme_3_font_2);
                else
                    if(font3)
                        setTheme(R.style.AppTheme_3_font_3);
                    else
                        if(font4)
                            setTheme(R.style.AppTheme_3_font_4);
        }
        else if(color4)
        {
            if(font1)
                setTheme(R.style.AppTheme_4);
            else
                if(font2)
                    setTheme(R.style.AppTheme_4_font_2);
                else
                    if(font3)
                        setTheme(R.style.AppTheme_4_font_3);
                    else
                        if(font4)
                            setTheme(R.style.AppTheme_4_font_4);
        }
        // Runs after the theme is chosen so the framework builds the window with that theme.
        super.onCreate(bundle);
        // Inflating this layout calls onCreateView, which assigns language. The language check
        // below must stay after this line.
        setContentView(R.layout.listas_temas_activity);



        // A new empty list on every onCreate, so a recreate after a language change does not keep
        // the old rows.
        temas = new ArrayList<SearchItem>();
        Intent inte = getIntent();
        Bundle extras = inte.getExtras();
        // Precondition: the launching intent carries an extras bundle holding the "nombre" string
        // shown as the title.
        String nombre =  extras.getString("nombre");
        TextView t_view = findViewById(R.id.txtTitle);

        t_view.setText(nombre);
        tituloLista=nombre;
        // The activity passes itself as the adapter's SongSelectListener, so taps on rows land in
        // onSongSelected or onSongSelectedDetailed.
        temasAdapter = new CantosAdapter(temas, this);
        try {
            // getSupportActionBar returns null when the theme has no action bar; the try absorbs
            // the resulting exception so the screen opens either way, with txtTitle as its visible
            // title.
            getSupportActionBar().hide();
        } catch (Exception e) {

        }
        ImageButton imbtnAtras = findViewById(R.id.btnBack);
        imbtnAtras.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Routes through the dispatcher so the custom back button behaves like the system
                // back action.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        final AdView mAdView = findViewById(R.id.adView);
        SharedPreferences settings = getSharedPreferences("donado_preference",
                MODE_PRIVATE);
        // A missing donado_ key reads as false, so ads load by default; when true the AdView is
        // set GONE and takes no layout space.
        Boolean donado = settings.getBoolean("donado_",false);
        if(!donado){
            mAdView.loadAd(new AdRequest.Builder().build());

        }else{
            mAdView.setVisibility(View.GONE);
        }

        temasRecycler = findViewById(R.id.recyclerViewTemas);
        // Vertical and not reversed, so the first row added appears at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        temasRecycler.setLayoutManager(layoutManager);

        temasRecycler.setAdapter(temasAdapter);

        // Bundle.getBoolean returns false when the key is absent, so an intent without "lista1"
        // leaves this flag false.
        lista1Selected = getIntent().getExtras().getBoolean("lista1");
        lista2Selected = AppUtil.readBooleanExtra(this, "lista2");
        lista3Selected = AppUtil.readBooleanExtra(this, "lista3");
        lista4Selected = AppUtil.readBooleanExtra(this, "lista4");
        lista5Selected = AppUtil.readBooleanExtra(this, "lista5");
        lista6Selected = AppUtil.readBooleanExtra(this, "lista6");
        lista7Selected = AppUtil.readBooleanExtra(this, "lista7");
        lista8Selected = AppUtil.readBooleanExtra(this, "lista8");
        lista9Selected = AppUtil.readBooleanExtra(this, "lista9");
        lista10Selected = AppUtil.readBooleanExtra(this, "lista10");
        lista11Selected = AppUtil.readBooleanExtra(this, "lista11");
        lista12Selected = AppUtil.readBooleanExtra(this, "lista12");
        lista13Selected = AppUtil.readBooleanExtra(this, "lista13");
        lista14Selected = AppUtil.readBooleanExtra(this, "lista14");
        lista15Selected = AppUtil.readBooleanExtra(this, "lista15");

        lista16Selected = AppUtil.readBooleanExtra(this, "lista16");
        lista17Selected = AppUtil.readBooleanExtra(this, "lista17");
        lista18Selected = AppUtil.readBooleanExtra(this, "lista18");
        lista19Selected = AppUtil.readBooleanExtra(this, "lista19");
        lista20Selected = AppUtil.readBooleanExtra(this, "lista20");

        lista21Selected = AppUtil.readBooleanExtra(this, "lista21");
        lista22Selected = AppUtil.readBooleanExtra(this, "lista22");
        lista23Selected = AppUtil.readBooleanExtra(this, "lista23");
        lista24Selected = AppUtil.readBooleanExtra(this, "lista24");
        lista25Selected = AppUtil.readBooleanExtra(this, "lista25");

        lista26Selected = AppUtil.readBooleanExtra(this, "lista26");
        lista27Selected = AppUtil.readBooleanExtra(this, "lista27");
        lista28Selected = AppUtil.readBooleanExtra(this, "lista28");
        lista29Selected = AppUtil.readBooleanExtra(this, "lista29");
        lista30Selected = AppUtil.readBooleanExtra(this, "lista30");

        lista31Selected = AppUtil.readBooleanExtra(this, "lista31");
        lista32Selected = AppUtil.readBooleanExtra(this, "lista32");
        lista33Selected = AppUtil.readBooleanExtra(this, "lista33");
        lista34Selected = AppUtil.readBooleanExtra(this, "lista34");
        lista35Selected = AppUtil.readBooleanExtra(this, "lista35");

        lista36Selected = AppUtil.readBooleanExtra(this, "lista36");
        lista37Selected = AppUtil.readBooleanExtra(this, "lista37");
        lista38Selected = AppUtil.readBooleanExtra(this, "lista38");
        lista39Selected = AppUtil.readBooleanExtra(this, "lista39");
        lista40Selected = AppUtil.readBooleanExtra(this, "lista40");

        lista41Selected = AppUtil.readBooleanExtra(this, "lista41");
        lista42Selected = AppUtil.readBooleanExtra(this, "lista42");
        lista43Selected = AppUtil.readBooleanExtra(this, "lista43");
        lista44Selected = AppUtil.readBooleanExtra(this, "lista44");
        lista45Selected = AppUtil.readBooleanExtra(this, "lista45");

        // The language check below opens its own helper, so this one's database is closed at once.
        // For English it replaces this one. For Spanish it replaces cantosDbHelper with a new
        // instance.
        cantosDbHelper = new CantosDatabase(this, "ListaCantos", null);
        cantosDbHelper.getReadableDatabase().close();

        // Precondition: language is "es" or "en", and at least one listaN flag is true. Any other
        // case leaves cantosCursor unassigned before the loop below. Both branches use the
        // same rowid lists, so a list edited in one branch must be edited in the other. If not,
        // the two languages show different songs for the same topic.
        if (language.equals("es")) {
            // Replaces the helper created just before the language check with a fresh instance on
            // the same ListaCantos name.
            cantosDbHelper = new CantosDatabase(this, "ListaCantos", null);
            database = cantosDbHelper.getReadableDatabase();
            currentCanto = null;
            if (lista1Selected) {
                // The rowid list is a literal, so rawQuery gets null selection args. SELECT *
                // returns the table's columns in their declared order, and the loop below reads
                // the first four by index.
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (30,43,45,74,82,91,108,109,123,127,130,131,146,162,168,176,192,211,220,267,308,309,329,388,389,401,402,408,415,482,513,547,548,577,592,600,606,619)", null);
            } else if (lista2Selected) {
                // Rowid 553 appears twice; IN tests membership, so that row is still returned
                // once.
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (3,6,11,12,18,21,28,44,49,63,73,76,81,92,98,100,128,139,142,155,158,162,180,185,192,217,228,229,230,237,254,261,269,270,272,280,284,287,307,327,330,349,353,397,402,408,410,418,444,467,481,493,494,503,519,536,543,549,550,553,556,560,553,575,583,585,595,602,604)", null);
            } else if (lista3Selected) {
                // Nineteen rowids; several, such as 16, also belong to other topics, so one song
                // can show up under many lists.
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (16,17,27,40,44,46,49,76,91,128,129,131,250,269,444,503,575,599,610)", null);
            } else if (lista4Selected) {
                // The space after the opening parenthesis is ignored by SQLite.
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN ( 84,117,210,243,380,390,416,474,551,556,518)", null);
            } else if (lista5Selected) {
                // The IN list is not sorted (266 before 256); with no ORDER BY the row order is
                // whatever SQLite returns, not the order written here.
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (16,37,56,94,132,141,200,245,260,266,256,284,290,293,376,384,393,398,410,417,420,445,448,464,475,507,508,559,562)", null);
            } else if (lista6Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (55,133,134,151,160,166,213,342,404,430,432,460,468,479,505,532,536,561,578,616)", null);
            } else if (lista7Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (10,103,135,167,175,205,244,252,255,256,313,318,429,437,461,464,473,497,539,545,563,579,623)", null);
            } else if (lista8Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (99,251,253,263,305,312,325,397,572)", null);
            } else if (lista9Selected) {
                // Four rowids, so this topic shows at most four songs.
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (60,90,263,580)", null);
            } else if (lista10Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (59,111,143,172,218,239,288,295,335,400,403,488,538,573)", null);
            } else if (lista11Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (23,26,36,46,47,51,53,62,76,77,84,87,89,93,102,105,107,117,120,126,136,143,148,154,171,183,187,193,210,225,242,243,257,259,266,275,278,279,289,292,296,302,303,306,311,321,345,351,360,364,379,380,381,390,393,395,396,405,413,421,429,431,438,441,442,443,452,455,463,471,473,474,475,476,481,489,492,497,499,507,511,512,514,520,523,526,527,528,532,533,541,546,555,557,558,564,566,568,581,598,609,610,621,624,627,630)", null);
            } else if (lista12Selected) {
                // Order inside IN does not set display order (145 is written before 143); SQLite
                // chooses the order because the query has no ORDER BY.
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (1,26,34,39,40,41,47,57,66,70,77,80,85,87,88,93,94,97,107,116,118,122,125,126,145,143,154,155,163,179,181,196,202,209,212,223,259,290,292,298,302,303,321,324,335,338,350,377,378,379,383,389,399,423,434,463,465,466,475,476,477,480,488,492,511,528,559,561,564,569,573,586,614,616,620)", null);
            } else if (lista13Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (77,144,222,283,433,515,524,604)", null);
            } else if (lista14Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (81,236,588)", null);
            } else if (lista15Selected) {
                // Two rowids, so at most two rows.
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (152,268)", null);
            } else if (lista16Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (20,36,38,76,229,294,424,454,459,493,494,550,565,570,623,626)", null);
            } else if (lista17Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (7,20,31,35,113,114,121,130,137,163,170,182,191,199,235,268,326,352,353,388,391,426,439,483,484,597,613,617)", null);
            } else if (lista18Selected) {
                // Rowid 226 is written twice but, as with any IN list, its row is returned only
                // once.
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (9,42,45,61,65,83,95,186,194,203,206,207,208,226,226,249,251,271,279,310,315,331,336,355,407,420,462,522,576)", null);
            } else if (lista19Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (50,66,70,124,156,161,168,169,170,171,174,177,178,180,187,188,190,215,216,220,221,241,253,317,332,338,340,344,359,372,374,396,405,458,490,502,504,508,509,514,521,534,538,545,548,552,564,566,567,591,594,608,613,629)", null);
            } else if (lista20Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (1,7,16,20,27,31,35,39,43,52,53,71,89,108,113,114,119,121,123,127,146,137,141,163,176,182,189,191,199,219,231,234,235,247,249,254,257,258,264,267,273,286,287,289,307,326,333,349,352,359,391,394,398,401,426,439,442,446,477,483,484,486,511,541,542,543,547,555,557,559,577,581,583,597,601,607,617)", null);
            } else if (lista21Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (28,59,63,73,100,145,161,179,183,195,197,198,200,204,224,228,233,234,237,238,239,247,256,258,261,276,283,293,305,312,316,342,355,360,363,371,372,373,384,390,394,395,397,413,417,418,419,423,410,431,432,434,435,456,461,462,470,478,486,502,519,532,536,540,549,553,556,560,568,582,595,599,603,609,620,628)", null);
            } else if (lista22Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (9,14,19,22,23,37,54,97,128,129,151,158,159,165,195,233,238,244,272,294,306,336,351,354,356,365,370,376,395,431,456,459,472,522,476,501,506,565,582,596,615,622,628)", null);
            } else if (lista23Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (21,75,85,92,111,115,195,217,224,260,270,274,311,316,322,358,373,375,376,377,370,389,398,431,445,448,455,456,459,461,466,481,501,506,520,522,533,562,586,593,596,603,611,618,622,627,630)", null);
            } else if (lista24Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (38,42,61,65,83,95,184,186,206,226,227,314,315,331,422,436,457,495,516,572,587)", null);
            } else if (lista25Selected) {
                // Three rowids; any rowid with no matching row in the table is simply absent from
                // the result.
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (18,447,510)", null);
            } else if (lista26Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (196,198,240,248,291,298,323,328,345,361,373,379,382,383,468,472,482,526,558,569,582,593,620)", null);
            } else if (lista27Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (6,299,348,406,411,412,453,491,532,537,544,624)", null);
            } else if (lista28Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (68,498,517,567,590)", null);
            } else if (lista29Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (5,13,15,29,50,51,104,105,110,136,142,164,174,177,185,188,211,216,225,231,278,296,299,320,333,337,340,343,347,357,348,392,406,411,438,443,450,453,491,496,530,533,537,541,544,546,584,601,602,607,624)", null);
            } else if (lista30Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (10,14,24,34,52,62,96,102,103,129,135,156,167,175,201,204,205,212,245,252,297,313,318,319,341,353,366,370,414,415,429,437,438,443,452,458,473,508,509,510,521,534,535,545,547,548,551,574,585,589,591,594,600,609)", null);
            } else if (lista31Selected) {
                // A one-element IN list, equivalent to ROWID = 147.
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (147)", null);
            } else if (lista32Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (25,54,120,387,399,414,427,469,471,463,487,512)", null);
            } else if (lista33Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (8,122,262,334,385,525,570,625)", null);
            } else if (lista34Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (29,59,68,80,86,106,110,119,135,138,151,154,164,169,241,277,324,332,337,343,347,357,359,372,392,396,405,427,435,441,449,450,458,460,463,476,477,478,490,496,499,512,513,530,535,537,540,542,544,566,584,598,605,608,609,614,621)", null);
            } else if (lista35Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (2,4,48,55,56,57,82,118,140,143,157,160,213,248,250,416,427,460,513,576)", null);
            } else if (lista36Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (22,24,75,98,159,181,201,202,230,232,242,265,274,329,354,356,369,384,428,469,487)", null);
            } else if (lista37Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (19,25,101,104,115,124,197,215,369,371,500,518,529,615,628,629)", null);
            } else if (lista38Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (48,300,607)", null);
            } else if (lista39Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (375,394,401,413,435,489,499,506,507,607,630)", null);
            } else if (lista40Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (178,190,208,221,344,366,367,374,504,552)", null);
            } else if (lista41Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (15,83,109,134,139,165,194,218,219,264,275,276,286,295,308,309,320,339,341,346,419,470,527,611)", null);
            } else if (lista42Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (2,4,11,12,32,33,58,64,67,72,112,138,149,150,153,173,214,246,281,282,284,285,301,304,368,386,409,425,440,451,485,505,554,612)", null);
            } else if (lista43Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (101,141,148,297,319,362,364)", null);
            } else if (lista44Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (30,71,189,224,232,273,339,346,446,531)", null);
            } else if (lista45Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantos WHERE ROWID IN (41,88,96,116,122,125,133,157,209,240,291,300,323,328,350,378,382,404,421,430,440,479,480,492,518,569)", null);
            }
        } else if (language.equals("en")) {
            // The English helper opens ListaCantosEnglish and becomes the source of database;
            // cantosDbHelper keeps the instance created before the language check.
            cantosEnglishDbHelper = new CantosEnglishDbHelper(this, "ListaCantosEnglish", null);
            database = cantosEnglishDbHelper.getReadableDatabase();
            currentCanto = null;
            if (lista1Selected) {
                // The same rowids as Spanish list 1, now matched against ListaCantosEnglish, so
                // each number must name a row of that table for the song to appear.
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (30,43,45,74,82,91,108,109,123,127,130,131,146,162,168,176,192,211,220,267,308,309,329,388,389,401,402,408,415,482,513,547,548,577,592,600,606,619)", null);
            } else if (lista2Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (3,6,11,12,18,21,28,44,49,63,73,76,81,92,98,100,128,139,142,155,158,162,180,185,192,217,228,229,230,237,254,261,269,270,272,280,284,287,307,327,330,349,353,397,402,408,410,418,444,467,481,493,494,503,519,536,543,549,550,553,556,560,553,575,583,585,595,602,604)", null);
            } else if (lista3Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (16,17,27,40,44,46,49,76,91,128,129,131,250,269,444,503,575,599,610)", null);
            } else if (lista4Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN ( 84,117,210,243,380,390,416,474,551,556,518)", null);
            } else if (lista5Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (16,37,56,94,132,141,200,245,260,266,256,284,290,293,376,384,393,398,410,417,420,445,448,464,475,507,508,559,562)", null);
            } else if (lista6Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (55,133,134,151,160,166,213,342,404,430,432,460,468,479,505,532,536,561,578,616)", null);
            } else if (lista7Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (10,103,135,167,175,205,244,252,255,256,313,318,429,437,461,464,473,497,539,545,563,579,623)", null);
            } else if (lista8Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (99,251,253,263,305,312,325,397,572)", null);
            } else if (lista9Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (60,90,263,580)", null);
            } else if (lista10Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (59,111,143,172,218,239,288,295,335,400,403,488,538,573)", null);
            } else if (lista11Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (23,26,36,46,47,51,53,62,76,77,84,87,89,93,102,105,107,117,120,126,136,143,148,154,171,183,187,193,210,225,242,243,257,259,266,275,278,279,289,292,296,302,303,306,311,321,345,351,360,364,379,380,381,390,393,395,396,405,413,421,429,431,438,441,442,443,452,455,463,471,473,474,475,476,481,489,492,497,499,507,511,512,514,520,523,526,527,528,532,533,541,546,555,557,558,564,566,568,581,598,609,610,621,624,627,630)", null);
            } else if (lista12Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (1,26,34,39,40,41,47,57,66,70,77,80,85,87,88,93,94,97,107,116,118,122,125,126,145,143,154,155,163,179,181,196,202,209,212,223,259,290,292,298,302,303,321,324,335,338,350,377,378,379,383,389,399,423,434,463,465,466,475,476,477,480,488,492,511,528,559,561,564,569,573,586,614,616,620)", null);
            } else if (lista13Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (77,144,222,283,433,515,524,604)", null);
            } else if (lista14Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (81,236,588)", null);
            } else if (lista15Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (152,268)", null);
            } else if (lista16Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (20,36,38,76,229,294,424,454,459,493,494,550,565,570,623,626)", null);
            } else if (lista17Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (7,20,31,35,113,114,121,130,137,163,170,182,191,199,235,268,326,352,353,388,391,426,439,483,484,597,613,617)", null);
            } else if (lista18Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (9,42,45,61,65,83,95,186,194,203,206,207,208,226,226,249,251,271,279,310,315,331,336,355,407,420,462,522,576)", null);
            } else if (lista19Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (50,66,70,124,156,161,168,169,170,171,174,177,178,180,187,188,190,215,216,220,221,241,253,317,332,338,340,344,359,372,374,396,405,458,490,502,504,508,509,514,521,534,538,545,548,552,564,566,567,591,594,608,613,629)", null);
            } else if (lista20Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (1,7,16,20,27,31,35,39,43,52,53,71,89,108,113,114,119,121,123,127,146,137,141,163,176,182,189,191,199,219,231,234,235,247,249,254,257,258,264,267,273,286,287,289,307,326,333,349,352,359,391,394,398,401,426,439,442,446,477,483,484,486,511,541,542,543,547,555,557,559,577,581,583,597,601,607,617)", null);
            } else if (lista21Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (28,59,63,73,100,145,161,179,183,195,197,198,200,204,224,228,233,234,237,238,239,247,256,258,261,276,283,293,305,312,316,342,355,360,363,371,372,373,384,390,394,395,397,413,417,418,419,423,410,431,432,434,435,456,461,462,470,478,486,502,519,532,536,540,549,553,556,560,568,582,595,599,603,609,620,628)", null);
            } else if (lista22Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (9,14,19,22,23,37,54,97,128,129,151,158,159,165,195,233,238,244,272,294,306,336,351,354,356,365,370,376,395,431,456,459,472,522,476,501,506,565,582,596,615,622,628)", null);
            } else if (lista23Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (21,75,85,92,111,115,195,217,224,260,270,274,311,316,322,358,373,375,376,377,370,389,398,431,445,448,455,456,459,461,466,481,501,506,520,522,533,562,586,593,596,603,611,618,622,627,630)", null);
            } else if (lista24Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (38,42,61,65,83,95,184,186,206,226,227,314,315,331,422,436,457,495,516,572,587)", null);
            } else if (lista25Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (18,447,510)", null);
            } else if (lista26Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (196,198,240,248,291,298,323,328,345,361,373,379,382,383,468,472,482,526,558,569,582,593,620)", null);
            } else if (lista27Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (6,299,348,406,411,412,453,491,532,537,544,624)", null);
            } else if (lista28Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (68,498,517,567,590)", null);
            } else if (lista29Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (5,13,15,29,50,51,104,105,110,136,142,164,174,177,185,188,211,216,225,231,278,296,299,320,333,337,340,343,347,357,348,392,406,411,438,443,450,453,491,496,530,533,537,541,544,546,584,601,602,607,624)", null);
            } else if (lista30Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (10,14,24,34,52,62,96,102,103,129,135,156,167,175,201,204,205,212,245,252,297,313,318,319,341,353,366,370,414,415,429,437,438,443,452,458,473,508,509,510,521,534,535,545,547,548,551,574,585,589,591,594,600,609)", null);
            } else if (lista31Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (147)", null);
            } else if (lista32Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (25,54,120,387,399,414,427,469,471,463,487,512)", null);
            } else if (lista33Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (8,122,262,334,385,525,570,625)", null);
            } else if (lista34Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (29,59,68,80,86,106,110,119,135,138,151,154,164,169,241,277,324,332,337,343,347,357,359,372,392,396,405,427,435,441,449,450,458,460,463,476,477,478,490,496,499,512,513,530,535,537,540,542,544,566,584,598,605,608,609,614,621)", null);
            } else if (lista35Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (2,4,48,55,56,57,82,118,140,143,157,160,213,248,250,416,427,460,513,576)", null);
            } else if (lista36Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (22,24,75,98,159,181,201,202,230,232,242,265,274,329,354,356,369,384,428,469,487)", null);
            } else if (lista37Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (19,25,101,104,115,124,197,215,369,371,500,518,529,615,628,629)", null);
            } else if (lista38Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (48,300,607)", null);
            } else if (lista39Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (375,394,401,413,435,489,499,506,507,607,630)", null);
            } else if (lista40Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (178,190,208,221,344,366,367,374,504,552)", null);
            } else if (lista41Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (15,83,109,134,139,165,194,218,219,264,275,276,286,295,308,309,320,339,341,346,419,470,527,611)", null);
            } else if (lista42Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (2,4,11,12,32,33,58,64,67,72,112,138,149,150,153,173,214,246,281,282,284,285,301,304,368,386,409,425,440,451,485,505,554,612)", null);
            } else if (lista43Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (101,141,148,297,319,362,364)", null);
            } else if (lista44Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (30,71,189,224,232,273,339,346,446,531)", null);
            } else if (lista45Selected) {
                cantosCursor = database.rawQuery("select * from ListaCantosEnglish WHERE ROWID IN (41,88,96,116,122,125,133,157,209,240,291,300,323,328,350,378,382,404,421,430,440,479,480,492,518,569)", null);
            }
        }

        // moveToNext starts before the first row and returns false after the last, so an empty
        // result adds nothing and leaves the adapter empty.
        while (cantosCursor.moveToNext()) {
            currentCanto = new SearchItem();
            // Columns are read by position: 0 id, 1 title, 2 subtitle, 3 extra, so this mapping
            // depends on both song tables keeping that column order.
            currentCanto.id = cantosCursor.getInt(0);
            currentCanto.title = cantosCursor.getString(1);
            currentCanto.subtitle = cantosCursor.getString(2);
            if (!cantosCursor.getString(2).equals(""))
                if (!cantosCursor.getString(2).equals(" ")) {
                    if (!cantosCursor.getString(2).contains("_")) {
                        // do nothing
                    } else {
                        // do nothing
                    }
                } else {// do nothing
                }
            else {// do nothing
            }
            currentCanto.extra = cantosCursor.getString(3);
            // Each row is added to the adapter as soon as it is built, in the order the cursor
            // returns them.
            temasAdapter.AddListElement(currentCanto);
        }
        // The rows now live in SearchItems, so the cursor can close before display; the cursor is
        // closed before the database it was read from.
        cantosCursor.close();
        database.close();
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // Laod Language Settings
        SharedPreferences sharedPreferences = getSharedPreferences("LanguageSettings", MODE_PRIVATE);
        // A missing Language key gives "es", which is also the branch onCreate takes by default.
        language = sharedPreferences.getString("Language", "es");
        // Registration happens here rather than in onCreate; onDestroy removes it with the same
        // listener instance.
        sharedPreferences.registerOnSharedPreferenceChangeListener(languageListener);

        //Change locale settings in the app.
        android.content.res.Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();
        // Configuration.setLocale exists from API 17 (JELLY_BEAN_MR1); older releases assign the
        // public locale field directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {

            // Lowercasing turns a stored value such as "EN" into "en" before the Locale is built.
            conf.setLocale(new Locale(language.toLowerCase()));

        } else {

            conf.locale = new Locale(language.toLowerCase());

        }
        // Pushes the new locale into these Resources, so strings loaded afterwards resolve to that
        // language's resources.
        res.updateConfiguration(conf, dm);

        // The locale work is a side effect; view creation itself is left to the parent class.
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void onDestroy() {
        // Unregisters the exact instance registered in onCreateView, before super.onDestroy tears
        // the activity down.
        getSharedPreferences("LanguageSettings", MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(languageListener);
        super.onDestroy();
    }

    /**
     * Opens the song screen with the given number. The himnario_ flag is always true from this
     * screen.
     */
    @Override
    public void onSongSelected(int position, String number, String title) {
        // Only number is forwarded, under the nombreCanto key; position and title are not sent to
        // CantosActivity.
        Intent intent = new Intent(this, CantosActivity.class);
        intent.putExtra("nombreCanto",number);
        intent.putExtra("himnario_", true);
        this.startActivity(intent);
    }

    @Override
    public void onSongSelectedDetailed(int position, String number, String title, String subtitle,  boolean favorite) {

        // A new helper replaces the cantosDbHelper field; the favorite flag is always written to
        // the ListaCantos table, whichever language filled the list.
        cantosDbHelper = new CantosDatabase(this, "ListaCantos", null);
        SQLiteDatabase db = cantosDbHelper.getReadableDatabase();

        // favorite is the new state requested by the adapter: true stores "1" in the favorito
        // column, false stores "0".
        if(favorite) {
            // The confirmation is shown before the database write, so it appears even if the
            // update changes no row.
            snackbar = Snackbar.make(findViewById(android.R.id.content), "Agregado a favoritos", Snackbar.LENGTH_SHORT);
            // The empty handler still adds an Ok button; Snackbar dismisses itself when its action
            // is tapped.
            snackbar.setAction("Ok", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            snackbar.show();

            // Stored as the text "1", the same form the other branch uses for "0".
            String isFavorite = "1";
            ContentValues values = new ContentValues();
            values.put("favorito", isFavorite);
            // Matches on the id_ column. For number "123" the clause reads id_=123, and no
            // whereArgs are passed.
            db.update("ListaCantos", values, AppUtil.concat("id_=", number), null);
            // Each branch closes the database right after its single update, so no connection
            // outlives this call.
            db.close();
        } else{
            // Same flow as the favorite case, with the removal message and the value "0".
            snackbar = Snackbar.make(findViewById(android.R.id.content), "Eliminado de favoritos", Snackbar.LENGTH_SHORT);
            snackbar.setAction("Ok", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            snackbar.show();

            String isFavorite = "0";
            ContentValues values = new ContentValues();
            values.put("favorito", isFavorite);
            // Same id_ clause as the favorite case; if number matches no row the update changes
            // nothing and no error is raised.
            db.update("ListaCantos", values, AppUtil.concat("id_=", number), null);
            db.close();
        }
    }
}
