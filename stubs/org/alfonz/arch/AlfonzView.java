// Small stand-in for the Alfonz library's AlfonzView, written from the app's calls.
package org.alfonz.arch;

public interface AlfonzView {
}
