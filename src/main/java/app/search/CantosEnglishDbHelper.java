/*
 * Inherits the parent's version, song columns and empty upgrade, and replaces only onCreate. A
 * database opened through this helper therefore gets the English song table in place of
 * ListaCantos.
 */
package app.search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Opens the database holding ListaCantosEnglish, the English titles of the hymns in ListaCantos
 * under the same numbers and columns.
 */
public class CantosEnglishDbHelper extends CantosDatabase {

    public static final String[][] CANTOS_EN = {
            {"1", "MORNING SONG", "MORNING SONG", "0"},
            {"2", "LIGHT ON THE PATH", "LIGHT ON THE PATH", "0"},
            {"3", "GRATITUDE", "GRATITUDE", "0"},
            {"4", "A SINCERE HEART", "A SINCERE HEART", "0"},
            {"5", "TOWARDS HOME", "TOWARDS HOME", "0"}};

    public CantosEnglishDbHelper(Context context,
                                 String nombre,
                                 SQLiteDatabase.CursorFactory factory) {
        super(context, nombre, factory);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The parent's onCreate is not called, so a database made here holds no ListaCantos table.
        crearTabla(db, "ListaCantosEnglish", COLUMNAS, CANTOS_EN);
    }
}
