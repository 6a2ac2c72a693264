// Small stand-in for the Alfonz library's HttpException, written from the app's calls.
package org.alfonz.rest;

import retrofit2.Response;

/** A response the ResponseHandler did not accept; its error body is parsed once, on first error(). */
public abstract class HttpException extends RuntimeException {
	private final transient Response<?> response;
	private Object error;
	private boolean parsed;

	public HttpException(Response<?> response) {
		super("HTTP " + response.code() + " " + response.message());
		this.response = response;
	}

	public int code() {
		return response.code();
	}

	public String message() {
		return response.message();
	}

	public Response<?> response() {
		return response;
	}

	public abstract Object parseError(Response<?> response);

	public synchronized Object error() {
		if (!parsed) {
			error = parseError(response);
			parsed = true;
		}
		return error;
	}
}
