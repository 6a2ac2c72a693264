// Small stand-in for the Alfonz library's RestRxManager, written from the app's calls.
package org.alfonz.rest.rx;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.alfonz.rest.HttpException;
import org.alfonz.rest.HttpLogger;
import org.alfonz.rest.ResponseHandler;
import retrofit2.Response;

/** Runs REST calls on io(), delivers on the main thread and tracks the running ones by call type. */
public class RestRxManager {
	private final ResponseHandler handler;
	private final HttpLogger logger;
	private final Map<String, Disposable> calls = new ConcurrentHashMap<>();

	public RestRxManager(ResponseHandler handler, HttpLogger logger) {
		this.handler = handler;
		this.logger = logger;
	}

	/** Responses the handler rejects become its HttpException; the call type stops running before results are delivered. */
	public <T> Single<Response<T>> setupRestSingleWithSchedulers(Single<Response<T>> single, String callType) {
		return single.subscribeOn(Schedulers.io())
				.doOnError(t -> logger.logFail(callType + ": " + t))
				.map(response -> {
					String message = callType + ": " + response.code() + " " + response.message();
					if (handler.isSuccess(response)) {
						logger.logSuccess(message);
						return response;
					}
					logger.logError(message);
					throw handler.createHttpException(response);
				})
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(d -> calls.put(callType, d))
				.doOnEvent((r, t) -> calls.remove(callType))
				.doOnDispose(() -> calls.remove(callType));
	}

	public boolean isRunning(String callType) {
		return calls.containsKey(callType);
	}

	public void disposeAll() {
		for (Disposable d : calls.values()) d.dispose();
		calls.clear();
	}

	public String getHttpErrorMessage(Throwable throwable) {
		return throwable instanceof HttpException
				? handler.getErrorMessage((HttpException) throwable) : handler.getFailMessage(throwable);
	}
}
