// Small stand-in for the Alfonz library's AlfonzActivity, written from the app's calls.
package org.alfonz.arch;

import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import org.alfonz.arch.widget.ToolbarIndicator;

public class AlfonzActivity extends AppCompatActivity {
	public void setupActionBar(ToolbarIndicator indicator) {
		setupActionBar(indicator, null);
	}

	/** Uses the first Toolbar in the window; a null title keeps the current one. */
	public void setupActionBar(ToolbarIndicator indicator, CharSequence title) {
		Toolbar toolbar = findToolbar(getWindow().getDecorView());
		if (toolbar == null) return;
		setSupportActionBar(toolbar);
		ActionBar bar = getSupportActionBar();
		if (bar == null) return;
		bar.setDisplayHomeAsUpEnabled(indicator != ToolbarIndicator.NONE);
		if (title != null) bar.setTitle(title);
	}

	private static Toolbar findToolbar(View view) {
		if (view instanceof Toolbar) return (Toolbar) view;
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				Toolbar found = findToolbar(group.getChildAt(i));
				if (found != null) return found;
			}
		}
		return null;
	}
}
