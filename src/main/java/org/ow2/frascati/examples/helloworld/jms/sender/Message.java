package org.ow2.frascati.examples.helloworld.jms.sender;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.builder.JAXBToStringBuilder;

/**
 * <p>Java class for Message complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Message">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="osName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="osVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="osUsername" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="nbProc" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Message", propOrder = {
    "osName",
    "osVersion",
    "osUsername",
    "nbProc"
})
public class Message
    implements ToString
{

    // Binding uses fields (XmlAccessType.FIELD), so unmarshalling sets these fields without
    // calling the setters. "required" makes the element mandatory in the schema mapping, but the
    // setter still accepts null.
    @XmlElement(required = true)
    protected String osName;
    @XmlElement(required = true)
    protected String osVersion;
    @XmlElement(required = true)
    protected String osUsername;
    // This is a primitive int with no @XmlElement. Field access still binds it, and it reads 0
    // when the element is absent, since it can never be null.
    protected int nbProc;

    /**
     * Gets the value of the osName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOsName() {
        return osName;
    }

    /**
     * Sets the value of the osName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOsName(String value) {
        this.osName = value;
    }

    /**
     * Gets the value of the osVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOsVersion() {
        return osVersion;
    }

    /**
     * Sets the value of the osVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOsVersion(String value) {
        this.osVersion = value;
    }

    /**
     * Gets the value of the osUsername property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOsUsername() {
        return osUsername;
    }

    /**
     * Sets the value of the osUsername property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOsUsername(String value) {
        this.osUsername = value;
    }

    /**
     * Gets the value of the nbProc property.
     * 
     */
    public int getNbProc() {
        return nbProc;
    }

    /**
     * Sets the value of the nbProc property.
     * 
     */
    public void setNbProc(int value) {
        this.nbProc = value;
    }

    // Appends the fields in propOrder order. Null strings are passed to the builder as they are.
    public void toString(ToStringBuilder toStringBuilder) {
        toStringBuilder.append("osName", this.getOsName());
        toStringBuilder.append("osVersion", this.getOsVersion());
        toStringBuilder.append("osUsername", this.getOsUsername());
        toStringBuilder.append("nbProc", this.getNbProc());
    }

    // The text is built by JAXBToStringBuilder, so its layout follows that builder's style rather
    // than a fixed format.
    public String toString() {
        final ToStringBuilder toStringBuilder = new JAXBToStringBuilder(this);
        this.toString(toStringBuilder);
        return toStringBuilder.toString();
    }

}
