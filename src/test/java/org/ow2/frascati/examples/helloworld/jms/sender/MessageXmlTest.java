/*
 * Round-trips a Message and a ResponseMessage through JAXB, with a context built from
 * ObjectFactory, checking the root element, its namespace, the first field and all four values
 * after reading back.
 */
package org.ow2.frascati.examples.helloworld.jms.sender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

import org.junit.Test;

public class MessageXmlTest {

    /**
     * The namespace expected as the default xmlns on each root element.
     */
    private static final String NS = "http://frascati.ow2.org/examples/helloworld/jms/sender";

    private final ObjectFactory factory = new ObjectFactory();

    @Test
    public void messageAndResponseRoundTripThroughXml() throws Exception {
        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);

        Message m = factory.createMessage();
        m.setOsName("Plan9");
        m.setOsVersion("4e");
        m.setOsUsername("glenda");
        m.setNbProc(3);
        StringWriter xml = new StringWriter();
        // Message is marshalled inside the JAXBElement the factory wraps it in, and it unmarshals
        // back as such a wrapper.
        context.createMarshaller().marshal(factory.createMessage(m), xml);
        // Checks the element name, the namespace and that osName is the first child.
        assertTrue(xml.toString(), xml.toString().contains("<Message xmlns=\"" + NS + "\"><osName>Plan9</osName>"));
        Message mBack = ((JAXBElement<Message>) context.createUnmarshaller()
                .unmarshal(new StringReader(xml.toString()))).getValue();
        // Joining all four values, including the int nbProc, checks every field in one assertion.
        assertEquals("Plan9 4e glenda 3", mBack.getOsName() + " " + mBack.getOsVersion() + " "
                + mBack.getOsUsername() + " " + mBack.getNbProc());

        ResponseMessage r = factory.createResponseMessage();
        r.setOsName("Haiku");
        r.setOsVersion("R1");
        r.setOsUsername("baron");
        r.setNbProc(5);
        xml = new StringWriter();
        // ResponseMessage marshals as itself with no wrapper, and the unmarshaller returns it
        // directly.
        context.createMarshaller().marshal(r, xml);
        assertTrue(xml.toString(), xml.toString().contains("<ResponseMessage xmlns=\"" + NS + "\"><osName>Haiku</osName>"));
        ResponseMessage rBack = (ResponseMessage) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        assertEquals("Haiku R1 baron 5", rBack.getOsName() + " " + rBack.getOsVersion() + " "
                + rBack.getOsUsername() + " " + rBack.getNbProc());
    }
}
