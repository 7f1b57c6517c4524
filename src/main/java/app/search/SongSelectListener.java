package app.search;

/**
 * Told by the list adapters when a row is tapped, and when a song's favourite star is toggled.
 */
public interface SongSelectListener {

    /**
     * A row was tapped; number is the row's number as text.
     */
    void onSongSelected(int position, String number, String title);

    /**
     * A song's star was toggled; favorite is its new state.
     */
    void onSongSelectedDetailed(int position, String number, String title, String subtitle, boolean favorite);
}
