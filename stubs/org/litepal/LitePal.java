// Stand-in for LitePal's org.litepal.LitePal (not served by any registry): a small reflection ORM over SQLiteOpenHelper, set up from assets/litepal.xml.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class LitePal {
    private static final String TAG = "LitePal";
    private static final List<Class<?>> mapped = new ArrayList<>();
    private static SQLiteOpenHelper helper;
    private static final Field BASE_ID;

    static {
        try {
            BASE_ID = LitePalSupport.class.getDeclaredField("baseObjId");
            BASE_ID.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Reads assets/litepal.xml (dbname, version, mappings) and opens that database; one table per mapped class. */
    public static synchronized void initialize(Context context) {
        String name = "litepal";
        int version = 1;
        mapped.clear();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(in, "UTF-8");
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                String value = p.getAttributeValue(null, "value");
                if (p.getName().equals("dbname")) name = value;
                else if (p.getName().equals("version")) version = Integer.parseInt(value.trim());
                else if (p.getName().equals("mapping")) {
                    String cls = p.getAttributeValue(null, "class");
                    try {
                        mapped.add(Class.forName(cls));
                    } catch (ClassNotFoundException ex) {
                        Log.w(TAG, "mapped class not found, skipped: " + cls);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/litepal.xml", e);
        }
        if (helper != null) helper.close();
        helper = new SQLiteOpenHelper(context.getApplicationContext(), name.endsWith(".db") ? name : name + ".db", null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Class<?> c : mapped) {
                    StringBuilder sql = new StringBuilder("create table if not exists " + table(c) + " (id integer primary key autoincrement");
                    for (Field f : fields(c, false)) if (!isId(f)) sql.append(", ").append(column(f)).append(' ').append(sqlType(f.getType()));
                    db.execSQL(sql.append(')').toString());
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // On a version change this stub drops every mapped table and recreates it, so all
                // stored rows are lost; LitePal itself upgrades the tables in place and keeps
                // existing data.
                for (Class<?> c : mapped) db.execSQL("drop table if exists " + table(c));
                onCreate(db);
            }
        };
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null, null);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> rows = query(modelClass, "id = ?", new String[]{String.valueOf(id)}, null);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** conditions[0] is the selection, the rest its arguments, e.g. where("isLocal = ?", "1"). */
    public static Query where(String... conditions) {
        Query q = new Query();
        q.where = conditions[0];
        q.args = Arrays.copyOfRange(conditions, 1, conditions.length);
        return q;
    }

    public static Query order(String column) {
        return new Query().order(column);
    }

    public static <T extends LitePalSupport> boolean saveAll(Collection<T> entities) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (T e : entities) if (!save(e)) return false;
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    public static int delete(Class<?> modelClass, long id) {
        // Only the row with this id is removed here, whereas LitePal's delete also removes
        // associated rows in other tables that point at this record.
        return db().delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        if (conditions.length == 0) return db().delete(table(modelClass), null, null);
        return db().delete(table(modelClass), conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    /** Used by LitePalSupport.save(): update by row id when known, else insert and hand the new id back. */
    public static boolean save(LitePalSupport entity) {
        try {
            String table = table(entity.getClass());
            ContentValues values = new ContentValues();
            for (Field f : fields(entity.getClass(), false)) {
                if (isId(f)) continue;
                Object v = f.get(entity);
                if (v == null) values.putNull(column(f));
                else if (v instanceof String) values.put(column(f), (String) v);
                else if (v instanceof Boolean) values.put(column(f), (Boolean) v ? 1 : 0);
                else if (v instanceof Float || v instanceof Double) values.put(column(f), ((Number) v).doubleValue());
                else values.put(column(f), ((Number) v).longValue());
            }
            long id = BASE_ID.getLong(entity);
            if (id > 0 && db().update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0) return true;
            id = db().insert(table, null, values);
            if (id < 0) return false;
            BASE_ID.setLong(entity, id);
            for (Field f : fields(entity.getClass(), false)) {
                if (isId(f)) f.set(entity, f.getType() == int.class || f.getType() == Integer.class ? (Object) (int) id : (Object) id);
            }
            return true;
        } catch (Exception e) {
            Log.e(TAG, "save failed for " + entity.getClass().getName(), e);
            return false;
        }
    }

    public static class Query {
        String where;
        String[] args;
        String order;

        public Query order(String column) {
            order = column;
            return this;
        }

        public <T> List<T> find(Class<T> modelClass) {
            return query(modelClass, where, args, order);
        }
    }

    private static SQLiteDatabase db() {
        if (helper == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        return helper.getWritableDatabase();
    }

    private static <T> List<T> query(Class<T> c, String where, String[] args, String order) {
        List<T> rows = new ArrayList<>();
        try (Cursor cur = db().query(table(c), null, where, args, null, null, order)) {
            while (cur.moveToNext()) rows.add(read(c, cur));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + c.getName(), e);
        }
        return rows;
    }

    /** One row to an object; List<entity> fields get the rows of that entity whose <owner>_id is this row's id. */
    private static <T> T read(Class<T> c, Cursor cur) throws ReflectiveOperationException {
        Constructor<T> ctor = c.getDeclaredConstructor();
        ctor.setAccessible(true);
        T o = ctor.newInstance();
        long id = cur.getLong(cur.getColumnIndexOrThrow("id"));
        if (o instanceof LitePalSupport) BASE_ID.setLong(o, id);
        for (Field f : fields(c, false)) {
            int i = cur.getColumnIndex(column(f));
            if (i < 0 || cur.isNull(i)) continue;
            Class<?> t = f.getType();
            if (t == String.class) f.set(o, cur.getString(i));
            else if (t == boolean.class || t == Boolean.class) f.set(o, cur.getInt(i) != 0);
            else if (t == int.class || t == Integer.class) f.set(o, cur.getInt(i));
            else if (t == long.class || t == Long.class) f.set(o, cur.getLong(i));
            else if (t == float.class || t == Float.class) f.set(o, cur.getFloat(i));
            else f.set(o, cur.getDouble(i));
        }
        String fk = c.getSimpleName().toLowerCase(Locale.ROOT) + "_id = ?";
        // Every List-of-entity field is always filled from the rows whose <owner>_id matches,
        // while LitePal's plain find and findAll leave associations unloaded unless eager loading
        // is asked for.
        for (Field f : fields(c, true)) {
            Class<?> other = (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
            f.set(o, query(other, fk, new String[]{String.valueOf(id)}, null));
        }
        return o;
    }

    /** Non-static, non-transient fields of the entity: columns, or (lists) List fields of another entity. */
    private static List<Field> fields(Class<?> c, boolean lists) {
        List<Field> out = new ArrayList<>();
        for (Class<?> k = c; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                if (lists ? !isEntityList(f) : sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    private static boolean isEntityList(Field f) {
        if (!f.getType().isAssignableFrom(ArrayList.class) || !(f.getGenericType() instanceof ParameterizedType)) return false;
        Type arg = ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
        return arg instanceof Class && LitePalSupport.class.isAssignableFrom((Class<?>) arg);
    }

    /**
     * Only String, int, long, boolean, float and double fields (and their boxed forms) get a
     * column here; fields of other types, such as Date, are neither created nor stored, although
     * LitePal maps Date fields to columns.
     */
    private static String sqlType(Class<?> t) {
        if (t == String.class) return "text";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == boolean.class || t == Boolean.class) return "integer";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "real";
        return null;
    }

    private static boolean isId(Field f) {
        return f.getName().equalsIgnoreCase("id");
    }

    private static String column(Field f) {
        return f.getName().toLowerCase(Locale.ROOT);
    }

    private static String table(Class<?> c) {
        return c.getSimpleName().toLowerCase(Locale.ROOT);
    }
}
