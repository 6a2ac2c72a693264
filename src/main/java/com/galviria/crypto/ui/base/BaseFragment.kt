/*
 * Base for binding fragments that logs each lifecycle callback and turns view model events into
 * toasts, snackbars, titles and refresh spinners. Observers are attached in onCreate, right after
 * the superclass call. Three swipe-refresh containers share one listener, one colour scheme and
 * one refreshing state. On destroy, LeakCanary watches the fragment, and also its view model when
 * the activity is finishing.
 */
package com.galviria.crypto.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.galviria.crypto.R
import com.galviria.crypto.event.RefreshingEvent
import com.galviria.crypto.event.SnackbarEvent
import com.galviria.crypto.event.TitleEvent
import com.galviria.crypto.event.ToastEvent
import leakcanary.AppWatcher
import org.alfonz.arch.AlfonzBindingFragment
import org.alfonz.arch.event.EventObserver
import org.alfonz.utility.Logcat

abstract class BaseFragment<T : BaseViewModel, B : ViewDataBinding> : AlfonzBindingFragment<T, B>() {

    // Lifecycle
    override fun onAttach(context: Context) {
        Logcat.v("")

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logcat.v("")

        super.onCreate(savedInstanceState)

        // Opts in so this fragment's options menu callbacks are invoked.
        setHasOptionsMenu(true)
        // Registered in onCreate, which runs once per fragment instance, so a recreated view does
        // not add duplicate observers.
        setupObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logcat.v("")

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logcat.v("")

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        Logcat.v("")

        super.onStart()
    }

    override fun onResume() {
        Logcat.v("")

        super.onResume()
    }

    override fun onPause() {
        Logcat.v("")

        super.onPause()
    }

    override fun onStop() {
        Logcat.v("")

        super.onStop()
    }

    override fun onDestroyView() {
        Logcat.v("")

        super.onDestroyView()
    }

    override fun onDestroy() {
        Logcat.v("")

        super.onDestroy()

        // Called after super.onDestroy, because the fragment should be collectable from then on;
        // LeakCanary reports it if it lingers.
        AppWatcher.objectWatcher.watch(this, "Watch Fragment")

        activity?.let {
            // Only when the activity is finishing; on a configuration change the view model is
            // kept on purpose and would be reported falsely.
            if (it.isFinishing) {
                // Watch view model of this fragment when activity is finishing
                AppWatcher.objectWatcher.watch(viewModel, "Watch ViewModel")
            }
        }
    }

    override fun onDetach() {
        Logcat.v("")

        super.onDetach()
    }

    // Setup
    fun setupSwipeRefreshLayout(onRefresh: () -> Unit) {
        // Every layout using this must contain all three ids; a missing one yields null and the
        // listener call below throws.
        val containerContentSwipeable = binding.root.findViewById<SwipeRefreshLayout>(R.id.container_content_swipeable)
        val containerOfflineSwipeable = binding.root.findViewById<SwipeRefreshLayout>(R.id.container_offline_swipeable)
        val containerEmptySwipeable = binding.root.findViewById<SwipeRefreshLayout>(R.id.container_empty_swipeable)

        // One shared listener, so a pull on whichever container is visible runs the same callback.
        val onRefreshListener = SwipeRefreshLayout.OnRefreshListener { onRefresh() }

        containerContentSwipeable.setOnRefreshListener(onRefreshListener)
        containerOfflineSwipeable.setOnRefreshListener(onRefreshListener)
        containerEmptySwipeable.setOnRefreshListener(onRefreshListener)

        // Colour resource ids, spread into the varargs setter; the spinner cycles accent then
        // primary.
        val colorScheme = intArrayOf(R.color.global_color_accent, R.color.global_color_primary)

        containerContentSwipeable.setColorSchemeResources(*colorScheme)
        containerOfflineSwipeable.setColorSchemeResources(*colorScheme)
        containerEmptySwipeable.setColorSchemeResources(*colorScheme)
    }

    // UI
    fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    fun showSnackbar(message: String) {
        // The view is null before onCreateView and after onDestroyView; the snackbar is then
        // skipped.
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }

    fun setTitle(title: String) {
        // No-op when there is no Alfonz activity or it has no action bar.
        alfonzActivity?.supportActionBar?.title = title
    }

    fun showRefreshingProgress(refreshing: Boolean) {
        // All three are set so the spinner state matches whichever container is currently shown.
        val containerContentSwipeable = binding.root.findViewById<SwipeRefreshLayout>(R.id.container_content_swipeable)
        val containerOfflineSwipeable = binding.root.findViewById<SwipeRefreshLayout>(R.id.container_offline_swipeable)
        val containerEmptySwipeable = binding.root.findViewById<SwipeRefreshLayout>(R.id.container_empty_swipeable)

        containerContentSwipeable.isRefreshing = refreshing
        containerOfflineSwipeable.isRefreshing = refreshing
        containerEmptySwipeable.isRefreshing = refreshing
    }

    // Observers
    private fun setupObservers() {
        // Each event type maps to one UI helper; the view model sends events and never touches
        // views directly.
        viewModel.observeEvent(this, ToastEvent::class.java, EventObserver { event -> showToast(event.message) })
        viewModel.observeEvent(this, SnackbarEvent::class.java, EventObserver { event -> showSnackbar(event.message) })
        viewModel.observeEvent(this, TitleEvent::class.java, EventObserver { event -> setTitle(event.title) })
        viewModel.observeEvent(this, RefreshingEvent::class.java, EventObserver { event -> showRefreshingProgress(event.refreshing) })
    }
}
