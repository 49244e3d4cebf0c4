// Stand-in for the FraSCAti runtime (Tinfi): only what this project calls.
package org.ow2.frascati.tinfi;

public class TinfiRuntimeException extends RuntimeException {

	public TinfiRuntimeException(Throwable cause) {
		super(cause);
	}
}
