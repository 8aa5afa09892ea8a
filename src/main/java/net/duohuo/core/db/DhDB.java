/*
 * Small reflection-based object store on SQLite. Each bean class maps to a table named after its
 * simple name with a lowercase first letter. Each non-static, non-transient field of primitive,
 * Number, String or Boolean type maps to a column, and a field named id is the primary key. init
 * must run first to create the open helper; the first use of a class then creates or extends its
 * table, and save, update, delete and the queries convert between beans and rows.
 */
package net.duohuo.core.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import net.duohuo.core.ioc.Ioc;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DhDB {

    public interface SQLiteDbUpgradeCallback {
        void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }

    private SQLiteOpenHelper helper;
    /**
     * Classes whose table was already checked by this instance, so the schema work runs once per
     * class.
     */
    private final Set<Class<?>> checked = new HashSet<>();

    /**
     * onCreate is empty because tables are created lazily per class; version changes only reach
     * the callback, if one is given.
     */
    public void init(String name, int version, final SQLiteDbUpgradeCallback callback) {
        helper = new SQLiteOpenHelper(Ioc.getApplicationContext(), name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                if (callback != null) {
                    callback.onUpgrade(db, oldVersion, newVersion);
                }
            }
        };
    }

    /**
     * E.g. class UserInfo maps to table userInfo.
     */
    private static String table(Class<?> type) {
        String name = type.getSimpleName();
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    /**
     * Collects storable fields from the class and every superclass below Object, subclass fields
     * first, and makes them accessible; fields of other types, such as lists or nested beans, are
     * skipped.
     */
    private static List<Field> fields(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || !sqlType(f.getType())) {
                    continue;
                }
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    private static boolean sqlType(Class<?> t) {
        return t.isPrimitive() || Number.class.isAssignableFrom(t) || t == String.class || t == Boolean.class;
    }

    /**
     * Returns a type suffix with a leading space: INTEGER for int, long and boolean kinds, REAL
     * for float and double kinds, and an empty string otherwise, e.g. for String or short, which
     * leaves the column with no declared type.
     */
    private static String affinity(Class<?> t) {
        if (integer(t) || t == boolean.class || t == Boolean.class) {
            return " INTEGER";
        }
        return t == float.class || t == double.class || t == Float.class || t == Double.class ? " REAL" : "";
    }

    private static boolean integer(Class<?> t) {
        return t == int.class || t == long.class || t == Integer.class || t == Long.class;
    }

    private synchronized SQLiteDatabase db(Class<?> type) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (checked.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(type)).append(" (");
            List<Field> fields = fields(type);
            for (int i = 0; i < fields.size(); i++) {
                Field f = fields.get(i);
                sql.append(i == 0 ? "" : ", ").append(f.getName());
                if ("id".equals(f.getName())) {
                    // An integer id becomes an autoincrement key; any other id type, such as
                    // String, becomes a TEXT key.
                    sql.append(integer(f.getType()) ? " INTEGER PRIMARY KEY AUTOINCREMENT" : " TEXT PRIMARY KEY");
                } else {
                    sql.append(affinity(f.getType()));
                }
            }
            db.execSQL(sql.append(")").toString());
            Set<String> columns = new HashSet<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(" + table(type) + ")", null)) {
                while (c.moveToNext()) {
                    columns.add(c.getString(c.getColumnIndex("name")));
                }
            }
            for (Field f : fields) {
                if (!columns.contains(f.getName())) {
                    db.execSQL("ALTER TABLE " + table(type) + " ADD COLUMN " + f.getName() + affinity(f.getType()));
                }
            }
        }
        return db;
    }

    private static Field idField(Class<?> type) {
        for (Field f : fields(type)) {
            if ("id".equals(f.getName())) {
                return f;
            }
        }
        return null;
    }

    /**
     * Booleans become 1 or 0 and other non-null values their toString text. The id is left out
     * when withId is false, when it is null, or when an integer id is 0, so SQLite assigns a new
     * key.
     */
    private static ContentValues values(Object bean, boolean withId) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(bean.getClass())) {
                Object v = f.get(bean);
                if ("id".equals(f.getName()) && (!withId || v == null || (integer(f.getType()) && ((Number) v).longValue() == 0))) {
                    continue;
                }
                if (v == null) {
                    values.putNull(f.getName());
                } else if (v instanceof Boolean) {
                    values.put(f.getName(), (Boolean) v ? 1 : 0);
                } else {
                    values.put(f.getName(), v.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return values;
    }

    /**
     * Each argument goes through String.valueOf, so a null argument becomes the text null; null
     * varargs give an empty array.
     */
    private static String[] args(Object... args) {
        String[] a = new String[args == null ? 0 : args.length];
        for (int i = 0; i < a.length; i++) {
            a[i] = String.valueOf(args[i]);
        }
        return a;
    }

    public void save(Object bean) {
        // CONFLICT_REPLACE makes saving a bean whose id already exists overwrite that row.
        long rowId = db(bean.getClass()).insertWithOnConflict(table(bean.getClass()), null, values(bean, true), SQLiteDatabase.CONFLICT_REPLACE);
        Field id = idField(bean.getClass());
        try {
            // Writes the new rowid back only into an integer id that was unset; e.g. a bean with
            // id 0 stored as row 7 ends with id 7. A String id is left unchanged.
            if (id != null && rowId != -1 && integer(id.getType()) && (id.get(bean) == null || ((Number) id.get(bean)).longValue() == 0)) {
                if (id.getType() == int.class || id.getType() == Integer.class) {
                    id.set(bean, (int) rowId);
                } else {
                    id.set(bean, rowId);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void update(Object bean) {
        // Needs an id field: the row whose id equals the bean's id is updated, and the id column
        // itself is not written.
        Field id = idField(bean.getClass());
        try {
            db(bean.getClass()).update(table(bean.getClass()), values(bean, false), "id = ?", args(id.get(bean)));
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * where takes ? placeholders filled from args as strings; a null where deletes every row.
     */
    public void delete(Class<?> type, String where, Object... args) {
        db(type).delete(table(type), where, args(args));
    }

    public void deleteAll(Class<?> type) {
        db(type).delete(table(type), null, null);
    }

    /**
     * Appends LIMIT 1 to the where text, so where must not already end in its own LIMIT; gives
     * null when nothing matches.
     */
    public <T> T queryFrist(Class<T> type, String where, Object... args) {
        List<T> list = queryList(type, where + " LIMIT 1", args);
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> List<T> queryAll(Class<T> type) {
        // 1=1 selects every row without arguments.
        return queryList(type, "1=1");
    }

    public <T> List<T> queryList(Class<T> type, String where, Object... args) {
        List<T> list = new ArrayList<>();
        List<Field> fields = fields(type);
        // where is placed after WHERE as given, so it may carry ORDER BY or LIMIT; args fill its ?
        // placeholders.
        try (Cursor c = db(type).rawQuery("SELECT * FROM " + table(type) + " WHERE " + where, args(args))) {
            while (c.moveToNext()) {
                // Needs an accessible no-argument constructor; instantiation and access failures
                // are rethrown unchecked.
                T bean = type.newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    // A column absent from the result or holding NULL leaves the field at its
                    // constructor value.
                    if (i < 0 || c.isNull(i)) {
                        continue;
                    }
                    // Picks a cursor getter by field type; types with no branch here, such as
                    // byte, char or other Number subclasses, are stored by save but left unset
                    // when read.
                    Class<?> t = f.getType();
                    if (t == String.class) {
                        f.set(bean, c.getString(i));
                    } else if (t == int.class || t == Integer.class) {
                        f.set(bean, c.getInt(i));
                    } else if (t == long.class || t == Long.class) {
                        f.set(bean, c.getLong(i));
                    } else if (t == boolean.class || t == Boolean.class) {
                        // Reads back the 1 or 0 that values writes for booleans.
                        f.set(bean, c.getInt(i) != 0);
                    } else if (t == double.class || t == Double.class) {
                        f.set(bean, c.getDouble(i));
                    } else if (t == float.class || t == Float.class) {
                        f.set(bean, c.getFloat(i));
                    } else if (t == short.class || t == Short.class) {
                        f.set(bean, c.getShort(i));
                    }
                }
                list.add(bean);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return list;
    }
}
