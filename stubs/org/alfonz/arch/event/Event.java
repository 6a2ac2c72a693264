// Small stand-in for the Alfonz library's Event, written from the app's calls.
package org.alfonz.arch.event;

public abstract class Event {
}
