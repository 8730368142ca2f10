/*
 * Starts QuotesActivity with the launcher's intent and checks that its list holds the ten bundled
 * quotes in id order. It then checks that tapping a row starts QuoteActivity with that quote's id.
 */
package com.norranex.thequotesgarden;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuotesActivityTest {

	@Test
	public void launcherStartListsEveryQuoteAndARowOpensIt() {
		QuotesActivity activity = Robolectric.buildActivity(QuotesActivity.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
		ListView list = activity.getListView();
		assertEquals(10, list.getCount());
		assertEquals("A seed asks for nothing but patience.", list.getItemAtPosition(0));
		assertEquals("A friend is shade you did not plant.", list.getItemAtPosition(9));

		shadowOf(list).performItemClick(7);
		Intent quote = shadowOf(activity).getNextStartedActivity();
		assertEquals(QuoteActivity.class.getName(), quote.getComponent().getClassName());
		// Rows follow id order and ids start at 1, so the row at position 7 is id 8.
		assertEquals(8, quote.getIntExtra("id", 0));
	}
}
