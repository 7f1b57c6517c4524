/*
 * Lists the old English-titled songs from the ListaAntiguosEnglish table, filters them as the user
 * types and opens the tapped one in CantosActivity. onCreateView copies all rows into memory and
 * closes the database before any search runs. The search box debounces input with a 100 ms
 * CountDownTimer that is cancelled and restarted on each change, so filterResults runs only for
 * the latest text. filterResults builds a new match list from songs and gives it to the adapter,
 * whose row taps reach onSongSelected through the SongSelectListener this fragment implements.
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

public class AntiguosEnglishSearchFragment extends Fragment implements SongSelectListener {

    /**
     * Full list read from the table; filterResults reads it but never changes it.
     */
    public ArrayList<SearchItem> songs;
    public ThemeAdapter adapter;

    public RecyclerView resultsView;
    public OldEnglishListDbHelper database;

    public EditText searchField;

    public AntiguosEnglishSearchFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_antiguos, container, false);
        // One name feeds both the helper and the select statement, keeping them on the same table.
        String SONGS_TABLE = "ListaAntiguosEnglish";
        songs = new ArrayList<>();
        adapter = new ThemeAdapter(songs, this);
        resultsView = view.findViewById(R.id.recyclerView);
        resultsView.setLayoutManager(new LinearLayoutManager(getContext()));
        resultsView.setAdapter(adapter);
        database = new OldEnglishListDbHelper(getContext(), SONGS_TABLE, null);
        // Because of select *, the loop relies on the first three columns being id, title and
        // subtitle in that order.
        Cursor c = database.getReadableDatabase().rawQuery("select * from " + SONGS_TABLE, null);

        // All rows are read once; the cursor and database are closed straight after, so searching
        // never queries the table again.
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

        TextView title = view.findViewById(R.id.txtTitle);
        EditText editText = view.findViewById(R.id.editTextSearch);
        title.setText(R.string.title_antiguos_en);

        final AdView adView = view.findViewById(R.id.adView);
        ImageButton backButton = view.findViewById(R.id.btnBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });


        // Shows an English search hint on this list.
        editText.setHint(R.string.search_hint_text_en);
        // Read once per view creation; when the donation flag is true the ad view is hidden and no
        // ad request is sent.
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
                    // The right-hand drawable (index 2) is hit when the raw x of the ACTION_UP
                    // reaches the right edge minus the drawable's width; a 1000 right edge and
                    // 60-wide icon give a hit zone from x 940.
                    if (event.getRawX() >= (searchField.getRight() - searchField.getCompoundDrawables()[2].getBounds().width())) {
                        if(!TextUtils.isEmpty(searchField.getText())){
                            // Clearing triggers onTextChanged, which swaps back to the search icon
                            // and filters on an empty query, restoring the full list.
                            searchField.setText(null);
                        }

                        // false is returned either way so normal EditText touch handling still
                        // runs.
                        return false;
                    }
                }
                return false;
            }
        });

        searchField.addTextChangedListener(new TextWatcher() {
            // The single pending timer, kept across keystrokes so the next change can cancel it.
            public CountDownTimer timer = null;

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(final CharSequence s, int start,
                                      int before, int count) {
                // Dropping the earlier timer leaves only the newest text to be filtered; two keys
                // typed within 100 ms produce a single filter on both.
                if (timer != null) {
                    timer.cancel();
                }

                // The close icon appears only while there is text, giving the touch listener
                // something to clear.
                if(TextUtils.isEmpty(searchField.getText())) {
                    searchField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search, 0);
                } else {
                    searchField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_btn_close_rounded, 0);
                }

                // Filters shortly after the last keystroke
                timer = new CountDownTimer(100, 1000) {
                    public void onFinish() {
                        filterResults(AntiguosEnglishSearchFragment.this, s.toString());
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
     * Keeps an item when its lower-cased title or subtitle contains the lower-cased raw query, or
     * its id digits contain the accent-stripped query. Query 3 keeps ids 3, 13 and 30; an empty
     * query keeps all items. title and subtitle must be non-null because toLowerCase is called on
     * them.
     */
    public static void filterResults(AntiguosEnglishSearchFragment fragment, String query) {
        ArrayList<SearchItem> result = new ArrayList<>();

        // NFD decomposition followed by removal of non-ASCII characters turns á into a, so accents
        // do not block an id match.
        String normalizedQuery = Normalizer.normalize(query, Normalizer.Form.NFD);
        normalizedQuery = normalizedQuery.replaceAll("[^\\p{ASCII}]", "");

        for (SearchItem item : fragment.songs) {
            String idAsString = String.valueOf(item.id);
            if (item.title.toLowerCase().contains(query.toLowerCase()) || item.subtitle.toLowerCase().contains(query.toLowerCase()) || idAsString.toLowerCase().contains(normalizedQuery.toLowerCase())) {
                result.add(item);
            }
        }

        // The fresh list replaces the adapter's items, so each query is applied to songs afresh.
        fragment.adapter.items = result;
        fragment.adapter.notifyDataSetChanged();
    }

    /**
     * Handles item selection
     */
    @Override
    public void onSongSelected(int position, String number, String title) {
        // Only the song number and the "antiguos_" source flag are passed; position and title are
        // not used.
        Intent intent = new Intent(getActivity(), CantosActivity.class);
        intent.putExtra("nombreCanto", number);
        intent.putExtra("antiguos_", true);
        startActivity(intent);
    }

    @Override
    public void onSongSelectedDetailed(int position, String number, String title, String subtitle, boolean favorite) {
        return;
    }
}
