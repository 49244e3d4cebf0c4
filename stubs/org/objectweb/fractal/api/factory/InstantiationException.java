// Stand-in for the FraSCAti runtime (Fractal API): only what this project calls.
package org.objectweb.fractal.api.factory;

public class InstantiationException extends Exception {

	public InstantiationException(String message) {
		super(message);
	}
}
