/*
 * Lists the old Spanish songs from the ListaAntiguos table, narrows them as the user types and
 * opens the tapped one in CantosActivity. onCreateView loads all rows into memory, closes the
 * database and then sets up the back button, the ad banner and the search box. Every text change
 * cancels the pending CountDownTimer and starts a new 100 ms one, so filterResults runs only on
 * the latest text. filterResults writes a new match list into the adapter, and taps come back to
 * onSongSelected through the SongSelectListener this fragment implements.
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

public class AntiguosSearchFragment extends Fragment implements SongSelectListener {

    /**
     * The complete list loaded from the table; searches read from it and leave it unchanged.
     */
    public ArrayList<SearchItem> songs;
    public ThemeAdapter adapter;

    public RecyclerView resultsView;
    public OldListDbHelper database;

    public EditText searchField;

    public AntiguosSearchFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_antiguos, container, false);
        // Used for both the helper and the query text, so both point at the same table.
        String SONGS_TABLE = "ListaAntiguos";
        songs = new ArrayList<>();
        adapter = new ThemeAdapter(songs, this);
        resultsView = view.findViewById(R.id.recyclerView);
        resultsView.setLayoutManager(new LinearLayoutManager(getContext()));
        resultsView.setAdapter(adapter);
        database = new OldListDbHelper(getContext(), SONGS_TABLE, null);
        // select * makes column order matter: 0 is the integer id, 1 the title and 2 the subtitle.
        Cursor c = database.getReadableDatabase().rawQuery("select * from " + SONGS_TABLE, null);

        // Rows are read once; the cursor and database are closed right after, so filtering works
        // on memory only.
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
        // Sets the Spanish title for this list.
        title.setText(R.string.title_antiguos);

        final AdView adView = view.findViewById(R.id.adView);
        ImageButton backButton = view.findViewById(R.id.btnBack);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        // The donation flag is checked once here: true hides the ad view, false sends an ad
        // request.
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
                    // A release counts as a tap on the right-hand drawable (index 2) when its
                    // screen x is at least the right edge minus that drawable's width; right edge
                    // 1000 and icon width 60 mean x 940 and beyond.
                    if (event.getRawX() >= (searchField.getRight() - searchField.getCompoundDrawables()[2].getBounds().width())) {
                        if(!TextUtils.isEmpty(searchField.getText())){
                            // Emptying the field runs onTextChanged, which restores the search
                            // icon and filters on the empty string so every song shows again.
                            searchField.setText(null);
                        }

                        // Returning false leaves the event to the EditText so focus and cursor
                        // still work.
                        return false;
                    }
                }
                return false;
            }
        });

        searchField.addTextChangedListener(new TextWatcher() {
            // Single timer reference that each new keystroke cancels and replaces.
            public CountDownTimer timer = null;

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(final CharSequence s, int start,
                                      int before, int count) {
                // Cancelling keeps only the newest text in play; three fast keystrokes lead to one
                // filter on all three characters.
                if (timer != null) {
                    timer.cancel();
                }

                // The icon tracks the field: search when empty, close when there is text to clear.
                if(TextUtils.isEmpty(searchField.getText())) {
                    searchField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search, 0);
                } else {
                    searchField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_btn_close_rounded, 0);
                }

                // Filters shortly after the last keystroke
                timer = new CountDownTimer(100, 1000) {
                    public void onFinish() {
                        filterResults(AntiguosSearchFragment.this, s.toString());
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
     * Title and subtitle are matched against the lower-cased query as typed, the id against the
     * query with accents removed. An empty query keeps everything since contains of an empty
     * string is true; query 5 keeps ids 5, 15 and 50. title and subtitle must be non-null because
     * toLowerCase is called on them.
     */
    public static void filterResults(AntiguosSearchFragment fragment, String query) {
        ArrayList<SearchItem> result = new ArrayList<>();

        // NFD splits accented letters into base letter plus combining mark, and the following
        // regex strips all non-ASCII characters.
        String normalizedQuery = Normalizer.normalize(query, Normalizer.Form.NFD);
        normalizedQuery = normalizedQuery.replaceAll("[^\\p{ASCII}]", "");

        for (SearchItem item : fragment.songs) {
            String idAsString = String.valueOf(item.id);
            // Query ñ, for example, becomes n after normalizing, so it can match the id but the
            // title check still uses ñ.
            if (item.title.toLowerCase().contains(query.toLowerCase()) || item.subtitle.toLowerCase().contains(query.toLowerCase()) || idAsString.toLowerCase().contains(normalizedQuery.toLowerCase())) {
                result.add(item);
            }
        }

        // A new list replaces the adapter's items, so each search starts from songs, not from the
        // last result.
        fragment.adapter.items = result;
        fragment.adapter.notifyDataSetChanged();
    }

    /**
     * Handles item selection
     */
    @Override
    public void onSongSelected(int position, String number, String title) {
        // The "antiguos_" extra marks the source list. The song is identified by number only.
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
