// Stand-in for the Unity engine: its player view, and a "Unity" log line a call.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
	public UnityPlayer(Context context) {
		super(context);
		setFocusableInTouchMode(true);
	}

	private static void log(String call) { Log.i("Unity", call); }

	public Bundle getSettings() { return new Bundle(); }
	public UnityPlayer getView() { return this; }
	public void init(int glesMode, boolean trueColor8888) { log("init " + glesMode + " " + trueColor8888); }
	public void pause() { log("pause"); }
	public void resume() { log("resume"); }
	public void quit() { log("quit"); }
	public void configurationChanged(Configuration config) { log("configurationChanged " + config.orientation); }
	public void windowFocusChanged(boolean hasFocus) { log("windowFocusChanged " + hasFocus); }

	@Override public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
		log("onKeyMultiple " + keyCode + " " + repeatCount);
		return true;
	}

	/**
	 * Only logs, unlike Unity, whose native method delivers the message to that method on the
	 * named scene object.
	 */
	public static void UnitySendMessage(String object, String method, String message) {
		log("UnitySendMessage " + object + " " + method + " " + message);
	}
}
