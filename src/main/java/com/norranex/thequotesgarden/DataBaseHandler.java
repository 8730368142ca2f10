/*
 * Builds and serves an SQLite database of quotes. The first open runs onCreate, which creates the
 * quotes table and fills it from the quotes.txt asset with every fav set to "0". getQuote and
 * getAllQuotes map rows to Quote objects through read, and updateQuote writes back only the fav
 * column.
 */
package com.norranex.thequotesgarden;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class DataBaseHandler extends SQLiteOpenHelper {
	private final Context context;

	public DataBaseHandler(Context context) {
		// The database file name and version 1 are fixed, and onCreate runs only when this file
		// does not exist yet.
		super(context, "quotes.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE quotes (id INTEGER PRIMARY KEY, name TEXT, file_name TEXT, quote TEXT, fav TEXT)");
		// assets/quotes.txt: a quote a line, "author<TAB>picture file name<TAB>text"; ids count the lines from 1.
		try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("quotes.txt"), "UTF-8"))) {
			int id = 0;
			for (String line; (line = in.readLine()) != null;) {
				// Each line needs at least three tab-separated fields; split drops trailing empty
				// fields, so "a\tb\t" yields two.
				String[] fields = line.split("\t");
				db.execSQL("INSERT INTO quotes VALUES (?, ?, ?, ?, ?)", new Object[] {++id, fields[0], fields[1], fields[2], "0"});
			}
		} catch (IOException e) {
			// Rethrown unchecked because onCreate cannot declare IOException; the database then
			// fails to open.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Version 1 is the only one.
	}

	public Quote getQuote(int id) {
		// get(0) throws IndexOutOfBoundsException when no row has this id.
		return read("SELECT * FROM quotes WHERE id = ?", String.valueOf(id)).get(0);
	}

	public List<Quote> getAllQuotes() {
		return read("SELECT * FROM quotes ORDER BY id");
	}

	public void updateQuote(Quote quote) {
		getWritableDatabase().execSQL("UPDATE quotes SET fav = ? WHERE id = ?", new Object[] {quote.getFav(), quote.id});
	}

	private List<Quote> read(String sql, String... args) {
		List<Quote> quotes = new ArrayList<Quote>();
		// try-with-resources closes the cursor; columns are read by index, following the CREATE
		// TABLE order that SELECT * returns.
		try (Cursor c = getReadableDatabase().rawQuery(sql, args)) {
			while (c.moveToNext()) {
				Quote q = new Quote();
				q.id = c.getInt(0);
				q.name = c.getString(1);
				q.fileName = c.getString(2);
				q.quote = c.getString(3);
				q.fav = c.getString(4);
				quotes.add(q);
			}
		}
		return quotes;
	}
}
