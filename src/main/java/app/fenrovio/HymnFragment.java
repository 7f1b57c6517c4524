/*
 * Shows one hymn on a page, chosen by the "section_number" argument. onCreate runs first in the
 * fragment lifecycle and hands that number to a fragment-scoped HymnViewModel, defaulting to 1
 * when there are no arguments. onCreateView then inflates the layout and binds every view to a
 * field. It fills the text in the language saved in preferences and applies the title colour, text
 * size and typeface from saved settings. Last, it hides each title, verse or chorus view left
 * empty, along with its heading. Text must be loaded before those emptiness checks, because hiding
 * depends entirely on which views the load methods filled.
 */
package app.fenrovio;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mirotia.appcraft.himnariolldm.R;

/**
 * Each instance displays a single hymn; the hymn number comes from the fragment arguments, read in
 * both onCreate and the load methods.
 */
public class HymnFragment extends Fragment {

    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this fragment and survives
     * configuration changes; onCreate passes it the hymn number.
     */
    public HymnViewModel viewModel;

    /**
     * Read from the "LanguageSettings" preferences key "Language", defaulting to "es"; only the
     * exact value "en" selects English, and every other value falls through to Spanish.
     */
    public String language;

    /**
     * Kept so the load methods and the styling code can reach views after inflation; all of these
     * fields stay null until onCreateView runs.
     */
    public View rootView;
    /**
     * Body views: the load methods set only the ones a given hymn uses, so the rest keep the
     * layout's empty text.
     */
    public TextView titleView, themeView, verse1View, chorus1View, verse2View, verse3View, verse4View, verse5View;
    public TextView verse6View, verse7View, verse8View, chorus2View, chorus3View, chorus4View;
    /**
     * Chorus headings; each is hidden when its matching chorus view is empty.
     */
    public TextView chorusTitle1View, chorusTitle2View, chorusTitle3View, chorusTitle4View;
    /**
     * Verse headings start at 2 because there is no heading view for verse 1, so an empty verse 1
     * hides only its own text.
     */
    public TextView verseTitle2View, verseTitle3View, verseTitle4View, verseTitle5View, verseTitle6View, verseTitle7View, verseTitle8View;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_cantos, container, false);

        titleView = rootView.findViewById(R.id.txtTitulo1);
        themeView = rootView.findViewById(R.id.txtTema);
        verse1View = rootView.findViewById(R.id.txtEstrofa1);
        chorus1View = rootView.findViewById(R.id.txtCoro1);
        verse2View = rootView.findViewById(R.id.txtEstrofa2);
        verse3View = rootView.findViewById(R.id.txtEstrofa3);
        verse4View = rootView.findViewById(R.id.txtEstrofa4);
        verse5View = rootView.findViewById(R.id.txtEstrofa5);
        verse6View = rootView.findViewById(R.id.txtEstrofa6);
        verse7View = rootView.findViewById(R.id.txtEstrofa7);
        verse8View = rootView.findViewById(R.id.txtEstrofa8);
        chorus2View = rootView.findViewById(R.id.txtCoro2);
        chorus3View = rootView.findViewById(R.id.txtCoro3);
        chorus4View = rootView.findViewById(R.id.txtCoro4);

        chorusTitle1View = rootView.findViewById(R.id.txtTitleCoro);
        chorusTitle2View = rootView.findViewById(R.id.txtTitleCoro2);
        chorusTitle3View = rootView.findViewById(R.id.txtTitleCoro3);
        chorusTitle4View = rootView.findViewById(R.id.txtTitleCoro4);

        verseTitle2View = rootView.findViewById(R.id.txtTitleVerse2);
        verseTitle3View = rootView.findViewById(R.id.txtTitleVerse3);
        verseTitle4View = rootView.findViewById(R.id.txtTitleVerse4);
        verseTitle5View = rootView.findViewById(R.id.txtTitleVerse5);
        verseTitle6View = rootView.findViewById(R.id.txtTitleVerse6);
        verseTitle7View = rootView.findViewById(R.id.txtTitleVerse7);
        verseTitle8View = rootView.findViewById(R.id.txtTitleVerse8);

        // The preferences are read on every view creation, so a language change takes effect the
        // next time the page's view is built.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE);
        language = sharedPreferences.getString("Language", "es");

        // The English path also rewrites the chorus and verse headings, while the Spanish path
        // leaves them as the layout inflates them.
        if (language.equals("en")) {

            loadEnglishText();
            loadEnglishTitles();
        }else {
            loadSpanishText();
        }

        // A separate preferences file, read through the activity, holds the look settings. Every
        // flag defaults to false, so with nothing saved, each view keeps the colour, size and font
        // from the layout.
        SharedPreferences prefs = getActivity().getSharedPreferences("DatosSetting", Context.MODE_PRIVATE);

        boolean color_dark_light = prefs.getBoolean("Color_Dark_Light", false);
        boolean color_1 = prefs.getBoolean("Color_1", false);
        boolean color_2 = prefs.getBoolean("Color_2", false);
        boolean color_3 = prefs.getBoolean("Color_3", false);
        boolean color_4 = prefs.getBoolean("Color_4", false);

        boolean font_size_1 = prefs.getBoolean("FontSize1", false);
        boolean font_size_2 = prefs.getBoolean("FontSize2", false);
        boolean font_size_3 = prefs.getBoolean("FontSize3", false);

        boolean font_2 = prefs.getBoolean("Font2", false);
        boolean font_3 = prefs.getBoolean("Font3", false);
        boolean font_4 = prefs.getBoolean("Font4", false);

        // An else-if chain, so the first true flag wins and the dark setting has top priority. For
        // example, with Color_2 and Color_4 both true, the title gets colorTitleCanto_tema_2. Only
        // the title view is recoloured.
        if(color_dark_light){

            titleView.setTextColor(getResources().getColor(R.color.colorTitleCantoDark));

        }else if(color_1){

            titleView.setTextColor(getResources().getColor(R.color.colorTitleCanto_tema_1));

        }else if(color_2){

            titleView.setTextColor(getResources().getColor(R.color.colorTitleCanto_tema_2));

        }else if(color_3){


            titleView.setTextColor(getResources().getColor(R.color.colorTitleCanto_tema_3));

        }else if(color_4){

            titleView.setTextColor(getResources().getColor(R.color.colorAccent_4));
        }

        // Sizes are given in scaled pixels, the unit setTextSize(float) uses. Only the first true
        // flag applies; for example, FontSize3 gives a 28 title, a 24 theme and 28 body text.
        // Headings are never resized.
        if(font_size_1){

            titleView.setTextSize(22F);
            themeView.setTextSize(16F);

            verse1View.setTextSize(16F);
            chorus1View.setTextSize(16F);
            verse2View.setTextSize(16F);
            verse3View.setTextSize(16F);
            verse4View.setTextSize(16F);
            verse5View.setTextSize(16F);
            verse6View.setTextSize(16F);
            verse7View.setTextSize(16F);
            verse8View.setTextSize(16F);
            chorus2View.setTextSize(16F);
            chorus3View.setTextSize(16F);
            chorus4View.setTextSize(16F);

        }else if(font_size_2){

            titleView.setTextSize(22F);
            themeView.setTextSize(18F);

            verse1View.setTextSize(22F);
            chorus1View.setTextSize(22F);
            verse2View.setTextSize(22F);
            verse3View.setTextSize(22F);
            verse4View.setTextSize(22F);
            verse5View.setTextSize(22F);
            verse6View.setTextSize(22F);
            verse7View.setTextSize(22F);
            verse8View.setTextSize(22F);
            chorus2View.setTextSize(22F);
            chorus3View.setTextSize(22F);
            chorus4View.setTextSize(22F);

        }else if(font_size_3){

            titleView.setTextSize(28F);
            themeView.setTextSize(24F);

            verse1View.setTextSize(28F);
            chorus1View.setTextSize(28F);
            verse2View.setTextSize(28F);
            verse3View.setTextSize(28F);
            verse4View.setTextSize(28F);
            verse5View.setTextSize(28F);
            verse6View.setTextSize(28F);
            verse7View.setTextSize(28F);
            verse8View.setTextSize(28F);
            chorus2View.setTextSize(28F);
            chorus3View.setTextSize(28F);
            chorus4View.setTextSize(28F);
        }

        // All three typefaces are loaded on every call, whichever font flag is set.
        Typeface indieFlower = ResourcesCompat.getFont(getContext(), R.font.indie_flower);
        Typeface dancingScript = ResourcesCompat.getFont(getContext(), R.font.dancingscript_regular);
        Typeface shareTechMono = ResourcesCompat.getFont(getContext(), R.font.share_tech_mono);

        // Unlike the colour and size checks, these are separate if statements. With several font
        // flags true, each block runs in turn and the last one wins: Font4 overrides Font3, which
        // overrides Font2. Heading views keep the layout typeface.
        if(font_2){

            titleView.setTypeface(indieFlower);
            themeView.setTypeface(indieFlower);

            verse1View.setTypeface(indieFlower);
            chorus1View.setTypeface(indieFlower);
            verse2View.setTypeface(indieFlower);
            verse3View.setTypeface(indieFlower);
            verse4View.setTypeface(indieFlower);
            verse5View.setTypeface(indieFlower);
            verse6View.setTypeface(indieFlower);
            verse7View.setTypeface(indieFlower);
            verse8View.setTypeface(indieFlower);
            chorus2View.setTypeface(indieFlower);
            chorus3View.setTypeface(indieFlower);
            chorus4View.setTypeface(indieFlower);
        }

        if(font_3){

            titleView.setTypeface(dancingScript);
            themeView.setTypeface(dancingScript);

            verse1View.setTypeface(dancingScript);
            chorus1View.setTypeface(dancingScript);
            verse2View.setTypeface(dancingScript);
            verse3View.setTypeface(dancingScript);
            verse4View.setTypeface(dancingScript);
            verse5View.setTypeface(dancingScript);
            verse6View.setTypeface(dancingScript);
            verse7View.setTypeface(dancingScript);
            verse8View.setTypeface(dancingScript);
            chorus2View.setTypeface(dancingScript);
            chorus3View.setTypeface(dancingScript);
            chorus4View.setTypeface(dancingScript);
        }

        if(font_4){

            titleView.setTypeface(shareTechMono);
            themeView.setTypeface(shareTechMono);

            verse1View.setTypeface(shareTechMono);
            chorus1View.setTypeface(shareTechMono);
            verse2View.setTypeface(shareTechMono);
            verse3View.setTypeface(shareTechMono);
            verse4View.setTypeface(shareTechMono);
            verse5View.setTypeface(shareTechMono);
            verse6View.setTypeface(shareTechMono);
            verse7View.setTypeface(shareTechMono);
            verse8View.setTypeface(shareTechMono);
            chorus2View.setTypeface(shareTechMono);
            chorus3View.setTypeface(shareTechMono);
            chorus4View.setTypeface(shareTechMono);
        }

        // Hide empty sections together with their headings
        if(titleView.getText().toString().equals("")){

            // The view ends up GONE, so it takes no space and the sections below move up.
            titleView.setVisibility(View.INVISIBLE);
            titleView.setVisibility(View.GONE);

        }

        // The test is an exact match with the empty string, so text made only of spaces or line
        // breaks counts as filled and stays visible. An empty chorus also hides its heading.
        if(chorus1View.getText().toString().equals("")){

            chorus1View.setVisibility(View.INVISIBLE);
            chorus1View.setVisibility(View.GONE);

            chorusTitle1View.setVisibility(View.GONE);

        }

        // Verse 1 has no heading view, so only the text is hidden here.
        if(verse1View.getText().toString().equals("")){

            verse1View.setVisibility(View.INVISIBLE);
            verse1View.setVisibility(View.GONE);
        }

        // Verses 2 to 8 follow the same pattern: the verse text and its numbered heading are
        // hidden together.
        if(verse2View.getText().toString().equals("")){

            verse2View.setVisibility(View.INVISIBLE);
            verse2View.setVisibility(View.GONE);
            verseTitle2View.setVisibility(View.GONE);
        }

        if(verse3View.getText().toString().equals("")){

            verse3View.setVisibility(View.INVISIBLE);
            verse3View.setVisibility(View.GONE);

            verseTitle3View.setVisibility(View.GONE);
        }

        if(verse4View.getText().toString().equals("")){

            verse4View.setVisibility(View.INVISIBLE);
            verse4View.setVisibility(View.GONE);

            verseTitle4View.setVisibility(View.GONE);
        }

        if(verse5View.getText().toString().equals("")){

            verse5View.setVisibility(View.INVISIBLE);
            verse5View.setVisibility(View.GONE);

            verseTitle5View.setVisibility(View.GONE);
        }

        if(verse6View.getText().toString().equals("")){

            verse6View.setVisibility(View.INVISIBLE);
            verse6View.setVisibility(View.GONE);

            verseTitle6View.setVisibility(View.GONE);
        }

        if(verse7View.getText().toString().equals("")){

            verse7View.setVisibility(View.INVISIBLE);
            verse7View.setVisibility(View.GONE);

            verseTitle7View.setVisibility(View.GONE);
        }

        if(verse8View.getText().toString().equals("")){

            verse8View.setVisibility(View.INVISIBLE);
            verse8View.setVisibility(View.GONE);

            verseTitle8View.setVisibility(View.GONE);
        }

        if(chorus2View.getText().toString().equals("")){

            chorus2View.setVisibility(View.INVISIBLE);
            chorus2View.setVisibility(View.GONE);

            chorusTitle2View.setVisibility(View.GONE);
        }

        if(chorus3View.getText().toString().equals("")){

            chorus3View.setVisibility(View.INVISIBLE);
            chorus3View.setVisibility(View.GONE);

            chorusTitle3View.setVisibility(View.GONE);
        }

        if(chorus4View.getText().toString().equals("")){

            chorus4View.setVisibility(View.INVISIBLE);
            chorus4View.setVisibility(View.GONE);

            chorusTitle4View.setVisibility(View.GONE);
        }

        // The view returned here is the fully styled one, with empty sections already removed from
        // the layout.
        return rootView;
    }

    /**
     * Fills the page with the Spanish text of the hymn whose number the arguments carry. Views a
     * hymn does not fill keep the layout's empty text, so they are hidden with their headings.
     */
    public void loadSpanishText() {
        // There is no null check here, unlike onCreate, so calling this without fragment arguments
        // throws. A number outside 1 to 5 matches no case and leaves every text view empty, so the
        // emptiness checks later hide them all.
        switch (getArguments().getInt("section_number")) {
            case 1:
                titleView.setText("CANTO DE LA MAÑANA");
                themeView.setText("Tema: Alabanza");
                verse1View.setText("Al despertar el nuevo día\n" +
                        "elevo a Dios mi canción;\n" +
                        "con gozo y con alegría\n" +
                        "le entrego mi corazón.");
                chorus1View.setText("Canta, alma mía, canta al Señor,\n" +
                        "que su bondad nos llena de amor.");
                verse2View.setText("El sol que brilla en la altura\n" +
                        "nos habla de su poder;\n" +
                        "su mano nos guía segura\n" +
                        "de la noche al amanecer.");
                break;
            case 2:
                titleView.setText("LUZ EN EL CAMINO");
                themeView.setText("Tema: Esperanza");
                verse1View.setText("Cuando la noche es oscura\n" +
                        "y no sé por dónde ir,\n" +
                        "una luz serena y pura\n" +
                        "me enseña a seguir.");
                chorus1View.setText("Luz en el camino, luz de paz,\n" +
                        "contigo, Señor, no temo jamás.");
                verse2View.setText("Si tropiezo en la jornada,\n" +
                        "tu mano me alzará;\n" +
                        "la esperanza renovada\n" +
                        "conmigo siempre irá.");
                verse3View.setText("Y al final de la carrera,\n" +
                        "cuando llegue a descansar,\n" +
                        "esa luz que allí me espera\n" +
                        "nunca se ha de apagar.");
                break;
            // Hymn 3 sets no chorus, so chorus 1 and its heading are hidden after loading, and the
            // page shows only the title, theme and two verses.
            case 3:
                titleView.setText("GRATITUD");
                themeView.setText("Tema: Acción de gracias");
                verse1View.setText("Gracias doy por cada día,\n" +
                        "por el pan y por la fe,\n" +
                        "por la mano que me guía\n" +
                        "y el amor que en ti hallé.");
                verse2View.setText("Gracias doy por mis hermanos,\n" +
                        "por la mesa y el hogar;\n" +
                        "con la voz y con las manos\n" +
                        "yo te quiero alabar.");
                break;
            // Hymn 4 fills only verse 1 and chorus 1, so every numbered verse heading from 2 to 8
            // ends up hidden.
            case 4:
                titleView.setText("CORAZÓN SINCERO");
                themeView.setText("Tema: Esperanza");
                verse1View.setText("Un corazón sincero\n" +
                        "te quiero, Dios, ofrecer;\n" +
                        "limpio, humilde y entero,\n" +
                        "dispuesto a obedecer.");
                chorus1View.setText("Toma mi vida, toma mi ser,\n" +
                        "tuyo por siempre quiero ser.");
                break;
            case 5:
                titleView.setText("HACIA EL HOGAR");
                themeView.setText("Tema: Consuelo");
                verse1View.setText("Aunque el camino sea largo\n" +
                        "y cansado esté mi andar,\n" +
                        "sé que al fin de este viaje\n" +
                        "me espera un dulce hogar.");
                chorus1View.setText("Hacia el hogar, hacia el hogar,\n" +
                        "allí mi alma descansará.");
                verse2View.setText("No habrá llanto ni tristeza,\n" +
                        "ni dolor que soportar;\n" +
                        "solo paz y fortaleza\n" +
                        "en aquel dulce hogar.");
                break;
        }
    }

    /**
     * Fills the page with the English text of the hymn whose number the arguments carry.
     */
    public void loadEnglishText() {
        // Uses the same numbering as loadSpanishText, and each case fills the same set of views as
        // its Spanish counterpart, so the same sections are hidden in either language.
        switch (getArguments().getInt("section_number")) {
            case 1:
                titleView.setText("MORNING SONG");
                themeView.setText("Theme: Praise");
                verse1View.setText("When I wake to a new morning\n" +
                        "I lift my song to God above;\n" +
                        "with gladness and rejoicing\n" +
                        "I give my heart in love.");
                chorus1View.setText("Sing, my soul, sing to the Lord,\n" +
                        "for his goodness fills us with love.");
                verse2View.setText("The sun that shines in the heavens\n" +
                        "tells us of his might;\n" +
                        "his hand will guide us safely\n" +
                        "from the darkness to the light.");
                break;
            // Hymn 2 is the only one that uses verse 3, so it alone keeps the "Verse 3" heading
            // visible.
            case 2:
                titleView.setText("LIGHT ON THE PATH");
                themeView.setText("Theme: Hope");
                verse1View.setText("When the night is dark around me\n" +
                        "and I know not where to go,\n" +
                        "a light so calm and gentle\n" +
                        "shows the way that I should go.");
                chorus1View.setText("Light on the path, light of peace,\n" +
                        "with you, Lord, my fears will cease.");
                verse2View.setText("If I stumble on the journey,\n" +
                        "your hand will lift me up;\n" +
                        "my hope made new each morning\n" +
                        "will never give up.");
                verse3View.setText("And when the race is over\n" +
                        "and I come at last to rest,\n" +
                        "the light that waits to greet me\n" +
                        "will shine on, ever blessed.");
                break;
            case 3:
                titleView.setText("GRATITUDE");
                themeView.setText("Theme: Thanksgiving");
                verse1View.setText("Thanks I give for every morning,\n" +
                        "for the bread and for the faith,\n" +
                        "for the hand that guides me daily\n" +
                        "and the love that keeps me safe.");
                verse2View.setText("Thanks I give for all my brothers,\n" +
                        "for the table and the home;\n" +
                        "with my voice and with my hands\n" +
                        "I will praise you, you alone.");
                break;
            case 4:
                titleView.setText("A SINCERE HEART");
                themeView.setText("Theme: Hope");
                verse1View.setText("A heart that is sincere\n" +
                        "is what I bring to you;\n" +
                        "humble, whole and clear,\n" +
                        "ready to be true.");
                chorus1View.setText("Take my life, take all I am,\n" +
                        "yours forever I will stand.");
                break;
            case 5:
                titleView.setText("TOWARDS HOME");
                themeView.setText("Theme: Comfort");
                verse1View.setText("Though the road ahead be long\n" +
                        "and my steps be weary, slow,\n" +
                        "at the end I know a home\n" +
                        "is waiting where I go.");
                chorus1View.setText("Towards home, towards home,\n" +
                        "there my soul will rest.");
                verse2View.setText("There will be no tears or sorrow,\n" +
                        "and no pain for us to bear;\n" +
                        "only peace and strength tomorrow\n" +
                        "in that sweet home over there.");
                break;
        }
    }

    /**
     * Puts English words on the chorus and verse headings, which the layout gives in Spanish.
     */
    public void loadEnglishTitles() {
        // All four chorus headings get the same word with no number, unlike the verse headings.
        chorusTitle1View.setText("Chorus");
        chorusTitle2View.setText("Chorus");
        chorusTitle3View.setText("Chorus");
        chorusTitle4View.setText("Chorus");
        // The array follows verse order from 2 to 8, so index i is labelled i + 2: index 0 gets
        // "Verse 2" and index 6 gets "Verse 8". Headings later hidden as empty are still labelled
        // here.
        TextView[] verseTitles = {verseTitle2View, verseTitle3View, verseTitle4View, verseTitle5View,
                verseTitle6View, verseTitle7View, verseTitle8View};
        for (int i = 0; i < verseTitles.length; i++) {
            verseTitles[i].setText("Verse " + (i + 2));
        }
    }

    /**
     * In the fragment lifecycle this runs before onCreateView, so the view model already holds the
     * index when the page is built.
     */
    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        viewModel = new ViewModelProvider(this).get(HymnViewModel.class);

        // The fallback of 1 applies only when there are no arguments at all. Bundle.getInt returns
        // 0 when arguments exist but lack the key, and that 0 is what reaches the view model.
        int section = 1;

        Bundle arguments = getArguments();

        if (arguments != null) {

            section = arguments.getInt("section_number");
        }

        // The same number is read again from the arguments by the load methods, and they do not
        // get it from the view model.
        viewModel.setIndex(section);
    }
}
