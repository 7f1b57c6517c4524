/*
 * Tests the four lists of the main menu through the real screens: each test launches the menu,
 * taps an entry, and reads the fragment that the resulting ListasActivity hosts. The fragment is
 * wrapped in ListScreen, which keeps its recycler, search field and banner. Search is driven by
 * typing into that field, and opening a row leads on to CantosActivity or ListasTemasActivity. A
 * topic's favourite star is checked against the favorito column of the ListaCantos table, and the
 * banners are checked before and after the donado_ flag that marks ads as removed.
 */
package com.mirotia.appcraft.himnariolldm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.fenrovio.CantoFragment;
import app.fenrovio.HymnFragment;
import app.fenrovio.HymnFragment2;
import app.search.AdicionalesSearchFragment2;
import app.search.AntiguosEnglishSearchFragment;
import app.search.AntiguosSearchFragment;
import app.search.CantosDatabase;
import app.search.CantosSearchFragment;
import app.search.SearchEnglishFragment;
import app.search.ThemeSearchFragment;
import app.search.ThemeSearchFragment2;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The four lists of the main menu, each opened from its entry, in Spanish and English.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /** Opens the list behind the main menu's button; the system language is the first language. */
    private static ListScreen open(int button) throws Exception {
        // Every call launches a new MainActivity, so the list it returns never shares a menu with
        // an earlier one.
        return open(Driver.launch().get(), button);
    }

    private static ListScreen open(MainActivity main, int button) {
        // Driver.tap clicks the view and gives a controller for the ListasActivity it expects that
        // click to start; the list's views are then read from that activity's fragment.
        return new ListScreen(Driver.tap(main.findViewById(button), ListasActivity.class).get());
    }

    /** A list screen and the views its fragment shows. */
    private static final class ListScreen {
        /**
         * The views below are looked up once, here, so a ListScreen describes the fragment as it
         * was when the list opened.
         */
        final Fragment fragment;
        final RecyclerView rows;
        final EditText search;
        final AdView ad;

        /**
         * The fragment must already have its view: the recycler, search field and banner are all
         * found inside it, not in the activity.
         */
        ListScreen(ListasActivity activity) {
            fragment = Driver.fragment(activity);
            View view = fragment.getView();
            rows = view.findViewById(R.id.recyclerView);
            search = view.findViewById(R.id.editTextSearch);
            ad = view.findViewById(R.id.adView);
        }

        /**
         * Read fresh on every call, so it follows the current language of the fragment.
         */
        String title() {
            return ((TextView) fragment.getView().findViewById(R.id.txtTitle)).getText().toString();
        }

        /**
         * Driver.row gives the view that the recycler binds at that position; the title is the
         * txtNombre text inside it.
         */
        String rowTitle(int position) {
            return ((TextView) Driver.row(rows, position).findViewById(R.id.txtNombre)).getText().toString();
        }

        int count() {
            // The adapter's count, not the recycler's child count, so it follows the search filter
            // even for rows that are not laid out.
            return rows.getAdapter().getItemCount();
        }
    }

    private static String hymnTitle(Activity page) {
        return Driver.text(page, R.id.txtTitulo1);
    }

    @Test
    @Config(qualifiers = "es")
    public void himnarioSearchesByTitleAccentFreeTitleAndNumberAndOpensAHymn() throws Exception {
        ListScreen list = open(R.id.btnHimnario);
        assertTrue(list.fragment instanceof CantosSearchFragment);
        // In Spanish the hymnal holds five hymns, and the first row is hymn 1.
        assertEquals(5, list.count());
        assertEquals("CANTO DE LA MAÑANA", list.rowTitle(0));

        Driver.type(list.search, "mañana");
        assertEquals(1, list.count());
        // An unaccented query still finds the accented title, so search ignores accents.
        Driver.type(list.search, "corazon");
        assertEquals(1, list.count());
        assertEquals("CORAZÓN SINCERO", list.rowTitle(0));
        // A bare number matches the hymn's number: hymn 5 is HACIA EL HOGAR, although its title
        // holds no 5.
        Driver.type(list.search, "5");
        assertEquals(1, list.count());
        assertEquals("HACIA EL HOGAR", list.rowTitle(0));
        Driver.type(list.search, "xyz");
        assertEquals(0, list.count());

        // Tapping the icon at the right of the field empties it, and the full list of five comes
        // back.
        Driver.tapRightIcon(list.search);
        assertEquals("", list.search.getText().toString());
        assertEquals(5, list.count());

        // Row 3 is the fourth hymn, CORAZÓN SINCERO; a Spanish hymnal hymn opens in HymnFragment.
        CantosActivity page = Driver.tap(Driver.row(list.rows, 3), CantosActivity.class).get();
        assertTrue(Driver.fragment(page) instanceof HymnFragment);
        assertEquals("CORAZÓN SINCERO", hymnTitle(page));
    }
    @Test
    @Config(qualifiers = "es")
    public void temasOpensATopicWhoseStarMarksAFavourite() throws Exception {
        ListScreen list = open(R.id.btnTemas);
        assertTrue(list.fragment instanceof ThemeSearchFragment);
        assertEquals("Temas", list.title());
        assertEquals(3, list.count());
        // The three topics are filtered by part of a name; "esper" leaves only ESPERANZA.
        Driver.type(list.search, "esper");
        assertEquals(1, list.count());

        ListasTemasActivity topic = Driver.tap(Driver.row(list.rows, 0), ListasTemasActivity.class).get();
        assertEquals("ESPERANZA", ((TextView) topic.findViewById(R.id.txtTitle)).getText().toString());
        RecyclerView songs = topic.findViewById(R.id.recyclerViewTemas);
        assertEquals(2, songs.getAdapter().getItemCount());
        // Position 1 is the topic's second song, the hymn whose id_ in ListaCantos is "4", and
        // that id is what favorito reads below.
        View row = Driver.row(songs, 1);
        assertEquals("CORAZÓN SINCERO", ((TextView) row.findViewById(R.id.txtNombre)).getText().toString());

        CheckBox star = row.findViewById(R.id.checkFavorito);
        // Each click flips the stored column between "1" and "0" and shows a snackbar saying which
        // way it went.
        star.performClick();
        assertEquals("1", favorito("4"));
        assertEquals("Agregado a favoritos", snackbarText(topic));
        star.performClick();
        assertEquals("0", favorito("4"));
        assertEquals("Eliminado de favoritos", snackbarText(topic));

        // Clicking the row itself, not its star, still opens the hymn.
        assertEquals("CORAZÓN SINCERO", hymnTitle(Driver.tap(row, CantosActivity.class).get()));
    }

    /**
     * Reads the stored column straight from the database, apart from any adapter state. The
     * assertion makes an unknown id fail the test before getString is reached, and
     * try-with-resources closes the cursor.
     */
    private static String favorito(String id) {
        try (Cursor cursor = new CantosDatabase(RuntimeEnvironment.getApplication(), "ListaCantos", null)
                .getReadableDatabase().rawQuery("select favorito from ListaCantos where id_ = ?", new String[]{id})) {
            assertTrue(cursor.moveToFirst());
            return cursor.getString(0);
        }
    }

    private static String snackbarText(ListasTemasActivity topic) {
        // The snackbar may still be queued behind an earlier one when this is called, so either
        // state is accepted before its text is read.
        assertTrue(topic.snackbar.isShownOrQueued());
        return ((TextView) topic.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text))
                .getText().toString();
    }

    @Test
    @Config(qualifiers = "es")
    public void antiguosAndAdicionalesOpenTheirOwnPages() throws Exception {
        // One menu opens both lists, so the second list is opened from a menu that has already
        // started another screen.
        MainActivity main = Driver.launch().get();
        ListScreen antiguos = open(main, R.id.btnAntiguos);
        assertTrue(antiguos.fragment instanceof AntiguosSearchFragment);
        // Antiguos has twenty rows; in Spanish its hymns open in HymnFragment2.
        assertEquals(20, antiguos.count());
        Driver.type(antiguos.search, "señor");
        assertEquals("ESCUCHA MI BUEN SEÑOR", antiguos.rowTitle(0));
        CantosActivity page = Driver.tap(Driver.row(antiguos.rows, 0), CantosActivity.class).get();
        assertTrue(Driver.fragment(page) instanceof HymnFragment2);
        assertEquals("ESCUCHA MI BUEN SEÑOR", hymnTitle(page));

        ListScreen adicionales = open(main, R.id.btnAdicionales);
        assertTrue(adicionales.fragment instanceof AdicionalesSearchFragment2);
        // Opening Adicionales while the config is Spanish shows this toast, and the list still has
        // sixteen rows.
        assertEquals("Only in Spanish", ShadowToast.getTextOfLatestToast());
        assertEquals(16, adicionales.count());
        // Row 1 of Adicionales is BENDITO EL QUE VIENE, shown by CantoFragment.
        page = Driver.tap(Driver.row(adicionales.rows, 1), CantosActivity.class).get();
        assertTrue(Driver.fragment(page) instanceof CantoFragment);
        assertEquals("BENDITO EL QUE VIENE", hymnTitle(page));
    }

    @Test
    public void inEnglishEveryListShowsEnglishRowsAndPages() throws Exception {
        MainActivity main = Driver.launch().get();
        ListScreen himnario = open(main, R.id.btnHimnario);
        assertTrue(himnario.fragment instanceof SearchEnglishFragment);
        assertEquals("Search", himnario.title());
        assertEquals("MORNING SONG", himnario.rowTitle(0));
        assertEquals("LIGHT ON THE PATH", hymnTitle(Driver.tap(Driver.row(himnario.rows, 1), CantosActivity.class).get()));

        ListScreen temas = open(main, R.id.btnTemas);
        assertTrue(temas.fragment instanceof ThemeSearchFragment2);
        // A topic can be found by its number: "35" leaves HOPE first.
        Driver.type(temas.search, "35");
        assertEquals("HOPE", temas.rowTitle(0));
        ListasTemasActivity topic = Driver.tap(Driver.row(temas.rows, 0), ListasTemasActivity.class).get();
        // HOPE's second song is A SINCERE HEART, the English title of the song ESPERANZA lists
        // second in Spanish.
        assertEquals("A SINCERE HEART", ((TextView) Driver.row(topic.findViewById(R.id.recyclerViewTemas), 1)
                .findViewById(R.id.txtNombre)).getText().toString());

        ListScreen antiguos = open(main, R.id.btnAntiguos);
        assertTrue(antiguos.fragment instanceof AntiguosEnglishSearchFragment);
        assertEquals("Old hymns", antiguos.title());
        assertEquals("OPEN UP YOUR HEARING", hymnTitle(Driver.tap(Driver.row(antiguos.rows, 0), CantosActivity.class).get()));

        ListScreen adicionales = open(main, R.id.btnAdicionales);
        // Adicionales has no English fragment checked here, but its title is English and it keeps
        // its sixteen rows.
        assertEquals("Additional hymns", adicionales.title());
        assertEquals(16, adicionales.count());
    }

    @Test
    public void everyListAsksForAnAdUntilAdsAreRemoved() throws Exception {
        MainActivity main = Driver.launch().get();
        // Before the flag is set, every banner is shown and holds a request.
        for (AdView ad : banners(main)) {
            assertEquals(View.VISIBLE, ad.getVisibility());
            assertNotNull(ad.request);
        }
        // The flag is committed before banners runs again, so every screen opened afterwards reads
        // it when it is built, and each banner is then gone with no request.
        Driver.prefs("donado_preference").edit().putBoolean("donado_", true).commit();
        for (AdView ad : banners(main)) {
            assertEquals(View.GONE, ad.getVisibility());
            assertNull(ad.request);
        }
    }

    /** The banners of the four lists and of a topic's songs. */
    private static List<AdView> banners(MainActivity main) {
        // Every call opens new screens, so a second call returns banners created after any change
        // to the preferences.
        List<AdView> ads = new ArrayList<>();
        for (int entry : new int[]{R.id.btnHimnario, R.id.btnAntiguos, R.id.btnAdicionales, R.id.btnTemas}) {
            ads.add(open(main, entry).ad);
        }
        RecyclerView topics = open(main, R.id.btnTemas).rows;
        // A topic's banner is a view of ListasTemasActivity itself, not of a fragment, so it is
        // found on the activity.
        ads.add(Driver.tap(Driver.row(topics, 0), ListasTemasActivity.class).get().findViewById(R.id.adView));
        return ads;
    }
}
