/*
 * Wraps a Sender as a Tinfi service reference that is itself the Sender: getService returns this.
 */
package org.ow2.frascati.examples.helloworld.jms.sender;

import org.ow2.frascati.tinfi.oasis.ServiceReferenceImpl;

public class SenderFcSR extends ServiceReferenceImpl<Sender> implements Sender {

	public SenderFcSR(Class<Sender> businessInterface, Sender service) {
		super(businessInterface, service);
	}
	
	public Sender getService() {
		return this;
	}


    	//-------------------------------------
	// Sender methods
	//-------------------------------------

    public ResponseMessage send(Message payload) {
                                    
        // The payload goes to the wrapped service, and its reply is returned unchanged.
        return service.send(payload);
    }

}
