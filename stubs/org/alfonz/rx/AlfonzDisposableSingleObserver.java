// Small stand-in for the Alfonz library's AlfonzDisposableSingleObserver, written from the app's calls.
package org.alfonz.rx;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class AlfonzDisposableSingleObserver {
	/** An exception thrown by a consumer goes to RxJavaPlugins.onError. */
	public static <T> DisposableSingleObserver<T> newInstance(Consumer<T> onSuccess, Consumer<Throwable> onError) {
		return new DisposableSingleObserver<T>() {
			@Override
			public void onSuccess(T value) {
				call(onSuccess, value);
			}

			@Override
			public void onError(Throwable error) {
				call(onError, error);
			}
		};
	}

	private static <V> void call(Consumer<V> consumer, V value) {
		try {
			consumer.accept(value);
		} catch (Throwable t) {
			Exceptions.throwIfFatal(t);
			RxJavaPlugins.onError(t);
		}
	}
}
