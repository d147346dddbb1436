// Plain stand-in for the Unity engine, which is not rebuilt here.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
	/** Unity sets this to the game's activity. */
	public static Activity currentActivity;
}
