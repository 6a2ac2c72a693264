/*
 * Event carrying whether a refresh is in progress, true or false.
 */
package com.galviria.crypto.event

import org.alfonz.arch.event.Event

data class RefreshingEvent(val refreshing: Boolean) : Event()
