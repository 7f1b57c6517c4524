/*
 * Creates the Spanish topic table by handing its seed rows to CantosDatabase.crearTabla from
 * onCreate, which SQLiteOpenHelper calls only when the database file does not yet exist. The
 * English topics helper extends this class, reusing its columns and version.
 */
package app.search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database holding ListaTemas at version 1 and seeds the topics the first time it is
 * created. A topic's number N names the list "listaN" that ListasTemasActivity shows.
 */
public class SpanishTopicsDbHelper extends SQLiteOpenHelper {

    /**
     * There are two text columns, so each row of TEMAS, and of any subclass's seed, must hold
     * exactly two values.
     */
    public static final String COLUMNAS = "id_ text primary key, nombre text";

    public static final String[][] TEMAS = {
            {"12", "ALABANZA"},
            {"29", "CONSUELO"},
            {"35", "ESPERANZA"}};

    public SpanishTopicsDbHelper(Context context,
                                 String nombre,
                                 SQLiteDatabase.CursorFactory factory) {
        super(context, nombre, factory, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        CantosDatabase.crearTabla(db, "ListaTemas", COLUMNAS, TEMAS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int versionAnterior, int versionNueva) {
    }
}
