/*
 * Builds the Spanish song table through SQLiteOpenHelper, which calls onCreate only when the
 * database file is first made. crearTabla is shared with the other helpers in the package to
 * create any table and insert its seed rows. The subclasses reuse COLUMNAS, the version and the
 * empty upgrade, and swap only onCreate.
 */
package app.search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.Collections;

/**
 * Opens the database holding ListaCantos at version 1 and seeds the sample hymns the first time it
 * is created. Columns, in the order select * gives them: id_, nombre, contenido (nombre without
 * accents) and favorito ('1' for a favourite).
 */
public class CantosDatabase extends SQLiteOpenHelper {

    /**
     * Every column is text, so the number and the favourite flag are stored and compared as
     * strings.
     */
    public static final String COLUMNAS = "id_ text primary key, nombre text, contenido text, favorito text";

    /** Inserted in this order, so hymn N has ROWID N. */
    public static final String[][] CANTOS = {
            {"1", "CANTO DE LA MAÑANA", "CANTO DE LA MANANA", "0"},
            {"2", "LUZ EN EL CAMINO", "LUZ EN EL CAMINO", "0"},
            {"3", "GRATITUD", "GRATITUD", "0"},
            {"4", "CORAZÓN SINCERO", "CORAZON SINCERO", "0"},
            {"5", "HACIA EL HOGAR", "HACIA EL HOGAR", "0"}};

    public CantosDatabase(Context context,
                          String nombre,
                          SQLiteDatabase.CursorFactory factory) {
        // The version is fixed at 1 and onUpgrade does nothing, so changed seed rows reach only
        // databases created afresh.
        super(context, nombre, factory, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        crearTabla(db, "ListaCantos", COLUMNAS, CANTOS);
    }

    /**
     * Creates the table and inserts the rows, each value passed as a parameter.
     */
    public static void crearTabla(SQLiteDatabase db, String tabla, String columnas, String[][] filas) {
        // When the table already exists, the inserts below still run, and an id_ that is already
        // present breaks the primary key and makes execSQL throw.
        db.execSQL("create table if not exists " + tabla + "(" + columnas + ")");
        for (String[] fila : filas) {
            // There is one ? per value, so a four-value song row gives VALUES (?, ?, ?, ?). The
            // row is bound as the arguments, so accents and quotes in titles need no escaping.
            db.execSQL("INSERT INTO " + tabla + " VALUES (" + TextUtils.join(", ", Collections.nCopies(fila.length, "?")) + ")", fila);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int versionAnterior, int versionNueva) {
    }
}
