/*
 * Inherits the topics helper's two-column layout, version and empty upgrade. It overrides onCreate
 * so the new database is seeded with English rows keyed by the same id_ values as the Spanish
 * topics.
 */
package app.search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Opens the database holding ListaTemasEnglish, the English names of the topics in ListaTemas
 * under the same numbers.
 */
public class EnglishTopicsDbHelper extends SpanishTopicsDbHelper {

    public static final String[][] TEMAS_EN = {
            {"12", "PRAISE"},
            {"29", "COMFORT"},
            {"35", "HOPE"}};

    public EnglishTopicsDbHelper(Context context,
                                 String nombre,
                                 SQLiteDatabase.CursorFactory factory) {
        super(context, nombre, factory);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // COLUMNAS resolves to the inherited two-column layout, which matches the two values in
        // each TEMAS_EN row.
        CantosDatabase.crearTabla(db, "ListaTemasEnglish", COLUMNAS, TEMAS_EN);
    }
}
