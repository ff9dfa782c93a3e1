package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.orm.SugarDb;

/**
 * The app's Sugar database helper (Sugar's SugarDb): the served helper, with the opened database
 * kept in {@link #database} as BaseApp reads it when the app terminates.
 */
public class DatabaseHelper extends SugarDb {
    public final Context context;
    public SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        super(context);
        this.context = context;
    }
}
