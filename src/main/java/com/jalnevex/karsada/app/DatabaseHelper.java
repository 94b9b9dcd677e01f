/*
 * Opens one of two SQLite files, picked by kind: 1 gives exam.db with an exam table of questions,
 * answers and three choices. Any other kind gives history.db with a history table of totals,
 * correct counts and averages. Both files are at schema version 1. The question methods touch only
 * the exam table, so they need a kind 1 helper.
 */
package com.jalnevex.karsada.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import model.ExamQuestion;

/** The app's SQLite helper: kind 1 holds the exam questions, kind 2 the results history. */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public final int kind;

    public DatabaseHelper(Context context, int kind) {
        // The file name must be fixed in the super call, because the helper cannot change its
        // database name later.
        super(context, kind == 1 ? "exam.db" : "history.db", null, 1);
        this.kind = kind;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs only when the file does not yet exist, so each kind creates just its own
        // table.
        if (kind == 1) {
            db.execSQL("CREATE TABLE exam (id INTEGER PRIMARY KEY AUTOINCREMENT, language TEXT, category TEXT,"
                    + " question TEXT, img TEXT, answer TEXT, c1 TEXT, c2 TEXT, c3 TEXT)");
        } else {
            db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT, language TEXT, category TEXT,"
                    + " total INTEGER, correct INTEGER, average INTEGER)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The question with this id in this language. */
    public ExamQuestion getQuestion(String language, int id) {
        ExamQuestion question = new ExamQuestion();
        // try-with-resources closes the cursor even when a column lookup throws.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM exam WHERE language=? AND id=?",
                new String[]{language, String.valueOf(id)})) {
            // With no matching row the result is still a non-null question, with id 0 and null
            // strings.
            if (cursor.moveToFirst()) {
                // id is taken from the argument, which equals the matched row's id.
                question.id = id;
                question.questionText = cursor.getString(cursor.getColumnIndexOrThrow("question"));
                question.signCode = cursor.getString(cursor.getColumnIndexOrThrow("img"));
                question.correctAnswer = cursor.getString(cursor.getColumnIndexOrThrow("answer"));
                question.choice1 = cursor.getString(cursor.getColumnIndexOrThrow("c1"));
                question.choice2 = cursor.getString(cursor.getColumnIndexOrThrow("c2"));
                question.choice3 = cursor.getString(cursor.getColumnIndexOrThrow("c3"));
            }
        }
        return question;
    }

    /** Rows in this language whose category contains categoryAll or equals category. */
    public int countExams(String category, String language, String categoryAll) {
        // Example: language "en", category "Signs", categoryAll "B" counts the en rows whose
        // category contains B anywhere or is exactly Signs. A % or _ inside categoryAll acts as a
        // LIKE wildcard.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), "exam",
                "language=? AND (category LIKE ? OR category=?)", new String[]{language, "%" + categoryAll + "%", category});
    }

    /**
     * Matches question, category and answer exactly, ignoring language, so a result above 0 means
     * such a row exists.
     */
    public long countQuestion(String question, String category, String answer) {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "exam", "question=? AND category=? AND answer=?",
                new String[]{question, category, answer});
    }

    public long insertQuestion(String language, String category, String question, String img, String answer,
            String c1, String c2, String c3) {
        ContentValues values = new ContentValues();
        values.put("language", language);
        values.put("category", category);
        values.put("question", question);
        values.put("img", img);
        values.put("answer", answer);
        values.put("c1", c1);
        values.put("c2", c2);
        values.put("c3", c3);
        // Returns the new row id, or -1 if SQLiteDatabase.insert fails.
        return getWritableDatabase().insert("exam", null, values);
    }
}
