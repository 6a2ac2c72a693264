/*
 * Typed read and write helpers for SharedPreferences, plus two layout tweaks for views. get picks
 * the getter from the reified type argument. set picks the putter from the runtime type of the
 * value and sends every write through extEdit, which commits with apply, so writes finish
 * asynchronously.
 */
package com.galviria.crypto.utility

import android.content.SharedPreferences
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

inline fun <reified T : Any> SharedPreferences.get(key: String, defaultValue: T? = null): T? {
    return when (T::class) {
        String::class -> getString(key, defaultValue as? String) as T?
        Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as T?
        Int::class -> getInt(key, defaultValue as? Int ?: -1) as T?
        Long::class -> getLong(key, defaultValue as? Long ?: -1) as T?
        Float::class -> getFloat(key, defaultValue as? Float ?: -1f) as T?
        else -> throw UnsupportedOperationException("Unsupported preference type")
    }
}

fun SharedPreferences.set(key: String, value: Any?) {
    when (value) {
        is String? -> extEdit { putString(key, value) }
        is Boolean -> extEdit { putBoolean(key, value) }
        is Int -> extEdit { putInt(key, value) }
        is Long -> extEdit { putLong(key, value) }
        is Float -> extEdit { putFloat(key, value) }
        else -> throw UnsupportedOperationException("Unsupported preference type")
    }
}

inline fun SharedPreferences.extEdit(operation: (SharedPreferences.Editor).() -> Unit) {
    val editor = this.edit()
    operation(editor)
    editor.apply()
}

fun View.extSetMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val layoutParams = layoutParams
    // Views whose layout params carry no margins are left unchanged.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.setMargins(left, top, right, bottom)
        requestLayout()
    }
}

// Locates the toolbar's title view by its text and stretches it so the title is centered
fun Toolbar.extCenterTitle(marginLeft: Int, marginRight: Int) {
    val titles = ArrayList<View>(1)
    findViewsWithText(titles, title, View.FIND_VIEWS_WITH_TEXT)
    if (titles.isNotEmpty()) {
        // Takes the first view whose text matches the title; the casts assume it is a TextView
        // laid out with Toolbar params.
        val titleView = titles[0] as TextView
        titleView.gravity = Gravity.CENTER_HORIZONTAL
        val params = titleView.layoutParams as Toolbar.LayoutParams
        // Full width with center gravity centers the text in the space left between the two
        // margins.
        params.width = Toolbar.LayoutParams.MATCH_PARENT
        params.setMargins(marginLeft, 0, marginRight, 0)
        requestLayout()
    }
}
