package org.ow2.frascati.examples.helloworld.jms.sender;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the org.ow2.frascati.examples.helloworld.jms.sender package.
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Same namespace as package-info and Sender. The Message element is declared and looked up
     * under this qualified name.
     */
    private final static QName _Message_QNAME = new QName("http://frascati.ow2.org/examples/helloworld/jms/sender", "Message");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.ow2.frascati.examples.helloworld.jms.sender
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ResponseMessage }
     * 
     */
    public ResponseMessage createResponseMessage() {
        return new ResponseMessage();
    }

    /**
     * Create an instance of {@link Message }
     * 
     */
    public Message createMessage() {
        return new Message();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Message }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://frascati.ow2.org/examples/helloworld/jms/sender", name = "Message")
    public JAXBElement<Message> createMessage(Message value) {
        // Message has no @XmlRootElement, so it must be wrapped in a JAXBElement to be marshalled
        // as a top-level element. A null scope makes this a global element declaration.
        return new JAXBElement<Message>(_Message_QNAME, Message.class, null, value);
    }

}
