/**
 * Puts this package's JAXB elements in the sender namespace, with qualified element names.
 */
@XmlSchema(namespace = "http://frascati.ow2.org/examples/helloworld/jms/sender", elementFormDefault = XmlNsForm.QUALIFIED)
package org.ow2.frascati.examples.helloworld.jms.sender;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
