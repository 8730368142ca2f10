/*
 * Checks three things: that WidgetProvider receives widget updates, that a new widget's text shows
 * quote 8 as "text\n - author -", and that tapping the text starts QuoteActivity for id 8.
 */
package com.norranex.thequotesgarden;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.onedroid.kaym_afrah.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetProviderTest {

	@Test
	public void widgetShowsQuoteEightAndItsTapOpensIt() {
		Application context = RuntimeEnvironment.getApplication();
		Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		// Only the first receiver matching the update action is compared.
		assertEquals(WidgetProvider.class.getName(), context.getPackageManager().queryBroadcastReceivers(update, 0).get(0).activityInfo.name);
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
		// createWidget inflates the layout and runs the provider's update for the new widget id.
		int widgetId = widgets.createWidget(WidgetProvider.class, R.layout.widget_layout);
		TextView text = widgets.getViewFor(widgetId).findViewById(R.id.update);
		assertEquals("Joy is a small door; bend a little to pass it.\n - Lena Hart -", text.getText().toString());

		text.performClick();
		// The widget's tap starts the activity from the application context, so the start is
		// recorded there.
		Intent opened = shadowOf(context).getNextStartedActivity();
		assertEquals(QuoteActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals(8, opened.getIntExtra("id", 0));
	}
}
