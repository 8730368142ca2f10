package com.norranex.thequotesgarden;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

// The launcher's screen: every quote's text, in id order; a tap opens that quote.
public class QuotesActivity extends ListActivity {
	private List<Quote> quotes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The "mode" extra is "allQuotes" from QuoteActivity and absent from the launcher; both list every quote.
		DataBaseHandler db = new DataBaseHandler(this);
		quotes = db.getAllQuotes();
		db.close();
		List<String> texts = new ArrayList<String>();
		for (Quote q : quotes) {
			texts.add(q.getQuote());
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, texts));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent i = new Intent(this, QuoteActivity.class);
		i.putExtra("id", quotes.get(position).id);
		startActivity(i);
	}
}
