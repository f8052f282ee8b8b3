/*
 * Places a Google +1 button for the fixed URL at a given position over an activity's content.
 * create posts the work to the UI thread, because the view hierarchy may only be changed there,
 * and keeps the most recent button in mPlusOneButton.
 */
package com.google.unity;

import android.app.Activity;
import android.view.ViewGroup.LayoutParams;

import com.google.android.gms.plus.PlusOneButton;

public class PlusOneActivity {

    private PlusOneButton mPlusOneButton;
    private static final String URL = "https://game.example";
    private static final int PLUS_ONE_REQUEST_CODE = 0;

    public void create(final Activity activity, float x, float y) {
    	activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
		    	mPlusOneButton = new PlusOneButton(activity);
		    	
		    	mPlusOneButton.initialize(URL, PLUS_ONE_REQUEST_CODE);
		    	mPlusOneButton.setAnnotation(PlusOneButton.ANNOTATION_NONE);
		    	mPlusOneButton.setSize(0);
		    	mPlusOneButton.setX(x);
		    	mPlusOneButton.setY(y);
		    	activity.addContentView(mPlusOneButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			}
		});
    }
}
