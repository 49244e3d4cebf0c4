package bralara.generated;

import org.ow2.frascati.tinfi.TinfiRuntimeException;

/**
 * fcState starts at 0 (stopped), so calls are held until startFc.
 */
public class SCALifeCycleControllerImpl {

	// --------------------------------------------------------------------------
	// Internal state: read and written by the interceptors under synchronized (this)
	// --------------------------------------------------------------------------

	/** 0 stopped, 1 stopping, 2 started. */
	public int fcState;

	/** The calls running in the component. */
	public int fcInvocationCounter;

	// --------------------------------------------------------------------------
	// Implementation of the LifeCycleController interface
	// --------------------------------------------------------------------------

	public synchronized void startFc() {
		fcState = 2;
		// Wakes the calls held in incrementFcInvocationCounter.
		notifyAll();
	}

	/** Refuses new calls, then waits until the running ones have returned. */
	public synchronized void stopFc() {
		fcState = 1;
		// This is a loop because startFc's notifyAll or a spurious wakeup can return before the
		// count reaches 0.
		while (fcInvocationCounter > 0) {
			waitFc();
		}
		fcState = 0;
	}

	/** Holds a call while the component is not started. */
	public synchronized void incrementFcInvocationCounter() {
		while (fcState != 2) {
			waitFc();
		}
		fcInvocationCounter += 1;
	}

	public synchronized void decrementFcInvocationCounter() {
		fcInvocationCounter -= 1;
		// Only the last returning call wakes stopFc. Held calls also wake, recheck the state and
		// wait again.
		if (fcInvocationCounter == 0) {
			notifyAll();
		}
	}

	private void waitFc() {
		try {
			wait();
		} catch (InterruptedException ie) {
			// Keeps the interrupt flag set. An interrupted held call is never counted.
			Thread.currentThread().interrupt();
			throw new TinfiRuntimeException(ie);
		}
	}
}
