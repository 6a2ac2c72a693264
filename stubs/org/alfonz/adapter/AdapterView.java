// Small stand-in for the Alfonz library's AdapterView, written from the app's calls.
package org.alfonz.adapter;

public interface AdapterView {
}
