/*
 * Binds each SearchItem to an item_canto row and passes a row tap or a star toggle to one
 * SongSelectListener. The items list is the adapter's backing store, and both appending and
 * replacing redraw the whole list. A star toggle writes its new state into the item's extra before
 * telling the listener, so the row shows the same state when it is bound again.
 */
package app.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchItem;
import app.search.SongSelectListener;

import com.mirotia.appcraft.himnariolldm.R;

import java.util.ArrayList;

/**
 * Rows of songs: number, title and a favourite star, marked when the item's extra is "1". A tap
 * on a row and a toggle of its star are passed to the listener.
 */
public class CantosAdapter extends RecyclerView.Adapter<CantosAdapter.ViewHolder> {

    public ArrayList<SearchItem> items;
    public SongSelectListener listener;

    public CantosAdapter(ArrayList<SearchItem> items, SongSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Appends to the list the adapter was given, so the caller's list changes too.
     * notifyDataSetChanged redraws every row, not just the new one.
     */
    public void AddListElement(SearchItem item) {
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list itself, not a copy, so later changes the caller makes to it show on the
     * next redraw.
     */
    public void ReplaceElements(ArrayList<SearchItem> newItems) {
        items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_canto, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SearchItem item = items.get(position);
        // The id is shown and reported as decimal text, so 12 becomes "12".
        final String number = String.valueOf(item.id);
        holder.number.setText(number);
        holder.title.setText(item.title);
        // The listener is removed first, so marking a recycled row does not report a toggle.
        holder.star.setOnCheckedChangeListener(null);
        holder.star.setChecked("1".equals(item.extra));
        holder.star.setOnCheckedChangeListener((button, checked) -> {
            // Storing the state in the item keeps the star right after this row scrolls away and
            // is bound again.
            item.extra = checked ? "1" : "0";
            // getAdapterPosition is read when the event happens, not at binding, so it stays
            // correct after rows move. It is RecyclerView.NO_POSITION (-1) while a change is still
            // pending.
            listener.onSongSelectedDetailed(holder.getAdapterPosition(), number, item.title, item.subtitle, checked);
        });
        holder.itemView.setOnClickListener(view -> listener.onSongSelected(holder.getAdapterPosition(), number, item.title));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView number;
        public TextView title;
        public CheckBox star;

        public ViewHolder(View view) {
            super(view);
            number = view.findViewById(R.id.txtNumero);
            title = view.findViewById(R.id.txtNombre);
            star = view.findViewById(R.id.checkFavorito);
        }
    }
}
