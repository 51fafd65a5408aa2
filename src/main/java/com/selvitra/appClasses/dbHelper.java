/*
 * Builds the SQLite schema and data once from an asset script, then answers queries through a
 * database handle that open_database must set first. Categories are read per language and messages
 * per category, both in id order. Each row fills the same index of the holder's lists, and
 * unlockCategory writes the reward value back to the category table.
 */
package com.selvitra.appClasses;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.Scanner;

/**
 * The app's database. It is made on first use from the SQL script that ships in the assets, one
 * statement per ";" at a line's end.
 */
public class dbHelper extends SQLiteOpenHelper {

  private static final String SCRIPT = "techtips.sql";

  private Context context;
  private SQLiteDatabase database;

  public dbHelper(Context context, String dbName) {
    // The version is fixed at 1 and onUpgrade is empty, so the script runs only when the database
    // file is first created, never on an existing one.
    super(context, dbName, null, 1);
    this.context = context;
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    try (Scanner statements = new Scanner(context.getAssets().open(SCRIPT), "UTF-8")) {
      // A statement ends at a semicolon followed by optional whitespace and a newline, so a
      // semicolon in the middle of a line, such as one inside a string literal, doesn't split it.
      statements.useDelimiter(";\\s*\n");
      while (statements.hasNext()) {
        db.execSQL(statements.next());
      }
    } catch (IOException e) {
      // onCreate cannot throw IOException, so the failure is rethrown unchecked and opening the
      // database fails.
      throw new IllegalStateException("Cannot read " + SCRIPT, e);
    }
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  public void open_database() {
    // Sets the handle that every query below uses, so call this before them and close() after.
    database = getWritableDatabase();
  }

  public categoryBeen getCatagory(String langId) {
    categoryBeen category = new categoryBeen();
    try (Cursor c = database.rawQuery(
        "SELECT id, name, reward FROM category WHERE lang_id = ? ORDER BY id",
        new String[] {langId})) {
      while (c.moveToNext()) {
        category.getCatId().add(c.getInt(0));
        category.getCatName().add(c.getString(1));
        category.getReward().add(c.getInt(2));
      }
    }
    return category;
  }

  public messageBeen getMessagelist(String catId) {
    messageBeen messages = new messageBeen();
    try (Cursor c = database.rawQuery(
        "SELECT title, sms FROM message WHERE cat_id = ? ORDER BY id", new String[] {catId})) {
      while (c.moveToNext()) {
        messages.getTitle().add(c.getString(0));
        messages.getSms().add(c.getString(1));
      }
    }
    return messages;
  }

  /** Marks the category as unlocked: any reward other than 0. */
  public void unlockCategory(String catId) {
    // The id is bound as a string, and the reward is set to 1.
    database.execSQL("UPDATE category SET reward = ? WHERE id = ?", new Object[] {1, catId});
  }
}
