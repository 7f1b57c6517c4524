/*
 * A plain mutable holder with public fields and no checks; the adapters read and change these
 * fields directly.
 */
package app.search;

/**
 * One row of a list: the number, the title, the subtitle (the title without accents) and the
 * extra (for songs, "1" when marked as a favourite).
 */
public class SearchItem {

    public int id;
    public String title;
    public String subtitle;
    public String extra;
}
