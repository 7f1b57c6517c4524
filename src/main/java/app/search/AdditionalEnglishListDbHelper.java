/*
 * Creates and fills a SQLite table named ListaAdicionalesEnglish with sixteen fixed title rows the
 * first time the database file is opened. SQLiteOpenHelper calls onCreate only when no database of
 * the given name exists yet. The statements there build the table and then insert every row in a
 * set order. The rows hold the same titles and ids that AdditionalListDbHelper writes to
 * ListaAdicionales; only the table name differs.
 */
package app.search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AdditionalEnglishListDbHelper extends SQLiteOpenHelper {

    /**
     * nombre is the database file name handed to SQLiteOpenHelper. The version is fixed at 1, so
     * onCreate runs only for a new file, and a null factory gives the default cursor type.
     */
    public AdditionalEnglishListDbHelper(Context context,
                                  String nombre,
                                  SQLiteDatabase.CursorFactory factory) {
        super(context, nombre, factory, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db){



        // id_ has TEXT affinity, so SQLite stores the unquoted numbers in the inserts as text: 1
        // becomes '1'. Reading it back with getInt still yields 1.
        String createAdditional = "create table if not exists ListaAdicionalesEnglish(" +
                "id_ text primary key," +
                "nombre text," +
                "contenido text)";



        // contenido is nombre with the accents removed, e.g. 'EL GRAN APÓSTOL' becomes 'EL
        // GRAN APOSTOL'.
        String[] populateAdditional = {"INSERT INTO ListaAdicionalesEnglish(id_, nombre, contenido) VALUES (1,'BENDITA VOZ DE DIOS','BENDITA VOZ DE DIOS')",
                "INSERT INTO ListaAdicionalesEnglish(id_, nombre, contenido) VALUES (2,'BENDITO EL QUE VIENE','BENDITO EL QUE VIENE')",
                "INSERT INTO ListaAdicionalesEnglish(id_, nombre, contenido) VALUES (3,'CONOCERLE ES UN HONOR','CONOCERLE ES UN HONOR')",
                "INSERT INTO ListaAdicionalesEnglish(id_, nombre, contenido) VALUES (4,'EL ÁNGEL DE LA CONSOLACIÓN','EL ANGEL DE LA CONSOLACION')",
                "INSERT INTO ListaAdicionalesEnglish(id_, nombre, contenido) VALUES (5,'EL CONSUELO DE DIOS','EL CONSUELO DE DIOS')",
                "INSERT INTO ListaAdicionalesEnglish(id_, nombre, contenido) VALUES (6,'EL GRAN APÓSTOL','EL GRAN APOSTOL')",
                "INSERT INTO ListaAdicionalesEnglish(id_, nombre, contenido) VALUES (7,'EL GRAN CONSOLADOR','EL GRAN CONSOLADOR')",
                "INSERT INTO ListaAdicionalesEnglish(id_, nombre, contenido) VALUES (8,'EN MI ALMA HAY UNA BENDICIÓN','EN MI ALMA HAY UNA BENDICION')",
                "INSERT INTO ListaAdicionalesEnglish(id_, nombre, contenido) VALUES (9,'ENVIADO ERES DE DIOS','ENVIADO ERES DE DIOS')",
                "INSERT INTO ListaAdicionalesEnglish(id_, nombre, contenido) VALUES (10,'HERMOSA MANIFESTACIÓN','HERMOSA MANIFESTACION')",
                "INSERT INTO ListaAdicionalesEnglish(id_, nombre, contenido) VALUES (11,'LA ELECCIÓN DE MI AMADO','LA ELECCION DE MI AMADO')",
                "INSERT INTO ListaAdicionalesEnglish(id_, nombre, contenido) VALUES (12,'LA GLORIA SEA A DIOS','LA GLORIA SEA A DIOS')",
                "INSERT INTO ListaAdicionalesEnglish(id_, nombre, contenido) VALUES (13,'NARDO JUSTICIA Y GLORIA','NARDO JUSTICIA Y GLORIA')",
                "INSERT INTO ListaAdicionalesEnglish(id_, nombre, contenido) VALUES (14,'NUESTRO CONSUELO','NUESTRO CONSUELO')",
                "INSERT INTO ListaAdicionalesEnglish(id_, nombre, contenido) VALUES (15,'TU DESTINO SOY YO','TU DESTINO SOY YO')",
                "INSERT INTO ListaAdicionalesEnglish(id_, nombre, contenido) VALUES (16,'UN APÓSTOL CUIDA DE MI','UN APOSTOL CUIDA DE MI')"};



        // The table must exist before the inserts run. Each array entry needs its own execSQL call
        // below, so an entry added to the array without a matching call is never inserted. If an
        // id were already present, the primary key would make its insert throw.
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
     * With the version left at 1 this is never called. Raising the version without adding
     * statements here keeps the existing rows unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int versionAnterior, int versionNueva){
    }
}
