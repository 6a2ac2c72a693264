/*
 * Event carrying a message text meant to be shown as a toast.
 */
package com.galviria.crypto.event

import org.alfonz.arch.event.Event

data class ToastEvent(val message: String) : Event()
