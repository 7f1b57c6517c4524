/*
 * Lists the hymnal songs from the ListaCantos table, filters them as the user types and opens the
 * tapped one in CantosActivity. onCreateView reads every row, including a fourth column kept in
 * extra, closes the database, then sets up the back button, ad banner and search box. Each text
 * change cancels the pending CountDownTimer and starts a new 100 ms one, so filterResults runs
 * only on the latest text and hands a new list to CantosAdapter. Taps on rows return to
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

import app.search.adapter.CantosAdapter;

import com.mirotia.appcraft.himnariolldm.CantosActivity;
import com.mirotia.appcraft.himnariolldm.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.Normalizer;
import java.util.ArrayList;

public class CantosSearchFragment extends Fragment implements SongSelectListener {

    /**
     * Full song list from the table; filterResults only reads it.
     */
    public ArrayList<SearchItem> songs;
    /**
     * Unlike the other lists this uses CantosAdapter, built over songs with this fragment as the
     * selection listener.
     */
    public CantosAdapter adapter;

    public RecyclerView resultsView;
    public CantosDatabase database;



    public EditText searchField;

    public CantosSearchFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // Shared by the helper and the select text, keeping both on one table.
        String SONGS_TABLE = "ListaCantos";
        songs = new ArrayList<>();
        adapter = new CantosAdapter(songs, this);
        resultsView = view.findViewById(R.id.recyclerView);
        resultsView.setLayoutManager(new LinearLayoutManager(getContext()));
        resultsView.setAdapter(adapter);
        database = new CantosDatabase(getContext(), SONGS_TABLE, null);
        // select * means the loop reads by position: 0 id, 1 title, 2 subtitle, 3 extra.
        Cursor c = database.getReadableDatabase().rawQuery("select * from " + SONGS_TABLE, null);

        // Each row is loaded once; cursor and database are closed right after, so searching uses
        // memory only.
        while (c.moveToNext()) {
            SearchItem item = new SearchItem();
            item.id = c.getInt(0);
            item.title = c.getString(1);
            item.subtitle = c.getString(2);
            if(!c.getString(2).equals("") && !c.getString(2).equals(" ") && c.getString(2).contains("_")){
            }
            // The fourth column is stored as extra for the adapter.
            item.extra = c.getString(3);
            adapter.items.add(item);
            adapter.notifyDataSetChanged();
        }
        c.close();
        database.close();

        final AdView adView = view.findViewById(R.id.adView);

        ImageButton backButton = view.findViewById(R.id.btnBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        TextView title = view.findViewById(R.id.txtTitle);
        title.setText(R.string.title_search);

        // Read once per view creation: a true donation flag hides the ad view, otherwise an ad is
        // requested.
        SharedPreferences prefs = getActivity().getSharedPreferences("donado_preference", Context.MODE_PRIVATE);
        if (prefs.getBoolean("donado_", false)) {
            adView.setVisibility(View.GONE);
        } else {
            final AdRequest adRequest = new AdRequest.Builder().build();

            adView.loadAd(adRequest);
        }
        searchField = view.findViewById(R.id.editTextSearch);
        searchField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus makes the back button visible.
                if(!hasFocus) {
                    backButton.setVisibility(View.VISIBLE);
                }
            }
        });

        // Tapping the right-hand drawable clears the search text
        searchField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    // A release is treated as a tap on the right-hand drawable (index 2) when its
                    // screen x is at least the right edge minus that drawable's width; for a 1000
                    // right edge and a 60-wide icon that is x 940 or more.
                    if (event.getRawX() >= (searchField.getRight() - searchField.getCompoundDrawables()[2].getBounds().width())) {
                        if(!TextUtils.isEmpty(searchField.getText())){
                            // Clearing causes onTextChanged to restore the search icon and filter
                            // on an empty string, which matches every song.
                            searchField.setText(null);
                        }

                        // false in both paths lets the EditText handle the touch as usual.
                        return false;
                    }
                }
                return false;
            }
        });

        searchField.addTextChangedListener(new TextWatcher() {
            // The one pending filter timer, shared across all keystrokes so each can cancel the
            // last.
            public CountDownTimer timer = null;

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(final CharSequence s, int start,
                                      int before, int count) {
                // Cancelling before restarting means fast typing yields one filter on the final
                // text rather than one per key.
                if (timer != null) {
                    timer.cancel();
                }

               // Search icon while empty, close icon once there is text; the touch listener relies
               // on this right-hand drawable.
               if(TextUtils.isEmpty(searchField.getText())) {
                    searchField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search, 0);
                } else {
                   searchField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_btn_close_rounded, 0);
               }

                // Filters shortly after the last keystroke
                timer = new CountDownTimer(100, 1000) {
                    public void onFinish() {
                        filterResults(CantosSearchFragment.this, s.toString());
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
     * Only the title is compared with the raw lower-cased query; the subtitle and id digits use
     * the accent-stripped query. For canción the title is checked for canción while subtitle and
     * id are checked for cancion. An empty query keeps every song. title and subtitle must be
     * non-null because toLowerCase is called on them.
     */
    public static void filterResults(CantosSearchFragment fragment, String query) {
        ArrayList<SearchItem> result = new ArrayList<>();

        // NFD decomposes accented letters and the next line drops all non-ASCII characters,
        // leaving only base letters.
        String normalizedQuery = Normalizer.normalize(query, Normalizer.Form.NFD);
        normalizedQuery = normalizedQuery.replaceAll("[^\\p{ASCII}]", "");

        for (SearchItem item : fragment.songs) {
            String idAsString = String.valueOf(item.id);
            if (item.title.toLowerCase().contains(query.toLowerCase()) || item.subtitle.toLowerCase().contains(normalizedQuery.toLowerCase()) || idAsString.toLowerCase().contains(normalizedQuery.toLowerCase())) {
                result.add(item);
            }
        }

        // A fresh list replaces the adapter's items, so the next search filters songs from the
        // start.
        fragment.adapter.items = result;
        fragment.adapter.notifyDataSetChanged();
    }

    /**
     * Handles item selection
     */
    @Override
    public void onSongSelected(int position, String number, String title) {
        // The "himnario_" flag marks the source list. Only the number identifies the song.
        Intent intent = new Intent(getActivity(), CantosActivity.class);
        intent.putExtra("nombreCanto", number);
        intent.putExtra("himnario_", true);
        startActivity(intent);
    }

    @Override
    public void onSongSelectedDetailed(int position, String number, String title, String subtitle, boolean favorite) {
        return;
    }
}
