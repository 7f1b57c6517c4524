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
 * Shows one hymn: fills the text views in the stored language, then applies the stored colour,
 * size and typeface choices, and finally collapses any section left without text.
 */
public class HymnFragment extends Fragment {

    public HymnViewModel viewModel;

    public String language;

    public View rootView;
    public TextView titleView, themeView, verse1View, chorus1View, verse2View, verse3View, verse4View, verse5View;
    public TextView verse6View, verse7View, verse8View, chorus2View, chorus3View, chorus4View;
    public TextView chorusTitle1View, chorusTitle2View, chorusTitle3View, chorusTitle4View;
    public TextView verseTitle2View, verseTitle3View, verseTitle4View, verseTitle5View, verseTitle6View, verseTitle7View, verseTitle8View;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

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

        // Any stored value other than "en" takes the Spanish branch, and so does a missing one,
        // since the default is "es".
        SharedPreferences sharedPreferences = l().getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE);
        language = sharedPreferences.getString("Language", "es");

        if (language.equals("en")) {

            loadEnglishText();
            loadEnglishTitles();
        }else {
            loadSpanishText();
        }

        // The display choices are separate boolean flags rather than one value. Several can be
        // true at once, so each block below decides which flag wins.
        SharedPreferences prefs = g().getSharedPreferences("DatosSetting", Context.MODE_PRIVATE);

        boolean color_dark_light = prefs.getBoolean("Color_Dark_Light", false);
        boolean color_1 = prefs.getBoolean("Color_1", false);
        boolean color_2 = prefs.getBoolean("Color_2", false);
        boolean color_3 = prefs.getBoolean("Color_3", false);
        boolean color_4 = prefs.getBoolean("Color_4", false);

        boolean font_size_1 = prefs.getBoolean("FontSize1", false);
        boolean font_size_2 = prefs.getBoolean("FontSize2", false);
        boolean font_size_3 = prefs.getBoolean("FontSize3", false);

        prefs.getBoolean("Font1", false);
        boolean font_2 = prefs.getBoolean("Font2", false);
        boolean font_3 = prefs.getBoolean("Font3", false);
        boolean font_4 = prefs.getBoolean("Font4", false);

        // This is an else-if chain, so the first true flag wins and the dark setting overrides
        // every numbered colour. With no flag set, the title keeps the colour from the layout.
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

        // This is also first-true-wins. The title and the theme get their own sizes while the body
        // views share one. Sizes 1, 2 and 3 give title/theme/body 22/16/16, 22/18/22 and 28/24/28.
        // With no flag set, the layout sizes stay.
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

        // All three typefaces are loaded whatever the choice, so each font block below only has to
        // assign one.
        Typeface indie_flower = ResourcesCompat.getFont(l(), R.font.indie_flower);
        Typeface dancingScript = ResourcesCompat.getFont(l(), R.font.dancingscript_regular);
        Typeface shareTechMono = ResourcesCompat.getFont(l(), R.font.share_tech_mono);

        // These font blocks are plain ifs, not else-ifs. If several flags are true, each later
        // block overwrites the earlier one, so Font4 wins over Font3, and Font3 over Font2. With
        // none of them set, the layout's typeface stays.
        if(font_2){

            titleView.setTypeface(indie_flower);
            themeView.setTypeface(indie_flower);

            verse1View.setTypeface(indie_flower);
            chorus1View.setTypeface(indie_flower);
            verse2View.setTypeface(indie_flower);
            verse3View.setTypeface(indie_flower);
            verse4View.setTypeface(indie_flower);
            verse5View.setTypeface(indie_flower);
            verse6View.setTypeface(indie_flower);
            verse7View.setTypeface(indie_flower);
            verse8View.setTypeface(indie_flower);
            chorus2View.setTypeface(indie_flower);
            chorus3View.setTypeface(indie_flower);
            chorus4View.setTypeface(indie_flower);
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

            // GONE, unlike INVISIBLE, also frees the view's space, so the remaining sections close
            // up with no gaps.
            titleView.setVisibility(View.INVISIBLE);
            titleView.setVisibility(View.GONE);

        }

        // An empty chorus hides its heading too, so no label is left standing over nothing.
        if(chorus1View.getText().toString().equals("")){

            chorus1View.setVisibility(View.INVISIBLE);
            chorus1View.setVisibility(View.GONE);

            chorusTitle1View.setVisibility(View.GONE);

        }

        // Verse 1 has no heading view here, so only its text is hidden. The headings for verses 2
        // to 8 follow the same rule as the choruses.
        if(verse1View.getText().toString().equals("")){

            verse1View.setVisibility(View.INVISIBLE);
            verse1View.setVisibility(View.GONE);
        }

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

        return rootView;
    }

    @Override
    public void b(Bundle bundle) {

        super.b(bundle);

        // The model is scoped to this fragment, so each page keeps its own section.
        viewModel = new ViewModelProvider(this).get(HymnViewModel.class);

        // Section 1 is used when no arguments were passed.
        int section = 1;

        Bundle arguments = this.g;

        if (arguments != null) {

            // If arguments exist but lack "section_number", getInt returns 0, not the default of 1
            // set above.
            section = arguments.getInt("section_number");
        }

        viewModel.setSection(section);
    }
}
