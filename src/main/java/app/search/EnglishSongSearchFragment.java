/*
 * Shows a searchable list of songs loaded from the ListaCantosEnglish table. onCreateView reads
 * every row into SearchItem objects through the CantosAdapter, then sets up the back button, the
 * ad banner and the search box, and returns the inflated view. Each text change cancels a pending
 * CountDownTimer and starts a new one, so filterSongs runs only after typing pauses for about 100
 * ms. filterSongs rebuilds the shown list from the songs list given to the adapter. A tap on a
 * result arrives in onSongSelected, which opens CantosActivity.
 */
package app.search;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class EnglishSongSearchFragment extends Fragment implements SongSelectListener {

    public EditText searchBox;

    public RecyclerView resultsList;

    public CantosAdapter adapter;

    public CantosEnglishDbHelper songsDb;

    /**
     * This list is given to the adapter at construction and is walked by filterSongs on every
     * search; filterSongs reads it but never writes to it.
     */
    public ArrayList<SearchItem> songs;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search, container, false);

        songs = new ArrayList<>();

        adapter = new CantosAdapter(songs, this);

        resultsList = root.findViewById(R.id.recyclerView);
        resultsList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        resultsList.setAdapter(adapter);

        // The helper is opened only for this first load and closed right after the cursor is read,
        // so later searches run in memory.
        songsDb = new CantosEnglishDbHelper(getContext(), "ListaCantosEnglish", null);
        SQLiteDatabase db = songsDb.getReadableDatabase();

        // Columns are read by position below (0 is the integer id, 1 the title, 2 the subtitle, 3
        // the extra), so the table's column order must match.
        Cursor cursor = db.rawQuery("select * from ListaCantosEnglish", null);

        while (cursor.moveToNext()) {
            SearchItem song = new SearchItem();
            song.id = cursor.getInt(0);
            song.title = cursor.getString(1);
            song.subtitle = cursor.getString(2);

            if (cursor.getString(2).equals("") || cursor.getString(2).equals(" ")) {

            } else if (cursor.getString(2).contains("_")) {

            }

            song.extra = cursor.getString(3);

            adapter.AddListElement(song);
        }
        // The cursor is closed before its helper, since the helper's close also ends the database
        // the cursor reads from.
        cursor.close();
        songsDb.close();

        AdView adView = root.findViewById(R.id.adView);

        ImageButton btnBack = root.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // A missing donado_ key counts as false, so the ad loads unless the flag was stored as
        // true.
        SharedPreferences sharedPreferences =getActivity().getSharedPreferences("donado_preference", Context.MODE_PRIVATE);
        Boolean donado_ = sharedPreferences.getBoolean("donado_", false);
        if (donado_ == true) {
            adView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

        searchBox = root.findViewById(R.id.editTextSearch);
        searchBox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // An up-touch at or to the right of the right-hand compound drawable counts as
                    // a tap on that icon; index 2 of getCompoundDrawables is the right drawable,
                    // which onTextChanged swaps between the search and close icons.
                    if (event.getRawX() >= (searchBox.getRight() - searchBox.getCompoundDrawables()[2].getBounds().width())) {

                        // Clearing fires onTextChanged, which puts back the search icon and
                        // refilters with an empty query that matches every song.
                        if (!TextUtils.isEmpty(searchBox.getText())) {
                            searchBox.setText(null);
                        }

                    }
                }
                // Returning false lets the EditText still handle the touch as usual, such as
                // taking focus or placing the cursor.
                return false;
            }
        });

        searchBox.addTextChangedListener(new TextWatcher() {

            public CountDownTimer timer = null;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Cancelling the previous timer drops the filter for the older text, so fast
                // typing gives one filter run after the last change.
                if (timer != null)
                    timer.cancel();

                if (TextUtils.isEmpty(searchBox.getText())) {
                    searchBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search, 0);
                } else {
                    searchBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_btn_close_rounded, 0);
                }

                // The 100 ms countdown is shorter than its 1000 ms interval, so onTick has no work
                // and onFinish fires once after about 100 ms.
                timer = new CountDownTimer(100, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        filterSongs(s.toString());
                    }
                }.start();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        return root;
    }

    private void filterSongs(String text) {
        ArrayList<SearchItem> filteredSongs = new ArrayList<>();

        // NFD splits an accented letter into its base letter plus a combining mark, and removing
        // non-ASCII drops the mark: "Canción" becomes "Cancion".
        String str = Normalizer.normalize(text, Normalizer.Form.NFD);
        String strAccentTrimmed = str.replaceAll("[^\\p{ASCII}]", "");

        for (SearchItem song : songs) {
            String id = String.valueOf(song.id);
            // The title is compared with the raw text, while the subtitle and id use the
            // accent-stripped text. An empty query is contained in any string, so it matches all
            // songs; the query "12" matches ids 12, 112 and 120.
            if (song.title.toLowerCase().contains(text.toLowerCase()) || song.subtitle.toLowerCase().contains(strAccentTrimmed.toLowerCase()) || id.toLowerCase().contains(strAccentTrimmed.toLowerCase())) {
                filteredSongs.add(song);
            }
        }

        // The adapter gets a newly built list on each run.
        adapter.ReplaceElements(filteredSongs);
    }

    @Override
    public void onSongSelected(int position, String number, String title) {
        Intent i = new Intent(getActivity(), CantosActivity.class);

        // Only the number is sent, as nombreCanto, along with himnario_ set to true.
        i.putExtra("nombreCanto", number);
        i.putExtra("himnario_", true);
        startActivity(i);
    }

    @Override
    public void onSongSelectedDetailed(int position, String number, String title, String subtitle, boolean favorite) {

    }
}
