// Stand-in for the FraSCAti runtime (Tinfi): only what this project calls.
package org.ow2.frascati.tinfi;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.factory.InstantiationException;
import org.objectweb.fractal.julia.InitializationContext;
import org.ow2.frascati.tinfi.api.IntentHandler;
import org.ow2.frascati.tinfi.api.SCAContentController;

public class TinfiComponentInterceptor<T> {

	protected T impl;
	protected Map<Method, List<IntentHandler>> intentHandlersMap;
	private SCAContentController content;

	public Object getFcItfDelegate() {
		return impl;
	}

	@SuppressWarnings("unchecked")
	public void setFcItfDelegate(Object delegate) {
		impl = (T) delegate;
	}

	/** Keeps the component's content controller, where it has one. */
	public void initFcController(InitializationContext ic) throws InstantiationException {
		content = (SCAContentController) ic.interfaces.get("content-controller");
	}

	protected void initIntentHandlersMap(Method[] methods) {
		intentHandlersMap = new HashMap<Method, List<IntentHandler>>();
		for (Method m : methods) {
			intentHandlersMap.put(m, new ArrayList<IntentHandler>());
		}
	}

	/** Applies an intent: the handler runs around every method of this interceptor. */
	public void addFcIntentHandler(IntentHandler handler) {
		for (List<IntentHandler> handlers : intentHandlersMap.values()) {
			handlers.add(handler);
		}
	}

	protected void initFcClone(TinfiComponentInterceptor<T> clone) {
		clone.content = content;
	}

	/** The stand-in has no Component object. */
	public Component getFcComponent() {
		return null;
	}

	/** The stand-in has no Interface object. */
	public Interface getFcItf() {
		return null;
	}

	protected Object pushFcAndGet(String name, Class<?> itf, Object caller) {
		return content.getFcContent();
	}

	protected void releaseFcAndPop(Object content, boolean isEndMethod) {
	}
}
