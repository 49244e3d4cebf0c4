/*
 * Exposes a component's Runnable server interface: each call to run is forwarded to the object in
 * the inherited impl field, and fails with a NullPointerException when nothing is bound there.
 */
package bralara.generated.java.lang;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

public class RunnableFcInItf extends TinfiComponentInterface<Runnable> implements
		Runnable {

	// --------------------------------------------------------------------------
	// Constructor
	// --------------------------------------------------------------------------

	public RunnableFcInItf() {
		super();
	}

	public RunnableFcInItf(Component owner, String itfName, Type itfType,
			boolean isInternal, Object contingency) {
		// Owner, name, type, internal flag and contingency go unchanged to the Tinfi base class.
		super(owner, itfName, itfType, isInternal, contingency);
	}

	// --------------------------------------------------------------------------
	// Implementation of the Runnable interface
	// --------------------------------------------------------------------------

    public void run() {
        
        // Checked before the cast so an unbound interface gives a descriptive message rather than
        // a bare NullPointerException.
        if (impl == null) { // impl null when server iface not bound
            throw new NullPointerException("Trying to invoke a method on a " +
                            "client or server interface whose complementary " +
                            "interface is not bound.");
        }
                                            
        // delegate to actual implementation
        ((Runnable)impl).run();
}	

}
