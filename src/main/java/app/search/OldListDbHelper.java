/*
 * Creates the ListaAntiguos table and inserts twenty Spanish titles with ids 1 to 20 when
 * SQLiteOpenHelper first creates the named database file. onCreate runs the create statement and
 * then every insert in array order. Later opens of the same file skip it, so edits to these rows
 * reach only newly created files.
 */
package app.search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class OldListDbHelper extends SQLiteOpenHelper {

    /**
     * nombre is passed as the database file name, along with version 1 and the caller's cursor
     * factory.
     */
    public OldListDbHelper(Context context,
                           String nombre,
                           SQLiteDatabase.CursorFactory factory) {
        super(context, nombre, factory, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db){



        // id_ is the primary key with text affinity, so the unquoted ids are stored as strings
        // such as '7'.
        String createAntiguos = "create table if not exists ListaAntiguos(" +
                "id_ text primary key," +
                "nombre text," +
                "contenido text)";



        // contenido is either empty or the title with accents and Ñ reduced to plain letters:
        // 'ESCUCHA MI BUEN SEÑOR' gives 'ESCUCHA MI BUEN SENOR'. Row 2 repeats a title that has no
        // accents at all. nombre keeps the accented form.
        String[] populateAntiguos = {"INSERT INTO ListaAntiguos(id_, nombre, contenido) VALUES (1,'ABRE TU OÍDO', 'ABRE TU OIDO')",
                "INSERT INTO ListaAntiguos(id_, nombre, contenido) VALUES (2,'ALABAD A DIOS', 'ALABAD A DIOS')",
                "INSERT INTO ListaAntiguos(id_, nombre, contenido) VALUES (3,'ALELUYA PREZ Y LOOR', '')",
                "INSERT INTO ListaAntiguos(id_, nombre, contenido) VALUES (4,'BELLAS SON PADRE AARÓN', 'BELLAS SON PADRE AARON')",
                "INSERT INTO ListaAntiguos(id_, nombre, contenido) VALUES (5,'BIENVENIDO SEAS', '')",
                "INSERT INTO ListaAntiguos(id_, nombre, contenido) VALUES (6,'CRISTO EN SU MISIÓN', 'CRISTO EN SU MISION')",
                "INSERT INTO ListaAntiguos(id_, nombre, contenido) VALUES (7,'CUANDO DEJEMOS DE EXISTIR', '')",
                "INSERT INTO ListaAntiguos(id_, nombre, contenido) VALUES (8,'CUANDO SOLO Y TRISTE', '')",
                "INSERT INTO ListaAntiguos(id_, nombre, contenido) VALUES (9,'DIOS DE LOS CIELOS', '')",
                "INSERT INTO ListaAntiguos(id_, nombre, contenido) VALUES (10,'EL PUEBLO MUY AMADO', '')",
                "INSERT INTO ListaAntiguos(id_, nombre, contenido) VALUES (11,'EN GLORIA DE LA ELECCIÓN', 'EN GLORIA DE LA ELECCION')",
                "INSERT INTO ListaAntiguos(id_, nombre, contenido) VALUES (12,'ESCUCHA MI BUEN SEÑOR', 'ESCUCHA MI BUEN SENOR')",
                "INSERT INTO ListaAntiguos(id_, nombre, contenido) VALUES (13,'GRANDE ALEGRÍA', 'GRANDE ALEGRIA')",
                "INSERT INTO ListaAntiguos(id_, nombre, contenido) VALUES (14,'HACE MUCHOS AÑOS', 'HACE MUCHOS ANOS')",
                "INSERT INTO ListaAntiguos(id_, nombre, contenido) VALUES (15,'OH CRISTO ESCUCHA', '')",
                "INSERT INTO ListaAntiguos(id_, nombre, contenido) VALUES (16,'QUE SIGNIFICA', '')",
                "INSERT INTO ListaAntiguos(id_, nombre, contenido) VALUES (17,'SALVE A VOSOTROS', '')",
                "INSERT INTO ListaAntiguos(id_, nombre, contenido) VALUES (18,'SI ALGUIEN TIENE ENTENDIMIENTO', '')",
                "INSERT INTO ListaAntiguos(id_, nombre, contenido) VALUES (19,'SOLO JESUCRISTO EN DIOS', '')",
                "INSERT INTO ListaAntiguos(id_, nombre, contenido) VALUES (20,'TU ERES EL QUE VIO EL APÓSTOL JUAN', 'TU ERES EL QUE VIO EL APOSTOL JUAN')"};



        // Table creation must come before the inserts. Indices 0 to 19 are listed with one call
        // each, so the array and this sequence must grow together. A second insert for an id
        // already present throws because of the primary key.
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
     * This is empty, so moving to a later version would leave this table and its rows exactly as
     * version 1 wrote them.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int versionAnterior, int versionNueva){
    }
}
