// Stand-in for the FraSCAti runtime (Tinfi): only what this project calls.
package org.ow2.frascati.tinfi;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;

/** A component's interface: delegates to impl once it is bound. */
public class TinfiComponentInterface<T> {

	protected Object impl;

	public TinfiComponentInterface() {
	}

	public TinfiComponentInterface(Component owner, String itfName, Type itfType,
			boolean isInternal, Object contingency) {
	}

	public void setFcItfImpl(Object impl) {
		this.impl = impl;
	}
}
