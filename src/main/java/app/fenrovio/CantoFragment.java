/*
 * Shows the title and lyrics of one of sixteen fixed hymns, chosen by the integer stored under
 * ARG_SECTION_NUMBER. onCreate runs first: it gets the fragment's HymnViewModel and hands it the
 * same number. onCreateView then inflates fragment_cantos and binds every text view to a field. It
 * tints the title from the colour flags in the DatosSetting preferences and writes the lyrics
 * through a switch on the number. A final pass collapses each text view whose text matches the
 * empty string, together with its heading view where one exists, so hymns with fewer sections
 * leave no empty blocks.
 */
package app.fenrovio;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import app.common.util.shared.AppUtil;

import com.mirotia.appcraft.himnariolldm.R;

/**
 * Shows one hymn, picked by the integer stored under ARG_SECTION_NUMBER. The title is coloured
 * from saved theme flags, the lyrics for each number are fixed in the switch, and every empty text
 * view is collapsed along with its heading. onCreate passes the same number to the view model and
 * uses 1 when getArguments() is null.
 */
public class CantoFragment extends Fragment {

    /**
     * onCreateView and onCreate both read this key. Changing it in only one place would let the shown
     * lyrics and the model's index drift apart.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * Set in onCreate, which the fragment lifecycle always runs before onCreateView; onCreateView
     * never reads it, so the model and the views share only the argument number.
     */
    public HymnViewModel viewModel;

    /**
     * Bound in onCreateView and written by every case from 1 to 16. It is the only verse view with
     * no heading field, so when it is empty only the text itself is collapsed.
     */
    public TextView verse1View;
    /**
     * Paired with chorusTitle1View, and both collapse together when the chorus is empty. Cases 1
     * and 3 to 15 write it; cases 2 and 16 and the default path leave it with whatever text the
     * inflated layout gives it.
     */
    public TextView chorus1View;

    /**
     * Cases 3 to 15 put stanza 2 and any later stanzas into this one view. Each later stanza
     * follows a blank line, a line with its number and another blank line, instead of using
     * verse3View and the views after it.
     */
    public TextView verse2View;
    /**
     * Written only by case 1, which gives it a real stanza; every other case leaves it with the
     * layout's text.
     */
    public TextView verse3View;
    /**
     * verse4View through verse8View are written only by case 1, which clears them to the empty
     * string. In every other case they keep the layout's text, and the hiding pass acts on that
     * text alone.
     */
    public TextView verse4View;
    public TextView verse5View;
    public TextView verse6View;
    public TextView verse7View;
    public TextView verse8View;

    /**
     * Only case 10 writes this view, and its text carries its own second-chorus label as the first
     * line. chorus3View and chorus4View are never given text anywhere in this class.
     */
    public TextView chorus2View;
    public TextView chorus3View;
    public TextView chorus4View;

    /**
     * Given text by each case from 1 to 16 and tinted by the first true theme flag. A number that
     * reaches default leaves it with the layout's text, and it is collapsed only if that text is
     * empty.
     */
    public TextView titleView;
    /**
     * Bound in onCreateView but never given text, colour or visibility anywhere in this class.
     */
    public TextView themeView;

    /**
     * One heading per chorus. The class never writes their text; it only sets a heading to GONE
     * when the chorus with the same number is empty, so the layout decides how it looks otherwise.
     */
    public TextView chorusTitle1View;
    public TextView chorusTitle2View;
    public TextView chorusTitle3View;
    public TextView chorusTitle4View;

    /**
     * Headings for verses 2 to 8, each hidden only together with its own verse. With no heading
     * for verse 1, the first stanza never has a label that this code can hide.
     */
    public TextView verseTitle2View;
    public TextView verseTitle3View;
    public TextView verseTitle4View;
    public TextView verseTitle5View;
    public TextView verseTitle6View;
    public TextView verseTitle7View;
    public TextView verseTitle8View;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here as well would add it twice. Passing container still lets the
        // root's layout params be read against the parent.
        View rootView = inflater.inflate(R.layout.fragment_cantos, container, false);
        // Every field is bound again on each onCreateView, so after the view is recreated the
        // fields point at the new views. The lookups must finish before the switch and the hiding
        // pass, which use every field except themeView.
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
        // Headings are bound apart from their text views. The hiding pass pairs them by number,
        // for example chorus3View with chorusTitle3View, so renaming or reordering these ids must
        // keep each pair matched.
        chorusTitle1View = rootView.findViewById(R.id.txtTitleCoro);
        chorusTitle2View = rootView.findViewById(R.id.txtTitleCoro2);
        chorusTitle3View = rootView.findViewById(R.id.txtTitleCoro3);
        chorusTitle4View = rootView.findViewById(R.id.txtTitleCoro4);
        verseTitle2View  = rootView.findViewById(R.id.txtTitleVerse2);
        verseTitle3View  = rootView.findViewById(R.id.txtTitleVerse3);
        verseTitle4View  = rootView.findViewById(R.id.txtTitleVerse4);
        verseTitle5View  = rootView.findViewById(R.id.txtTitleVerse5);
        verseTitle6View  = rootView.findViewById(R.id.txtTitleVerse6);
        verseTitle7View  = rootView.findViewById(R.id.txtTitleVerse7);
        verseTitle8View  = rootView.findViewById(R.id.txtTitleVerse8);

        //Recuperando los datos guardados
        SharedPreferences preferences = getActivity().getSharedPreferences("DatosSetting", Context.MODE_PRIVATE);

        // All five flags default to false, so with nothing saved the title keeps the colour the
        // layout sets. The if-else chain below tests dark first and then blue, yellow, purple and
        // pink in that order, so only the first true flag takes effect. For example, dark and blue
        // both true gives colorTitleCantoDark, and blue with pink gives colorTitleCanto_tema_1.
        boolean dark = preferences.getBoolean("Color_Dark_Light", false );
        boolean blue = preferences.getBoolean("Color_1", false );
        boolean yellow = preferences.getBoolean("Color_2", false );
        boolean purple = preferences.getBoolean("Color_3", false );
        // pink maps to the colorAccent_4 resource, while blue, yellow and purple map to the
        // colorTitleCanto_tema_ resources 1, 2 and 3.
        boolean pink = preferences.getBoolean("Color_4", false );

        //establecer el color seleccionado en la fuente del título
        if(dark)
            titleView.setTextColor(getResources().getColor(R.color.colorTitleCantoDark));
        else if(blue)
            titleView.setTextColor(getResources().getColor(R.color.colorTitleCanto_tema_1));
        else if(yellow)
            titleView.setTextColor(getResources().getColor(R.color.colorTitleCanto_tema_2));
        else if(purple)
            titleView.setTextColor(getResources().getColor(R.color.colorTitleCanto_tema_3));
        else if(pink)
            titleView.setTextColor(getResources().getColor(R.color.colorAccent_4));


        // Reads the number straight from the arguments with the key onCreate uses, so the lyrics
        // shown and the model's index stay equal. Bundle.getInt returns 0 for a missing key, and
        // 0, like any number outside 1 to 16, falls to default and sets no text.
        switch (getArguments().getInt(ARG_SECTION_NUMBER))
        {
            // The only case that fills three separate verse views, and the only one that clears
            // verse4View to verse8View. It leaves chorus2View to chorus4View as the layout gives
            // them.
            case 1:
                titleView.setText("BENDITA VOZ DE DIOS");
                verse1View.setText("Bendita voz de Dios que escuché en mi corazón,\n" +
                        "Que me decía: Hay Varón de Dios.\n" +
                        "En grande dolor  tú lo aceptarás, porque el Apóstol\n" +
                        "Samuel Joaquín, en mis brazos ya está,\n" +
                        "Y tú amarás al Apóstol Naasón,\n" +
                        "Porque yo lo envío para consolación.\n" );

                // Written between verse 1 and verse 2 here, but where the chorus appears on screen
                // depends on the order of the views in the layout, not on the order of these
                // calls.
                chorus1View.setText("///Bienvenido/// Varón de Dios,\n" +
                        "///Bienvenido/// con amor a nuestro corazón.\n" +
                        "///Bienvenido/// Varón de Dios.\n" +
                        "Así ha dicho Jehová:\n" +
                        "El tiempo del Apóstol Naasón Joaquín, es ya.\n");

                verse2View.setText("Cuando Él entró, los ministros del pueblo\n" +
                        "Y toda su iglesia clamamos a una voz:\n" +
                        "Usted es el Apóstol que Dios nos ha enviado\n" +
                        "Y lo ha manifestado en nuestro corazón.\n" +
                        "Y hoy lo confirmamos que Apóstol es de Dios,\n" +
                        "Porque ya le amamos en nuestro corazón.\n");

                verse3View.setText("Siempre a su lado, fieles estaremos,\n" +
                        "Porque su elección nos ha consolado.\n" +
                        "Curó nuestro dolor, quitó nuestra aflicción,\n" +
                        "Porque es el enviado con autoridad;\n" +
                        "Dios ha contestado a nuestro clamor\n" +
                        "Y se ha manifestado en su Elección.\n");

                // Clearing these five views to the empty string is what lets the hiding pass
                // collapse verses 4 to 8 and their headings for this hymn. If these calls were
                // dropped, those views would keep the layout's text.
                verse4View.setText("");
                verse5View.setText("");
                verse6View.setText("");
                verse7View.setText("");
                verse8View.setText("");

                // Without this break, control would fall into case 2 and overwrite the title and
                // verse1View with the next hymn.
                break;
            // Writes only the title and verse1View. All three stanzas and the closing lines go
            // into that one view, with the numbers 2 and 3 on lines of their own, and chorus1View
            // and verse2View are left as the layout gives them.
            case 2:
                titleView.setText("BENDITO EL QUE VIENE");
                verse1View.setText("//iHosanna!, ihosanna!, ihosanna!\n" +
                        "iBendito el que viene en el nombre del Señor! //\n" +
                        "Naasón Joaquín, Siervo del Dios Altísimo\n" +
                        "Y Apóstol de Jesucristo,\n" +
                        "Por la voluntad divina damos gracias al Señor.\n" +
                        "Seremos fieles a tu santa Elección,\n" +
                        "Porque Dios te ha enviado para nuestra salvación,\n" +
                        "//Por eso damos// Gloria al Señor;\n" +
                        "Le damos gracias al Dios Eterno,\n" +
                        "Por su gran bondad.\n" +
                        "\n" +
                        "2\n" +
                        "\n" +
                        "Dios te bendiga, oh santo Padre en la fe.\n" +
                        "Hoy tus hijos que Dios te ha dado,\n" +
                        "Nuestro corazón te damos con amor y lealtad.\n" +
                        "Que Dios te guarde, muchos años te conceda\n" +
                        "Con salud y fortaleza para nuestra salvación.\n" +
                        "//Por eso damos// Gloria al Señor;\n" +
                        "Le damos gracias al Dios Eterno, por su gran bondad.\n" +
                        "\n" +
                        "3\n" +
                        "\n" +
                        "Prosperidad y grandes triunfos obtendrás,\n" +
                        "El Señor te lo ha prometido,\n" +
                        "Siempre estará contigo, santo Apóstol del Señor.\n" +
                        "Tu pueblo te ama y estaremos a tu lado,\n" +
                        "Porque eres el enviado para nuestra salvación.\n" +
                        "//Por eso damos// Gloria al Señor;\n" +
                        "Le damos gracias al Dios Eterno, por su gran bondad.\n" +
                        "iHosanna!, ihosanna!, ihosanna!\n" +
                        "iBendito el que viene en el nombre del Señor!\n" +
                        "Naasón Joaquín, gran Apóstol del Señor.\n" );
                break;
            // Follows the pattern of cases 3 to 15: verse1View holds the first stanza, chorus1View
            // holds the chorus, and verse2View holds every remaining stanza.
            case 3:
                titleView.setText("CONOCERLE ES UN HONOR");
                verse1View.setText("Somos testigos de la gloria de Cristo,\n" +
                        "Poder divino del cielo descendió;\n" +
                        "En el Apóstol que Él ha escogido,\n" +
                        "Naasón Joaquín conocerle es un honor.\n" );
                chorus1View.setText("Naasón Joaquín, grande, fuerte y poderoso,\n" +
                        "Por su Elección, aleluyas al Creador;\n" +
                        "Porque su sola presencia nos da gozo,\n" +
                        "En nuestras almas está, Varón de Dios.\n" );
                // Stanza 2 opens the text with no number line; stanzas 3 and 4 follow, each after
                // a blank line, its number and another blank line.
                verse2View.setText("Con el Apóstol Samuel fuimos felices,\n" +
                        "Bellos momentos vivimos junto a Él;\n" +
                        "Otro Apóstol de Dios nos ha tomado,\n" +
                        "Como sus hijos por medio de la fe.\n" +
                        "\n" +
                        "3\n" +
                        "\n" +
                        "Como estuvimos así con su Padre,\n" +
                        "También a Usted damos nuestra lealtad,\n" +
                        "Cumplir los votos que a Dios le prometimos,\n" +
                        "Lo lograremos por su santa oración.\n" +
                        "\n" +
                        "4\n" +
                        "\n" +
                        "Muchas naciones ya fueron conquistadas,\n" +
                        "Pero el Señor a Usted le prometió;\n" +
                        "Santo Elegido, que lo prosperaría,\n" +
                        "Porque es Usted mensajero del amor.\n" );
                break;
            // Here verse2View holds stanzas 2 and 3 only, so it has one number line, where case 3
            // has two.
            case 4:
                titleView.setText("EL ÁNGEL DE LA CONSOLACIÓN");
                verse1View.setText("Somos linaje del Apóstol del Señor, \n" +
                        "Samuel Joaquín nos enseñó a amar a Dios, \n" +
                        "Pues su palabra quedará en mi corazón, \n" +
                        "Seremos fieles a nuestro Padre Naasón. \n" );
                chorus1View.setText("Naasón Joaquín, Siervo de Dios, nuestro Señor lo eligió, \n" +
                        "Su pueblo le recibe hoy con mucho amor, Varón de Dios. \n" );
                verse2View.setText("Usted es el Apóstol de Consolación, \n" +
                        "Catorce de diciembre, Dios manifestó, \n" +
                        "Se oyó una voz que le decía: \n" +
                        "\"Tú serás el que guiará al pueblo a la eternidad' \n" +
                        "\n" +
                        "3\n" +
                        "\n" +
                        "Hoy todos juntos damos gracias al Señor, \n" +
                        "Por concedernos conocer a un gran Varón; \n" +
                        "La obra perfecta está en mi corazón, \n" +
                        "Sea muy bendito, oh Apóstol del Señor.\n" );
                break;
            // verse2View holds stanzas 2 to 4. The escaped double quotes inside the literal show
            // as plain quote marks in the view.
            case 5:
                titleView.setText("EL CONSUELO DE DIOS");
                verse1View.setText("Somos peregrinos y vivimos por fe, \n" +
                        "Fue la enseñanza de un Hombre de Dios, \n" +
                        "Llamado Samuel, era un ángel de amor, \n" +
                        "Que ahora descansa en el seno de Cristo, \n" +
                        "Su amado Señor. \n" );
                chorus1View.setText("La Iglesia lloraba y Dios consoló, \n" +
                        "Pedíamos sus fuerzas y las renovó. \n" +
                        "Abrió puerta al cielo el Apóstol Naasón; \n" +
                        "Ahora nos lleva de su mano con Cristo, \n" +
                        "Hacia el reino de Dios. \n" );
                // A multi-line quotation starts and ends inside stanza 3, so the escaped quotes
                // span several concatenated literals.
                verse2View.setText("Fue amargo el momento que la Iglesia vivió, \n" +
                        "Ocho de diciembre, Dios lo levantó; \n" +
                        "En ese momento una voz se escuchó, \n" +
                        "Era dirigida al Apóstol de Cristo, \n" +
                        "Al Apóstol Naasón.\n" +
                        "\n" +
                        "3\n" +
                        "\n" +
                        "\"Me pides consuelo; si consuelo serás, \n" +
                        "Un muy grande pueblo tus ojos verán; \n" +
                        "Tu razón y mente no imaginarán \n" +
                        "La prosperidad y el gran crecimiento \n" +
                        "Que tu pueblo tendrá\".\n" +
                        "\n" +
                        "4\n" +
                        "\n" +
                        "Muchas bendiciones se nos pronosticó, \n" +
                        "Lo dijo un Apóstol: Sois hijos de Dios; \n" +
                        "Y así confirmara al Apóstol Naasón, \n" +
                        "En esa mañana de aquel gran llamamiento \n" +
                        "Al Apóstol de Dios.\n" );
                break;
            // The chorus here and in case 3 is one block in chorus1View; any repeat marks inside
            // the text are shown as typed.
            case 6:
                titleView.setText("EL GRAN APÓSTOL");
                verse1View.setText("Naciones, tribus y lenguas, \n" +
                        "A Usted se unirán, \n" +
                        "Apóstol elegido, \n" +
                        "Sus hijos firmes van, \n" +
                        "Oíd a mi Enviado, \n" +
                        "Naasón Joaquín es Él. \n" );
                chorus1View.setText("//Firmes vamos a luchar, firmes vamos a triunfar; \n" +
                        "Nadie podrá opacar, su Elección ha de brillar, \n" +
                        "Junto a Usted, Varón glorioso, \n" +
                        "La Iglesia triunfa ya// \n" );
                verse2View.setText("Jamás habrá derrotas, \n" +
                        "Oíste a Dios decir, \n" +
                        "Así verá los triunfos, \n" +
                        "Quien luche junto a ti, \n" +
                        "Unidos avanzamos, \n" +
                        "Inmensa Comunión.\n" +
                        "\n" +
                        "3\n" +
                        "\n" +
                        "Potente nuestro estandarte siempre ha de ondear, \n" +
                        "Luchando y avanzando, firmes vamos a triunfar; \n" +
                        "Seguro se haya el aprisco, \n" +
                        "Junto a Usted, Varón de guerra, \n" +
                        "Es el tiempo aceptable, de victorias y de triunfos, \n" +
                        "En la Iglesia del Señor.\n" );
                break;
            // verse1View gets a long single stanza of eleven lines, and verse2View gets stanzas 2
            // and 3.
            case 7:
                titleView.setText("EL GRAN CONSOLADOR");
                verse1View.setText("Habitaba en mi corazón una tristeza infinita, \n" +
                        "Mi ser rogaba al Padre que mitigara el dolor; \n" +
                        "Mi alma clamaba por el consuelo. \n" +
                        "Aquel día que vi partir mi Maestro al cielo. \n" +
                        "Elevaba mi rostro al Creador, buscando su paz divina, \n" +
                        "Mas nadie sabía cuán grande era la bendición \n" +
                        "Que a su Iglesia le aguardaba, \n" +
                        "Pues el misterio de Dios aún no se revelaba. \n" +
                        "Llegó entonces el momento sagrado, \n" +
                        "Estremecido me vi al ser su nombre anunciado: \n" +
                        "Naasón, Apóstol, es de Jehová el enviado. \n" );
                chorus1View.setText("Varón de Dios, Naasón, Has prendido ya mi corazón, \n" +
                        "Mi Señor te envió a nosotros Como bálsamo divino; \n" +
                        "Has convertido el inmenso dolor \n" +
                        "En la más hermosa esperanza. \n" +
                        "Y diré: Soy fiel testigo de esta santa revelación, \n" +
                        "Apóstol de Jesucristo Naasón, Eres tú para este pueblo \n" +
                        "El gran Consolador. \n" );
                verse2View.setText("Fueron millones de almas, así como la mía, \n" +
                        "Que sintieron ese día imponente llamarada, \n" +
                        "Cuando el velo quitó mi Dios, esa gloriosa mañana. \n" +
                        "\n" +
                        "3\n" +
                        "\n" +
                        "Y tu hermoso corazón ya revestido de gracia \n" +
                        "No podía contener lo que Dios te platicaba. \n" +
                        "Nos compartiste el mensaje que tiene a mi alma cautivada.\n " +
                        "\"¿Por qué vienes a mí pidiendo la consolación?\" \n" +
                        "Si ahora eres tú el Enviado con el mensaje de Cristo. \n" +
                        "\"Sobre tus manos derramo hoy, \n" +
                        "Santo ungüento de bella paz. \n" +
                        "Ve y bríndale a mis hijos gozo, dicha y solaz\" \n" +
                        "Apóstol de Jesucristo Naasón. \n" +
                        "El Creador te ha prometido aún mayor prosperidad, \n" +
                        "Sea Él quien me afirme con la más grande lealtad.\n" );
                break;
            // Same layout as case 3 but with only stanzas 2 and 3 in verse2View.
            case 8:
                titleView.setText("EN MI ALMA HAY UNA BENDICIÓN");
                verse1View.setText("En mi alma hay una bendición \n" +
                        "Porque Cristo mi vida transformó; \n" +
                        "Un regalo muy grande Dios me dio, \n" +
                        "Recibir al Apóstol del Señor. \n" );
                chorus1View.setText("iAleluya! Damos gracias al Señor, \n" +
                        "Por la obra que hizo en mi corazón, \n" +
                        "De creer en su santo Embajador, \n" +
                        "Su Apóstol, llamado Naasón Joaquín. \n" );
                verse2View.setText("Al mirarle, Apóstol del Señor, \n" +
                        "Mi alma ligada a Usted quedó; \n" +
                        "Grande gozo sintió mi corazón \n" +
                        "Contemplar su hermoso resplandor.\n" +
                        "\n" +
                        "3\n" +
                        "\n" +
                        "Su hermosura y belleza sin igual \n" +
                        "Resplandece más que la luz del sol; \n" +
                        "Su mirada me inunda de valor \n" +
                        "Porque Cristo vive en su corazón.\n" );
                break;
            // Each literal line ends with a space before the newline, which the view keeps as
            // trailing whitespace.
            case 9:
                titleView.setText("ENVIADO ERES DE DIOS");
                verse1View.setText("Cuando sola caminaba, \n" +
                        "A mi lado un resplandor vi descender; \n" +
                        "Y sentí una fortaleza, \n" +
                        "Pues tu presencia estaba junto a mí. \n" );
                chorus1View.setText("Enviado eres de Dios, nos cuidas con amor, \n" +
                        "Eres la luz que alumbra mi existir; \n" +
                        "Doy gracias al Señor, hoy en su pueblo estoy, \n" +
                        "Yo creo en ti, porque mi guía eres tú.\n" );
                verse2View.setText("Cuando escucho tu palabra, \n" +
                        "Alimento a mi ser es para mí; \n" +
                        "Das a mi alma fortaleza, \n" +
                        "Mi vida llenas de amor y bendición.\n" +
                        "\n" +
                        "3\n" +
                        "\n" +
                        "Hoy le pido a mi Cristo, \n" +
                        "Que me ayude a serte fiel, Apóstol de Dios; \n" +
                        "Porque la obra más perfecta, \n" +
                        "Ha hecho en mi alma, de aceptar tu Elección.\n" );
                break;
            // The only case that writes chorus2View as well as chorus1View. Because that text is
            // not empty, the hiding pass leaves chorus2View and chorusTitle2View as the layout has
            // them for this hymn alone.
            case 10:
                titleView.setText("HERMOSA MANIFESTACIÓN");
                verse1View.setText("Quiero cantar a Dios con todo el corazón, \n" +
                        "De cómo Cristo hizo así su obra en mí; \n" +
                        "Creer en un Varón de Dios, qué hermosa bendición, \n" +
                        "Es una llama que arde en mi corazón. \n" );
                chorus1View.setText("Él es el Ángel que mi Dios mandó a la Tierra, \n" +
                        "Su nombre es Naasón Joaquín, Siervo de Dios, \n" +
                        "Él es su santo Embajador y un gran consolador, \n" +
                        "Y con su amor nos va llevando a su mansión. \n" +
                        "Seguro voy con Él hacia la vida eterna, \n" +
                        "Pues tiene Él autoridad y gran poder, \n" +
                        "Su mano no nos dejará, al cielo Él nos llevará \n" +
                        "Y gozaremos por toda la eternidad. \n" );
                verse2View.setText("Es para mí la más hermosa bendición, \n" +
                        "El aceptarlo como Apóstol de Dios; \n" +
                        "Porque la obra es de Dios, porque Él lo permitió, \n" +
                        "Por eso canto de alegría, iGloria a Dios! \n" +
                        "\n" +
                        "3\n" +
                        "\n" +
                        "Su pueblo hoy alegre da gloria al Señor, \n" +
                        "Porque anhelaba ver la manifestación; \n" +
                        "Es la respuesta que el Señor reveló al Siervo de Dios: \n" +
                        "'La obra perfecta yo haré en el corazón \n" );
                // The second-chorus label is the first line of the text itself, so the screen may
                // show it next to whatever chorusTitle2View displays.
                chorus2View.setText("2º CORO \n" +
                        "Misericordia, nuestro Dios ha demostrado, \n" +
                        "Pues El oyó nuestra oración de corazón, \n" +
                        "Naasón Joaquín, Varón de Dios, \n" +
                        "Nombre de gran bendición, \n" +
                        "Por su Elección, vida tenemos ante Dios. \n" +
                        "Prosperidad y bendición ha derramado, \n" +
                        "Pues la promesa del Señor se cumple hoy, \n" +
                        "De toda lengua y nación se oirá la gran canción. \n" +
                        "iAleluya por su santa Elección! \n" +
                        "iHosanna!, ihosanna, en lo alto! iGloria a Dios!\n" );
                break;
            // The verses here are longer blocks of eleven or more lines, still split as verse1View
            // for the first stanza and verse2View for stanzas 2 and 3.
            case 11:
                titleView.setText("LA ELECCIÓN DE MI AMADO");
                verse1View.setText("La vida del Apóstol del Señor, \n" +
                        "Agradable es delante del Creador; \n" +
                        "Se complace todo el tiempo en su labor, \n" +
                        "Se alegra contemplando su amor \n" +
                        "Y sus cuidados para el pueblo que mi Cristo le entregó. \n" +
                        "En perfecta administración divina Guía al pueblo del Señor, \n" +
                        "Nos protege, nos sustenta Y nos anima con palabras de amor, \n" +
                        "Y nos dice que a pesar del sufrimiento \n" +
                        "Él nos seguirá cuidando y tomados \n" +
                        "De su mano, nos guiará por el sendero \n" +
                        "Que mi Cristo le mostró. \n" );
                chorus1View.setText("iOh!, qué hermoso es creer en la Elección \n" +
                        "De Naasón Joaquín, Apóstol, Siervo amado de mi Dios. \n" +
                        "iOh! cuán bello es recibir su Evangelio, \n" +
                        "Revelado por mi Cristo para nuestra salvación. \n" +
                        "En mi amado se alegra hoy mi alma, \n" +
                        "Contemplando la grandeza de su santa Elección; \n" +
                        "Si amado es por Dios y por mi Cristo, \n" +
                        "iCuánto más será mi amado, el Apóstol del Señor! \n" );
                verse2View.setText("Del cielo es su santa Elección, \n" +
                        "Es mi Cristo quien habita en mi Señor, \n" +
                        "Y Dios mismo es quien habla en su voz, \n" +
                        "Voz hermosa que exhorta con amor, \n" +
                        "Aconsejando sabiamente a la Iglesia del Señor. \n" +
                        "Es su vida esa oración continua que se eleva al Creador, \n" +
                        "Pide al Padre nos perdone toda falta y nos dé su bendición. \n" +
                        "Y es por eso que apartarme de mi amado \n" +
                        "Nunca podré en la vida, \n" +
                        "Pues mi Cristo nos ha unido con el vínculo perfecto, \n" +
                        "Que es su santa Elección. \n" +
                        "\n" +
                        "3\n" +
                        "\n" +
                        "Hoy quiero ofrecer esta canción, \n" +
                        "Expresando lo que hay en mi corazón, \n" +
                        "Que si vivo es por la santa oración \n" +
                        "Que eleva mí amado al Creador, \n" +
                        "Y cual Incienso sube al cielo, perfumando al Señor. \n" +
                        "Es mi amado a quien Dios ha elegido para darme salvación; \n" +
                        "Ricos dones de los cielos ha traído el Apóstol del Señor, \n" +
                        "Y la gracia de mi Dios nos administra, \n" +
                        "Hermoseando a la Iglesia con ornato distinguido, \n" +
                        "Para entregarla a Cristo cuando vuelva el Salvador.\n" );
                break;
            // Stanzas 2 to 4 go into verse2View, and several lines of stanza 2 are a quotation
            // held in escaped double quotes.
            case 12:
                titleView.setText("LA GLORIA SEA A DIOS");
                verse1View.setText("Cuando estaba Él orando, clamándole al Señor \n" +
                        "Para que le consolara en su grande aflicción; \n" +
                        "Cual correr de muchas aguas un estruendo se escuchó \n" +
                        "Y en aquella habitación la voz de Dios se oyó. \n" );
                chorus1View.setText("iAleluya! la gloria sea a Dios. \n" +
                        "iAleluva! por su hermosa Elección, \n" +
                        "\"Es el día, tu tiempo se llegó\". \n" +
                        "Naasón Joaquín, Apóstol y Siervo del Señor. \n" );
                verse2View.setText("\"Tu destino es este pueblo, al que yo te entrego hoy, \n" +
                        "También yo soy tu destino, ya no temas, aquí estoy; \n" +
                        "Tu trabajo será grande, habrá mucha bendición, \n" +
                        "Yo lo prometí a tu padre, fiel Apóstol del Señor” \n" +
                        "\n" +
                        "3\n" +
                        "\n" +
                        "Hubo manifestaciones que Dios quiso regalar \n" +
                        "A los santos de este pueblo que Él quiso abarcar; \n" +
                        "Ya la Iglesia está de fiesta y demuestra su adhesión \n" +
                        "Porque Dios hizo la obra en su noble corazón. \n" +
                        "\n" +
                        "4\n" +
                        "\n" +
                        "A tu lado siempre iremos, prometemos al Señor, \n" +
                        "Nunca nos apartaremos, porque Ungido eres de Dios; \n" +
                        "Nuestro corazón se alegra y da glorias al Señor \n" +
                        "Pues te dio el Apostolado, para nuestra salvación.\n" );
                break;
            // Stanza 1 ends inside an escaped quotation, so the closing quote mark and the period
            // sit in the same literal.
            case 13:
                titleView.setText("NARDO, JUSTICIA Y GLORIA");
                verse1View.setText("Un estruendo majestuoso se escuchó, \n" +
                        "Aquel día en que el amor de Dios se vio; \n" +
                        "Ministerio tan glorioso que Dios manifestó, \n" +
                        "Un gran hombre nuestro corazón miró, \n" +
                        "Lleno de poder, de gloria y de honor, \n" +
                        "El consuelo que a su Iglesia Dios le dio, \n" +
                        "\"Es Naasón mi Escogido, a quien amé, \n" +
                        "Es mi Siervo, por el cual hombres daré\". \n" );
                chorus1View.setText("Nardo de Justicia y de Gloria es \n" +
                        "El olor que hoy se percibe por doquier, \n" +
                        "Su Elección a mi alma dio un motivo, una razón, \n" +
                        "De hoy decir: Naasón, Apóstol es de Dios. \n" );
                verse2View.setText("Una llama en mi alma se encendió, \n" +
                        "Con tan sólo escuchar su hermosa voz, \n" +
                        "Que nos dijo: Soy de ustedes, también lo es mi amor; \n" +
                        "Es un gozo indescriptible el que Dios \n" +
                        "A su pueblo da por este gran Varón, \n" +
                        "Hoy cantamos gloria a Dios, porque le envió, \n" +
                        "Nuestras almas hoy proclaman su Elección, \n" +
                        "Pues la obra de Dios es al corazón. \n" +
                        "\n" +
                        "3\n" +
                        "\n" +
                        "Es hermoso contemplar a este Varón, \n" +
                        "Pues la gloria del Señor en Él está, \n" +
                        "Y también le revistió de justicia y de poder. \n" +
                        "La gloriosa majestad que Dios le dio, \n" +
                        "En el mundo no tendrá comparación, \n" +
                        "Porque sólo puro es su corazón, \n" +
                        "Y a su lado no habrá ningún temor, \n" +
                        "Porque de su mano vamos hasta Sion.\n" );
                break;
            // Shorter hymn: four-line verses and a three-line chorus, with stanzas 2 and 3 in
            // verse2View.
            case 14:
                titleView.setText("NUESTRO CONSUELO");
                verse1View.setText("Hoy queremos cantar al Eterno Señor, \n" +
                        "Porque en su gran bondad nuestro ruego escuchó; \n" +
                        "Una voz poderosa de los cielos se oyó: \n" +
                        "\"Tú eres mi Elegido, tu destino soy Yo\". \n" );
                chorus1View.setText("iGloria al Señor! Tú y yo somos testigos de esta gran bendición, \n" +
                        "Conocemos al hombre elegido por Dios, \n" +
                        "Conocemos su nombre, gran Apóstol Naasón.\n" );
                verse2View.setText("Fue muy grande el dolor por la separación, \n" +
                        "No sabía el plan del Dios de la Creación; \n" +
                        "No tardó mucho tiempo la respuesta de Dios, \n" +
                        "Tras amarga tristeza, el consuelo llegó. \n" +
                        "\n" +
                        "3\n" +
                        "\n" +
                        "Qué glorioso sentir hay en el corazón, \n" +
                        "Se halla firme la fe de los hijos de Dios; \n" +
                        "Con el brazo en alto levantamos la voz: \n" +
                        "En el alma llevamos tu bendita Elección.\n" );
                break;
            // Same pattern as case 3, with eight-line stanzas and stanzas 2 and 3 packed into
            // verse2View.
            case 15:
                titleView.setText("TU DESTINO SOY YO");
                verse1View.setText("Cuán perfecto el misterio de nuestro Dios, \n" +
                        "Que desde antes del tiempo Él planeó \n" +
                        "Para el pueblo que tuvo a bien rescatar, \n" +
                        "Sus Ungidos al frente, mandó. \n" +
                        "En momento de grande necesidad, \n" +
                        "Nuestro Dios el consuelo mandó \n" +
                        "Y a un hombre llamado Naasón Joaquín, \n" +
                        "Con potente voz se dirigió: \n" );
                chorus1View.setText("\"Naasón, tu destino soy yo\" iGloria a Dios! \n" +
                        "Que en el sol y en el cielo manifestó; \n" +
                        "Mi alma lo entendió, fue su voluntad, \n" +
                        "A Naasón Joaquín por Apóstol llamar, \n" +
                        "Ya su pueblo hoy le recibió iAleluya! \n" +
                        "Es la obra perfecta de nuestro Dios \n" +
                        "Naasón Joaquín es Siervo de Dios, \n" +
                        "He aquí su tiempo ha llegado hoy. \n" );
                verse2View.setText("Esa esencia agradable al corazón, \n" +
                        "Ese brillo y calor de su ser, \n" +
                        "Esa fuerza que engendra con sólo hablar, \n" +
                        "Es de Dios un divino poder. \n" +
                        "Cuando Cristo en Él se manifestó, \n" +
                        "Un estruendo abrió mi corazón, \n" +
                        "El dolor y aflicción han quedado atrás, \n" +
                        "El aprisco seguro ya está. \n" +
                        "\n" +
                        "3\n" +
                        "\n" +
                        "Como ejército en orden la Iglesia está, \n" +
                        "Porque al frente va su capitán,) \n" +
                        "Es promesa de Dios que a través de Él \n" +
                        "A su pueblo ha de multiplicar. \n" +
                        "Su llamado resuena en el corazón: \n" +
                        "Firmes y adelante marchad, \n" +
                        "Porque al fin de esta lid se coronará, \n" +
                        "El que a Cristo sirvió sin cesar.\n" );
                break;
            // Like case 2, this writes only the title and verse1View, which holds all three
            // stanzas with number lines between them; chorus1View and verse2View are left
            // untouched.
            case 16:
                titleView.setText("UN APÓSTOL CUIDA DE MÍ");
                verse1View.setText("Usted me cuida con todo su amor, \n" +
                        "Protege mi alma, me infunde valor, \n" +
                        "Su hermosa sonrisa tan llena de amor, \n" +
                        "Me da fortaleza en momentos de dolor, \n" +
                        "Y en sus brazos, oh Padre, me siento feliz, \n" +
                        "Porque Dios envió a un Apóstol a cuidar de mí. \n" +
                        "\n" +
                        "2\n" +
                        "\n" +
                        "Usted me enseña a tener fe y valor, \n" +
                        "También a confiar siempre en el Señor, \n" +
                        "Y a obedecer la palabra de Dios \n" +
                        "Y guía mi camino en la adversidad. \n" +
                        "Y yo sé que hay peligros que no puedo ver, \n" +
                        "Mas Dios envió a un Apóstol a cuidar de mí.\n" +
                        "\n" +
                        "3\n" +
                        "\n" +
                        "Usted me enseña a vivir con amor, \n" +
                        "También a buscar sólo el reino de Dios, \n" +
                        "Con todo su amor, su cuidado y bondad \n" +
                        "Usted siempre pide por mí en su oración, \n" +
                        "Y por tanto amor yo quiero agradecerle, \n" +
                        "Pues Dios envió a un Apóstol. \n" +
                        "Sí, es un gran Apóstol quien cuida de mí.\n" );
                break;
            // A number with no case, including 0 from a missing key, changes no text. Every view
            // then keeps the layout's text and the hiding pass judges visibility from that alone.
            default:
        }

        //Escondo todos los TextView que no tienen nada escrito
        if(AppUtil.textEquals(titleView, ""))
        {
            // The two calls leave the view GONE; the INVISIBLE set just before is replaced at
            // once. GONE also frees the view's space in the layout, where INVISIBLE would keep a
            // blank gap.
            titleView.setVisibility(View.INVISIBLE);
            titleView.setVisibility(View.GONE);
        }

        // Hiding the heading with an empty first chorus keeps a hymn without a chorus from showing
        // a stray chorus label.
        if(AppUtil.textEquals(chorus1View, ""))
        {
            chorus1View.setVisibility(View.INVISIBLE);
            chorus1View.setVisibility(View.GONE);
            chorusTitle1View.setVisibility(View.GONE);
        }
        // With no heading field for the first verse, only the text view is collapsed here.
        if(AppUtil.textEquals(verse1View, ""))
        {
            verse1View.setVisibility(View.INVISIBLE);
            verse1View.setVisibility(View.GONE);

        }
        // Each verse and chorus is checked on its own and hidden with the heading of the same
        // number. The checks are independent, so an empty verse2View does not hide verse3View.
        if(AppUtil.textEquals(verse2View, ""))
        {
            verse2View.setVisibility(View.INVISIBLE);
            verse2View.setVisibility(View.GONE);
            verseTitle2View.setVisibility(View.GONE);
        }
        // For case 1 this view has a stanza, so the check leaves verse 3 and its heading alone;
        // for other numbers the result rests on the layout's text.
        if(AppUtil.textEquals(verse3View, ""))
        {
            verse3View.setVisibility(View.INVISIBLE);
            verse3View.setVisibility(View.GONE);
            verseTitle3View.setVisibility(View.GONE);
        }
        // Case 1 cleared verse4View to verse8View, so for that hymn this check and the next four
        // each collapse a verse and its heading.
        if(AppUtil.textEquals(verse4View, ""))
        {
            verse4View.setVisibility(View.INVISIBLE);
            verse4View.setVisibility(View.GONE);
            verseTitle4View.setVisibility(View.GONE);
        }
        if(AppUtil.textEquals(verse5View, ""))
        {
            verse5View.setVisibility(View.INVISIBLE);
            verse5View.setVisibility(View.GONE);
            verseTitle5View.setVisibility(View.GONE);
        }
        if(AppUtil.textEquals(verse6View, ""))
        {
            verse6View.setVisibility(View.INVISIBLE);
            verse6View.setVisibility(View.GONE);
            verseTitle6View.setVisibility(View.GONE);
        }
        if(AppUtil.textEquals(verse7View, ""))
        {
            verse7View.setVisibility(View.INVISIBLE);
            verse7View.setVisibility(View.GONE);
            verseTitle7View.setVisibility(View.GONE);
        }
        if(AppUtil.textEquals(verse8View, ""))
        {
            verse8View.setVisibility(View.INVISIBLE);
            verse8View.setVisibility(View.GONE);
            verseTitle8View.setVisibility(View.GONE);
        }
        // Only case 10 gives chorus2View text; for every other number the outcome depends on the
        // layout's initial text.
        if(AppUtil.textEquals(chorus2View, ""))
        {
            chorus2View.setVisibility(View.INVISIBLE);
            chorus2View.setVisibility(View.GONE);
            chorusTitle2View.setVisibility(View.GONE);
        }
        // chorus3View and chorus4View are never written in this class, so this check and the next
        // act only on the layout's own text.
        if(AppUtil.textEquals(chorus3View, ""))
        {
            chorus3View.setVisibility(View.INVISIBLE);
            chorus3View.setVisibility(View.GONE);
            chorusTitle3View.setVisibility(View.GONE);
        }
        if(AppUtil.textEquals(chorus4View, ""))
        {
            chorus4View.setVisibility(View.INVISIBLE);
            chorus4View.setVisibility(View.GONE);
            chorusTitle4View.setVisibility(View.GONE);
        }
        // The view goes back with text and visibility already settled, and the fragment manager
        // attaches it to container. Nothing else in this class changes these views afterwards.
        return rootView;
    }

    /**
     * Gets this fragment's HymnViewModel from ViewModelProvider, under the default key,
     * then gives it the hymn number. A model that is already stored under that key is reused
     * rather than replaced.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Fragment requires the call to super.onCreate, and it comes before the view model lookup.
        super.onCreate(savedInstanceState);

        // ViewModelProvider(this) scopes the model to this fragment. It outlives configuration
        // changes such as rotation and is cleared only when the fragment is finally destroyed.
        viewModel = new ViewModelProvider(this).get(HymnViewModel.class);
        // When getArguments() is null, the model gets 1, the number of the first hymn in the switch.
        int index = 1;
        // getArguments() is called twice. The null check guards only the bundle itself; a bundle
        // without the key still makes getInt return 0, not the default of 1.
        if (getArguments() != null)
        {
            index = getArguments().getInt(ARG_SECTION_NUMBER);
        }
        // setIndex runs on every onCreate, including after recreation. Fragment arguments are
        // saved and restored, so a reused model is given the same number again.
        viewModel.setIndex(index);

    }
}
