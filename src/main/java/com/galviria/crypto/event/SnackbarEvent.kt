/*
 * Event carrying a message text meant to be shown in a snackbar.
 */
package com.galviria.crypto.event

import org.alfonz.arch.event.Event

data class SnackbarEvent(val message: String) : Event()
