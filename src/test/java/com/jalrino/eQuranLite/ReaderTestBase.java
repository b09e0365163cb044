package com.jalrino.eQuranLite;

import android.view.View;
import android.widget.ListView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the reader and finds the rows of its current page.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ReaderTestBase {
	ActivityController<SuraActivity_Fragment> controller;
	SuraActivity_Fragment reader;

	SuraActivity_Fragment launch() {
		controller = Robolectric.buildActivity(SuraActivity_Fragment.class).setup();
		reader = controller.get();
		settle();
		return reader;
	}

	static void settle() {
		ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
	}

	/** The list of the pager's current page. */
	ListView page() {
		settle();
		for (int i = 0; i < reader.pager.getChildCount(); i++) {
			ListView list = (ListView) reader.pager.getChildAt(i).findViewById(android.R.id.list);
			if (((AyahListAdapter) list.getAdapter()).fragment.suraIndex == reader.pager.getCurrentItem()) {
				return list;
			}
		}
		throw new AssertionError("no page for item " + reader.pager.getCurrentItem());
	}

	/** The shown row at list position p: 0 is the heading, ayah n is at n. */
	View row(int p) {
		ListView list = page();
		return list.getChildAt(p - list.getFirstVisiblePosition());
	}

	SuraItemHolder holder(int p) {
		return (SuraItemHolder) row(p).getTag();
	}
}
