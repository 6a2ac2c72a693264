package com.galviria.crypto.utility

import android.animation.ValueAnimator
import android.view.View

class AnimationUtility {

    companion object {

        /**
         * Shows the view and grows or shrinks its height from the current one to the given one.
         */
        @JvmStatic
        fun animateLayoutHeight(view: View, height: Int) {
            val startHeight = if (view.visibility == View.VISIBLE) view.height else 0
            view.layoutParams.height = startHeight
            view.visibility = View.VISIBLE
            val animator = ValueAnimator.ofInt(startHeight, height)
            animator.addUpdateListener {
                view.layoutParams.height = it.animatedValue as Int
                view.requestLayout()
            }
            animator.start()
        }
    }
}
