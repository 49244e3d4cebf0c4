// Stand-in for the FraSCAti runtime (Julia): only what this project calls.
package org.objectweb.fractal.julia;

import java.util.HashMap;
import java.util.Map;

import org.objectweb.fractal.api.factory.InstantiationException;

/** The controllers of one component, by name. */
public class InitializationContext {

	public final Map<String, Object> interfaces = new HashMap<String, Object>();

	public Object getInterface(String name) throws InstantiationException {
		Object itf = interfaces.get(name);
		if (itf == null) {
			throw new InstantiationException("No such controller: " + name);
		}
		return itf;
	}
}
