// Stand-in for the FraSCAti runtime (Tinfi): only what this project calls.
package org.ow2.frascati.tinfi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.ow2.frascati.tinfi.api.IntentHandler;

public class IntentJoinPointImpl<T> {

	private List<IntentHandler> handlers;
	private int next;
	private T impl;
	private Method method;
	private Object[] args;

	public void init(List<IntentHandler> handlers, Component comp, Interface itf,
			T impl, Method method, Object[] args) {
		this.handlers = handlers;
		this.next = 0;
		this.impl = impl;
		this.method = method;
		this.args = args;
	}

	/** Calls the next handler, or the method on impl after the last one. */
	public Object proceed() throws Throwable {
		if (next < handlers.size()) {
			return handlers.get(next++).invoke(this);
		}
		try {
			return method.invoke(impl, args);
		} catch (InvocationTargetException ite) {
			throw ite.getCause();
		}
	}
}
