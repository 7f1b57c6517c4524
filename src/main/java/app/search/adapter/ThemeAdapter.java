/*
 * Reuses the song row binding and then hides the star, so a row tap still reaches the listener.
 * The hidden star keeps its listener but, being GONE, takes no touches.
 */
package app.search.adapter;

import android.view.View;

import app.search.SearchItem;
import app.search.SongSelectListener;

import java.util.ArrayList;

/**
 * Rows of topics and old hymns: number and title, with no favourite star.
 */
public class ThemeAdapter extends CantosAdapter {

    public ThemeAdapter(ArrayList<SearchItem> items, SongSelectListener listener) {
        super(items, listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.star.setVisibility(View.GONE);
    }
}
