// Stand-in for the FraSCAti runtime (Tinfi): only what this project calls.
package org.ow2.frascati.tinfi.api;

import org.ow2.frascati.tinfi.IntentJoinPointImpl;

/** Runs around a call: returns its result, usually by calling ijp.proceed(). */
public interface IntentHandler {

	Object invoke(IntentJoinPointImpl<?> ijp) throws Throwable;
}
