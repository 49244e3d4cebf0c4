/*
 * Declares the one-operation web service contract: send takes a Message payload and returns a
 * ResponseMessage, both bound to XML in the sender namespace.
 */
package org.ow2.frascati.examples.helloworld.jms.sender;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://frascati.ow2.org/examples/helloworld/jms/sender", name = "Sender")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface Sender {

    // With the bare parameter style, the Message element is the whole request part and
    // ResponseMessage the whole response part.
    @WebResult(name = "ResponseMessage", targetNamespace = "http://frascati.ow2.org/examples/helloworld/jms/sender", partName = "payload")
    @WebMethod
    public ResponseMessage send(
        @WebParam(partName = "payload", name = "Message", targetNamespace = "http://frascati.ow2.org/examples/helloworld/jms/sender")
        Message payload
    );
}
