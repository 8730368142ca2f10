/*
 * Fills every home-screen instance of this widget with the same quote, whose id is read from the
 * default shared preferences, and makes a tap on the text open QuoteActivity for that quote. It
 * takes the ids from getAppWidgetIds for this provider instead of from the appWidgetIds argument,
 * so each update refreshes all instances.
 */
package com.norranex.thequotesgarden;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RemoteViews;

import com.onedroid.kaym_afrah.R;

public class WidgetProvider extends AppWidgetProvider {

	
	private DataBaseHandler db;
	private Quote quote;
	
	@Override 
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		
		db = new DataBaseHandler(context.getApplicationContext());		
		
		// Get all ids
		ComponentName thisWidget = new ComponentName(context, 
				WidgetProvider.class);
		int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
		
		for (int widgetId : allWidgetIds) {
			// quote id stored in the default preferences
			SharedPreferences widgetPreferences = PreferenceManager
					.getDefaultSharedPreferences(context);
			 // Falls back to 8 when no "id" has been stored.
			 int id = widgetPreferences.getInt("id", 8);
		      
		     quote = db.getQuote(id);

			RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
					R.layout.widget_layout);
			// Shows the quote, a newline, then the author between dashes: quote Q by author A
			// reads Q, then " - A -".
			remoteViews.setTextViewText(R.id.update, quote.getQuote()+"\n - "+quote.getName()+" -");

			Intent intent = new Intent(context, QuoteActivity.class);
			intent.putExtra("id", id);
			intent.putExtra("mode", "");
			  // Request code 0 with FLAG_UPDATE_CURRENT gives all instances one shared
			  // PendingIntent whose extras each pass overwrites; every pass puts the same id, so
			  // each instance opens the same quote.
			  PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
					PendingIntent.FLAG_UPDATE_CURRENT); 

			remoteViews.setOnClickPendingIntent(R.id.update, pendingIntent);
			appWidgetManager.updateAppWidget(widgetId, remoteViews);

		}
	}

}
