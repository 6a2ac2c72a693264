/*
 * Keeps a persisted call counter and, on calls whose count is a multiple of the configured
 * frequency, asks Play for an in-app review. The counter is saved before the check, so calls that
 * show nothing still advance it. The review is requested and launched asynchronously, so true only
 * means that a request was started.
 */
package com.galviria.crypto.utility

import android.app.Activity
import com.galviria.crypto.CryptoConfig
import com.google.android.play.core.review.ReviewManagerFactory

class RatingUtility {

    companion object {

        /**
         * Counts the calls in Preferences; every INAPP_REVIEW_DIALOG_FREQUENCY-th call starts the
         * Play in-app review flow and returns true.
         */
        @JvmStatic
        fun checkInAppReviewDialog(activity: Activity): Boolean {
            val preferences = Preferences()
            val counter = preferences.inAppReviewDialogCounter + 1
            preferences.inAppReviewDialogCounter = counter
            // With a frequency of 30, a stored 28 becomes 29 and returns false, and the next call
            // makes 30 and starts the flow.
            if (counter % CryptoConfig.INAPP_REVIEW_DIALOG_FREQUENCY != 0) {
                return false
            }
            val reviewManager = ReviewManagerFactory.create(activity)
            reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // A failed request launches nothing, but true has already been returned.
                    reviewManager.launchReviewFlow(activity, task.result)
                }
            }
            return true
        }
    }
}
