package com.evvolia.onepunch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.plus.PlusOneButton;
import com.google.unity.PlusOneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerNativeActivityTest {
	private ActivityController<? extends UnityPlayerNativeActivity> game;
	private UnityPlayerNativeActivity activity;

	@Before
	public void launch() throws Exception {
		game = Launcher.launch();
		activity = game.get();
	}

	/**
	 * Joins the Unity log messages in logged order with "; ", so one assertion checks a whole call
	 * sequence.
	 */
	private static String unity() {
		return String.join("; ", ShadowLog.getLogsForTag("Unity").stream().map(log -> log.msg).toList());
	}

	@Test
	public void startShowsThePlayerFullscreenWithFocus() {
		assertSame(activity.mUnityPlayer, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		assertTrue(activity.mUnityPlayer.isFocused());
		assertNull(activity.getActionBar());
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Test
	public void theEngineFollowsTheActivityWithoutARestartOnRotation() {
		RuntimeEnvironment.setQualifiers("+land");
		// With +land the change reports orientation 2 (landscape), and the expected log has no
		// second init, so the activity handles the change itself instead of being recreated; stop
		// adds no line.
		game.windowFocusChanged(true).configurationChange().pause().stop().destroy();
		assertEquals("init 1 false; resume; windowFocusChanged true; configurationChanged 2; pause; quit", unity());
	}

	@Test
	public void onlyMultipleKeyEventsGoToOnKeyMultiple() {
		// The plain ACTION_DOWN press adds no line; only the ACTION_MULTIPLE event reaches Unity,
		// as keycode 29 (KEYCODE_A) with repeat count 3.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 3)));
		assertEquals("init 1 false; resume; onKeyMultiple 29 3", unity());
	}

	@Test
	public void vibrateVibratesForTheGivenTime() {
		activity.vibrate(250);
		assertEquals(250, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
	}

	@Test
	public void leaderboardRequestsWorkOnlyAfterSignIn() {
		// Before sign-in the client is not connected, and the Leaderboards stub rejects that with
		// IllegalStateException.
		assertThrows(IllegalStateException.class, () -> activity.RequestGPGLeagerboardInfo("a"));
		activity.onUnityGoogleAuthenticated();
		activity.RequestGPGLeagerboardInfo("a");
	}

	@Test
	public void leaderboardInfoReachesUnityInIdOrderOnceAllHaveAnswered() {
		Games.Leaderboards.scores.put("a", new LeaderboardScore("3", "1200"));
		Games.Leaderboards.scores.put("c", new LeaderboardScore("17", "90"));
		activity.onUnityGoogleAuthenticated();
		// The ids split on '-', and b has no score, so its fields stay empty; this gives 3--17 and
		// 1200--90 in id order once idling delivers all the posted results.
		activity.RequestGPGLeagerboardInfo("a-b-c");
		ShadowLooper.idleMainLooper();
		assertEquals("init 1 false; resume; UnitySendMessage NativeManager GPGRankReceiver 3--17; "
				+ "UnitySendMessage NativeManager GPGScoreReceiver 1200--90", unity());
	}

	@Test
	public void plusOneButtonIsShownAtTheGivenPlace() {
		new PlusOneActivity().create(activity, 40, 60);
		PlusOneButton button = (PlusOneButton) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
		assertEquals(40, button.getX(), 0);
		assertEquals(60, button.getY(), 0);
		assertEquals("https://game.example", button.url);
	}
}
