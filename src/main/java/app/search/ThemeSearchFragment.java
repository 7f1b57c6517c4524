/*
 * Lists the topics from the ListaTemas table, opened through SpanishTopicsDbHelper, and filters
 * them as the user types. onCreateView copies each row's id and title into a SearchItem through
 * the ThemeAdapter, sets the screen title, and wires the back button, the ad banner, a
 * clear-on-tap icon and a text watcher. Each change restarts a 100 ms CountDownTimer, and the one
 * left running calls filterThemes. A tapped topic arrives through onSongSelected, which opens
 * ListasTemasActivity with an extra key built from its number.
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
import android.util.Log;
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

import app.search.adapter.ThemeAdapter;

import com.mirotia.appcraft.himnariolldm.ListasTemasActivity;
import com.mirotia.appcraft.himnariolldm.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.Normalizer;
import java.util.ArrayList;

public class ThemeSearchFragment extends Fragment implements SongSelectListener {

    public EditText searchBox;

    public RecyclerView resultsList;

    public ThemeAdapter adapter;

    public SpanishTopicsDbHelper themesDb;

    /**
     * Held as a field, but only used inside onCreateView, where it is closed once the rows are
     * read.
     */
    public Cursor cursor;

    /**
     * All topics, given to the adapter at construction and read, not changed, by filterThemes.
     */
    public ArrayList<SearchItem> themes;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tema_search, container, false);

        themes = new ArrayList<>();

        adapter = new ThemeAdapter(themes, this);

        resultsList = root.findViewById(R.id.recyclerView);
        resultsList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        resultsList.setAdapter(adapter);

        // Opened only for the initial load and closed right after; filtering works on the
        // in-memory list.
        themesDb = new SpanishTopicsDbHelper(getContext(), "ListaTemas", null);
        SQLiteDatabase db = themesDb.getReadableDatabase();

        cursor = db.rawQuery("select * from ListaTemas", null);

        // Only column 0 (int id) and column 1 (title) are read for topics; no subtitle or extra is
        // filled in.
        while (cursor.moveToNext()) {
            SearchItem theme = new SearchItem();
            theme.id = cursor.getInt(0);
            theme.title = cursor.getString(1);

            adapter.AddListElement(theme);
        }
        // The cursor is closed first, then the helper that owns its database.
        cursor.close();
        themesDb.close();

        AdView adView = root.findViewById(R.id.adView);

        ImageButton btnBack = root.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        TextView title = root.findViewById(R.id.txtTitle);

        // The shared title view is set to the topics title string.
        title.setText(R.string.title_temas);

        SharedPreferences sharedPreferences =getActivity().getSharedPreferences("donado_preference", Context.MODE_PRIVATE);
        Boolean donado_ = sharedPreferences.getBoolean("donado_", false);
        // The ad is hidden only when donado_ is stored as true in the private donado_preference
        // file; otherwise an ad is requested.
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
                    // Index 2 is the right-hand compound drawable; a release at or to the right of
                    // its left edge counts as a tap on it.
                    if (event.getRawX() >= (searchBox.getRight() - searchBox.getCompoundDrawables()[2].getBounds().width())) {

                        // Clearing triggers onTextChanged, which shows the search icon and filters
                        // with empty text, so the full topic list returns.
                        if (!TextUtils.isEmpty(searchBox.getText())) {
                            searchBox.setText(null);
                        }

                    }
                }
                // false leaves the EditText's own handling of the touch in place.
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
                // Only the newest text stays queued, since each change cancels the timer started
                // by the one before.
                if (timer != null)
                    timer.cancel();

                if (TextUtils.isEmpty(searchBox.getText())) {
                    searchBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search, 0);
                } else {
                    searchBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_btn_close_rounded, 0);
                }

                // The countdown ends before its 1000 ms interval is reached, so onFinish runs once
                // about 100 ms after the last keystroke.
                timer = new CountDownTimer(100, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        filterThemes(s.toString());
                    }
                }.start();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        return root;
    }

    private void filterThemes(String text) {
        ArrayList<SearchItem> filteredThemes = new ArrayList<>();

        // Accents are split off by NFD and removed by the replace, so "Adoración" becomes
        // "Adoracion" for the id check.
        String str = Normalizer.normalize(text, Normalizer.Form.NFD);
        String strAccentTrimmed = str.replaceAll("[^\\p{ASCII}]", "");

        for (SearchItem theme : themes) {
            String id = String.valueOf(theme.id);
            // The title is matched against the raw text and the id against the stripped text;
            // empty text matches all topics, and "2" matches ids 2, 12 and 20.
            if (theme.title.toLowerCase().contains(text.toLowerCase()) || id.toLowerCase().contains(strAccentTrimmed.toLowerCase())) {
                filteredThemes.add(theme);
            }
        }

        // The adapter receives a new list built for this run.
        adapter.ReplaceElements(filteredThemes);
    }

    @Override
    public void onSongSelected(int position, String number, String title) {
        Intent i = new Intent(getActivity(), ListasTemasActivity.class);

        // The extra key is built from the number: number "12" sets "lista12" to true. The title
        // is passed under nombre.
        i.putExtra("lista" + number, true);
        i.putExtra("nombre", title);
        Log.i("TAG", number);
        startActivity(i);
    }

    @Override
    public void onSongSelectedDetailed(int position, String number, String title, String subtitle, boolean favorite) {

    }
}
