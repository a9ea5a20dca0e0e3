/*
 * Stores app data in an on-device SQLite database with two tables, "user" and "search", and gives
 * generic insert, update, query and delete calls that take rows as column-name maps. Insert and
 * update first read one row to learn the table's column names, then copy only matching map keys as
 * strings. A single cached handle in the database field is shared by all calls; getDatabase opens
 * it lazily, and onCreate also sets it. Most methods are synchronized on the helper and print and
 * swallow exceptions, so a failed call returns quietly or yields null. onUpgrade walks an older
 * schema forward one version at a time.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jaltero.manager.CommonManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class AppDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Cached handle shared by every operation; getDatabase fills it on first use and onCreate
     * fills it during creation, so later calls reuse the same connection.
     */
    public SQLiteDatabase database;
    public static String databaseName = "iis_yqt.db";
    /**
     * Each entry is a table name and column list without the "create table " prefix, which
     * onCreate adds; columns added here also need a matching onUpgrade step so older installs end
     * up with the same schema.
     */
    public String[] createTableStatements = {
            " " + "user" + "("
                    + "id integer primary key autoincrement,"
                    + "userLoginStatus varchar(32),"
                    + "userEncode varchar(256),"
                    + "userName varchar(32),"
                    + "userPassword varchar(32),"
                    + "nickName varchar(32),"
                    + "email varchar(256),"
                    + "mobile varchar(32),"
                    + "status varchar(32),"
                    + "type integer,"
                    + "userUnit integer,"
                    + "loginStatus varchar(32),"
                    + "encode varchar(256),"
                    + "account varchar(32),"
                    + "password varchar(32),"
                    + "name varchar(32),"
                    + "unitType integer,"
                    + "groupSort varchar(32),"
                    + "findSort varchar(32),"
                    + "userId varchar(32) ,"
                    + "templatesFlag integer,"
                    + "isNeedPersonalSolr integer,"
                    + "personModifyCount integer,"
                    + "keywordReadOnly integer,"
                    + "isAllowSearchLongTime integer,"
                    + "workflowFenfa integer,"
                    + "wishPushSwitch integer" + ")",
            " " + "search" + "(" + "id integer primary key autoincrement,"
                    + "title varchar(64)," + "type integer" + ") " };
    /**
     * Only the tables listed here are emptied by clearAllTables, so a new table must be added to
     * both this array and createTableStatements.
     */
    public String[] tableNames = { "user", "search"};

    public AppDatabaseHelper(Context context) {
        // Schema version 15; raising it makes the framework call onUpgrade with the stored older
        // version on next open.
        super(context, databaseName, null, 15);
    }

    /**
     * Copies only keys that match real columns, so extra map keys are ignored and a missing or
     * null value leaves that column to its default. A null or empty map returns without inserting.
     */
    public synchronized void insertRow(String tableName, Map<String, Object> row) {
        try {
			if (!CommonManager.isMapNotEmpty(row))
				return;
            database = getDatabase();
            // A LIMIT 1 query is used only for its column names, which the cursor reports even
            // when the table has no rows.
            Cursor tmpCursor = queryLimited(tableName, null, 1);

            String[] columnNames = tmpCursor.getColumnNames();
            tmpCursor.close();
            ContentValues values = new ContentValues();

            if (CommonManager.isArrayNotEmpty(columnNames)) {
                for (String columnName : columnNames) {
                    // 不设定key
                    if (CommonManager.isEqualNonEmpty(columnName, "id")) {
                        continue;
                    }
                    Object itemValue = row.get(columnName);
                    if (itemValue != null) {
						// Every value is stored as its string form, so an Integer 4 is written as
						// "4".
						values.put(columnName, "" + itemValue);
                    }
                }
            }

            database.insert(tableName, null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each map goes through insertRow on its own, which re-reads the column names for every row.
     */
    public synchronized void insertRows(String tableName, List<Map<String, Object>> dataList) {
        if (!CommonManager.isListNotEmpty(dataList))
            return;

        final int dataSize = dataList.size();
        for (int index = 0; index < dataSize; index++) {
            Map<String, Object> nowMap = dataList.get(index);
			insertRow(tableName, nowMap);
        }
    }

    // Checks whether the stored CREATE statement of the table contains the given field name
    public final boolean hasField(SQLiteDatabase sqLiteDatabase, String tableName, String fieldName) {
        // Matching is a case-sensitive substring test on the whole CREATE statement text, so
        // "type" is found in a statement containing "type integer"; with no stored statement for
        // the table the result stays false.
        boolean ok = false;
		String sql = String.format("select sql from sqlite_master where type = 'table' and name = '%s'", tableName);
        Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
        String table_sql = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    table_sql = cursor.getString(cursor.getColumnIndex("sql"));
                }
            } finally {
			    cursor.close();
            }
        }
        if (table_sql != null && table_sql.contains(fieldName)) {
		    ok = true;
        }
        return ok;
    }

    /**
     * A limit of -1 makes query add no LIMIT clause, so all matching rows come back sorted
     * descending by the field, ignoring case.
     */
    public synchronized Cursor queryOrdered(String tableName, String whereCondition, String orderByField) {
        return query(tableName, whereCondition, -1, orderByField);
    }

    /**
     * Reads from the cursor's current row; returns null when the cursor check fails or the column
     * name is not in the result.
     */
    public synchronized String getColumnString(Cursor cursor, String columnName) {
        String value = null;
        if (!CommonManager.isCursorNotEmpty(cursor))
            return value;
        int columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex != -1) {
            value = cursor.getString(columnIndex);
        }
        return value;
    }

    /**
     * Doubles each single quote for use inside a quoted SQL literal, e.g. it's becomes it''s; null
     * or empty input gives "".
     */
    public synchronized String escapeSql(String str) {
        if (!CommonManager.isNotEmpty(str))
            return "";
        // 添加单引号字符
        return Pattern.compile("'").matcher(str).replaceAll("''");
    }

    /**
     * Iteration starts from the cursor's current position with moveToNext, so a fresh cursor
     * yields every row. Values are read as strings, SQL NULL columns are left out of the row's
     * map, and the cursor is not closed here.
     */
    public synchronized List<Map<String, Object>> cursorToList(Cursor cursor) {
        List<Map<String, Object>> dataList = new ArrayList<>();

        if (!CommonManager.isCursorNotEmpty(cursor))
            return dataList;

        String[] columnNameArray = cursor.getColumnNames();
        if (CommonManager.isArrayNotEmpty(columnNameArray)) {
            while (cursor.moveToNext()) {
                Map<String, Object> nowMap = new HashMap<>();
                for (String nowColumnName : columnNameArray) {
                    String nowValue = getColumnString(cursor, nowColumnName);
                    if (nowValue != null) {
                        nowMap.put(nowColumnName, nowValue);
                    }
                }
                dataList.add(nowMap);
            }
        }

        return dataList;
    }

    public synchronized void clearTable(String table) {
        // Passing null for the column sends deleteWhere down its delete-all branch.
        deleteWhere(table, null, null, null);
    }

    public synchronized void deleteRows(String tableName, String whereCondition) {
        try {
            database = getDatabase();
            // A null or empty condition deletes every row in the table.
            if (CommonManager.isNotEmpty(tableName) && CommonManager.isNotEmpty(whereCondition)) {
                database.delete(tableName, whereCondition, null);
            } else {
                database.delete(tableName, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null if the query throws; otherwise the caller owns the cursor and must close it.
     */
    public synchronized Cursor query(String tableName, String whereCondition, int limitCount, String orderByField) {
        Cursor cursor = null;
        try {
            database = getDatabase();

            String orderBy = null;
            if (CommonManager.isNotEmpty(orderByField)) {
                // For example orderByField "title" becomes "title collate NOCASE DESC".
                orderBy = orderByField + " collate NOCASE DESC";
            }

            String limitClause = null;
            // Any negative count means no LIMIT; 0 returns no rows.
            if (limitCount >= 0) {
                limitClause = "" + limitCount;
            }
            cursor = database.query(tableName, null, whereCondition, null, null, null, orderBy, limitClause);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;
    }

    /**
     * Builds a one-parameter condition: column "type", operator "=", value "2" gives "type=?" with
     * "2" bound. If any of the three is null or empty, every row is deleted.
     */
    public synchronized void deleteWhere(String tableName, String column, String operator, String value) {
        try {
            database = getDatabase();
            if (CommonManager.isNotEmpty(column) && CommonManager.isNotEmpty(operator) && CommonManager.isNotEmpty(value)) {
                database.delete(tableName, column + operator + "?", new String[] { value });
            } else {
                database.delete(tableName, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties each table named in tableNames in order through clearTable.
     */
    public synchronized void clearAllTables() {
        try {
            if (CommonManager.isArrayNotEmpty(tableNames)) {
                for (String tableName : tableNames) {
                    clearTable(tableName);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the new handle so getDatabase does not reopen it. Statements run in array order inside
     * one try, so a failure stops the remaining tables from being created.
     */
    @Override
    public synchronized void onCreate(SQLiteDatabase sqLiteDatabase) {
        database = sqLiteDatabase;
        try {
            if (createTableStatements != null) {
                for (String createStatement : createTableStatements) {
                    sqLiteDatabase.execSQL(" " + "create table " + createStatement);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each block sets oldVersion to the next version, so the blocks chain: starting from 3 runs
     * every step through adding wishPushSwitch. Exceptions here are not caught and propagate to
     * the caller opening the database.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion,
            int newVersion) {
        if (3 == oldVersion) {
            sqLiteDatabase
                    .execSQL(" "
                            + "alter table user add type integer NOT NULL DEFAULT 4");
            sqLiteDatabase
                    .execSQL(" "
                            + "alter table user add userUnit integer NOT NULL DEFAULT 1");
            oldVersion = 5;
        }

        if (5 == oldVersion) {
            // SQLite rejects adding a column that already exists, so type and userUnit are added
            // only when the stored schema does not already mention "type".
            if (!hasField(sqLiteDatabase, "user", "type")) {
                sqLiteDatabase
                        .execSQL(" "
                                + "alter table user add type integer NOT NULL DEFAULT 4");
                sqLiteDatabase
                        .execSQL(" "
                                + "alter table user add userUnit integer NOT NULL DEFAULT 1");
            }

            sqLiteDatabase.execSQL(" " + "alter table user add loginStatus varchar(32)");
            sqLiteDatabase.execSQL(" " + "alter table user add encode varchar(256)");
            sqLiteDatabase.execSQL(" " + "alter table user add account varchar(32)");
            sqLiteDatabase.execSQL(" " + "alter table user add password varchar(32)");
            sqLiteDatabase.execSQL(" " + "alter table user add name varchar(32)");
            sqLiteDatabase.execSQL(" " + "alter table user add unitType integer NOT NULL DEFAULT 1");
            oldVersion = 6;
        }
        if (6 == oldVersion) {
            sqLiteDatabase.execSQL(" " + "alter table user add groupSort varchar(32)");
            oldVersion = 7;
        }
        if (7 == oldVersion) {
            sqLiteDatabase.execSQL(" " + "alter table user add findSort varchar(32)");
            oldVersion = 8;
        }
        if (8 == oldVersion) {
            sqLiteDatabase.execSQL(" " + "alter table user add userId varchar(32)");
            oldVersion = 9;
        }
        if (9 == oldVersion) {
            sqLiteDatabase.execSQL(" " + "alter table user add templatesFlag integer");
            oldVersion = 10;
        }
        if (10 == oldVersion) {
            sqLiteDatabase.execSQL(" " + "alter table user add isNeedPersonalSolr integer");
            sqLiteDatabase.execSQL(" " + "alter table user add personModifyCount integer");
            sqLiteDatabase.execSQL(" " + "alter table user add keywordReadOnly integer");
            oldVersion = 11;
        }
        if (11 == oldVersion) {
            sqLiteDatabase.execSQL(" " + "alter table user add isAllowSearchLongTime integer");
            oldVersion = 12;
        }
        if (12 == oldVersion) {
            sqLiteDatabase.execSQL(" " + "alter table user add workflowFenfa integer");
            oldVersion = 13;
        }
        if (13 == oldVersion) {
            sqLiteDatabase.execSQL(" " + "alter table user add wishPushSwitch integer");
        }

    }

    /**
     * With neither a condition nor a match column, the update applies to every row in the table.
     */
    public synchronized void updateRow(String tableName, Map<String, Object> row) {
        updateRowMatching(tableName, row, null, null);
    }

    public synchronized void updateRowWhere(String tableName, Map<String, Object> row,
            String whereCondition) {
        updateRowMatching(tableName, row, whereCondition, null);
    }

    /**
     * Does nothing when the map is empty or the table has no rows, since column names are taken
     * from an existing row. The id column and the match column are never written.
     */
    public synchronized void updateRowMatching(String tableName, Map<String, Object> row,
            String whereCondition, String matchColumn) {
        Cursor cursor = null;
        try {
            if (!CommonManager.isMapNotEmpty(row))
                return;
            database = getDatabase();
            cursor = queryLimited(tableName, null, 1);
            if (!CommonManager.isCursorNotEmpty(cursor))
                return;
            final int rowCount = cursor.getCount();
            if (rowCount == 0) {
                cursor.close();
                return;
            }
            String[] columnNames = cursor.getColumnNames();
            ContentValues values = new ContentValues();
            if (CommonManager.isArrayNotEmpty(columnNames)) {
                for (String columnName : columnNames) {

                    boolean isSkipId = CommonManager.isEqualNonEmpty(columnName, "id");
                    boolean isSkipColumn = CommonManager.isEqualNonEmpty(columnName, matchColumn);
                    boolean isSkip = (isSkipId || isSkipColumn);

                    if (isSkip) {
                        continue;
                    }

                    Object itemValue = row.get(columnName);
                    if (itemValue != null) {
                        values.put(columnName, "" + itemValue);
                    }
                }
            }

            // An explicit condition wins. Otherwise the row's match value is quoted: matchColumn
            // "title" with value it's gives "title = 'it''s'". A map without that key yields the
            // text "null", so the condition becomes "title = 'null'".
            if (!CommonManager.isNotEmpty(whereCondition)) {
                if (CommonManager.isNotEmpty(matchColumn)) {
                    Object nowObj = row.get(matchColumn);
                    String nowValueObj = nowObj + "";
                    String nowValue = escapeSql(nowValueObj);
                    whereCondition = matchColumn + " = '" + nowValue + "'";
                } else {
                    whereCondition = null;
                }
            }
            database.update(tableName, values, whereCondition, null);
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Rows are matched on their "title" column.
     */
    public synchronized void updateRows(String tableName, List<Map<String, Object>> mapList) {
        updateRowsMatching(tableName, mapList, "title");
    }

    /**
     * Each map is updated on its own through updateRowMatching, with the match column as the only
     * condition.
     */
    public synchronized void updateRowsMatching(String tableName,
            List<Map<String, Object>> mapList, String matchColumn) {
        if (!CommonManager.isListNotEmpty(mapList))
            return;
        final int dataSize = mapList.size();
        for (int index = 0; index < dataSize; index++) {
            Map<String, Object> nowData = mapList.get(index);
            updateRowMatching(tableName, nowData, null, matchColumn);
        }
    }

    /**
     * Opens the writable database once and caches it; if opening throws, the field stays null,
     * null is returned and the next call tries again.
     */
    public final synchronized SQLiteDatabase getDatabase() {
        try {
            if (this.database == null) {
                this.database = getWritableDatabase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.database;
    }

    /**
     * Returns every row, unsorted and without a limit.
     */
    public synchronized Cursor queryAll(String tableName) {
        return queryWhere(tableName, null);
    }

    public synchronized Cursor queryWhere(String table, String whereCondition) {
        return queryLimited(table, whereCondition, -1);
    }

    public final synchronized Cursor queryLimited(String tableName, String whereCondition, int limitCount) {
        return query(tableName, whereCondition, limitCount, null);
    }

}
