/*
 * Answers each Message with a ResponseMessage holding this host's OS name, version, user name and
 * processor count; the payload is only printed and is never copied into the reply.
 */
package org.ow2.frascati.examples.helloworld.subscriber;

import org.ow2.frascati.examples.helloworld.jms.sender.Message;
import org.ow2.frascati.examples.helloworld.jms.sender.ObjectFactory;
import org.ow2.frascati.examples.helloworld.jms.sender.ResponseMessage;
import org.ow2.frascati.examples.helloworld.jms.sender.Sender;

/** The subscriber: prints the message it receives and answers with its own system's values. */
public class Sub implements Sender {

    public ResponseMessage send(Message payload) {
        System.out.println("Subscriber received: " + payload);
        // A new response is made for each call, so nothing is kept between calls.
        ResponseMessage response = new ObjectFactory().createResponseMessage();
        response.setOsName(System.getProperty("os.name"));
        response.setOsVersion(System.getProperty("os.version"));
        response.setOsUsername(System.getProperty("user.name"));
        response.setNbProc(Runtime.getRuntime().availableProcessors());
        return response;
    }
}
