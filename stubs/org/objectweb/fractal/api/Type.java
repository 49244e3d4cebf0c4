// Stand-in for the FraSCAti runtime (Fractal API): only what this project calls.
package org.objectweb.fractal.api;

public interface Type {
}
