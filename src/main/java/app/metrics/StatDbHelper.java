/*
 * Base for the statistics SQLite helpers. Each subclass names its table, and every database opens
 * at schema version 1 with no custom cursor factory.
 */
package app.metrics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 统计数据库帮助类的基类
 */
public abstract class StatDbHelper extends SQLiteOpenHelper {

    public abstract String getTableName();

    protected StatDbHelper(Context context, String name) {
        super(context, name, (SQLiteDatabase.CursorFactory) null, 1);
    }
}
