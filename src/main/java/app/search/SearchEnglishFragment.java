/*
 * Lists the songs from the ListaCantosEnglish table and lets the user filter them while typing,
 * with the screen title and hint set from the _en strings. onCreateView loads every row through
 * the CantosAdapter, then wires the back button, the ad banner, the focus and touch listeners and
 * a debounced text watcher. Each text change restarts a 100 ms CountDownTimer whose finish calls
 * filterSongs with the latest text. filterSongs passes the matching items to the adapter, and a
 * tap on a result comes back through onSongSelected, which starts CantosActivity.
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
import android.widget.TextView;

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

public class SearchEnglishFragment extends Fragment implements SongSelectListener {

    public EditText searchBox;

    public RecyclerView resultsList;

    public CantosAdapter adapter;

    public CantosEnglishDbHelper songsDb;

    /**
     * Shared with the adapter from its construction; filterSongs only reads it, matching every
     * search against this list.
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

        // The database is used only while the rows below are copied into memory, then closed;
        // filtering never queries it again.
        songsDb = new CantosEnglishDbHelper(getContext(), "ListaCantosEnglish", null);
        SQLiteDatabase db = songsDb.getReadableDatabase();

        // Fields are read by column index: 0 id as int, 1 title, 2 subtitle, 3 extra. A change in
        // the table's column order would put the wrong data in each field.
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
        // The cursor is closed first, then the helper that owns the database it reads from.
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

        TextView title = root.findViewById(R.id.txtTitle);
        // searchBoxE and searchBox below come from the same view id, so this hint lands on the
        // search box that the listeners use.
        EditText searchBoxE = root.findViewById(R.id.editTextSearch);

        // These English strings replace whatever title and hint the shared fragment_search layout
        // defines.
        title.setText(R.string.title_search_en);
        searchBoxE.setHint(R.string.search_hint_text_en);

        SharedPreferences sharedPreferences =getActivity().getSharedPreferences("donado_preference", Context.MODE_PRIVATE);
        // The flag is read from the private donado_preference file with false as the default, so
        // an ad is requested unless the flag was saved as true.
        Boolean donado_ = sharedPreferences.getBoolean("donado_", false);
        if (donado_ == true) {
            adView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

        searchBox = root.findViewById(R.id.editTextSearch);

        searchBox.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The back button is made visible again whenever the search box loses focus.
                if (!hasFocus) {
                    btnBack.setVisibility(View.VISIBLE);
                }
            }
        });

        searchBox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of the compound drawables is the right-hand icon; a release at or to
                    // the right of its left edge is taken as a tap on it.
                    if (event.getRawX() >= (searchBox.getRight() - searchBox.getCompoundDrawables()[2].getBounds().width())) {

                        // setText(null) triggers onTextChanged, which restores the search icon and
                        // starts a filter run with empty text, so the full list comes back.
                        if (!TextUtils.isEmpty(searchBox.getText())) {
                            searchBox.setText(null);
                        }

                    }
                }
                // false leaves the touch to the EditText's own handling, so focus and cursor
                // placement still work.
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
                // Each change cancels the timer from the last one, so only the text present when
                // typing stops is filtered.
                if (timer != null)
                    timer.cancel();

                // The right icon tracks the content: the search icon while empty, the close icon
                // otherwise, which is what the touch listener treats as a clear button.
                if (TextUtils.isEmpty(searchBox.getText())) {
                    searchBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search, 0);
                } else {
                    searchBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_btn_close_rounded, 0);
                }

                // The 100 ms total is under the 1000 ms interval, so no tick is needed and
                // onFinish runs once about 100 ms later.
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

        // NFD splits accents off their letters and the replace removes them: "Oración" becomes
        // "Oracion", so a query typed with or without accents can match.
        String str = Normalizer.normalize(text, Normalizer.Form.NFD);
        String strAccentTrimmed = str.replaceAll("[^\\p{ASCII}]", "");

        for (SearchItem song : songs) {
            String id = String.valueOf(song.id);
            // Only the subtitle and id checks use the stripped text; the title check uses the text
            // as typed. An empty query is inside every string, so all songs match; "3" matches ids
            // 3, 13 and 30.
            if (song.title.toLowerCase().contains(text.toLowerCase()) || song.subtitle.toLowerCase().contains(strAccentTrimmed.toLowerCase()) || id.toLowerCase().contains(strAccentTrimmed.toLowerCase())) {
                filteredSongs.add(song);
            }
        }

        // The adapter receives a list built new for this run.
        adapter.ReplaceElements(filteredSongs);
    }

    @Override
    public void onSongSelected(int position, String number, String title) {
        Intent i = new Intent(getActivity(), CantosActivity.class);

        // Only the number is passed on, with himnario_ set to true.
        i.putExtra("nombreCanto", number);
        i.putExtra("himnario_", true);
        startActivity(i);
    }

    @Override
    public void onSongSelectedDetailed(int position, String number, String title, String subtitle, boolean favorite) {

    }
}
