// Stand-in for the FraSCAti runtime (Tinfi): only what this project calls.
package org.ow2.frascati.tinfi.oasis;

public class ServiceReferenceImpl<B> {

	protected B service;

	public ServiceReferenceImpl(Class<B> businessInterface, B service) {
		this.service = service;
	}

	public B getService() {
		return service;
	}
}
