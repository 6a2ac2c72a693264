/*
 * Builds a SearchView as the action mode's custom view and wires it to CoinListView: each text
 * change asks onSuggest for rows and swaps them into the suggestion adapter, while searches and
 * the start and end of the mode are passed on to the view.
 */
package com.galviria.crypto.ui.coinlist

import android.app.SearchManager
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.provider.BaseColumns
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.SearchView
import androidx.cursoradapter.widget.SimpleCursorAdapter
import com.galviria.crypto.R

/**
 * Action mode with a search field: typing fills the suggestions, and submitting a query or picking
 * a suggestion searches for it and closes the mode.
 */
class SearchActionModeCallback(private val context: Context, private val view: CoinListView) : ActionMode.Callback {

    companion object {
        /**
         * CursorAdapter requires the _id column; the row arrays from onSuggest fill the three
         * columns in order.
         */
        private val COLUMNS = arrayOf(BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_TEXT_2)
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        val adapter = SimpleCursorAdapter(context, android.R.layout.simple_list_item_2, null,
                arrayOf(COLUMNS[1], COLUMNS[2]), intArrayOf(android.R.id.text1, android.R.id.text2), 0)

        val searchView = SearchView(context)
        searchView.queryHint = context.getString(R.string.coin_list_search_hint)
        // Opens the field expanded instead of as an icon.
        searchView.isIconified = false
        searchView.suggestionsAdapter = adapter
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                search(mode, query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                val cursor = MatrixCursor(COLUMNS)
                view.onSuggest(newText).forEach { cursor.addRow(it) }
                // changeCursor also closes the previous cursor, so each keystroke's cursor is
                // released when replaced.
                adapter.changeCursor(cursor)
                return true
            }
        })
        searchView.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            // Returning false leaves selection to SearchView's default handling.
            override fun onSuggestionSelect(position: Int): Boolean = false

            override fun onSuggestionClick(position: Int): Boolean {
                val cursor = adapter.getItem(position) as Cursor
                // Column 1 holds the suggestion's first text, so a picked suggestion searches for
                // that text rather than the typed query.
                search(mode, cursor.getString(1))
                return true
            }
        })
        mode.customView = searchView
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        view.onPrepareActionMode()
        return true
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) {
        view.onDestroyActionMode()
    }

    private fun search(mode: ActionMode, query: String) {
        view.onSearch(query)
        // finish triggers onDestroyActionMode, which passes the end of the mode on to the view.
        mode.finish()
    }
}
