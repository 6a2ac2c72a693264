// Small stand-in for the Alfonz library's DimensionUtility, written from the app's calls.
package org.alfonz.utility;

import android.content.Context;

public final class DimensionUtility {
	public static float px2dp(Context context, float px) {
		return px / context.getResources().getDisplayMetrics().density;
	}
}
