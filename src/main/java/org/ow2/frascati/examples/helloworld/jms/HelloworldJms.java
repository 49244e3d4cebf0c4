/*
 * Wires a publisher to a subscriber inside one JVM: a call on r goes through rInterceptor to a
 * Pub, whose Sender reference leads through messageIn and messageInInterceptor to a Sub made by
 * the subscriber's content controller. main builds the composite, starts the subscriber, runs r
 * once and stops the subscriber.
 */
package org.ow2.frascati.examples.helloworld.jms;

import bralara.generated.SCALifeCycleControllerImpl;
import bralara.generated.java.lang.RunnableFcInItf;
import bralara.generated.java.lang.RunnableFcSR;
import bralara.generated.java.lang.RunnableInterceptorSCAIntent;

import org.objectweb.fractal.api.factory.InstantiationException;
import org.objectweb.fractal.julia.InitializationContext;
import org.ow2.frascati.examples.helloworld.jms.sender.Sender;
import org.ow2.frascati.examples.helloworld.jms.sender.SenderFcInItf;
import org.ow2.frascati.examples.helloworld.jms.sender.SenderFcSR;
import org.ow2.frascati.examples.helloworld.jms.sender.SenderInterceptorSCALCb56bb98SCACCIntent;
import org.ow2.frascati.examples.helloworld.publisher.Pub;
import org.ow2.frascati.examples.helloworld.subscriber.Sub;
import org.ow2.frascati.examples.helloworld.subscriber.SubFCSCAContentControllerImpl;

/** The helloworld-jms composite, assembled as the FraSCAti runtime would, and its start. */
public class HelloworldJms {

    // the subscriber component
    public final SCALifeCycleControllerImpl subLifeCycle = new SCALifeCycleControllerImpl();
    public final SenderInterceptorSCALCb56bb98SCACCIntent messageInInterceptor =
            new SenderInterceptorSCALCb56bb98SCACCIntent();
    public final SenderFcInItf messageIn = new SenderFcInItf();

    // the composite's service r, served by the publisher
    public final RunnableInterceptorSCAIntent rInterceptor = new RunnableInterceptorSCAIntent();
    public final RunnableFcInItf r = new RunnableFcInItf();

    public HelloworldJms() throws InstantiationException {
        SubFCSCAContentControllerImpl subContent = new SubFCSCAContentControllerImpl();
        subContent.setFcContentClass(Sub.class);
        InitializationContext sub = new InitializationContext();
        // The interceptor's initFcController keeps the entry under "content-controller";
        // subLifeCycle sits in the same context, and the tests expect calls on messageIn to
        // respect its state.
        sub.interfaces.put("content-controller", subContent);
        sub.interfaces.put("lifecycle-controller", subLifeCycle);
        messageInInterceptor.initFcController(sub);
        messageIn.setFcItfImpl(messageInInterceptor);

        // r gets an empty context: its target is the Pub given as delegate on the next line.
        rInterceptor.initFcController(new InitializationContext());
        rInterceptor.setFcItfDelegate(new Pub(new SenderFcSR(Sender.class, messageIn)));
        r.setFcItfImpl(rInterceptor);
    }

    public static void main(String[] args) throws InstantiationException {
        HelloworldJms composite = new HelloworldJms();
        // Without startFc the subscriber stays stopped, and the publisher's call, made on this
        // thread, would wait forever.
        composite.subLifeCycle.startFc();
        new RunnableFcSR(Runnable.class, composite.r).getService().run();
        // run is synchronous, so no call is still counted and stopFc returns at once.
        composite.subLifeCycle.stopFc();
    }
}
