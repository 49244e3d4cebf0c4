/*
 * Intercepts calls to the Sender component interface, keeping a lifecycle invocation counter and
 * applying SCA intent handlers. Each send first raises the counter on the
 * SCALifeCycleControllerImpl found at initialisation. It then gets its target through pushFcAndGet
 * for messageIn and calls it directly or through an intent join point. Finally it releases the
 * target and lowers the counter. The nested finally blocks keep both pairs balanced when the call
 * throws.
 */
package org.ow2.frascati.examples.helloworld.jms.sender;

import java.lang.reflect.Method;
import java.util.List;

import bralara.generated.SCALifeCycleControllerImpl;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.IntentJoinPointImpl;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;
import org.ow2.frascati.tinfi.TinfiRuntimeException;
import org.ow2.frascati.tinfi.api.IntentHandler;

public class SenderInterceptorSCALCb56bb98SCACCIntent extends TinfiComponentInterceptor<Sender>
		 implements
		Sender, Interceptor {

	// --------------------------------------------------------------------------
	// Internal state
	// --------------------------------------------------------------------------

	private static Method[] METHODS;
	
	static {
		try {
			METHODS = new Method[] {
					Sender.class.getMethod("send",Message.class)
			};
		} catch (NoSuchMethodException nsme) {
			// Can never happen
			throw new TinfiRuntimeException(nsme);
		}
	}
        
	// --------------------------------------------------------------------------
	// Constructor
	// --------------------------------------------------------------------------

	public SenderInterceptorSCALCb56bb98SCACCIntent() {
	}
        
        private SenderInterceptorSCALCb56bb98SCACCIntent(Object itfDelegate) {
		setFcItfDelegate(itfDelegate);
	}

	// --------------------------------------------------------------------------
	// Implementation of the Controller interface
	// --------------------------------------------------------------------------

        private SCALifeCycleControllerImpl _lc;

	public void initFcController(InitializationContext ic)
			throws org.objectweb.fractal.api.factory.InstantiationException {
                super.initFcController(ic);

		// When the lifecycle controller is not already an SCALifeCycleControllerImpl, each
		// getFcItfDelegate step peels one interceptor layer until a non-interceptor is reached.
		Object olc = ic.getInterface("lifecycle-controller");
                if (!(olc instanceof SCALifeCycleControllerImpl)) {
                    while (olc instanceof Interceptor) {                    
                        olc = ((Interceptor) olc).getFcItfDelegate();
                    }    
                }    
                _lc = (SCALifeCycleControllerImpl)olc;
                
		initIntentHandlersMap(METHODS);
	}

	
	
	// --------------------------------------------------------------------------
	// Implementation of the Interceptor interface
	// --------------------------------------------------------------------------

        // implementation of the clone method of the Interceptor
        // interface. This is the mandatory clone() method which is used
        // to create new interceptors when a component is instantiated.

	public Object clone() {
		SenderInterceptorSCALCb56bb98SCACCIntent clone = new SenderInterceptorSCALCb56bb98SCACCIntent(getFcItfDelegate());
		initFcClone(clone);
                // The copy shares this interceptor's lifecycle controller, so calls through either
                // update the same counter.
                clone._lc = this._lc;
		clone.initIntentHandlersMap(METHODS);
		return clone;
	}

	
	
	// --------------------------------------------------------------------------
	// Implementation of the Sender interface
	// --------------------------------------------------------------------------

    public ResponseMessage send(Message payload) {

        // Locking the controller makes the state test and counter change one step for code that
        // synchronises on the same object. When fcState is 2 the field is bumped directly instead
        // of through incrementFcInvocationCounter.
        synchronized (_lc) {
            if (_lc.fcState != 2) {
                _lc.incrementFcInvocationCounter();
            } else {
                _lc.fcInvocationCounter += 1;
            }
        }            

        try {
            // The returned target is what send is called on; every path after this reaches
            // releaseFcAndPop in the finally below.
            Sender impl = (Sender)pushFcAndGet("messageIn",Sender.class,this);
                                    
            try {
                ResponseMessage ret;
        
                List<IntentHandler> handlers = this.intentHandlersMap.get(METHODS[0]);
        
                try {
                    if (handlers.size() == 0) {
                        // no checks for impl null because server iface pointless if unbound
                        ret = impl.send(payload);
                    } else {
                        Component comp = this.getFcComponent();
                        Interface itf = this.getFcItf();
                        IntentJoinPointImpl<Sender> ijp = new IntentJoinPointImpl<Sender>();
                        // The payload is the single argument entry, matching the one parameter of
                        // send in METHODS[0].
                        ijp.init(handlers,comp,itf,impl,METHODS[0],new Object[]{payload});
                        ret = (ResponseMessage)ijp.proceed();
                    }
                } catch (Throwable t) {
                    // Unchecked exceptions pass through unchanged; checked exceptions and errors
                    // are wrapped in TinfiRuntimeException.
                    if (t instanceof RuntimeException) {
                        throw (RuntimeException)t;
                    } else {
                        throw new TinfiRuntimeException(t);
                    }
                } 
        
                // return mandatory single result
                return ret;
            } finally {
                // Pairs with pushFcAndGet above and runs whether send returned or threw.
                releaseFcAndPop(impl,false);
            }
        } finally {
            // Undoes the increment made on entry, using the same fcState test to choose between
            // the controller method and a direct field update.
            synchronized(_lc) {
                if (_lc.fcState != 2) {
                    _lc.decrementFcInvocationCounter();
                } else {
                    _lc.fcInvocationCounter -= 1;
                }
            }    
        }    
} 

}
