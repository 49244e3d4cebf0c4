package bralara.generated;

import org.ow2.frascati.tinfi.TinfiRuntimeException;
import org.ow2.frascati.tinfi.api.SCAContentController;

public abstract class SCAContentControllerImpl implements SCAContentController {

	// --------------------------------------------------------------------------
	// Internal state
	// --------------------------------------------------------------------------

	private Class<?> fcContentClass;
	private Object fcContent;

	/**
	 * Must be called before the first getFcContent. A later call does not replace an instance that
	 * has already been made.
	 */
	public void setFcContentClass(Class<?> c) {
		fcContentClass = c;
	}

	// --------------------------------------------------------------------------
	// Implementation of the SCAContentController interface
	// --------------------------------------------------------------------------

	/** The component's content instance, made on first use. */
	public synchronized Object getFcContent() {
		// The check and the creation both run under this method's lock, so concurrent first calls
		// share one instance. If no class was set, this throws NullPointerException.
		if (fcContent == null) {
			try {
				// Any reflective failure becomes a TinfiRuntimeException. This includes a missing
				// no-argument constructor, an inaccessible one, or one that throws.
				fcContent = fcContentClass.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException roe) {
				throw new TinfiRuntimeException(roe);
			}
		}
		return fcContent;
	}

	/** Filled in by the content controller that Juliac generates for each content class. */
	public abstract void setPropertyValue(String name, Object value);
}
