// Small stand-in for the Alfonz library's AlfonzViewModel, written from the app's calls.
package org.alfonz.arch;

import android.os.Looper;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.util.HashMap;
import java.util.Map;
import org.alfonz.arch.event.Event;
import org.alfonz.arch.event.EventObserver;

/** Events go through one LiveData per event class; each event reaches one active observer once. */
public abstract class AlfonzViewModel extends ViewModel implements Observable {
	private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();
	private final Map<Class<?>, MutableLiveData<Pending>> events = new HashMap<>();

	private static final class Pending {
		final Event event;
		boolean handled;

		Pending(Event event) {
			this.event = event;
		}
	}

	@Override
	public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
		callbacks.add(callback);
	}

	@Override
	public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
		callbacks.remove(callback);
	}

	private synchronized MutableLiveData<Pending> channel(Class<?> type) {
		MutableLiveData<Pending> data = events.get(type);
		if (data == null) events.put(type, data = new MutableLiveData<>());
		return data;
	}

	public void sendEvent(Event event) {
		MutableLiveData<Pending> data = channel(event.getClass());
		if (Looper.myLooper() == Looper.getMainLooper()) data.setValue(new Pending(event));
		else data.postValue(new Pending(event));
	}

	public <T extends Event> void observeEvent(LifecycleOwner owner, Class<T> type, EventObserver<T> observer) {
		channel(type).observe(owner, p -> {
			if (p != null && !p.handled) {
				p.handled = true;
				observer.onEvent(type.cast(p.event));
			}
		});
	}
}
