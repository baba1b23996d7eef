/*
 * Imitates LitePal on Android's SQLite. It creates one untyped column for each field of a mapped
 * class and its superclasses, and reads back only long and String fields. LitePal itself gives
 * columns types and supports other field types too.
 */
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

// Stand-in for LitePal, which no registry serves, on Android's SQLite.
public final class LitePal {
    private static SQLiteDatabase database;
    private String order;
    private String limit;

    public static void initialize(Context context) {
        try (Scanner xml = new Scanner(context.getAssets().open("litepal.xml"))) {
            xml.findWithinHorizon("dbname value=\"(.+?)\"", 0);
            database = context.openOrCreateDatabase(xml.match().group(1) + ".db", 0, null);
            while (xml.findWithinHorizon("mapping class=\"(.+?)\"", 0) != null) {
                Class<?> type = Class.forName(xml.match().group(1));
                String sql = "create table if not exists " + type.getSimpleName().toLowerCase() + " (id integer primary key";
                for (Field field : fields(type)) {
                    sql += ", " + field.getName();
                }
                database.execSQL(sql + ")");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static int count(String table) {
        return (int) DatabaseUtils.queryNumEntries(database, table);
    }

    public static LitePal order(String order) {
        LitePal query = new LitePal();
        query.order = order;
        return query;
    }

    public LitePal limit(int limit) {
        this.limit = String.valueOf(limit);
        return this;
    }

    public <T> List<T> find(Class<T> type) {
        return read(type, null);
    }

    public static <T> T find(Class<T> type, long id) {
        List<T> rows = new LitePal().read(type, "id = ?", String.valueOf(id));
        return rows.isEmpty() ? null : rows.get(0);
    }

    // A mapped class's columns are its own fields and those of the classes it extends.
    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            fields.addAll(Arrays.asList(c.getDeclaredFields()));
        }
        return fields;
    }

    private <T> List<T> read(Class<T> type, String where, String... args) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = database.query(type.getSimpleName().toLowerCase(), null, where, args, null, null, order, limit)) {
            while (cursor.moveToNext()) {
                T row = type.getDeclaredConstructor().newInstance();
                for (Field field : fields(type)) {
                    int column = cursor.getColumnIndex(field.getName());
                    field.setAccessible(true);
                    field.set(row, field.getType() == long.class ? cursor.getLong(column) : cursor.getString(column));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return rows;
    }
}
