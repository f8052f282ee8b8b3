// The start (see README): launches the game as the phone's launcher does and plays the Unity scripts' part.
package com.evvolia.onepunch;

import android.content.Intent;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.LeaderboardScore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Launcher {
	/**
	 * Starts whatever activity the launcher intent names, cast to UnityPlayerNativeActivity or a
	 * ClassCastException; setup() runs it through create, start and resume.
	 */
	static ActivityController<? extends UnityPlayerNativeActivity> launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.evvolia.onepunch");
		Class<?> activity = Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(activity.asSubclass(UnityPlayerNativeActivity.class), intent).setup();
	}

	@Test
	public void start() throws Exception {
		ActivityController<? extends UnityPlayerNativeActivity> game = launch();
		// Sign-in comes first, because leaderboard requests made before it throw
		// IllegalStateException.
		game.get().onUnityGoogleAuthenticated();
		// The scores property holds comma-separated id:rank:score triples, e.g. a:3:1200,c:17:90;
		// an entry without exactly three parts is skipped, and so is the empty default.
		for (String score : System.getProperty("scores", "").split(",")) {
			String[] s = score.split(":");
			if (s.length == 3) Games.Leaderboards.scores.put(s[0], new LeaderboardScore(s[1], s[2]));
		}
		game.get().RequestGPGLeagerboardInfo(System.getProperty("ids", ""));
		// The PendingResult stub posts each result to the main looper, so results reach Unity only
		// when the looper is idled here.
		ShadowLooper.idleMainLooper();
		game.pause().stop().destroy();
	}
}
