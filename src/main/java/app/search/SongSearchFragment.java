/*
 * Shows the songs from the ListaCantos table, opened through CantosDatabase, and filters them as
 * the user types. onCreateView copies each row into a SearchItem through the CantosAdapter, then
 * sets up the back button, the ad banner, a clear-on-tap icon in the search box and a text
 * watcher. The watcher restarts a 100 ms CountDownTimer on every change, and only the timer left
 * running calls filterSongs. filterSongs hands the matching items to the adapter, and selecting
 * one reaches onSongSelected, which opens CantosActivity.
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

public class SongSearchFragment extends Fragment implements SongSelectListener {

    public EditText searchBox;

    public RecyclerView resultsList;

    public CantosAdapter adapter;

    public CantosDatabase songsDb;

    /**
     * The full song list, given to the adapter when it is built and read by filterSongs on every
     * search without being changed there.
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

        // The database is opened only for this load and closed once the cursor has been read; all
        // searching afterwards works on the in-memory list.
        songsDb = new CantosDatabase(getContext(), "ListaCantos", null);
        SQLiteDatabase db = songsDb.getReadableDatabase();

        // The loop reads columns by index, 0 as the int id, 1 title, 2 subtitle, 3 extra, so it
        // depends on the table's column order.
        Cursor cursor = db.rawQuery("select * from ListaCantos", null);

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
        // The cursor is closed before the helper that owns the database it reads from.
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

        // The ad is hidden only when donado_ is stored as true in the private donado_preference
        // file; with no stored value the default false applies and an ad is requested.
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
                    // The right-hand compound drawable sits at index 2; a finger lifted at or to
                    // the right of its left edge is handled as a press on it.
                    if (event.getRawX() >= (searchBox.getRight() - searchBox.getCompoundDrawables()[2].getBounds().width())) {

                        // Clearing the text fires onTextChanged, which shows the search icon again
                        // and filters with an empty string that every song matches.
                        if (!TextUtils.isEmpty(searchBox.getText())) {
                            searchBox.setText(null);
                        }

                    }
                }
                // Returning false keeps the EditText's own touch handling, such as focus and
                // cursor placement.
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
                // Cancelling the older timer keeps only the newest text queued, so a burst of
                // keystrokes yields one filter run.
                if (timer != null)
                    timer.cancel();

                if (TextUtils.isEmpty(searchBox.getText())) {
                    searchBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search, 0);
                } else {
                    searchBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_btn_close_rounded, 0);
                }

                // With a 1000 ms interval over a 100 ms countdown no tick is needed; onFinish runs
                // once about 100 ms after the last change.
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

        // NFD splits accented letters into base letter and combining mark, and the replace strips
        // the mark: "Jesús" becomes "Jesus".
        String str = Normalizer.normalize(text, Normalizer.Form.NFD);
        String strAccentTrimmed = str.replaceAll("[^\\p{ASCII}]", "");

        for (SearchItem song : songs) {
            String id = String.valueOf(song.id);
            // The title is matched against the text as typed, the subtitle and the id against the
            // stripped text. Empty text matches every song; "45" matches ids 45, 145 and 450.
            if (song.title.toLowerCase().contains(text.toLowerCase()) || song.subtitle.toLowerCase().contains(strAccentTrimmed.toLowerCase()) || id.toLowerCase().contains(strAccentTrimmed.toLowerCase())) {
                filteredSongs.add(song);
            }
        }

        // Each run gives the adapter a newly built list.
        adapter.ReplaceElements(filteredSongs);
    }

    @Override
    public void onSongSelected(int position, String number, String title) {
        Intent i = new Intent(getActivity(), CantosActivity.class);

        // Only the number is forwarded, under nombreCanto, together with himnario_ = true.
        i.putExtra("nombreCanto", number);
        i.putExtra("himnario_", true);
        startActivity(i);
    }

    @Override
    public void onSongSelectedDetailed(int position, String number, String title, String subtitle, boolean favorite) {

    }
}
