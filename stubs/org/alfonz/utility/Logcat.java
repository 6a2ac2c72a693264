// Small stand-in for the Alfonz library's Logcat, written from the app's calls.
package org.alfonz.utility;

import android.util.Log;

/** Logs with the tag given to init, prefixed by the caller's class and method, only when enabled. */
public final class Logcat {
	private static boolean enabled;
	private static String tag = "Alfonz";

	public static void init(boolean enabled, String tag) {
		Logcat.enabled = enabled;
		Logcat.tag = tag;
	}

	public static void d(String message) {
		log(Log.DEBUG, message);
	}

	public static void e(String message) {
		log(Log.ERROR, message);
	}

	public static void v(String message) {
		log(Log.VERBOSE, message);
	}

	private static void log(int priority, String message) {
		if (!enabled) return;
		StackTraceElement[] trace = new Throwable().getStackTrace();
		String where = "";
		if (trace.length > 2) {
			String name = trace[2].getClassName();
			where = name.substring(name.lastIndexOf('.') + 1) + "." + trace[2].getMethodName() + "(): ";
		}
		Log.println(priority, tag, where + message);
	}
}
