/*
 * Robolectric tests of QuoteActivity, each opened with an "id" extra and checked against the
 * bundled quotes. They cover the text, author and picture, the favourite toggle stored through
 * DataBaseHandler, copying to the clipboard, the share chooser, and the intents of two buttons.
 * Helpers open the activity, read its views and rebuild its options menu.
 */
package com.norranex.thequotesgarden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;
import com.onedroid.kaym_afrah.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuoteActivityTest {

	private QuoteActivity open(int id) {
		// setup runs the lifecycle through resume and visible, so the views are already filled
		// when a test reads them.
		return Robolectric.buildActivity(QuoteActivity.class, new Intent().putExtra("id", id)).setup().get();
	}

	private String text(QuoteActivity activity, int view) {
		return ((TextView) activity.findViewById(view)).getText().toString();
	}

	private int pictureWidth(QuoteActivity activity) {
		// The intrinsic width tells the two pictures apart, since their files have different pixel
		// widths.
		return ((ImageView) activity.findViewById(R.id.imageAuth)).getDrawable().getIntrinsicWidth();
	}

	// The favourite item of the action bar's menu, built as the window builds it.
	private MenuItem favourite(QuoteActivity activity) {
		// Each call builds a new menu, so its icon shows what onCreateOptionsMenu decides at that
		// moment.
		Menu menu = new MenuBuilder(activity);
		activity.onCreateOptionsMenu(menu);
		return menu.findItem(R.id.action_favorite);
	}

	@Test
	public void showsTheQuoteAuthorAndPictureOfItsId() {
		// Quote 1's author has authors/gardener.jpg (60 px wide); quote 2's has none, so author.png (40 px) shows.
		QuoteActivity activity = open(1);
		assertEquals("A seed asks for nothing but patience.", text(activity, R.id.textQuote));
		assertEquals("The Gardener", text(activity, R.id.textAuth));
		assertEquals(60, pictureWidth(activity));
		activity = open(2);
		assertEquals("Mira Sol", text(activity, R.id.textAuth));
		assertEquals(40, pictureWidth(activity));
	}

	@Test
	public void favouriteTogglesSavesAndSwapsTheIcon() {
		QuoteActivity activity = open(3);
		MenuItem item = favourite(activity);
		// The quote starts as not favourite because onCreate stores "0" in every row.
		assertEquals(R.drawable.not_fav, shadowOf(item.getIcon()).getCreatedFromResId());
		activity.onOptionsItemSelected(item);
		// A new handler opens the same database file, so it sees what the activity saved.
		assertEquals("1", new DataBaseHandler(activity).getQuote(3).getFav());
		assertEquals(R.drawable.fav, shadowOf(item.getIcon()).getCreatedFromResId());
		// A freshly opened activity also shows the favourite icon, so the icon comes from the
		// stored flag and not from the first activity's state.
		assertEquals(R.drawable.fav, shadowOf(favourite(open(3)).getIcon()).getCreatedFromResId());
		// A second selection turns the flag back to "0".
		activity.onOptionsItemSelected(item);
		assertEquals("0", new DataBaseHandler(activity).getQuote(3).getFav());
		assertEquals(R.drawable.not_fav, shadowOf(item.getIcon()).getCreatedFromResId());
	}

	@Test
	public void copyPutsTheQuoteOnTheClipboard() {
		QuoteActivity activity = open(4);
		// clickMenuItem calls onOptionsItemSelected with an item of this id.
		shadowOf(activity).clickMenuItem(R.id.copy);
		ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
		// contains, not equals: the copied text may carry more than the quote itself.
		assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("Every weed once thought it was a flower."));
		assertEquals(activity.getString(R.string.copy_msg), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareButtonAndItemStartAChooserWithTheQuote() {
		QuoteActivity activity = open(5);
		activity.findViewById(R.id.sharebtn).performClick();
		shadowOf(activity).clickMenuItem(R.id.action_share);
		// The button and the menu item each queued a start, and getNextStartedActivity takes them
		// in that order.
		for (int i = 0; i < 2; i++) {
			Intent chooser = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			// The chooser carries the SEND intent it offers in EXTRA_INTENT.
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("A quiet heart hears the rain before it falls."));
		}
	}

	@Test
	public void buttonsOpenTheListAndThePublishersApps() {
		QuoteActivity activity = open(6);
		activity.findViewById(R.id.mainbtnid).performClick();
		Intent list = shadowOf(activity).getNextStartedActivity();
		assertEquals(QuotesActivity.class.getName(), list.getComponent().getClassName());
		assertEquals("allQuotes", list.getStringExtra("mode"));
		activity.findViewById(R.id.ourrapps).performClick();
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://search?q=pub:SamplePublisher", market.getDataString());
	}
}
