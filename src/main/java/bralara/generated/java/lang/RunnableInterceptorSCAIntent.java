/*
 * Intercepts calls on a Runnable component interface so that SCA intent handlers can run around
 * them. The reflected run method is looked up once into a static table. Either initFcController or
 * clone builds the handler map from that table. Each run call then fetches the handlers for that
 * method: with none it calls impl directly, otherwise an intent join point drives the handlers and
 * the call.
 */
package bralara.generated.java.lang;

import java.lang.reflect.Method;
import java.util.List;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.IntentJoinPointImpl;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;
import org.ow2.frascati.tinfi.TinfiRuntimeException;
import org.ow2.frascati.tinfi.api.IntentHandler;

public class RunnableInterceptorSCAIntent extends TinfiComponentInterceptor<Runnable>
		 implements
		Runnable, Interceptor {

	// --------------------------------------------------------------------------
	// Internal state
	// --------------------------------------------------------------------------

	private static Method[] METHODS;
	
	static {
		try {
			// Index 0 is run, and run() reads this same index to find its handlers, so the order
			// here must match.
			METHODS = new Method[] {
					Runnable.class.getMethod("run")
			};
		} catch (NoSuchMethodException nsme) {
			// Can never happen
			throw new TinfiRuntimeException(nsme);
		}
	}
        
	// --------------------------------------------------------------------------
	// Constructor
	// --------------------------------------------------------------------------

	public RunnableInterceptorSCAIntent() {
	}

	/**
	 * Private and used only by clone, so the copy keeps the delegate of the interceptor it was
	 * made from.
	 */
	private RunnableInterceptorSCAIntent(Object itfDelegate) {
		setFcItfDelegate(itfDelegate);
	}

	// --------------------------------------------------------------------------
	// Implementation of the Controller interface
	// --------------------------------------------------------------------------

	public void initFcController(InitializationContext ic)
			throws org.objectweb.fractal.api.factory.InstantiationException {
		super.initFcController(ic);

		initIntentHandlersMap(METHODS);	
	}
	
	// --------------------------------------------------------------------------
	// Implementation of the Interceptor interface
	// --------------------------------------------------------------------------

        // implementation of the clone method of the Interceptor
        // interface. This is the mandatory clone() method which is used
        // to create new interceptors when a component is instantiated.

	public Object clone() {
		RunnableInterceptorSCAIntent clone = new RunnableInterceptorSCAIntent(getFcItfDelegate());
		initFcClone(clone);
		// The copy's handler map is built from METHODS after initFcClone has set up its base
		// state.
		clone.initIntentHandlersMap(METHODS);
		return clone;
	}

	
	// --------------------------------------------------------------------------
	// Implementation of the Runnable interface
	// --------------------------------------------------------------------------

    public void run() {
        
        List<IntentHandler> handlers = this.intentHandlersMap.get(METHODS[0]);
        
        try {
            if (handlers.size() == 0) {
                // no checks for impl null because server iface pointless if unbound
                impl.run();
            } else {
                Component comp = this.getFcComponent();
                Interface itf = this.getFcItf();
                IntentJoinPointImpl<Runnable> ijp = new IntentJoinPointImpl<Runnable>();
                // The argument array is empty because run takes no parameters.
                ijp.init(handlers,comp,itf,impl,METHODS[0],new Object[]{});
                ijp.proceed();
            }
        } catch (Throwable t) {
            // Unchecked exceptions pass through unchanged; anything else, including checked
            // exceptions and errors, is wrapped so run keeps its no-throws signature.
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else {
                throw new TinfiRuntimeException(t);
            }
        } 
}	

}
