/*
 * Shows a searchable list of English topics and opens ListasTemasActivity for the one tapped.
 * onCreateView reads every row of ListaTemasEnglish through EnglishTopicsDbHelper once and closes
 * the database. From then on, all searching works on the list in memory. Each text change restarts
 * a short timer whose end calls filter, which gives the adapter a new matching subset. The adapter
 * reports taps back through onSongSelected.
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

public class ThemeSearchFragment2 extends Fragment implements SongSelectListener{
    public RecyclerView recyclerView;
    /**
     * Holds the full list of topics as read from the database. filter only reads it and never
     * replaces it.
     */
    public ArrayList<SearchItem> items;
    public ThemeAdapter adapter;
    public EditText searchField;
    public EnglishTopicsDbHelper dbHelper;
    public Cursor cursor ;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tema_search,container,false);

        items = new ArrayList<>();
        adapter = new ThemeAdapter(items,this);

        recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerView.setAdapter(adapter);

        dbHelper = new EnglishTopicsDbHelper(this.getContext(),"ListaTemasEnglish",null);
        SQLiteDatabase db =dbHelper.getReadableDatabase();
        String statement = "select * from ListaTemasEnglish";
        // The cursor is read by position. Column 0 must hold the topic number, read as an int, and
        // column 1 the title.
        cursor = db.rawQuery(statement,null);
        while(cursor.moveToNext()){
            SearchItem item = new SearchItem();
            item.id = cursor.getInt(0);
            item.title = cursor.getString(1);
            adapter.items.add(item);
            adapter.notifyDataSetChanged();
        }
        // The cursor and the helper are both closed before the view is returned, so nothing later
        // in this fragment queries the database.
        cursor.close();
        dbHelper.close();

        final AdView mAdView = root.findViewById(R.id.adView);

        ImageButton btnBack = root.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        TextView txtTitle = root.findViewById(R.id.txtTitle);
        EditText searchTextField = root.findViewById(R.id.editTextSearch);
        txtTitle.setText(R.string.title_temas_en);
        searchTextField.setHint(R.string.search_hint_text_en);

        // When the boolean donado_ in donado_preference is true, the ad view is removed from the
        // layout and no request is built. A missing value reads as false, so an ad loads.
        SharedPreferences donadoPref = getActivity().getSharedPreferences("donado_preference",Context.MODE_PRIVATE);
        if (donadoPref.getBoolean("donado_",false)) {
            mAdView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        searchField = root.findViewById(R.id.editTextSearch);
        // A tap on the right-hand drawable clears the search text
        searchField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable. A release counts
                    // as a tap on it when its x position is at or past the field's right edge
                    // minus the icon's width. Clearing the text then fires the watcher, which
                    // swaps the icon back. Returning false lets the field still handle the touch.
                    if (event.getRawX() >= (searchField.getRight() - searchField.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        if (!TextUtils.isEmpty(searchField.getText())) {
                            searchField.setText(null);
                        }
                        return false;
                    }
                }
                return false;
            }
        });

        searchField.addTextChangedListener(new TextWatcher() {
            public CountDownTimer timer = null;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(final CharSequence text, int i, int i1, int i2) {
                if (timer != null)
                    timer.cancel();
                // The right icon is the search glyph while the field is empty and the close glyph
                // otherwise. This is the drawable that the touch listener measures.
                searchField.setCompoundDrawablesWithIntrinsicBounds(0, 0, TextUtils.isEmpty(searchField.getText()) ? R.drawable.ic_search : R.drawable.ic_btn_close_rounded, 0);
                // Filter only after a short pause in typing
                timer = new CountDownTimer(100, 1000) {

                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        filter(text.toString());
                    }
                }.start();

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        return root;
    }

    private void filter(String text){
        ArrayList<SearchItem> filterItem = new ArrayList<>();
        // Accents are stripped only from the copy used for the number test. NFD splits 'é' into
        // 'e' plus a combining mark, and the non-ASCII filter drops the mark.
        String searchNumber = Normalizer.normalize(text, Normalizer.Form.NFD);
        searchNumber = searchNumber.replaceAll("[^\\p{ASCII}]", "");
        for(SearchItem item: items){
            String itemNumber = String.valueOf(item.id);
            // Both tests are case-insensitive substring checks, so "12" matches topics 12, 112 and
            // 120. An empty text matches every item and restores the full list. Each search starts
            // from items, so deleting characters widens the results again.
            if(item.title.toLowerCase().contains(text.toLowerCase()) || itemNumber.toLowerCase().contains(searchNumber.toLowerCase())){
                filterItem.add(item);
            }
        }
        adapter.items = filterItem;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSongSelected(int position, String number, String title) {
        Intent changeActivity = new Intent(getActivity(), ListasTemasActivity.class);
        // The extra key carries the topic number, for example number "3" gives the key "lista3" set
        // to true.
        changeActivity.putExtra("lista"+number, true);
        changeActivity.putExtra("nombre", title);
        Log.i("TAG", number);
        startActivity(changeActivity);
    }

    @Override
    public void onSongSelectedDetailed(int position, String number, String title, String subtitle, boolean favorite) {

    }
}
