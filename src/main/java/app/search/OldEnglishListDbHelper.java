/*
 * Builds the ListaAntiguosEnglish table and fills it with twenty English titles when
 * SQLiteOpenHelper first creates the database file. It has the same three columns as ListaAntiguos
 * and the same ids, 1 to 20. onCreate runs its statements in a fixed order: the table first, then
 * each insert by index. Later opens of an existing file skip all of this.
 */
package app.search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class OldEnglishListDbHelper extends SQLiteOpenHelper {

    /**
     * The file name comes from the caller and the version is pinned at 1, so the rows below are
     * written only into a fresh file.
     */
    public OldEnglishListDbHelper(Context context,
                           String nombre,
                           SQLiteDatabase.CursorFactory factory) {
        super(context, nombre, factory, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db){



        // All three columns are declared text, so the numeric ids in the inserts are kept as text:
        // 20 is stored as '20'.
        String createAntiguos = "create table if not exists ListaAntiguosEnglish(" +
                "id_ text primary key," +
                "nombre text," +
                "contenido text)";



        // contenido is an empty string for every row except 14. That row holds 'HACE MUCHOS ANOS',
        // the same contenido that ListaAntiguos gives its own row 14. A single quote inside a
        // title is written twice, so 'YOU''RE THE ONE WHO SAW' stores YOU'RE THE ONE WHO SAW.
        String[] populateAntiguos = {"INSERT INTO ListaAntiguosEnglish(id_, nombre, contenido) VALUES (1,'OPEN UP YOUR HEARING', '')",
                "INSERT INTO ListaAntiguosEnglish(id_, nombre, contenido) VALUES (2,'PRAISE GOD', '')",
                "INSERT INTO ListaAntiguosEnglish(id_, nombre, contenido) VALUES (3,'AHALLELUJAH', '')",
                "INSERT INTO ListaAntiguosEnglish(id_, nombre, contenido) VALUES (4,'BEAUTIFUL ARE YOUR WORDS', '')",
                "INSERT INTO ListaAntiguosEnglish(id_, nombre, contenido) VALUES (5,'OH MY BROTHER', '')",
                "INSERT INTO ListaAntiguosEnglish(id_, nombre, contenido) VALUES (6,'JESUS IN HIS MISSION', '')",
                "INSERT INTO ListaAntiguosEnglish(id_, nombre, contenido) VALUES (7,'WHEN WE HAVE CEASED TO EXIST', '')",
                "INSERT INTO ListaAntiguosEnglish(id_, nombre, contenido) VALUES (8,'WHEN ALONE AND IN SADNESS', '')",
                "INSERT INTO ListaAntiguosEnglish(id_, nombre, contenido) VALUES (9,'GOD OF THE HEAVENS', '')",
                "INSERT INTO ListaAntiguosEnglish(id_, nombre, contenido) VALUES (10,'THE PEOPLE VERY LOVED', '')",
                "INSERT INTO ListaAntiguosEnglish(id_, nombre, contenido) VALUES (11,'IN GLORY WE SEE', '')",
                "INSERT INTO ListaAntiguosEnglish(id_, nombre, contenido) VALUES (12,'DO LISTEN, OH MY GOOD LORD', '')",
                "INSERT INTO ListaAntiguosEnglish(id_, nombre, contenido) VALUES (13,'THERE IS GREAT JOY', '')",
                "INSERT INTO ListaAntiguosEnglish(id_, nombre, contenido) VALUES (14,'LONG AGO', 'HACE MUCHOS ANOS')",
                "INSERT INTO ListaAntiguosEnglish(id_, nombre, contenido) VALUES (15,'OH, OH CHRIST COME LISTEN', '')",
                "INSERT INTO ListaAntiguosEnglish(id_, nombre, contenido) VALUES (16,'WHAT DOES IT MEAN?', '')",
                "INSERT INTO ListaAntiguosEnglish(id_, nombre, contenido) VALUES (17,'SAVE US', '')",
                "INSERT INTO ListaAntiguosEnglish(id_, nombre, contenido) VALUES (18,'IF SOMEONE HAS THE UNDERSTANDING', '')",
                "INSERT INTO ListaAntiguosEnglish(id_, nombre, contenido) VALUES (19,'ONLY JESUS CHRIST IN GOD', '')",
                "INSERT INTO ListaAntiguosEnglish(id_, nombre, contenido) VALUES (20,'YOU''RE THE ONE WHO SAW', '')"};



        // The inserts depend on the table created first. Each of the twenty array entries is sent
        // by its own call, indices 0 to 19, so a new entry also needs a new call here. A repeated
        // id would throw, because id_ is the primary key.
        db.execSQL(createAntiguos);
        db.execSQL(populateAntiguos[0]);
        db.execSQL(populateAntiguos[1]);
        db.execSQL(populateAntiguos[2]);

        db.execSQL(populateAntiguos[3]);
        db.execSQL(populateAntiguos[4]);
        db.execSQL(populateAntiguos[5]);
        db.execSQL(populateAntiguos[6]);

        db.execSQL(populateAntiguos[7]);
        db.execSQL(populateAntiguos[8]);
        db.execSQL(populateAntiguos[9]);
        db.execSQL(populateAntiguos[10]);

        db.execSQL(populateAntiguos[11]);
        db.execSQL(populateAntiguos[12]);
        db.execSQL(populateAntiguos[13]);
        db.execSQL(populateAntiguos[14]);

        db.execSQL(populateAntiguos[15]);
        db.execSQL(populateAntiguos[16]);
        db.execSQL(populateAntiguos[17]);
        db.execSQL(populateAntiguos[18]);

        db.execSQL(populateAntiguos[19]);
    }

    /**
     * This is never reached while the version stays 1, and it makes no schema or data change for a
     * later version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int versionAnterior, int versionNueva){
    }
}
