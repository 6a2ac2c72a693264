// Small stand-in for the Alfonz library's IntentUtility, written from the app's calls.
package org.alfonz.utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class IntentUtility {
	public static void startWebActivity(Context context, String url) {
		start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	/** Opens this app's store page, on the web when no store app is installed. */
	public static void startStoreActivity(Context context) {
		String id = context.getPackageName();
		if (!start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)))) {
			startWebActivity(context, "https://play.google.com/store/apps/details?id=" + id);
		}
	}

	public static void startShareActivity(Context context, String subject, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, text);
		start(context, Intent.createChooser(intent, null));
	}

	private static boolean start(Context context, Intent intent) {
		if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}
}
