/*
 * Wraps a Runnable as a Tinfi service reference that is itself the Runnable: getService returns
 * this, and run forwards to the wrapped service.
 */
package bralara.generated.java.lang;

import org.ow2.frascati.tinfi.oasis.ServiceReferenceImpl;

public class RunnableFcSR extends ServiceReferenceImpl<Runnable> implements Runnable {

	public RunnableFcSR(Class<Runnable> businessInterface, Runnable service) {
		super(businessInterface, service);
	}
	
	public Runnable getService() {
		return this;
	}


    	//-------------------------------------
	// Runnable methods
	//-------------------------------------
	
	public void run() {
		service.run();
	}	
}
