// Small stand-in for the Alfonz library's BindingUtility (arch), written from the app's calls.
package org.alfonz.arch.utility;

import android.view.View;

public final class BindingUtility {
	public static int convertBooleanToVisibility(boolean visible) {
		return visible ? View.VISIBLE : View.GONE;
	}

	public static void setOnClick(View view, View.OnClickListener listener) {
		view.setOnClickListener(listener);
	}
}
