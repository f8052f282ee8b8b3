// Stand-in for the Play services +1 button: a button showing "+1" that keeps its URL.
package com.google.android.gms.plus;

import android.content.Context;
import android.widget.Button;

public class PlusOneButton extends Button {
	public static final int ANNOTATION_NONE = 0;
	public String url;

	public PlusOneButton(Context context) {
		super(context);
		setText("+1");
	}

	public void initialize(String url, int requestCode) { this.url = url; }
	/**
	 * Ignored, unlike Play services.
	 */
	public void setAnnotation(int annotation) {}
	public void setSize(int size) {}
}
