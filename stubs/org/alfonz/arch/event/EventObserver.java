// Small stand-in for the Alfonz library's EventObserver, written from the app's calls.
package org.alfonz.arch.event;

public interface EventObserver<T extends Event> {
	void onEvent(T event);
}
