/*
 * Creates and seeds the ListaAdicionales table with sixteen titles when its database file is first
 * created. SQLiteOpenHelper runs onCreate only when no database of the given name exists. onCreate
 * first creates the table and then inserts the rows one statement at a time. Once the file exists,
 * later opens skip onCreate, and the rows stay as first written.
 */
package app.search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AdditionalListDbHelper extends SQLiteOpenHelper {

    /**
     * The second argument becomes the database file name, and the version passed up is 1. A file
     * created by an earlier run is therefore opened as it is instead of being seeded again.
     */
    public AdditionalListDbHelper(Context context,
                           String nombre,
                           SQLiteDatabase.CursorFactory factory) {
        super(context, nombre, factory, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db){



        // Every column is text. The numeric ids in the inserts are stored as text under this
        // column's affinity, so they compare and sort as strings, with '10' before '2'.
        String createAdditional = "create table if not exists ListaAdicionales(" +
                "id_ text primary key," +
                "nombre text," +
                "contenido text)";



        // nombre holds the display title; contenido repeats it without accents, e.g.
        // 'HERMOSA MANIFESTACIÓN' becomes 'HERMOSA MANIFESTACION'.
        String[] populateAdditional = {"INSERT INTO ListaAdicionales(id_, nombre, contenido) VALUES (1,'BENDITA VOZ DE DIOS','BENDITA VOZ DE DIOS')",
                "INSERT INTO ListaAdicionales(id_, nombre, contenido) VALUES (2,'BENDITO EL QUE VIENE','BENDITO EL QUE VIENE')",
                "INSERT INTO ListaAdicionales(id_, nombre, contenido) VALUES (3,'CONOCERLE ES UN HONOR','CONOCERLE ES UN HONOR')",
                "INSERT INTO ListaAdicionales(id_, nombre, contenido) VALUES (4,'EL ÁNGEL DE LA CONSOLACIÓN','EL ANGEL DE LA CONSOLACION')",
                "INSERT INTO ListaAdicionales(id_, nombre, contenido) VALUES (5,'EL CONSUELO DE DIOS','EL CONSUELO DE DIOS')",
                "INSERT INTO ListaAdicionales(id_, nombre, contenido) VALUES (6,'EL GRAN APÓSTOL','EL GRAN APOSTOL')",
                "INSERT INTO ListaAdicionales(id_, nombre, contenido) VALUES (7,'EL GRAN CONSOLADOR','EL GRAN CONSOLADOR')",
                "INSERT INTO ListaAdicionales(id_, nombre, contenido) VALUES (8,'EN MI ALMA HAY UNA BENDICIÓN','EN MI ALMA HAY UNA BENDICION')",
                "INSERT INTO ListaAdicionales(id_, nombre, contenido) VALUES (9,'ENVIADO ERES DE DIOS','ENVIADO ERES DE DIOS')",
                "INSERT INTO ListaAdicionales(id_, nombre, contenido) VALUES (10,'HERMOSA MANIFESTACIÓN','HERMOSA MANIFESTACION')",
                "INSERT INTO ListaAdicionales(id_, nombre, contenido) VALUES (11,'LA ELECCIÓN DE MI AMADO','LA ELECCION DE MI AMADO')",
                "INSERT INTO ListaAdicionales(id_, nombre, contenido) VALUES (12,'LA GLORIA SEA A DIOS','LA GLORIA SEA A DIOS')",
                "INSERT INTO ListaAdicionales(id_, nombre, contenido) VALUES (13,'NARDO JUSTICIA Y GLORIA','NARDO JUSTICIA Y GLORIA')",
                "INSERT INTO ListaAdicionales(id_, nombre, contenido) VALUES (14,'NUESTRO CONSUELO','NUESTRO CONSUELO')",
                "INSERT INTO ListaAdicionales(id_, nombre, contenido) VALUES (15,'TU DESTINO SOY YO','TU DESTINO SOY YO')",
                "INSERT INTO ListaAdicionales(id_, nombre, contenido) VALUES (16,'UN APÓSTOL CUIDA DE MI','UN APOSTOL CUIDA DE MI')"};



        // Creating the table comes first because the inserts need it. The inserts go through
        // indices 0 to 15 explicitly, one call per row, so the array and these calls must be kept
        // the same length. Because id_ is the primary key, running an insert twice for the same id
        // throws instead of duplicating the row.
        db.execSQL(createAdditional);
        db.execSQL(populateAdditional[0]);
        db.execSQL(populateAdditional[1]);
        db.execSQL(populateAdditional[2]);

        db.execSQL(populateAdditional[3]);
        db.execSQL(populateAdditional[4]);
        db.execSQL(populateAdditional[5]);
        db.execSQL(populateAdditional[6]);

        db.execSQL(populateAdditional[7]);
        db.execSQL(populateAdditional[8]);
        db.execSQL(populateAdditional[9]);
        db.execSQL(populateAdditional[10]);

        db.execSQL(populateAdditional[11]);
        db.execSQL(populateAdditional[12]);
        db.execSQL(populateAdditional[13]);
        db.execSQL(populateAdditional[14]);

        db.execSQL(populateAdditional[15]);
    }

    /**
     * This is left empty, so a higher version number would open the old file without changing its
     * table or rows.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int versionAnterior, int versionNueva){
    }
}
