package decl11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for УдЛичнФЛТип complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "\u0423\u0434\u041b\u0438\u0447\u043d\u0424\u041b\u0422\u0438\u043f")
public class IdentityDocType {

    @XmlAttribute(name = "\u041a\u043e\u0434\u0412\u0438\u0434\u0414\u043e\u043a", required = true)
    protected String кодВидДок;
    @XmlAttribute(name = "\u0423\u0434\u041b\u0438\u0447\u043d", required = true)
    protected String удЛичн;
    @XmlAttribute(name = "\u0412\u044b\u0434\u0423\u0434\u041b\u0438\u0447\u043d")
    protected String выдУдЛичн;
    @XmlAttribute(name = "\u0414\u0430\u0442\u0430\u0414\u043e\u043a")
    protected String датаДок;

    /**
     * Gets the value of the кодВидДок property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getКодВидДок() {
        // All four values map to XML attributes, not child elements, which is why this type needs
        // no propOrder. The attribute name in the annotation decides the XML name, not the Java
        // field name. A null value leaves the attribute out, and the required flag is checked only
        // under schema validation.
        return кодВидДок;
    }

    /**
     * Sets the value of the кодВидДок property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setКодВидДок(String value) {
        this.кодВидДок = value;
    }

    /**
     * Gets the value of the удЛичн property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getУдЛичн() {
        return удЛичн;
    }

    /**
     * Sets the value of the удЛичн property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setУдЛичн(String value) {
        this.удЛичн = value;
    }

    /**
     * Gets the value of the выдУдЛичн property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getВыдУдЛичн() {
        return выдУдЛичн;
    }

    /**
     * Sets the value of the выдУдЛичн property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setВыдУдЛичн(String value) {
        this.выдУдЛичн = value;
    }

    /**
     * Gets the value of the датаДок property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getДатаДок() {
        // The date is kept as plain text and is never parsed, so any string written by the setter
        // round-trips through XML unchanged.
        return датаДок;
    }

    /**
     * Sets the value of the датаДок property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setДатаДок(String value) {
        this.датаДок = value;
    }

}
