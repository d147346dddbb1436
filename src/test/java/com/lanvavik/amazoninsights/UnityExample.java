/*
 * Runs the whole plug-in path once with no assertions, printing each submitted event rather than
 * checking it.
 */
package com.lanvavik.amazoninsights;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Does Unity's part, then calls the plug-in as a game's script would. */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
	@Test
	public void run() {
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).get();
		// Sends Robolectric's captured Log output to standard output, where the Submitted lines
		// from submitEvents appear.
		ShadowLog.stream = System.out;
		MainActivity.initSession("app", "key");
		MainActivity.logEvent("level_started");
		MainActivity.LogEventWithAttributesAndMetrics("level_won", "level,hero", "3,knight", "score,time", "1200,fast");
		MainActivity.submitEvents();
	}
}
