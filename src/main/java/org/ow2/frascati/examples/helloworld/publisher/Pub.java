/*
 * Gathers the host's OS name, version, user name and processor count into a Message, sends it
 * through the Sender given at construction, and prints the ResponseMessage that comes back.
 */
package org.ow2.frascati.examples.helloworld.publisher;

import org.ow2.frascati.examples.helloworld.jms.sender.Message;
import org.ow2.frascati.examples.helloworld.jms.sender.ObjectFactory;
import org.ow2.frascati.examples.helloworld.jms.sender.ResponseMessage;
import org.ow2.frascati.examples.helloworld.jms.sender.Sender;

/** The publisher: sends this system's values through its Sender reference. */
public class Pub implements Runnable {

    private final Sender sender;

    public Pub(Sender sender) {
        this.sender = sender;
    }

    public void run() {
        Message message = new ObjectFactory().createMessage();
        message.setOsName(System.getProperty("os.name"));
        message.setOsVersion(System.getProperty("os.version"));
        message.setOsUsername(System.getProperty("user.name"));
        message.setNbProc(Runtime.getRuntime().availableProcessors());
        // In HelloworldJms this reference leads through messageIn to a Sub, and the call returns
        // only once Sub has answered.
        ResponseMessage response = sender.send(message);
        System.out.println("Publisher received: " + response);
    }
}
