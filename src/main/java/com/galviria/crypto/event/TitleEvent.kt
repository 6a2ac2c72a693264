/*
 * Event carrying a title string as its only value.
 */
package com.galviria.crypto.event

import org.alfonz.arch.event.Event

data class TitleEvent(val title: String) : Event()
