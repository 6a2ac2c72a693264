// Small stand-in for the Alfonz library's HttpLogger, written from the app's calls.
package org.alfonz.rest;

public interface HttpLogger {
	void logSuccess(String message);

	void logError(String message);

	void logFail(String message);
}
