/*
 * Exposes a component's Sender server interface: send is forwarded to the object in the inherited
 * impl field and its ResponseMessage returned unchanged. When nothing is bound there, the call
 * fails with a NullPointerException.
 */
package org.ow2.frascati.examples.helloworld.jms.sender;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

public class SenderFcInItf extends TinfiComponentInterface<Sender> implements
		Sender {

	// --------------------------------------------------------------------------
	// Constructor
	// --------------------------------------------------------------------------

	public SenderFcInItf() {
		super();
	}

	public SenderFcInItf(Component owner, String itfName, Type itfType,
			boolean isInternal, Object contingency) {
		// Owner, name, type, internal flag and contingency go unchanged to the Tinfi base class.
		super(owner, itfName, itfType, isInternal, contingency);
	}

	// --------------------------------------------------------------------------
	// Implementation of the Sender interface
	// --------------------------------------------------------------------------

    public ResponseMessage send(Message payload) {
        
        // Checked before the cast so an unbound interface gives a descriptive message rather than
        // a bare NullPointerException.
        if (impl == null) { // impl null when server iface not bound
            throw new NullPointerException("Trying to invoke a method on a " +
                            "client or server interface whose complementary " +
                            "interface is not bound.");
        }
                            	
        // delegate to actual implementation
        return ((Sender)impl).send(payload);
}	

}
