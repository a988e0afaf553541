/*
 * Keeps chat sessions in SQLite through static helpers, each of which opens its own
 * ChatHistoryStore and closes it when done. save turns a session's messages into a JSON array of
 * role/content objects and writes one row. load pages through the rows and rebuilds each
 * ChatSession from that JSON, so both methods must agree on the JSON's shape.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved chat sessions: one row a session in the database chat_history.db, keyed by createdAt,
 * with its messages as a JSON array.
 */
public class ChatHistoryStore extends SQLiteOpenHelper {

    public ChatHistoryStore(Context context) {
        super(context, "chat_history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // created_at is the primary key, which is what turns a second save with the same createdAt
        // into a conflict.
        db.execSQL("CREATE TABLE sessions (created_at INTEGER PRIMARY KEY, updated_at INTEGER, messages TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * A session already saved with the same createdAt is overwritten when replace is true, else kept.
     */
    public static void save(Context context, ChatSession session, boolean replace) {
        JSONArray messages = new JSONArray();
        try {
            for (ChatMessage message : session.messages) {
                messages.put(new JSONObject().put("role", message.role).put("content", message.content));
            }
        } catch (JSONException e) {
            // The keys are fixed strings, so a failing put is rethrown unchecked rather than
            // declared.
            throw new IllegalStateException(e);
        }
        ContentValues values = new ContentValues();
        values.put("created_at", session.createdAt);
        values.put("updated_at", session.updatedAt);
        values.put("messages", messages.toString());
        // try-with-resources closes the helper, and with it the database, after the single insert.
        try (ChatHistoryStore store = new ChatHistoryStore(context)) {
            // CONFLICT_IGNORE keeps the old row and skips the insert without throwing, while
            // CONFLICT_REPLACE deletes the old row and inserts the new one.
            store.getWritableDatabase().insertWithOnConflict("sessions", null, values,
                    replace ? SQLiteDatabase.CONFLICT_REPLACE : SQLiteDatabase.CONFLICT_IGNORE);
        }
    }

    /**
     * Up to limit sessions, newest (latest createdAt) first, after skipping the first offset.
     */
    public static List<ChatSession> load(Context context, int offset, int limit) {
        List<ChatSession> sessions = new ArrayList<>();
        // LIMIT and OFFSET are bound as strings. For example, offset 20 and limit 10 return the
        // 21st to 30th newest sessions.
        try (ChatHistoryStore store = new ChatHistoryStore(context);
             Cursor cursor = store.getReadableDatabase().rawQuery(
                     "SELECT created_at, updated_at, messages FROM sessions ORDER BY created_at DESC LIMIT ? OFFSET ?",
                     new String[]{String.valueOf(limit), String.valueOf(offset)})) {
            while (cursor.moveToNext()) {
                ChatSession session = new ChatSession();
                session.createdAt = cursor.getLong(0);
                session.updatedAt = cursor.getLong(1);
                // If a row's messages text is not an array of objects with both role and content,
                // it throws here, and the whole load fails unchecked.
                JSONArray messages = new JSONArray(cursor.getString(2));
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject message = messages.getJSONObject(i);
                    session.messages.add(new ChatMessage(message.getString("role"), message.getString("content")));
                }
                sessions.add(session);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return sessions;
    }
}
