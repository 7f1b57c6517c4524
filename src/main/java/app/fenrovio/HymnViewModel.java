/*
 * index is 0 until setIndex writes it, and since the field is public, readers take it directly.
 */
package app.fenrovio;

import androidx.lifecycle.ViewModel;

/**
 * Holds the number of the hymn a page shows.
 */
public class HymnViewModel extends ViewModel {

    public int index;

    public void setIndex(int index) {
        this.index = index;
    }
}
