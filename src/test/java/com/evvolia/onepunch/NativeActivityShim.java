// Stands in for the Unity engine's native library: NativeActivity's onCreate runs only Activity.onCreate here.
package com.evvolia.onepunch;

import android.app.Activity;
import android.app.NativeActivity;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(NativeActivity.class)
public class NativeActivityShim extends ShadowActivity {
	/**
	 * Robolectric fills this with the activity that the shadow belongs to, which gives directlyOn
	 * a target.
	 */
	@RealObject private NativeActivity activity;

	@Implementation
	protected void onCreate(Bundle savedInstanceState) {
		// Runs the real Activity.onCreate and skips NativeActivity's own, which loads and starts
		// native code; Activity's part still runs, so the check that super.onCreate was called
		// passes.
		Shadow.directlyOn(activity, Activity.class, "onCreate", ClassParameter.from(Bundle.class, savedInstanceState));
	}
}
