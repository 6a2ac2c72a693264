/*
 * Exposes app settings stored in the default SharedPreferences, with each key taken from a string
 * resource. sort is stored as the enum ordinal and read back by indexing SortEnum.values(). Both
 * properties read as 0 when unset.
 */
package com.galviria.crypto.utility

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.galviria.crypto.CryptoApplication
import com.galviria.crypto.R
import com.galviria.crypto.entity.SortEnum

class Preferences {

    companion object {
        /**
         * These are resource ids, not keys; getString resolves them to the stored key text.
         */
        const val KEY_INAPP_REVIEW_DIALOG_COUNTER = R.string.prefs_key_inapp_review_dialog_counter
        const val KEY_SORT = R.string.prefs_key_sort
    }

    private val context = CryptoApplication.context
    private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun clear() {
        // Clears every entry in the default preferences, not only the keys below.
        sharedPreferences.edit().clear().apply()
    }

    /**
     * Reordering SortEnum constants changes which value a stored ordinal maps to, and an
     * out-of-range ordinal throws.
     */
    var sort: SortEnum
        get() = SortEnum.values()[sharedPreferences.get(getString(KEY_SORT), 0) as Int]
        set(value) = sharedPreferences.set(getString(KEY_SORT), value.ordinal)

    var inAppReviewDialogCounter: Int
        get() = sharedPreferences.get(getString(KEY_INAPP_REVIEW_DIALOG_COUNTER), 0) as Int
        set(value) = sharedPreferences.set(getString(KEY_INAPP_REVIEW_DIALOG_COUNTER), value)

    private fun getString(id: Int): String {
        return context.getString(id)
    }

}
