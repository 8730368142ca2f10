/*
 * The launch screen is found through the package manager's launch intent, not by naming a class.
 * That screen is built with the same intent, and its adapter's items are printed, numbered from 1.
 */
package com.norranex.thequotesgarden;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Not a test: starts the app as a phone's launcher does, under Robolectric, and prints its first screen's rows.
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the launch screen is not a ListActivity, and a
		// missing launcher entry gives a null intent.
		Class<? extends ListActivity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(ListActivity.class);
		ListActivity activity = Robolectric.buildActivity(screen, launch).setup().get();
		for (int i = 0; i < activity.getListAdapter().getCount(); i++) {
			System.out.println((i + 1) + ". " + activity.getListAdapter().getItem(i));
		}
	}
}
