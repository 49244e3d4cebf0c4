// Stand-in for the FraSCAti runtime (Tinfi): only what this project calls.
package org.ow2.frascati.tinfi.api;

/** Gives the content instance of a component. */
public interface SCAContentController {

	Object getFcContent();
}
