// Small stand-in for the Alfonz library's ToolbarIndicator, written from the app's calls.
package org.alfonz.arch.widget;

/** NONE: no navigation icon; BACK: the default up arrow. */
public enum ToolbarIndicator {
	NONE, BACK
}
