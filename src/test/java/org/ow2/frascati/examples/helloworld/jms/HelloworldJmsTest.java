/*
 * Drives the composite with System.out captured, to check printed output, how the lifecycle holds
 * calls and how stopFc waits for them, the nesting order of intent handlers, and the wrapping of
 * checked exceptions.
 */
package org.ow2.frascati.examples.helloworld.jms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.ow2.frascati.examples.helloworld.jms.sender.Message;
import org.ow2.frascati.examples.helloworld.jms.sender.ResponseMessage;
import org.ow2.frascati.examples.helloworld.jms.sender.SenderFcInItf;
import org.ow2.frascati.tinfi.TinfiRuntimeException;

public class HelloworldJmsTest {

    /**
     * Kept so tearDown can restore the real stream after each test.
     */
    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private HelloworldJms composite;

    @Before
    public void setUp() throws Exception {
        System.setOut(new PrintStream(out, true));
        // A fresh composite for each test, whose subscriber starts stopped because fcState
        // defaults to 0.
        composite = new HelloworldJms();
    }

    @After
    public void tearDown() {
        System.setOut(stdout);
    }

    /**
     * These values differ from the host's, so the printed payload can be told apart from the
     * response.
     */
    private static Message madeUpMessage() {
        Message m = new Message();
        m.setOsName("Plan9");
        m.setOsVersion("4e");
        m.setOsUsername("glenda");
        m.setNbProc(64);
        return m;
    }

    /**
     * The call runs on its own thread because it may block while the subscriber is stopped; the
     * FutureTask lets the test poll isDone and get the result with a timeout.
     */
    private FutureTask<ResponseMessage> sendInThread() {
        FutureTask<ResponseMessage> call = new FutureTask<ResponseMessage>(() -> composite.messageIn.send(madeUpMessage()));
        new Thread(call).start();
        return call;
    }

    @Test
    public void startSendsThisSystemsMessageAndPrintsTheResponse() throws Exception {
        HelloworldJms.main(new String[0]);
        String printed = out.toString();
        // These checks rely on the messages' toString showing the class name and then name=value
        // fields.
        assertTrue(printed, printed.contains("Subscriber received: " + Message.class.getName()));
        assertTrue(printed, printed.contains("Publisher received: " + ResponseMessage.class.getName()));
        assertTrue(printed, printed.contains("osUsername=" + System.getProperty("user.name")));
        assertTrue(printed, printed.contains("nbProc=" + Runtime.getRuntime().availableProcessors()));
    }

    @Test
    public void messageInReachesSubWhichAnswersWithItsOwnValues() {
        // Needed first, or the send on this thread would wait forever.
        composite.subLifeCycle.startFc();
        ResponseMessage response = composite.messageIn.send(madeUpMessage());
        assertTrue(out.toString(), out.toString().contains("osUsername=glenda"));
        assertTrue(out.toString(), out.toString().contains("nbProc=64"));
        assertEquals(System.getProperty("os.name"), response.getOsName());
        assertEquals(System.getProperty("user.name"), response.getOsUsername());
        assertEquals(Runtime.getRuntime().availableProcessors(), response.getNbProc());
    }

    @Test
    public void callsWaitWhileStoppedAndStopWaitsForRunningCalls() throws Exception {
        FutureTask<ResponseMessage> held = sendInThread();
        // The 200 ms pause gives the held call time to go through, if it wrongly could.
        Thread.sleep(200);
        assertFalse("a call went through a stopped subscriber", held.isDone());
        composite.subLifeCycle.startFc();
        assertEquals(System.getProperty("user.name"), held.get(5, TimeUnit.SECONDS).getOsUsername());

        CountDownLatch entered = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        // The handler parks the call inside the component; the test relies on the call being
        // counted while its handler runs.
        composite.messageInInterceptor.addFcIntentHandler(ijp -> {
            entered.countDown();
            release.await();
            return ijp.proceed();
        });
        FutureTask<ResponseMessage> running = sendInThread();
        assertTrue(entered.await(5, TimeUnit.SECONDS));
        // stopFc runs on another thread because it blocks until the counter drops to 0.
        Thread stop = new Thread(composite.subLifeCycle::stopFc);
        stop.start();
        stop.join(200);
        assertTrue("stopFc returned while a call was running", stop.isAlive());
        // Releasing the call brings the counter to 0, and the notifyAll that follows lets stopFc
        // set fcState to 0.
        release.countDown();
        stop.join(5000);
        assertFalse(stop.isAlive());
        assertEquals(0, composite.subLifeCycle.fcState);
        assertEquals(System.getProperty("user.name"), running.get(5, TimeUnit.SECONDS).getOsUsername());
    }

    @Test
    public void intentHandlersRunAroundCallsAndCheckedExceptionsAreWrapped() {
        composite.subLifeCycle.startFc();
        List<String> trace = new ArrayList<String>();
        List<Object> results = new ArrayList<Object>();
        composite.rInterceptor.addFcIntentHandler(ijp -> {
            trace.add("r before");
            Object result = ijp.proceed();
            trace.add("r after");
            return result;
        });
        composite.messageInInterceptor.addFcIntentHandler(ijp -> {
            trace.add("messageIn before");
            Object result = ijp.proceed();
            results.add(result);
            trace.add("messageIn after");
            return result;
        });
        // Pub's send happens inside r's call, so the messageIn handler nests inside the r handler.
        composite.r.run();
        assertEquals("[r before, messageIn before, messageIn after, r after]", trace.toString());
        assertTrue(out.toString(), out.toString().contains("Publisher received: " + results.get(0)));

        ResponseMessage direct = composite.messageIn.send(madeUpMessage());
        // The handler hands back the very object the call returned.
        assertSame(results.get(1), direct);

        // This handler comes after the tracing one and throws without proceeding, so Sub is never
        // reached.
        composite.messageInInterceptor.addFcIntentHandler(ijp -> {
            throw new Exception("refused");
        });
        try {
            composite.r.run();
            fail("a checked exception from a handler was lost");
        } catch (TinfiRuntimeException e) {
            assertEquals("refused", e.getCause().getMessage());
        }
        // Even a failed call must be uncounted, or a later stopFc would wait forever.
        assertEquals("a refused call was left counted", 0, composite.subLifeCycle.fcInvocationCounter);
    }

    @Test(expected = NullPointerException.class)
    public void unboundSenderInterfaceThrows() {
        // No implementation is bound to this interface, so send has nothing to delegate to.
        new SenderFcInItf().send(madeUpMessage());
    }
}
