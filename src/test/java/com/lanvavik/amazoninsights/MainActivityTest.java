/*
 * Drives MainActivity's static plug-in calls under Robolectric and checks them through the log,
 * where the stub EventClient writes each submitted event tagged amazon-insights. Each test gets a
 * fresh session from startSession, then logs events and calls assertSubmitted, which submits and
 * searches the captured log.
 */
package com.lanvavik.amazoninsights;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Before
	public void startSession() {
		// Clears the static activity field so a value from an earlier test cannot carry into this
		// session.
		MainActivity.unityActivity = null;
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).get();
		MainActivity.initSession("app", "key");
	}

	private static void assertSubmitted(String event) {
		MainActivity.submitEvents();
		assertTrue(ShadowLog.getLogsForTag("amazon-insights").stream().anyMatch(item -> item.msg.equals("Submitted " + event)));
	}

	@Test
	public void submitsLoggedEvent() {
		MainActivity.logEvent("start");
		assertSubmitted("start attributes {} metrics {}");
	}

	@Test
	public void pairsNamesWithValuesByPosition() {
		MainActivity.LogEventWithAttributesAndMetrics("won", "hero,level", "knight,", "score,time", "12,fast");
		// Names and values pair by index after splitting on commas: "knight," leaves level empty,
		// and "fast", not a number, is expected as metric 0.
		assertSubmitted("won attributes {hero=knight, level=} metrics {score=12, time=0}");
	}

	@Test
	public void emptyNamesAddNothing() {
		MainActivity.LogEventWithAttributesAndMetrics("won", "", "", "", "");
		assertSubmitted("won attributes {} metrics {}");
	}
}
