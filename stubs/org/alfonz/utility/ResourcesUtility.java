// Small stand-in for the Alfonz library's ResourcesUtility, written from the app's calls.
package org.alfonz.utility;

import android.content.Context;
import android.util.TypedValue;

public final class ResourcesUtility {
	/** The theme's dimension attribute in pixels, 0 when the theme does not define it. */
	public static int getDimensionPixelSizeValueOfAttribute(Context context, int attr) {
		TypedValue value = new TypedValue();
		return context.getTheme().resolveAttribute(attr, value, true)
				? TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics()) : 0;
	}
}
