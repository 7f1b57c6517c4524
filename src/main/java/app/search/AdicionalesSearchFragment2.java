/*
 * Shows a searchable list of the additional English-titled songs from the ListaAdicionalesEnglish
 * table and opens the chosen song in CantosActivity. onCreateView reads every row into memory
 * once, closes the database, then wires the search box. Each text change cancels any pending
 * CountDownTimer and starts a new 100 ms one, whose onFinish calls filterResults with the latest
 * text. filterResults scans songs and hands a fresh match list to the adapter, which reports row
 * taps back through onSongSelected. A stored donation flag decides whether the banner ad is loaded
 * or hidden.
 */
package app.search;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.search.adapter.ThemeAdapter;

import com.mirotia.appcraft.himnariolldm.CantosActivity;
import com.mirotia.appcraft.himnariolldm.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.Normalizer;
import java.util.ArrayList;

/**
 * Serves as both the fragment and the SongSelectListener handed to ThemeAdapter, so row taps come
 * back to onSongSelected.
 */
public class AdicionalesSearchFragment2 extends Fragment implements SongSelectListener {

    /**
     * Source list that filterResults scans; filtering never modifies it and only replaces the
     * adapter's item list.
     */
    public ArrayList<SearchItem> songs;
    public ThemeAdapter adapter;

    public RecyclerView resultsView;
    public AdditionalEnglishListDbHelper database;

    public EditText searchField;

    public AdicionalesSearchFragment2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_adicionales, container, false);
        // The same name goes to the helper and into the raw select, so the two always refer to one
        // table.
        String SONGS_TABLE = "ListaAdicionalesEnglish";
        songs = new ArrayList<>();
        adapter = new ThemeAdapter(songs, this);
        resultsView = view.findViewById(R.id.recyclerView);
        resultsView.setLayoutManager(new LinearLayoutManager(getContext()));
        resultsView.setAdapter(adapter);
        database = new AdditionalEnglishListDbHelper(getContext(), SONGS_TABLE, null);
        // select * ties the loop below to column order: column 0 is the integer id, 1 the title, 2
        // the subtitle.
        Cursor c = database.getReadableDatabase().rawQuery("select * from " + SONGS_TABLE, null);

        // Every row is loaded once; the cursor and database are closed right after, so later
        // searches run only on memory.
        while (c.moveToNext()) {
            SearchItem item = new SearchItem();
            item.id = c.getInt(0);
            item.title = c.getString(1);
            item.subtitle = c.getString(2);
            adapter.items.add(item);
            adapter.notifyDataSetChanged();
        }
        c.close();
        database.close();
        // Appears each time the view is created, before any search is typed.
        Toast.makeText(getContext(), "Only in Spanish", Toast.LENGTH_LONG).show();
        final AdView adView = view.findViewById(R.id.adView);
        ImageButton backButton = view.findViewById(R.id.btnBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        TextView title = view.findViewById(R.id.txtTitle);
        EditText editText = view.findViewById(R.id.editTextSearch);
        title.setText(R.string.title_adicionales_en);
        editText.setHint(R.string.search_hint_text_en);

        // The flag is read only here, so a change to it shows up the next time the view is
        // created.
        SharedPreferences prefs = getActivity().getSharedPreferences("donado_preference", Context.MODE_PRIVATE);
        if (prefs.getBoolean("donado_", false)) {
            adView.setVisibility(View.GONE);
        } else {
            final AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        searchField = view.findViewById(R.id.editTextSearch);

        // Tapping the right-hand drawable clears the search text
        searchField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    // An ACTION_UP counts as a tap on the right-hand drawable (index 2) when its
                    // screen x is at or past the field's right edge minus that drawable's width;
                    // with a right edge of 1000 and a 60-wide icon, any x of 940 or more clears
                    // the text.
                    if (event.getRawX() >= (searchField.getRight() - searchField.getCompoundDrawables()[2].getBounds().width())) {
                        if(!TextUtils.isEmpty(searchField.getText())){
                            // Clearing fires onTextChanged, which restores the search icon and
                            // schedules a filter on the empty string, listing every song again.
                            searchField.setText(null);
                        }

                        // Both paths return false so the EditText still receives the event and
                        // handles focus and cursor placement itself.
                        return false;
                    }
                }
                return false;
            }
        });

        searchField.addTextChangedListener(new TextWatcher() {
            // Holds the one pending filter timer, shared by all keystrokes seen by this watcher.
            public CountDownTimer timer = null;

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(final CharSequence s, int start,
                                      int before, int count) {
                // Cancelling first means only the last change within 100 ms runs a filter: typing
                // 1 then 2 quickly drops the filter for 1 and runs one for 12.
                if (timer != null) {
                    timer.cancel();
                }

                // Empty text shows the search icon, any text shows the close icon, which is the
                // drawable the touch listener measures.
                if(TextUtils.isEmpty(searchField.getText())) {
                    searchField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search, 0);
                } else {
                    searchField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_btn_close_rounded, 0);
                }

                // Filters shortly after the last keystroke
                timer = new CountDownTimer(100, 1000) {
                    public void onFinish() {
                        filterResults(AdicionalesSearchFragment2.this, s.toString());
                    }

                    public void onTick(long millisUntilFinished) {
                    }
                };
                timer.start();
            }
        });

        return view;
    }

    /**
     * Title and subtitle are checked against the lower-cased raw query, the id's decimal digits
     * against the accent-stripped query. An empty query keeps every item because contains of an
     * empty string is true. Query 12 keeps ids 12, 112 and 120 plus any title or subtitle
     * containing 12. title and subtitle must be non-null since toLowerCase is called on them.
     */
    public static void filterResults(AdicionalesSearchFragment2 fragment, String query) {
        ArrayList<SearchItem> result = new ArrayList<>();

        // NFD splits an accented letter into its base letter and a combining mark, and the next
        // line removes every non-ASCII character, so é becomes e.
        String normalizedQuery = Normalizer.normalize(query, Normalizer.Form.NFD);
        normalizedQuery = normalizedQuery.replaceAll("[^\\p{ASCII}]", "");

        for (SearchItem item : fragment.songs) {
            String idAsString = String.valueOf(item.id);
            if (item.title.toLowerCase().contains(query.toLowerCase()) || item.subtitle.toLowerCase().contains(query.toLowerCase()) || idAsString.toLowerCase().contains(normalizedQuery.toLowerCase())) {
                result.add(item);
            }
        }

        // Assigning a new list means the next query filters from songs again rather than from this
        // narrowed result.
        fragment.adapter.items = result;
        fragment.adapter.notifyDataSetChanged();
    }

    /**
     * Handles item selection
     */
    @Override
    public void onSongSelected(int position, String number, String title) {
        // Only the number and a source flag are sent to CantosActivity; position and title are not.
        Intent intent = new Intent(getActivity(), CantosActivity.class);
        intent.putExtra("nombreCanto", number);
        intent.putExtra("adicionales_", true);
        startActivity(intent);
    }

    @Override
    public void onSongSelectedDetailed(int position, String number, String title, String subtitle, boolean favorite) {
        return;
    }
}
