// Stand-in for the FraSCAti runtime (Julia): only what this project calls.
package org.objectweb.fractal.julia;

public interface Interceptor {

	Object getFcItfDelegate();

	void setFcItfDelegate(Object delegate);
}
