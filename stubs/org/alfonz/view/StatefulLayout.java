// Small stand-in for the Alfonz library's StatefulLayout, written from the app's calls.
package org.alfonz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Shows only the child at index state (the app uses 0 content, 1 progress, 2 offline, 3 empty). */
public class StatefulLayout extends FrameLayout {
	private int state;

	public StatefulLayout(Context context) {
		super(context);
	}

	public StatefulLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
		apply();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		apply();
	}

	private void apply() {
		for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(i == state ? VISIBLE : GONE);
	}
}
