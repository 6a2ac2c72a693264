/*
 * Base view model that logs when it is cleared and gives subclasses the application context. It
 * reports errors as a ToastEvent, which BaseFragment shows as a long toast.
 */
package com.galviria.crypto.ui.base

import android.content.Context
import com.galviria.crypto.CryptoApplication
import com.galviria.crypto.event.ToastEvent
import org.alfonz.arch.AlfonzViewModel
import org.alfonz.utility.Logcat

abstract class BaseViewModel : AlfonzViewModel() {

    // Lifecycle
    override fun onCleared() {
        Logcat.v("")

        super.onCleared()
    }

    // Helpers
    fun getApplicationContext(): Context {
        return CryptoApplication.context
    }

    fun handleError(message: String) {
        sendEvent(ToastEvent(message))
    }
}
