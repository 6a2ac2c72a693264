// Small stand-in for the Alfonz library's BindingUtility (adapter), written from the app's calls.
package org.alfonz.adapter.utility;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingUtility {
	/** Animator: 1 = DefaultItemAnimator, anything else = none. */
	public static final int ANIMATOR_DEFAULT = 1;
	/** Decoration: 1 = divider between rows (theme's listDivider), anything else = none. */
	public static final int DECORATION_DIVIDER = 1;
	/** Layout: bit 1 = vertical (else horizontal), bit 4 = linear (else grid of spanCount columns). */
	public static final int LAYOUT_GRID_HORIZONTAL = 2, LAYOUT_GRID_VERTICAL = 3, LAYOUT_LINEAR_HORIZONTAL = 4, LAYOUT_LINEAR_VERTICAL = 5;

	public static void setRecyclerAnimator(RecyclerView view, int animator) {
		view.setItemAnimator(animator == ANIMATOR_DEFAULT ? new DefaultItemAnimator() : null);
	}

	/** The paddings (px) inset the divider from the left and right edges. */
	public static void setRecyclerDecoration(RecyclerView view, int decoration, float leftPadding, float rightPadding) {
		while (view.getItemDecorationCount() > 0) view.removeItemDecorationAt(0);
		if (decoration != DECORATION_DIVIDER) return;
		DividerItemDecoration divider = new DividerItemDecoration(view.getContext(), RecyclerView.VERTICAL);
		Drawable d = divider.getDrawable();
		if (d != null && (leftPadding != 0 || rightPadding != 0)) divider.setDrawable(new InsetDrawable(d, (int) leftPadding, 0, (int) rightPadding, 0));
		view.addItemDecoration(divider);
	}

	/** The float argument is not used by this stand-in. */
	public static void setRecyclerLayout(RecyclerView view, int layout, int spanCount, float unused) {
		int orientation = (layout & 1) != 0 ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL;
		view.setLayoutManager((layout & 4) != 0
				? new LinearLayoutManager(view.getContext(), orientation, false)
				: new GridLayoutManager(view.getContext(), Math.max(1, spanCount), orientation, false));
	}
}
