/*
 * Shows one hymn out of a set of twenty, picked by the "section_number" fragment argument, in
 * English or in Spanish. onCreate runs first: it reads the saved language into a field and passes
 * the section number to a HymnViewModel. onCreateView then inflates the layout, finds every text
 * view, tints the title from saved theme flags, and writes the hymn's title, stanzas and choruses
 * through a switch on that same argument. It ends by hiding each checked block whose text is
 * empty. The language field and the argument Bundle are the only state the two callbacks share, so
 * onCreate has to run before onCreateView.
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


import com.mirotia.appcraft.himnariolldm.R;

/**
 * Holds no hymn data except the string literals inside onCreateView. What the screen shows depends
 * on the fragment's arguments, on two SharedPreferences files and on whatever text the layout
 * gives any view that a case leaves unwritten. Recreating the fragment with the same arguments and
 * the same saved settings rebuilds the same screen, because nothing else is read.
 */
public class HymnFragment2 extends Fragment {

    /**
     * Set in onCreate() by the ViewModelProvider lookup there, and null until onCreate() has run.
     */
    public HymnViewModel viewModel;
    /**
     * Holds the tree inflated in onCreateView, which is also the value that method returns. Every
     * TextView field below is looked up inside this tree, so the fields only point at live views
     * after onCreateView has run. Each later call replaces them with the views of a newly inflated
     * tree.
     */
    public View rootView;
    /**
     * "en" selects the English texts in onCreateView, and any other value selects Spanish.
     * Assigned in onCreate(), default "es".
     */
    public String language;

    /**
     * Receives the hymn title in every case of both language branches. It is the only view whose
     * text colour the saved theme flags change. If the section number matches no case, it keeps
     * the text from the layout, and the empty-text check at the end decides whether it stays
     * visible.
     */
    public TextView titleView;
    public TextView themeView;
    /**
     * Holds the first chorus. English section 2 sets it to empty text, so that chorus and its
     * heading get hidden. The Spanish branch writes it in every case except 2. Wherever a case
     * does not write it, its text and therefore its visibility come from the layout.
     */
    public TextView chorus1View;
    /**
     * Every case in both branches writes this view. In Spanish section 4 it carries all four
     * stanzas in one string, with a line holding just the stanza number and blank lines between
     * them. One view can therefore show a whole hymn body, and the higher verse views then have
     * nothing to hold.
     */
    public TextView verse1View;
    /**
     * Holds the second stanza, and it often carries more than one. English sections 8 and 10 and
     * most Spanish cases append the later stanzas to this one string after "3", "4" and so on
     * marker lines. For those hymns the views for stanza 3 and up are left empty or unwritten.
     */
    public TextView verse2View;
    /**
     * The English branch writes this in every case except sections 8 and 10. In the Spanish branch
     * only section 10 writes it. Everywhere else it keeps the layout's text, and that text alone
     * decides whether the block and its heading are hidden.
     */
    public TextView verse3View;
    /**
     * Each English case writes this view and verses 5 to 8, giving the unused ones empty text so
     * that the hide checks remove them. The Spanish branch writes none of these five views, so
     * under Spanish their text and their visibility both come from the layout.
     */
    public TextView verse4View;
    /**
     * Among the English hymns it gets stanza text only in sections 3, 6, 15 and 16. Every other
     * English case sets it to empty text.
     */
    public TextView verse5View;
    /**
     * In English only section 16 gives it stanza text. Every other English case clears it.
     */
    public TextView verse6View;
    /**
     * Every English case sets both this view and verse8View to empty text, so under English both
     * are always hidden, together with their headings.
     */
    public TextView verse7View;
    public TextView verse8View;
    /**
     * Only section 8 and section 10 write it, in both languages. For every other hymn the
     * second-chorus block shows whatever the layout holds, and its heading follows the same
     * empty-text check.
     */
    public TextView chorus2View;
    /**
     * Only Spanish section 10 writes this view. Every other hymn in either language leaves it as
     * the layout gives it.
     */
    public TextView chorus3View;
    public TextView chorus4View;
    /**
     * Heading view over the first chorus. Nothing here sets its text. It is only ever hidden, and
     * that happens when chorus1View's text is empty, so the heading never shows above a missing
     * chorus.
     */
    public TextView chorusTitle1View;
    public TextView chorusTitle2View;
    public TextView chorusTitle3View;
    public TextView chorusTitle4View;
    /**
     * Headings for stanzas 2 to 8. There is no heading field for stanza 1, so verse1View is hidden
     * on its own. Each onCreateView inflates fresh views, so a heading hidden for one hymn does
     * not stay hidden the next time the view is built.
     */
    public TextView verseTitle2View;
    public TextView verseTitle3View;
    public TextView verseTitle4View;
    public TextView verseTitle5View;
    public TextView verseTitle6View;
    public TextView verseTitle7View;
    public TextView verseTitle8View;

    /**
     * Inflates the layout, colours the title from the saved flags, fills the views for the current
     * language and section, then hides each empty block. The hiding checks must come after the
     * switch because they read the text it sets. Run earlier, they would judge the layout's text
     * instead. Requires language and getArguments() to be non-null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_cantos, container, false);

        // All of these lookups have to run before the switch, because the switch writes through
        // these fields, and before the hide checks, because those read the same fields back. Each
        // lookup searches only rootView, so every ID must exist in the fragment_cantos layout for
        // the field to be non-null.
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
        // The chorus and stanza heading views are looked up only so that the hide checks can
        // remove each one together with its block. Nothing in this class writes their text.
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


        // The colour flags live in "DatosSetting", a different file from "LanguageSettings" read
        // in onCreate(). Each flag defaults to false when not saved.
        SharedPreferences preferences = getActivity().getSharedPreferences("DatosSetting", Context.MODE_PRIVATE);

        // The five flags are read again each time the view is created. A theme change saved
        // elsewhere therefore shows up the next time this view is built, not on the screen that is
        // already shown.
        boolean ColorDarkLight = preferences.getBoolean("Color_Dark_Light", false);
        boolean Color_tema1 = preferences.getBoolean("Color_1", false);
        boolean Color_tema2 = preferences.getBoolean("Color_2", false);
        boolean Color_tema3 = preferences.getBoolean("Color_3", false);
        boolean Color_tema4 = preferences.getBoolean("Color_4", false);
        // The chain applies at most one colour: the first true flag wins, in the order
        // Color_Dark_Light, Color_1, Color_2, Color_3, Color_4. For example, with Color_Dark_Light
        // false and both Color_2 and Color_3 true, the title gets colorTitleCanto_tema_2. With all
        // five false no branch runs and the title keeps the colour set in the layout.
        if (ColorDarkLight) {
            titleView.setTextColor(getResources().getColor(R.color.colorTitleCantoDark));

        } else if (Color_tema1) {

            titleView.setTextColor(getResources().getColor(R.color.colorTitleCanto_tema_1));

        } else if (Color_tema2) {

            titleView.setTextColor(getResources().getColor(R.color.colorTitleCanto_tema_2));

        } else if (Color_tema3) {

            titleView.setTextColor(getResources().getColor(R.color.colorTitleCanto_tema_3));

        } else if (Color_tema4) {

            // Color_4 maps to colorAccent_4 rather than to a colorTitleCanto resource. Editing the
            // title colour resources of the other themes therefore does not change the title for
            // this one.
            titleView.setTextColor(getResources().getColor(R.color.colorAccent_4));

        }

        // An exact, case-sensitive match: only the string "en" selects this branch. A stored "EN"
        // or "en-US" falls through to the Spanish texts, just like the default "es".
        if (language.equals("en")){
            // Bundle.getInt returns 0 when the key is absent, and no case handles 0 or any number
            // outside 1 to 20. With such a value no view is written at all, so the screen shows
            // the layout's own texts, filtered only by the empty-text checks at the end.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)){
                // Each English case writes the title and the blocks the hymn uses, then sets the
                // verse views it does not use, up to verse8View, to empty text. Those empty
                // strings are what make the blocks disappear, because the hide checks react only
                // to empty text, not to a block being unused.
                case 1:
                    titleView.setText("OPEN UP YOUR HEARING");
                    verse1View.setText("Open up your hearing; waken up your pious sense,\n" +
                            "Keep His faithful teachings deep within your heart;\n" +
                            "He who soothes the soul ought thou perceive,\n" +
                            "And from Jesus, a treasure you'll receive.");
                    chorus1View.setText("God sent His Apostle, we shall not forget Him,\n" +
                            "For He steeped this world, with spiritual health;\n" +
                            "His memory will always, live within our minds,\n" +
                            "His wise humble teachings, teachings of our God.");
                    verse2View.setText("I am the truest of grape vines; my Father's the laborer,\n" +
                            "Every branch that does not bear fruit in my vineyard, shall be removed;\n" +
                            "We shall guard your words of wisdom,\n" +
                            "We shall be obedient to your voice.");
                    verse3View.setText("He brought a doctrine from heaven, preached with great authority,\n" +
                            "What He's bound on earth, is firmly bound in heaven;\n" +
                            "He has laid a firm foundation,\n" +
                            "In the Church of our Lord.");
                    verse4View.setText("");
                    verse5View.setText("");
                    verse6View.setText("");
                    verse7View.setText("");
                    verse8View.setText("");
                    break;

                // English section 2 has no chorus, so chorus1View is cleared below. The hide
                // checks then remove chorus1View and chorusTitle1View, and the title plus verse1
                // to verse3 with headings 2 and 3 stay on screen.
                case 2:
                    titleView.setText("PRAISE GOD");

                    // The slashes inside the lyrics are shown exactly as written. Nothing here
                    // parses or strips them, and since the string is non-empty the view stays
                    // visible.
                    verse1View.setText("///Praise the Lord/// Praise God in His sanctuary,\n" +
                            "///Praise the Lord/// Praise God in His sanctuary;\n" +
                            "///Praise the Lord/// Praise God, Praise the Lord,\n" +
                            "//Praise the Lord, praise God in His sanctuary//\n" +
                            "///Praise the Lord God/// Praise Him in His mighty heavens,\n" +
                            "///Praise the Lord God/// for His acts of power;\n" +
                            "Praise the Lord God, praise Him for His surpassing greatness.");
                    chorus1View.setText("");
                    verse2View.setText("//////Praise the Lord God////// with sounding trumpet,\n" +
                            "////Praise the Lord God//// praise Him with harp and lyre.");
                    verse3View.setText("//////Praise the Lord God////// with tambourine and dancing,\n" +
                            "//////Praise the Lord God////// praise Him with strings and flute;\n" +
                            "//////Praise the Lord God////// praise Him with clash of cymbals,\n" +
                            "////Praise the Lord God//// praise Him with resounding cymbals.\n" +
                            "///Let everything that has breath praise the Lord God///\n" +
                            "////Hallelujah////");
                    verse4View.setText("");
                    verse5View.setText("");
                    verse6View.setText("");
                    verse7View.setText("");
                    verse8View.setText("");
                    break;

                // English section 3 fills verse1 to verse5 and clears only verse6 to verse8. Five
                // stanza blocks therefore stay visible, with headings 2 to 5 above the later ones.
                case 3:
                    titleView.setText("HALLELUJAH");

                    verse1View.setText("////Hallelujah//// glory and praise. ///");
                    chorus1View.setText("////Glory and praise, Hallelujah//// glory and praise.");
                    verse2View.setText("/To the Lamb of our God who was slain,\n" +
                            "Now is worthy of glory and praise//");
                    verse3View.setText("//To the high priest who is on His throne,\n" +
                            "Full of power and glory and praise//");
                    verse4View.setText("//To the Spirit of God,\n" +
                            "That is always among us: give Glory and praise//");
                    verse5View.setText("//All these three testimonies together,\n" +
                            "Make one: It is Jesus Christ//");
                    verse6View.setText("");
                    verse7View.setText("");
                    verse8View.setText("");
                    break;

                case 4:
                    titleView.setText("BEAUTIFUL ARE YOUR WORDS");

                    verse1View.setText("Beautiful are your words, Aaron, Father of our faith,\n" +
                            "They bring health, happiness, and a reason for living;\n" +
                            "Your only plan was to save and to heal the injured soul,\n" +
                            "I am yours, Come and save us my Lord!");
                    chorus1View.setText("A Tuesday, 6th of April, your name was changed by God,\n" +
                            "A name of blessings, fortune, salvation for my soul;\n" +
                            "You always were so faithful, you bore thousands of trials,\n" +
                            "Your living in our memories, your love and goodness too.");
                    verse2View.setText("Proclaim Hosannas! Let's all together proclaim it,\n" +
                            "Two misfortunate men, were seen in Jericho;\n" +
                            "Christ has freed them from misery, and His pardon He gives,\n" +
                            "Darkness passed, the light is shining on.");
                    verse3View.setText("With palms placed in their hands, all God's people will exclaim,\n" +
                            "Mounted up on a horse, all His virtues He gave;\n" +
                            "All the children and old age also all the youth too,\n" +
                            "Will all say, \"Blessed are you my King!\"");
                    verse4View.setText("");
                    verse5View.setText("");
                    verse6View.setText("");
                    verse7View.setText("");
                    verse8View.setText("");
                    break;

                // Section 5 uses four stanzas and one chorus. verse5 to verse8 are cleared, so
                // headings 5 to 8 disappear with their views.
                case 5:
                    titleView.setText("OH MY BROTHER");

                    verse1View.setText("Oh my brother be welcomed to the battle,\n" +
                            "To the battle where truce is not to be;\n" +
                            "Where the Lord sends all His valiant soldiers,\n" +
                            "They'll prevail through faith in Jesus Christ.");
                    chorus1View.setText("Unto the battle with our faith, we all walk after Him in His steps,\n" +
                            "Until the heavenly place we all arrive;\n" +
                            "Giving the praise to Christ Jesus our King.");
                    verse2View.setText("The invincible sword placed into your hands,\n" +
                            "Carefully with your skill handle your sword;\n" +
                            "You will conquer the crude adversary,\n" +
                            "Through the faith in Christ Jesus my King.");
                    verse3View.setText("Oh ye soldier of Christ fight with much valor,\n" +
                            "In the battle of waving coat of arms;\n" +
                            "Preach the gospel, don't stop, yes announce it,\n" +
                            "Be ye strong when the dragon you fight.");
                    verse4View.setText("Oh you valiant you'll see your forehead girded,\n" +
                            "With a crown and a diadem of gold;\n" +
                            "Singing glories, Hosannas to our King,\n" +
                            "On the clouds He'll come down to take us.");
                    verse5View.setText("");
                    verse6View.setText("");
                    verse7View.setText("");
                    verse8View.setText("");
                    break;

                // Section 6 fills verse1 to verse5 and clears verse6 to verse8, the same shape as
                // section 3.
                case 6:
                    titleView.setText("JESUS IN HIS MISSION");

                    verse1View.setText("Jesus in his mission here on this earth,\n" +
                            "One day with tears so sad in His soul, saw the city.");
                    chorus1View.setText("Oh //Jerusalem//, city of God,\n" +
                            "I cry for you with all of my heart;\n" +
                            "Just as birds care for all their young ones, I bring to you,\n" +
                            "Salvation now to all of your souls.");
                    verse2View.setText("Oh Jerusalem the beauteous who killed the prophets,\n" +
                            "Servants and all those, God sent His people.");
                    verse3View.setText("As a hen who gathers all her children,\n" +
                            "So is the Lord with all of His children: May He shield me.");
                    verse4View.setText("A bright shining church that has risen,\n" +
                            "With one side injured, from spears of evil, from enemies.");
                    verse5View.setText("He who is protected by Christ Jesus,\n" +
                            "Will be found ready, and go with Jesus, up to His home.");
                    verse6View.setText("");
                    verse7View.setText("");
                    verse8View.setText("");
                    break;

                // Section 7 carries long eight-line stanzas in verse1 to verse3 and clears verse4
                // to verse8. Line breaks inside a string only lengthen the view and don't affect
                // the empty-text check.
                case 7:
                    titleView.setText("WHEN WE HAVE CEASED TO EXIST");

                    verse1View.setText("When we have ceased to exist,\n" +
                            "We'll go to a much better place;\n" +
                            "We'll be blissful when we feel,\n" +
                            "We won't return, never again;\n" +
                            "Although I may suffer here,\n" +
                            "I will be joyful with Him there;\n" +
                            "I'll go to glory and not return,\n" +
                            "Never will I return.");
                    chorus1View.setText("A faithful Servant of God, in heaven, Yes!\n" +
                            "I will find, With those who will await for us, hoping to never return;\n" +
                            "All things will be felicity, free from all anguish and all pain,\n" +
                            "I'll go to glory and not return, never, will I return.");
                    verse2View.setText("Joyful I am to meditate, That one day I'll be with Jesus;\n" +
                            "That from this day my song will be, I won't return, never again;\n" +
                            "That place could never be compared, Seeing the Apostle of the Lord;\n" +
                            "He went to glory and will return, Yes, soon, he will return.");
                    verse3View.setText("Not too far off the day will be, When we will sing with Jesus Christ;\n" +
                            "A new celestial song we'll sing, We won't return, never again;\n" +
                            "When I will walk through golden streets, With the anointed of the Lord; He lives in\n" +
                            "glory, and will return, Yes, soon, he will return.");
                    verse4View.setText("");
                    verse5View.setText("");
                    verse6View.setText("");
                    verse7View.setText("");
                    verse8View.setText("");
                    break;

                // English section 8 places stanzas 3 and 4 inside verse2View after marker lines
                // and writes a second chorus to chorus2View. verse3View is not written, so its
                // visibility comes from the layout.
                case 8:
                    titleView.setText("WHEN ALONE AND IN SADNESS");

                    verse1View.setText("When alone and in sadness I was,\n" +
                            "And I lived without hope or any peace;\n" +
                            "I did call on the Savior of souls,\n" +
                            "And the healer of my sickness too.");
                    chorus1View.setText("Alone I did talk to my Jesus,\n" +
                            "Telling him all of my necessities;\n" +
                            "And He took in his arms all my burdens,\n" +
                            "And salvation He gave to my soul.");
                    // This one setText carries stanzas 2, 3 and 4. Each later stanza starts after
                    // a line holding only its number and a blank line, which keeps the numbering
                    // visible inside a single view.
                    verse2View.setText("Through this world I did go without Jesus,\n" +
                            "And despising the love of my Lord;\n" +
                            "Understanding my terrible fault,\n" +
                            "I did seek the forgiveness of God.\n" +
                            "3\n\n" +
                            "Now I'm happy and very delighted,\n" +
                            "Because Jesus my soul He has saved;\n" +
                            "And if sorrows or doubts wear me out,\n" +
                            "I acclaim to my Savoir and Lord.\n" +
                            "4\n\n" +
                            "If you want attain this good fortune,\n" +
                            "And would like to be saved on this day;\n" +
                            "You can follow my most humble counsel,\n" +
                            "And do give all your heart to my Lord");
                    // chorus2View gets text only here and in section 10, in both languages. That
                    // is why its hide check usually judges layout text rather than hymn text.
                    chorus2View.setText("Alone you can talk to my God,\n" +
                            "And tell Him all of your necessities;\n" +
                            "And He'll take in His arms all your burdens,\n" +
                            "Salvation and wellbeing He'll give.");
                    verse4View.setText("");
                    verse5View.setText("");
                    verse6View.setText("");
                    verse7View.setText("");
                    verse8View.setText("");
                    break;

                // Section 9 uses verse1 to verse4 and one chorus, and clears verse5 to verse8.
                case 9:
                    titleView.setText("GOD OF THE HEAVENS");

                    verse1View.setText("God of the heavens come and bless your people,\n" +
                            "All are together in one holy love;\n" +
                            "All are content as they give praise to your name,\n" +
                            "God of the heavens our beautiful Lord.");
                    chorus1View.setText("On this earth we're merely pilgrims, and we are absent from you,\n" +
                            "But we expect you to grace us;\n" +
                            "To be in your kingdom, very close to you.");
                    verse2View.setText("This flock of people who you have elected,\n" +
                            "They were once lost in this world without light;\n" +
                            "Now they have life in the name which is holy,\n" +
                            "King of the heaven our glorious Christ.");
                    verse3View.setText("The vestments that you have gone to prepare us,\n" +
                            "They're brightly shinning with splendorous light;\n" +
                            "You will convey them above in your kingdom,\n" +
                            "Also diadems oh most glorious Lord.");
                    verse4View.setText("This congregation of united people,\n" +
                            "The Holy Spirit of God made it so;\n" +
                            "Before His presence they'll be reunited,\n" +
                            "As they give glories to your name oh Lord.");
                    verse5View.setText("");
                    verse6View.setText("");
                    verse7View.setText("");
                    verse8View.setText("");
                    break;

                // English section 10 follows the same pattern as section 8: stanza 3 goes inside
                // verse2View after a "3" marker, and the second chorus goes to chorus2View.
                // verse3View is left unwritten.
                case 10:
                    titleView.setText("THE PEOPLE VERY LOVED");

                    verse1View.setText("The people very loved by their God,\n" +
                            "That from past times ago, there have been men God's chosen;\n" +
                            "Men with hearts made of fine gold, who obeyed God in full,\n" +
                            "Who have been elected.");
                    chorus1View.setText("In these last days God has sent to us,\n" +
                            "From the heavens to the earth, a great man;\n" +
                            "With such a grand name, Aaron, God has named him so;\n" +
                            "Full of blessing and strength, for the souls who believe Him.");
                    verse2View.setText("The work that is most perfect is believe,\n" +
                            "To accept oh dear Lord, the man you sent to our souls;\n" +
                            "For the world, it is hard to accept,\n" +
                            "To believe oh dear Lord, the man you have chosen.\n" +
                            "3\n\n" +
                            "And my God who with his love did lift a man,\n" +
                            "And rose up on the earth His Holy Apostle;\n" +
                            "In His people He lifted up a man,\n" +
                            "Who was named Samuel Joaquin: A man with great power.");
                    chorus2View.setText("The world continues living foolishly,\n" +
                            "Ignoring the man God sent to us;\n" +
                            "With this holy election, He who comes and is close to this man;\n" +
                            "He will have eternal life, and a place of resting. ");
                    verse4View.setText("");
                    verse5View.setText("");
                    verse6View.setText("");
                    verse7View.setText("");
                    verse8View.setText("");
                    break;

                // Sections 11, 12, 13, 19 and 20 in English all use verse1 to verse3 plus one
                // chorus, and clear verse4 to verse8.
                case 11:
                    titleView.setText("IN GLORY WE SEE");

                    verse1View.setText("In glory we see Paul, the Apostle of God,\n" +
                            "And Aaron Joaquin, the Apostle, united we see them both.");
                    chorus1View.setText("They both are in the allegiance, in the ark that God has made,\n" +
                            "Awaiting for His return, just as He promised us one day.");
                    verse2View.setText("God gave his authority, to Paul and Aaron Joaquin,\n" +
                            "To go preach unto the whole world the good news of salvation.");
                    verse3View.setText("They both are placed in an ark, a cherubim side by side,\n" +
                            "One is the Apostle Paul and the other's Aaron Joaquin.");
                    verse4View.setText("");
                    verse5View.setText("");
                    verse6View.setText("");
                    verse7View.setText("");
                    verse8View.setText("");
                    break;

                case 12:
                    titleView.setText("DO LISTEN, OH MY GOOD LORD");

                    verse1View.setText("Do listen, oh my good Lord,\n" +
                            "The pains of this vile sinner;\n" +
                            "I do suffer many harsh pains,\n" +
                            "Trials the enemy has given me.\n" +
                            "I don't want to follow pathways,\n" +
                            "Of losses, anguish, or hate;\n" +
                            "Wipe away Lord all my crying of my vile heart,\n" +
                            "I'm imploring your forgiveness.");
                    chorus1View.setText("My implorations, hear oh my Lord,\n" +
                            "I want to serve you with all my heart and soul;\n" +
                            "Come to my soul! Soon come to reign!\n" +
                            "What I ask you Father, you can give to my being.");
                    verse2View.setText("Oh Lord I am feeling sadness,\n" +
                            "Tired of my endless battles;\n" +
                            "I have lost all peace in my heart,\n" +
                            "I've not tried to find tranquility.\n" +
                            "I feel so miserable my Lord,\n" +
                            "As cause of all of my sin;\n" +
                            "Consider me oh my Father, in all my soul,\n" +
                            "To be joyful in your love.");
                    verse3View.setText("Christ Jesus, so full of sweetness,\n" +
                            "I adore you, oh my good Lord;\n" +
                            "You are my celestial portion,\n" +
                            "You have brought to me many blessings.\n" +
                            "Do listen Christ to my crying,\n" +
                            "I elevate it with love; Accept it,\n" +
                            "Lord as a fragrance, up to heaven,\n" +
                            "Just as a sweet-scented flower.");
                    verse4View.setText("");
                    verse5View.setText("");
                    verse6View.setText("");
                    verse7View.setText("");
                    verse8View.setText("");
                    break;

                case 13:
                    titleView.setText("THERE IS GREAT JOY");

                    verse1View.setText("There is great joy and also contentment,\n" +
                            "Engraved in my soul for my dear Lord;\n" +
                            "//'Cause I remember that I have been saved,\n" +
                            "Through the man chosen that God sent us//");
                    chorus1View.setText("In this day we commemorate blessings,\n" +
                            "Of when our God had changed your name;\n" +
                            "//Because you heard of this voice that told you:\n" +
                            "Your new name will be Aaron//");
                    verse2View.setText("A morning memorable and blessed,\n" +
                            "Was when you heard the voice of the Lord;\n" +
                            "//Today your children, we all remember,\n" +
                            "So we are joyful in our Lord//");
                    verse3View.setText("He suffered trials throughout His life time,\n" +
                            "For having taught how to save our souls;\n" +
                            "//But your God who has lift you up this day,\n" +
                            "Will always give you comfort and rest//");
                    verse4View.setText("");
                    verse5View.setText("");
                    verse6View.setText("");
                    verse7View.setText("");
                    verse8View.setText("");
                    break;

                // Sections 14, 17 and 18 fill verse1 to verse4 and clear verse5 to verse8. Section
                // 15 goes one further to verse5.
                case 14:
                    titleView.setText("LONG AGO");

                    verse1View.setText("Long ago a child was born, by the will of God,\n" +
                            "With kindness and tenderness,\n" +
                            "His mom cared for him;\n" +
                            "God was guiding Him through the pathways of his love,\n" +
                            "To be his faithful Servant.");
                    chorus1View.setText("Oh, Apostle of God, may God guard you always,\n" +
                            "Faithfully, always serving the Lord;\n" +
                            "As your father Aaron, so you'll be,\n" +
                            "He left you an example, and all of his virtues he gave you;\n" +
                            "He gave you to the Lord, with all of his heart and soul.");
                    verse2View.setText("Aaron was a Servant very loved by the Lord,\n" +
                            "His words were as water to the dry desert lands;\n" +
                            "As his flesh was dying, he did carry a smile,\n" +
                            "Unto the eternity.");
                    verse3View.setText("Struggles the Lord gives you may last many long days,\n" +
                            "But full of God's spirit, he will be guiding you;\n" +
                            "Faithful to His orders follow without delays,\n" +
                            "And He will give you your prize.");
                    verse4View.setText("You're a Prince sent by God in the Church of the Lord,\n" +
                            "All the church does love you as a Servant of God;\n" +
                            "By the Holy order, your are destined to be,\n" +
                            "Servant of Lord Jesus Christ.");
                    verse5View.setText("");
                    verse6View.setText("");
                    verse7View.setText("");
                    verse8View.setText("");
                    break;

                case 15:
                    titleView.setText("OH, OH CHRIST COME LISTEN");

                    verse1View.setText("Oh Christ come listen to my prayer, attend to my clamor,\n" +
                            "I'll only have refuge in you;\n" +
                            "If my heart faints I know that I will only come to you,\n" +
                            "I'll only have refuge in you.");
                    chorus1View.setText("Oh take me to the rock that is higher than me,\n" +
                            "Take me now my Lord, I will follow you;\n" +
                            "Oh take me to the rock that is higher than me,\n" +
                            "I'll only have refuge in you.");
                    verse2View.setText("No matter if I journey to far places on this earth,\n" +
                            "I'll only have refuge in you;\n" +
                            "I will always be thinking that in your kindness I'm safe,\n" +
                            "I'll only have refuge in you.");
                    verse3View.setText("In you I find my strength and courage to walk forward more,\n" +
                            "I'll only have refuge in you;\n" +
                            "The evil doer keeps trying to make me fall down but can't,\n" +
                            "I'll only have refuge in you.");
                    verse4View.setText("In your presence I will abide without disputes or fear,\n" +
                            "I'll only have refuge in you;\n" +
                            "I'll always feel surrounding me, your wings full of love,\n" +
                            "I'll only have refuge in you.");
                    verse5View.setText("I will be always praising you, forever without cease,\n" +
                            "I'll only have refuge in you; On your altar,\n" +
                            "I will pay all my vows to my Lord,\n" +
                            "I'll only have refuge in you.");
                    verse6View.setText("");
                    verse7View.setText("");
                    verse8View.setText("");
                    break;

                // Section 16 is the only English hymn that fills verse1 to verse6. Only verse7 and
                // verse8 are cleared, so this is the one case where heading 6 stays visible.
                case 16:
                    titleView.setText("WHAT DOES IT MEAN?");

                    verse1View.setText("What does it mean? /// This great rumor///\n" +
                            "What does it mean? //This mad rush//\n" +
                            "Who can one day, another too,\n" +
                            "Move the crowds and touch their hearts?\n" +
                            "The people shout in one loud voice,\n" +
                            "Pass you Christ of Nazareth.");
                    chorus1View.setText("//Do pass//pass you Christ of Nazareth,\n" +
                            "///Do pass/// my Lord.");
                    verse2View.setText("Who is to say? ///This Jesus Christ///\n" +
                            "That manifests with//such great pow'r//\n" +
                            "Why when He passed through the city,\n" +
                            "Did they anxiously crowd around?\n" +
                            "After the peoples heard His voice said,\n" +
                            "Pass you Christ of Nazareth.");
                    verse3View.setText("Christ Jesus came ///to suffer here///\n" +
                            "Anguish and zeal// tiredness and thirst//\n" +
                            "And He gave comfort, peace and health,\n" +
                            "How many would have suffered death;\n" +
                            "For this the blind happily heard,\n" +
                            "Pass you Christ of Nazareth.");
                    verse4View.setText("And now He's coming ///The good Lord Christ///\n" +
                            "Ready to make us//very good//\n" +
                            "With love He calls our souls to hear,\n" +
                            "To stay in Him and Him in us.\n" +
                            "He's coming close, do you hear Him?\n" +
                            "Pass you Christ of Nazareth.");
                    verse5View.setText("Those who suffer///trials here///\n" +
                            "Come close and rest and// peace you'll have//\n" +
                            "Those walking so, so far away,\n" +
                            "Of God His grace you'll surely gain;\n" +
                            "If you are tempted He is near,\n" +
                            "Pass you Christ of Nazareth.");
                    verse6View.setText("But if His grace///you do reject///\n" +
                            "His love looks on //with such disdain//\n" +
                            "So sadly you will march behind,\n" +
                            "In vain you will call unto Him;\n" +
                            "But in the end will say a voice,\n" +
                            "Pass you Christ of Nazareth.");
                    verse7View.setText("");
                    verse8View.setText("");
                    break;

                case 17:
                    titleView.setText("SAVE US");

                    verse1View.setText("Save us, oh God, we your servants,\n" +
                            "Those with a victory, coming;\n" +
                            "//Save us// our dear Lord God is with you.");
                    chorus1View.setText("Blessed you when you come in,\n" +
                            "Blessed you when you go out;\n" +
                            "All things you place your hands upon is holy,\n" +
                            "//Blessing of God, Father, Lord//");
                    verse2View.setText("May God's peace reign in all your hearts,\n" +
                            "Those who have come to God's church;\n" +
                            "//This grace// a gift from God in heaven.");
                    verse3View.setText("Peace be with all of my brothers,\n" +
                            "Those who have sanctified their souls;\n" +
                            "//You Saints// through the power of Jesus.");
                    verse4View.setText("With a holy kiss we greet you,\n" +
                            "This through the Lord's Holy Spirit;\n" +
                            "//His Love// is a virtue from heaven.");
                    verse5View.setText("");
                    verse6View.setText("");
                    verse7View.setText("");
                    verse8View.setText("");
                    break;

                case 18:
                    titleView.setText("IF SOMEONE HAS THE UNDERSTANDING");

                    verse1View.setText("If someone has the understanding, they will find the basic knowledge,\n" +
                            "Of the Father, of Jesus, and the Spirit sent from God;\n" +
                            "Combine all three into one, and you'll see it was revealed,\n" +
                            "All these three are actually one.\n" +
                            "While on quicksand some build over, though unstable and unsteady,\n" +
                            "Others on the rock made firm and eternal;\n" +
                            "Some believe in the false doctrines, others in the word of truth,\n" +
                            "In Christ Jesus truth is found.");
                    chorus1View.setText("It is Jesus the truth, the true pathway and the light,\n" +
                            "God in Him, the plenitude of the great divinity.");
                    verse2View.setText(" Some accept the Lord's baptism which is found in the Lord's gospel,\n" +
                            "Baptism, of immersion, to pardon all vile sins;\n" +
                            "Others making rules of man, by tradition without God,\n" +
                            "Baptize in their own ways.\n" +
                            "Christ in Matthew 28, gives the order of baptism,\n" +
                            "This baptism which all persons all will obey;\n" +
                            "For this Acts 2:38, Peter speaks of Christ's baptism,\n" +
                            "And He lets us know the truth.");
                    verse3View.setText("All three Apostles in the Bible, confirm, witnessing the truth,\n" +
                            "Baptism, in the name of our Savior Jesus Christ;\n" +
                            "Three Apostles of the Lord, Peter, John and also Paul,\n" +
                            "They confirm to us this light.\n" +
                            "There are witnesses above, from the heavens shedding light,\n" +
                            "Our Father, His words and, the Spirit of the Lord;\n" +
                            "And this glorious mystery, John declares it to the world,\n" +
                            "All these three are actually one.");
                    verse4View.setText("God's son Jesus Christ is with us, sent from God down to be with us,\n" +
                            "Our Father, in heaven, the Prince of all the peace;\n" +
                            "In beginning there was Word, and the word was with our God,\n" +
                            "And the Word was our dear Lord.\n" +
                            "If someone has the understanding, they will find the basic knowledge,\n" +
                            "Of the Father, of Jesus, and of the Spirit sent from God;\n" +
                            "Combine all three into one, and you'll see it was revealed,\n" +
                            "All these three are actually one.");
                    verse5View.setText("");
                    verse6View.setText("");
                    verse7View.setText("");
                    verse8View.setText("");
                    break;

                case 19:
                    titleView.setText("CHRIST IN GOD");

                    verse1View.setText("Only Jesus Christ in God, and no other does exist,\n" +
                            "Nor in heaven, nor on the earth, nor the bottom of the sea;\n" +
                            "Author of this universe, that which a man came to save,\n" +
                            "And it is Him who's preparing, to come down and judge the world.\n");
                    chorus1View.setText("And the church of Jesus Christ which was established through His name,\n" +
                            "To the one who wants salvation, the door is let wide open;\n" +
                            "You may chose, there's many doors but the others will not prevail,\n" +
                            "And if Jesus finds them open, He will close them in His wrath.");
                    verse2View.setText("Many now deny Lord Jesus, and announce the trinity,\n" +
                            "With their arrogance they speak lies, that in sum are vanity;\n" +
                            "These are all the fraudulent preachers, that deceive humanity,\n" +
                            "That do not adore Christ Jesus, in their Spirits and in truth.");
                    verse3View.setText("His evangel is preached, to all human conscience here,\n" +
                            "Those who will believe in Jesus, may another day not pass;\n" +
                            "In this day there is salvation, that's established by the Lord,\n" +
                            "If the Lord is calling to you, do not make your heart a stone.");
                    verse4View.setText("");
                    verse5View.setText("");
                    verse6View.setText("");
                    verse7View.setText("");
                    verse8View.setText("");
                    break;

                case 20:
                    titleView.setText("YOU'RE THE ONE WHO SAW");

                    verse1View.setText("You're the one who saw the Apostle John,\n" +
                            "Flying about in the heavens;\n" +
                            "With salvation for all the peoples.");
                    chorus1View.setText("To every language, nation, and tribe,\n" +
                            "Messenger, you angel, fly and announce, carrying the unction;\n" +
                            "In this appointed time you are God's election,\n" +
                            "From Zion the Lamb of God will come. ");
                    verse2View.setText("For our salvation, honor we give you,\n" +
                            "You have brought souls to the Lord's church;\n" +
                            "When the work of God, was placed in our souls.");
                    verse3View.setText("You're the one who saw the Apostle John,\n" +
                            "You brought to all peoples the blessing;\n" +
                            "A treasure so rich from the Lord's word.");
                    verse4View.setText("");
                    verse5View.setText("");
                    verse6View.setText("");
                    verse7View.setText("");
                    verse8View.setText("");
                    break;

            }

        }else {
            // Every language value other than "en" ends up here, including the default "es" and
            // any unexpected stored string. These cases never clear a view. Most hymns put every
            // stanza after the second into verse2View with number markers, and any view a case
            // skips keeps its inflated text.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                // Spanish section 1 writes the title, verse1, chorus1 and verse2, with stanza 3
                // appended inside verse2View after a "3" marker line.
                case 1:
                    titleView.setText("ABRE TU OÍDO");
                    verse1View.setText("Abre tu oído, tu sentido espiritual,\n" +
                            "Guarda sus consejos en tu corazón;\n" +
                            "Apercíbete al encantador,\n" +
                            "Y de Cristo tendrás tu galardón.\n");
                    chorus1View.setText("Nunca olvidemos que hay un mensajero, \n" +
                            "Que inunda la Tierra, de esta gran salud;\n" +
                            "Vive en nuestra mente su enseñanza siempre,\n" +
                            "Sus consejos sabios, consejos de Dios.\n");
                    verse2View.setText("Yo soy la vid verdadera, \n" +
                            "Mi Padre es el labrador;\n" +
                            "Todo pámpano que en mí no lleva fruto,\n" +
                            "Será cortado.\n" +
                            "Guardaremos su palabra,\n" +
                            "Nos sujetaremos a su voz.\n\n" +
                            "3\n\n" +
                            "Tiene doctrina del cielo, predicada con poder,\n" +
                            "Con la autoridad que Dios le ha concedido;\n" +
                            "Él ha puesto el fundamento,\n" +
                            "De la iglesia del Señor.\n");
                    break;

                // Only the title and verse1View are written. The whole hymn, with its parts
                // separated by lines of asterisks, sits in that one view, while chorus1View and
                // the other verse views are left as the layout gives them.
                case 2:
                    titleView.setText("ALABAD A DIOS");

                    verse1View.setText("///Alabad/// a Dios en su santuario;\n" +
                            "///Alabad/// a Dios en su santuario; ///Alabad///\n" +
                            "A Dios, alabad a Dios,\n" +
                            "//Alabad a Dios en su santuario// ///Alabadle///\n" +
                            "Por sus proezas, alabadle conforme\n" +
                            "A la muchedumbre de su grandeza.\n\n" +
                            "*****\n\n" +
                            "//////Alabadle////// a son de bocina;\n" +
                            "////Alabadle//// con salterio y arpa.\n\n" +
                            "*****\n\n" +
                            "//////Alabadle////// con adufe y flauta;\n" +
                            "///////Alabadle/////// con cuerdas y órgano,\n" +
                            "///////Alabadle/////// con címbalos resonantes;\n" +
                            "////Alabadle//// con címbalos de júbilo.\n" +
                            "///Todo lo que respira alabe a Dios/// ////Aleluya////\n");
                    break;

                // Stanzas 2 to 5 all go into verse2View with markers "3", "4" and "5" between
                // them, after verse1 and a one-line chorus.
                case 3:
                    titleView.setText("ALELUYA PREZ Y LOOR");

                    verse1View.setText("////Aleluya//// Prez y loor,\n" +
                            "////Aleluya//// Prez y loor\n");
                    chorus1View.setText("///Prez y loor, Aleluya///\n" +
                            "Prez y loor.\n");
                    verse2View.setText("//El Cordero que fue inmolado,\n" +
                            "Es digno de Prez y loor//\n\n" +
                            "3\n\n" +
                            "//Al anciano que está en el trono,\n" +
                            "De gloria,\n" +
                            "Prez y loor//\n\n" +
                            "4\n\n" +
                            "//Al Espíritu Santo que está\n" +
                            "Entre nosotros:\n" +
                            "Prez y loor//\n\n" +
                            "5\n\n" +
                            "//Estos tres testimonios\n" +
                            "Concuerdan en uno:\n" +
                            "Es Cristo Jesús//\n");
                    break;

                // Here all four stanzas go into verse1View, with markers "2" to "4". No chorus
                // view is written, so the chorus block depends on the layout.
                case 4:
                    titleView.setText("BELLAS SON PADRE AARÓN");

                    verse1View.setText("Bellas son padre Aarón, tus palabras de vida,\n" +
                            "Traen salud y razón y grande alegría;\n" +
                            "Tu misión fue salvar y curar el alma herida,\n" +
                            "Tuyo soy ¡ven, sálvanos Señor!\n\n" +
                            "2\n\n" +
                            "Un martes seis de abril, su nombre le cambió\n" +
                            "Nombre de bendición para mi salvación;\n" +
                            "Fue firme en su camino, mil pruebas soportó,\n" +
                            "Hoy vive en nuestra mente ¡su amor y su bondad!\n\n" +
                            "3\n\n" +
                            "¡Hosanna en las alturas! Clamaban a una voz,\n" +
                            "Dos hombres en desgracia, vistos en Jericó,\n" +
                            "Jesús los ha curado y su perdón les dio,\n" +
                            "Se fueron las tinieblas, ¡resplandeció la luz!\n\n" +
                            "4\n\n" +
                            "Con palmas en sus manos, el pueblo le aclamó,\n" +
                            "Montado en un pollino, virtudes impartió;\n" +
                            "Los viejos y los niños, los jóvenes también,\n" +
                            "Siguiéndole decían: ¡bendito seas mi Rey!\n");
                    break;

                // Sections 5, 9, 14, 17 and 18 each put stanzas 2 to 4 into verse2View, using "3"
                // and "4" markers.
                case 5:
                    titleView.setText("BIENVENIDO SEAS");

                    verse1View.setText("Bienvenido seas, oh hermano,\n" +
                            "De la guerra sin tregua vencedor;\n" +
                            "De Jehová los soldados valientes,\n" +
                            "Triunfarán por la fe en Jesús.\n");
                    chorus1View.setText("A la batalla por la fe,\n" +
                            "Caminaremos de él en pos,\n" +
                            "Hasta llegar a la patria celestial,\n" +
                            "Dando loor a Jesús nuestro Rey.\n");
                    verse2View.setText("La espada invencible en tus manos,\n" +
                            "Manejar con destreza has podido,\n" +
                            "Humillando al cruel enemigo,\n" +
                            "Por la fe en Jesucristo, mi Rey.\n\n" +
                            "3\n\n" +
                            "Soldado de Cristo pelea con valor,\n" +
                            "La guerra se enciende hondeando el blasón,\n" +
                            "Evangelio predica, no calles, pregona,\n" +
                            "Atalaya valiente, batiendo al dragón.\n\n" +
                            "4\n\n" +
                            "Ceñida tu frente verás, oh valiente,\n" +
                            "Corona y diadema al fin llevarás;\n" +
                            "Cantando victorias hosannas al Rey,\n" +
                            "Viniendo en las nubes levanta a su grey.\n");
                    break;

                // Section 6 places stanzas 2 to 5 in verse2View, and section 15 does the same.
                // Only verse1, chorus1 and verse2 are written.
                case 6:
                    titleView.setText("CRISTO EN SU MISIÓN");

                    verse1View.setText("Cristo en su misión,\n" +
                            "Aquí en la tierra,\n" +
                            "Un día lloraba y contemplaba,\n" +
                            "La gran ciudad.\n");
                    chorus1View.setText("Oh //Jerusalén// ciudad de Sion,\n" +
                            "Llora por ti hoy mi corazón;\n" +
                            "Como el ave al hijo le da siempre protección,\n" +
                            "Vine yo a traerte salvación.\n");
                    verse2View.setText("¡Oh Jerusalén la hermosa!\n" +
                            "La que ha matado,\n" +
                            "A cuantos te ha enviado,\n" +
                            "El Dios de Abraham.\n\n" +
                            "3\n\n" +
                            "Quiero siempre protegerte\n" +
                            "Bajo mi manto,\n" +
                            "Y al Dios, que es Santo,\n" +
                            "Darte a conocer.\n\n" +
                            "4\n\n" +
                            "Una Iglesia floreciente\n" +
                            "Hoy ha nacido,\n" +
                            "Del lado herido\n" +
                            "Por lanza cruel.\n\n" +
                            "5\n\n" +
                            "El que viene protegido\n" +
                            "Por Jesucristo,\n" +
                            "Se encuentra listo\n" +
                            "Para ir a Sion.\n");
                    break;

                // Sections 7, 11, 12, 13, 19 and 20 write verse1, chorus1 and a verse2 that also
                // holds stanza 3 after a "3" marker.
                case 7:
                    titleView.setText("CUANDO DEJEMOS DE EXISTIR");

                    verse1View.setText("Cuando dejemos de existir,\n" +
                            "Iremos a un lugar mejor;\n" +
                            "Do gozaremos al sentir,\n" +
                            "No regresar nunca jamás.\n" +
                            "Aunque yo sufra mucho aquí, \n" +
                            "He de gozar allá con Él, \n" +
                            "Yendo a la gloria sin regresar, \n" +
                            "Nunca sin regresar. \n");
                    chorus1View.setText("Un fiel Siervo del Señor \n" +
                            "Encontraremos allí, \n" +
                            "Con los que nos esperarán \n" +
                            "Deseando no regresar; \n" +
                            "Todo será felicidad, \n" +
                            "Libre de angustia y dolor. \n" +
                            "Ir a la gloria sin regresar \n" +
                            "Nunca, sin regresar. \n");
                    verse2View.setText("Soy tan feliz al meditar, \n" +
                            "Que un día estaré con mi Jesús, \n" +
                            "Que desde hoy será mi canción: \n" +
                            "No regresar nunca jamás. \n" +
                            "Aquello no es de comparar, \n" +
                            "Viendo al Apóstol del Señor; \n" +
                            "Él fue a la gloria y volverá \n" +
                            "Pronto, sí volverá.\n\n" +
                            "3\n\n" +
                            "No muy lejano el día estará, \n" +
                            "Cuando entonemos con Jesús, \n" +
                            "El nuevo canto celestial, \n" +
                            "No regresar nunca jamás. \n" +
                            "Cuando por calles de oro iré, \n" +
                            "Con el Ungido del Señor, \n" +
                            "Vive en la gloria y volverá \n" +
                            "Pronto, Sí volverá.\n");
                    break;

                // Mirrors English section 8 in shape: stanzas 2 to 4 go in verse2View, and the
                // second chorus goes in chorus2View.
                case 8:
                    titleView.setText("CUANDO SOLO Y TRISTE");

                    verse1View.setText("Cuando solo y triste me vi \n" +
                            "Y consuelo y paz no encontré, \n" +
                            "Aclamé al que salva las almas \n" +
                            "Y al cuerpo le da sanidad. \n");
                    chorus1View.setText("A solas hablé con mi Cristo, \n" +
                            "Le mostré toda mi necesidad, \n" +
                            "Y tomando en sus manos mis cargas, \n" +
                            "Salvación a mi alma le dio. \n");
                    verse2View.setText("Por el mundo vagué yo sin Cristo \n" +
                            "Despreciando el amor del Señor, \n" +
                            "Comprendiendo mi falta terrible, \n" +
                            "Yo busqué el perdón del Señor.\n\n" +
                            "3\n\n" +
                            "Hoy me siento feliz y gozoso \n" +
                            "Porque Cristo mi alma salvó, \n" +
                            "Y si penas o dudas me agobian, \n" +
                            "Siempre aclamo a mi Salvador. \n\n" +
                            "4\n\n" +
                            "Si tú quieres tener ésta dicha \n" +
                            "Y hoy mismo salvo quieres ser,\n" +
                            "Sigue ahora mi humilde consejo \n" +
                            "Y entrégale a Cristo tu ser. \n");
                    chorus2View.setText("A solas habla con mi Cristo, \n" +
                            "Cuéntale toda tu necesidad, \n" +
                            "Y llévale todas tus cargas, \n" +
                            "Salvación y salud te dará.\n");
                    break;

                case 9:
                    titleView.setText("DIOS DE LOS CIELOS");

                    verse1View.setText("Dios de los cielos bendice a tu pueblo, \n" +
                            "Todos unidos en un santo amor, \n" +
                            "Todos contentos alaban tu nombre, \n" +
                            "Dios de los cielos, bendito Señor. \n");
                    chorus1View.setText("Aquí somos peregrinos, vamos ausentes de ti, \n" +
                            "Pero esperamos tu gracia \n" +
                            "De estar en tu reino, muy cerca de ti.\n");
                    verse2View.setText("Este rebaño que tú has elegido \n" +
                            "De lo perdido, del mundo sin luz, \n" +
                            "Hoy tiene vida por tu santo nombre \n" +
                            "Rey de los cielos, glorioso Jesús. \n\n" +
                            "3\n\n" +
                            "Las vestiduras que tú has preparado \n" +
                            "Que resplandecen brillantes de luz, \n" +
                            "Allá en tu reino serán impartidas, \n" +
                            "También diademas, glorioso Jesús.\n\n" +
                            "4\n\n" +
                            "Este conjunto de pueblos unidos \n" +
                            "Por el Espíritu Santo de Dios, \n" +
                            "En tu presencia se verán reunidos \n" +
                            "Glorificando tu nombre, oh Señor.\n");
                    break;

                // The only case that writes chorus3View, and the only Spanish case that writes
                // verse3View. It alternates stanza and chorus across six separate views: verse1,
                // chorus1, verse2, chorus2, verse3, chorus3.
                case 10:
                    titleView.setText("EL PUEBLO MUY AMADO");

                    verse1View.setText("El pueblo muy amado de Dios \n" +
                            "Desde tiempos atrás tiene sus escogidos, \n" +
                            "Varones de gran corazón, obedientes a Dios, \n" +
                            "Han sido elegidos.\n");
                    chorus1View.setText("En las lluvias tardías Dios mandó \n" +
                            "De los cielos a la tierra un Varón \n" +
                            "Con un grande nombre, \n" +
                            "Aarón, Dios así le llamó, \n" +
                            "Nombre de bendición, para todas las almas.\n");
                    verse2View.setText("Y Dios que es tan bueno tuvo a bien \n" +
                            "Levantar de la tierra a su Apóstol \n" +
                            "Y en su pueblo otro Apóstol levantó \n" +
                            "Llamado Samuel Joaquín, Varón poderoso \n");
                    chorus2View.setText("Cincuenta años Dios le concedió \n" +
                            "En su santo Ministerio de amor \n" +
                            "Cuidó de la Iglesia \n" +
                            "Fue fiel a su santa misión \n" +
                            "Y el Señor le llamó a su eterno descanso.\n");
                    verse3View.setText("La obra más perfecta esta es \n" +
                            "De creer con amor al que Dios ha enviado \n" +
                            "Al mundo duro le es creer, recibir y aceptar \n" +
                            "Al Ungido de Cristo \n");
                    chorus3View.setText("En este tiempo de gracia y bondad \n" +
                            "El Señor nos dio a un consolador \n" +
                            "Envió a su Apóstol, Naasón lleno de potestad \n" +
                            "Con amor y verdad nos dirige a Cristo.\n");
                    break;

                case 11:
                    titleView.setText("EN GLORIA DE LA ELECCIÓN");

                    verse1View.setText("En gloria de la Elección, envió nuestro Salvador; \n" +
                            "Apóstoles de la gracia, para la Restauración.\n");
                    chorus1View.setText("Están ellos en la alianza del plan de la salvación, \n" +
                            "Esperando su venida así como Él ofreció.\n");
                    verse2View.setText("Aarón y Samuel Joaquín, descansan bajo el altar; \n" +
                            "Cumplieron su Ministerio, triunfantes con Cristo están.\n\n" +
                            "3\n\n" +
                            "Apóstol Naasón Joaquín, tiene la autorización; \n" +
                            "De predicar en el mundo las nuevas de salvación.\n");
                    break;

                case 12:
                    titleView.setText("ESCUCHA MI BUEN SEÑOR");

                    verse1View.setText("Escucha mi buen Señor \n" +
                            "Los ayes de un pecador, \n" +
                            "Duras penas mi alma sufrió, \n" +
                            "Pruebas que puso el tentador, \n" +
                            "No quiero seguir la senda \n" +
                            "De angustia y de perdición, \n" +
                            "Enjuga Señor, el llanto de este vil ser, \n" +
                            "Que te pide perdón. \n");
                    chorus1View.setText("Oye Señor mi petición, \n" +
                            "Quiero servirte con todo el corazón, \n" +
                            "Ven a mi ser pronto a reinar, \n" +
                            "Lo que yo te pido a ti, tú lo puedes dar.\n");
                    verse2View.setText("Dios mío me siento triste, \n" +
                            "Cansado de batallar; \n" +
                            "He perdido la paz de mi ser, \n" +
                            "No he podido hallar tranquilidad.\n" +
                            "Me siento muy miserable, \n" +
                            "A causa de mi pecar, \n" +
                            "Concédeme oh Dios amado, \n" +
                            "La dicha inmensa de gozar tu amor.\n\n" +
                            "3\n\n" +
                            "Jesús, qué dulce nombre, \n" +
                            "Tú eres mi adoración; \n" +
                            "Eres tú mi porción celestial, \n" +
                            "Que has traído a mi ser bendición. \n" +
                            "Escucha Jesús el llanto, \n" +
                            "Que elevo con gran amor, \n" +
                            "Acéptalo como ofrenda, \n" +
                            "Como perfume de una bella flor.\n");
                    break;

                case 13:
                    titleView.setText("GRANDE ALEGRÍA");

                    verse1View.setText("Grande alegría y contentamiento, \n" +
                            "Hay en mi alma por el Señor, \n" +
                            "// Es que recuerdo que fui salvado, \n" +
                            "Por el enviado que Dios mandó //\n");
                    chorus1View.setText("En esta fecha conmemoramos \n" +
                            "Cuando su nombre Dios le cambió, \n" +
                            "// Pues él oía que le decía: \n" +
                            "Ahora tu nombre será Aarón / / \n");
                    verse2View.setText("Fue una mañana muy memorable \n" +
                            "Cuando escuchara la voz de Dios, \n" +
                            "// Y hoy sus hijos lo recordamos, \n" +
                            "Para gozarnos en el Señor // \n\n" +
                            "3\n\n" +
                            "Mucho sufriera toda su vida, \n" +
                            "Por enseñarnos la salvación, \n" +
                            "// Pero su Dios que le levantara, \n" +
                            "Siempre le dio confortación //\n");
                    break;

                case 14:
                    titleView.setText("HACE MUCHOS AÑOS");

                    verse1View.setText("Hace muchos años nació un niño, \n" +
                            "Que es ofrenda grata de piedad; \n" +
                            "Niño que su padre ha consagrado, \n" +
                            "Al servicio de Jehová. \n");
                    chorus1View.setText("Santo Apóstol Samuel, el Señor le guarde siempre, \n" +
                            "Su amor y bondad fortaleza le concedan; \n" +
                            "Oh Ungido de Dios, cumpla Él, sus peticiones, \n" +
                            "Grandes triunfos le dé; oh bendito Embajador.\n");
                    verse2View.setText("Mística la lámpara está ardiendo, \n" +
                            "Quieta está la noche en derredor, \n" +
                            "Más de pronto se oye acento extraño, \n" +
                            "Misteriosa y suave voz.\n\n" +
                            "3\n\n" +
                            "Hoy llama de nuevo el Padre amado, \n" +
                            "Demos presto oído a su voz, \n" +
                            "Dios habla por medio de su Ungido, \n" +
                            "Demos gracias al Señor.\n\n" +
                            "4\n\n" +
                            "Dios tiene en su pueblo a su Enviado, \n" +
                            "Con sabiduría nos gobierna,\n" +
                            "Con autoridad y con justicia,\n" +
                            "Nos dirige con amor.\n");
                    break;

                case 15:
                    titleView.setText("OH CRISTO ESCUCHA");

                    verse1View.setText("Oh, Cristo escucha mi oración, atiende a mi clamor, \n" +
                            "Sólo en ti, refugio tendré; \n" +
                            "Al desmayar mi corazón, a ti vendré Señor, \n" +
                            "Sólo en ti refugio tendré. \n");
                    chorus1View.setText("Oh, llévame a la roca más alta que yo, \n" +
                            "Llévame Señor, yo te seguiré; \n" +
                            "Oh llévame a la roca más alta que yo, \n" +
                            "Sólo en ti, refugio tendré. \n");
                    verse2View.setText("Si lejos en la tierra voy, temiendo a la ansiedad, \n" +
                            "Sólo en ti, refugio tendré; \n" +
                            "Pensar podré Que siempre estoy, seguro en tu bondad, \n" +
                            "Sólo en ti, refugio tendré.\n\n" +
                            "3\n\n" +
                            "Mi fuerte torre encuentro en ti, que protección me da, \n" +
                            "Sólo en ti refugio tendré; \n" +
                            "No puede nada contra mí, el que asechando está, \n" +
                            "Sólo en ti, refugio tendré.\n\n" +
                            "4\n\n" +
                            "En tu presencia habitaré, sin duelos ni temor, \n" +
                            "Sólo en ti, refugio tendré; \n" +
                            "En mi yo siempre sentiré, el ala de tu amor, \n" +
                            "Sólo en ti, refugio tendré.\n\n" +
                            "5\n\n" +
                            "Así Señor, alabaré tu nombre sin cesar, \n" +
                            "Sólo en ti, refugio tendré; \n" +
                            "Y a tus altares siempre iré, mis votos a pagar, \n" +
                            "Sólo en ti, refugio tendré.\n");
                    break;

                // Spanish section 16 keeps stanza 1 in verse1View and stanzas 2 to 6 in
                // verse2View, separated by markers "3" to "6". The English version of the same
                // section spreads the stanzas over six views instead.
                case 16:
                    titleView.setText("QUÉ SIGNIFICA");

                    verse1View.setText("¿Qué significa /// ese rumor? /// \n" +
                            "¿Qué significa // ese tropel? // \n" +
                            "¿Quién puede un día y otro así, \n" +
                            "La muchedumbre conmover? \n" +
                            "Responde el pueblo en alta voz: \n" +
                            "Pasa, Jesús de Nazareth. \n");
                    chorus1View.setText("/// Pasa /// Jesús de Nazareth, \n" +
                            "/// Pasa /// Jesús. \n");
                    verse2View.setText("Quién es, decid /// ese Jesús /// \n" +
                            "Que manifiesta // tal poder? // \n" +
                            "¿Por qué a su paso la ciudad, \n" +
                            "Se agolpa ansiosa en torno a Él? \n" +
                            "Lo dice el pueblo oíd su voz: \n" +
                            "Pasa, Jesús de Nazareth.\n\n" +
                            "3\n\n" +
                            "Jesús quien vino/// acá a sufrir /// \n" +
                            "Angustia, afán // cansancio y sed // \n" +
                            "Y dio consuelo, paz y salud \n" +
                            "A cuantos viera padecer. \n" +
                            "Por eso alegre el ciego oyó: \n" +
                            "Pasa, Jesús de Nazareth,\n\n" +
                            "4\n\n" +
                            "Aún hoy viene /// el buen Jesús /// \n" +
                            "Dispuesto a hacernos // mucho bien // \n" +
                            "Y amante llama a nuestro hogar, \n" +
                            "Y quiere en El permanecer. \n" +
                            "Se acerca ya, ¿no oís su voi? \n" +
                            "Pasa, Jesús de Nazareth.\n\n" +
                            "5\n\n" +
                            "Los que sufrís /// tribulación /// \n" +
                            "Venid descanso y // paz tendréis // \n" +
                            "Los que alejados camináis, \n" +
                            "De Dios, su gracia poseeréis. \n" +
                            "Si sois tentados, he aquí: \n" +
                            "Pasa, Jesús de Nazareth.\n\n" +
                            "6\n\n" +
                            "Mas si su gracia /// rechazáis /// \n" +
                            "Su amor mirando // con desdén // \n" +
                            "Entristecido marchará, \n" +
                            "Y en vano luego clamaréis. \n" +
                            "Es tarde ya, dirá la voz: \n" +
                            "Pasó, Jesús de Nazareth.\n");
                    break;

                case 17:
                    titleView.setText("SALVE A VOSOTROS");

                    verse1View.setText("Salve a vosotros los siervos, \n" +
                            "Los que venís con victoria; \n" +
                            "// Salve // el Señor es contigo. \n");
                    chorus1View.setText("Bendito eres al entrar, \n" +
                            "Bendito eres al salir; \n" +
                            "Bendito en todo lo que pones mano, \n" +
                            "// Qué bendición, es de Dios // \n");
                    verse2View.setText("Gracia de Dios sea en vosotros, \n" +
                            "Los que venís a esta Iglesia; \n" +
                            "// Gracia // que es un don de los cielos.\n\n" +
                            "3\n\n" +
                            "Paz sea a todos los hermanos, \n" +
                            "Que en santidad ya llegaron; \n" +
                            "// Santos // por la potencia de Cristo.\n\n" +
                            "4\n\n" +
                            "Ósculo santo te damos,\n" +
                            "Por el Espíritu Santo; \n" +
                            "// Amor // que es virtud del Dios alto.\n");
                    break;

                case 18:
                    titleView.setText("SI ALGUIEN TIENE ENTENDIMIENTO");

                    verse1View.setText("Si alguien tiene entendimiento, hallará el fundamento, \n" +
                            "Del Padre, del Hijo y del Espíritu, que es de Dios; \n" +
                            "Si tiene revelación, halla la combinación, \n" +
                            "Que estos tres en uno son. \n" +
                            "Mientras unos edifican en arenas movedizas, \n" +
                            "Otros, en la roca firme y eternal; \n" +
                            "Unos creen a la mentira, otros creen a la verdad \n" +
                            "La verdad en Cristo está. \n");
                    chorus1View.setText("Es Jesús la verdad, el camino y la luz, \n" +
                            "Dios en Él, la plenitud de la gran divinidad.\n");
                    verse2View.setText("Unos aceptan el bautismo que la Biblia nos enseña, \n" +
                            "El bautismo de inmersión; \n" +
                            "Otros, por no obrar justicia, \n" +
                            "Creen al bautismo de hombres, a su propia tradición. \n" +
                            "Mateo 28: 19, Cristo da el mandamiento, \n" +
                            "Del bautismo que se debe obedecer; \n" +
                            "Por eso, el Apóstol Pedro en hechos 2:38, \n" +
                            "Nos lo da a conocer.\n\n" +
                            "3\n\n" +
                            "Tres testigos en la Biblia nos confirman, \n" +
                            "El bautismo en el nombre de Jesús; \n" +
                            "Tres Apóstoles de Cristo: Pedro, Juan y también Pablo, \n" +
                            "Nos confirman esta luz. \n" +
                            "Tres testigos en el cielo, dan un mismo testimonio, \n" +
                            "El Padre, el Verbo y el Espíritu que es de Dios; \n" +
                            "Y este glorioso misterio, Juan muy bien nos lo declara, \n" +
                            "Que estos tres en uno son.\n\n" +
                            "4\n\n" +
                            "Este uno, es Jesucristo, Emmanuel Dios con nosotros, \n" +
                            "Padre Eterno y también Príncipe de paz; \n" +
                            "En el príncipe era el Verbo y el Verbo era con Dios,\n" +
                            "Y este Verbo era Dios.\n" +
                            "Si alguien tiene entendimiento, hallará el fundamento,\n" +
                            "Del Padre, del Hijo y del Espíritu, que es de Dios;\n" +
                            "Si tiene revelación halla la combinación,\n" +
                            "Que estos tres en uno son.\n");
                    break;

                case 19:
                    titleView.setText("SÓLO JESUCRISTO EN DIOS");

                    verse1View.setText("Sólo Jesucristo en Dios, y ninguno otro hay, \n" +
                            "Ni en el cielo, ni en la tierra, ni en lo profundo del mar; \n" +
                            "El Autor del universo, que al hombre vino a salvar, \n" +
                            "Y es el que está preparando, para venir a juzgar. \n");
                    chorus1View.setText("Y la Iglesia de su nombre, la que Cristo estableció, \n" +
                            "Es la puerta que está abierta al que busca salvación; \n" +
                            "Aunque hay otras muchas puertas, que no prevalecerán, \n" +
                            "Y si han estado abiertas, Cristo las viene a cerrar.\n");
                    verse2View.setText("Muchos niegan hoy a Cristo, y anuncian la trinidad, \n" +
                            "Con palabras arrogantes que son pura vanidad;\n" +
                            "Estos son falsos doctores, que engañan la humanidad, \n" +
                            "Que no quieren adorar, en espíritu y verdad.\n\n" +
                            "3\n\n" +
                            "Su Evangelio queda expuesto, a toda conciencia humana, \n" +
                            "Que los que han de creer en Cristo, \n" +
                            "Que sea ahora y no mañana, \n" +
                            "Es el día de salvación, el que Cristo estableció, \n" +
                            "Que si oyereis hoy su voz, no hagas duro el corazón.\n");
                    break;

                case 20:
                    titleView.setText("TÚ ERES EL QUE VIO EL APÓSTOL");

                    verse1View.setText("Tú eres el que vio el Apóstol Juan, \n" +
                            "Volando por medio del cielo \n" +
                            "Con la salvación para todos. \n");
                    chorus1View.setText("A toda tribu, lengua y nación, \n" +
                            "Ángel mensajero, fuiste llevando, sí, la unción; \n" +
                            "Tiempos son recuerdos santos, de Dios, tu Elección, \n" +
                            "Pues ya el Cordero premio te dio.\n");
                    verse2View.setText("Dimos honra a ti por la salvación, \n" +
                            "Que tú nos trajiste aquí; \n" +
                            "Por la aceptación de Dios contigo.\n\n" +
                            "3\n\n" +
                            "Tú eres el que vio el Apóstol Juan,\n" +
                            "Apóstol Samuel te llevamos,\n" +
                            "Como un gran tesoro en nuestras almas.\n");
                    break;

            }
        }


        // The check compares against the empty string exactly. Text made only of spaces or a
        // newline counts as content and stays visible. Every Spanish lyric string written above
        // ends in "\n", so any block that the Spanish branch writes is never hidden here.
        if (titleView.getText().toString().equals("")){
            // The later setVisibility call decides the final state. GONE removes the view from the
            // layout, so the blocks below it move up instead of leaving a gap.
            titleView.setVisibility(View.INVISIBLE);
            titleView.setVisibility(View.GONE);
        }
        // The chorus heading is hidden on the strength of the chorus's own text; the heading's
        // text is not checked. Example: English section 2 clears chorus1View, so both the chorus
        // and its heading are removed.
        if (chorus1View.getText().toString().equals("")){
            chorus1View.setVisibility(View.INVISIBLE);
            chorus1View.setVisibility(View.GONE);
            chorusTitle1View.setVisibility(View.GONE);
        }
        // verse1View has no heading field, so only the view itself is hidden. In practice every
        // case writes non-empty text here, so this check matters only when no case matched.
        if (verse1View.getText().toString().equals("")){
            verse1View.setVisibility(View.INVISIBLE);
            verse1View.setVisibility(View.GONE);
        }
        // Each stanza block from 2 to 8 hides its heading along with itself, so no heading is left
        // over an empty space.
        if (verse2View.getText().toString().equals("")){
            verse2View.setVisibility(View.INVISIBLE);
            verse2View.setVisibility(View.GONE);
            verseTitle2View.setVisibility(View.GONE);
        }
        if (verse3View.getText().toString().equals("")){
            verse3View.setVisibility(View.INVISIBLE);
            verse3View.setVisibility(View.GONE);
            verseTitle3View.setVisibility(View.GONE);
        }
        // Traced for English section 3: verse4 and verse5 hold text and stay. verse6, verse7 and
        // verse8 are empty, so those three blocks and their headings become GONE in the checks
        // that follow.
        if (verse4View.getText().toString().equals("")){
            verse4View.setVisibility(View.INVISIBLE);
            verse4View.setVisibility(View.GONE);
            verseTitle4View.setVisibility(View.GONE);
        }
        if (verse5View.getText().toString().equals("")){
            verse5View.setVisibility(View.INVISIBLE);
            verse5View.setVisibility(View.GONE);
            verseTitle5View.setVisibility(View.GONE);
        }
        // English section 16 is the only hymn where this check finds text. All other English cases
        // cleared verse6View, so it is hidden.
        if (verse6View.getText().toString().equals("")){
            verse6View.setVisibility(View.INVISIBLE);
            verse6View.setVisibility(View.GONE);
            verseTitle6View.setVisibility(View.GONE);
        }
        if (verse7View.getText().toString().equals("")){
            verse7View.setVisibility(View.INVISIBLE);
            verse7View.setVisibility(View.GONE);
            verseTitle7View.setVisibility(View.GONE);
        }
        if (verse8View.getText().toString().equals("")){
            verse8View.setVisibility(View.INVISIBLE);
            verse8View.setVisibility(View.GONE);
            verseTitle8View.setVisibility(View.GONE);
        }
        // chorus2View is written only for sections 8 and 10. For every other hymn this check sees
        // the layout's text, so whether the second chorus block appears depends on that layout.
        if (chorus2View.getText().toString().equals("")){
            chorus2View.setVisibility(View.INVISIBLE);
            chorus2View.setVisibility(View.GONE);
            chorusTitle2View.setVisibility(View.GONE);
        }
        // chorus3View is written only by Spanish section 10. For English section 10 and for every
        // other section this check also judges the layout's text.
        if (chorus3View.getText().toString().equals("")){
            chorus3View.setVisibility(View.INVISIBLE);
            chorus3View.setVisibility(View.GONE);
            chorusTitle3View.setVisibility(View.GONE);
        }
        if (chorus4View.getText().toString().equals("")){
            chorus4View.setVisibility(View.INVISIBLE);
            chorus4View.setVisibility(View.GONE);
            chorusTitle4View.setVisibility(View.GONE);
        }

        // The view was inflated with attachToRoot false, so it is returned unattached and the
        // fragment machinery adds it to the container. The same object stays in rootView, so the
        // field keeps pointing at the live tree.
        return rootView;
    }


    /**
     * Reads the saved language, then finds or creates the HymnViewModel through ViewModelProvider
     * and passes it the section number. language has to be assigned here for onCreateView to work.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // getContext() is used here, while onCreateView uses getActivity(). Both reach the app's
        // preferences by file name, so "LanguageSettings" is the same file wherever else it is
        // opened under that name.
        SharedPreferences preferences = getContext().getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE);
        // Read before super.onCreate(...) and before the view model lookup, so language is set once onCreate()
        // has returned. onCreateView dereferences it without a null check. With no saved choice,
        // the first run shows the Spanish texts.
        language = preferences.getString("Language", "es");

        // The AndroidX Fragment class throws if an override skips super.onCreate. The call stays,
        // and it stays after the language read, so language is already set by the time this method
        // returns.
        super.onCreate(savedInstanceState);

        // ViewModelProvider(this) scopes the model to this fragment. A recreation after a
        // configuration change gets the same HymnViewModel instance back, while a new fragment
        // instance gets a fresh one.
        viewModel = new ViewModelProvider(this).get(HymnViewModel.class);

        // Section number from the fragment arguments, defaulting to 1
        int index = 1;
        // When getArguments() is null the section stays 1. onCreateView reads the same
        // ARG_SECTION_NUMBER key, but without this null check, so it needs them to be non-null.
        if (getArguments() != null) {
            // If the arguments exist but hold no "section_number", getInt returns 0, not 1. index
            // is then 0, which no switch case in onCreateView handles.
            index = getArguments().getInt(ARG_SECTION_NUMBER);
        }
        // index is the same number the switches in onCreateView select on, as long as getArguments() is
        // non-null when both run.
        viewModel.setIndex(index);

    }


    /**
     * The argument key that onCreate and both switch statements of onCreateView read.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

}
