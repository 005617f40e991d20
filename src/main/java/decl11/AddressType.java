package decl11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for АдрТип complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "\u0410\u0434\u0440\u0422\u0438\u043f", propOrder = {
    "\u043a\u043e\u0434\u0421\u0442\u0440\u0430\u043d\u044b",
    "\u0438\u043d\u0434\u0435\u043a\u0441",
    "\u043a\u043e\u0434\u0420\u0435\u0433\u0438\u043e\u043d",
    "\u0440\u0430\u0439\u043e\u043d",
    "\u0433\u043e\u0440\u043e\u0434",
    "\u043d\u0430\u0441\u0435\u043b\u041f\u0443\u043d\u043a\u0442",
    "\u0443\u043b\u0438\u0446\u0430",
    "\u0434\u043e\u043c",
    "\u043a\u043e\u0440\u043f\u0443\u0441",
    "\u043b\u0438\u0442\u0435\u0440\u0430",
    "\u043a\u0432\u0430\u0440\u0442"
})
public class AddressType {

    // FIELD access means JAXB reads and writes these fields directly and skips the getters and
    // setters. Logic added to an accessor therefore never runs during marshalling or
    // unmarshalling. Every field must appear once in propOrder, under its exact Java name, or
    // creating the JAXBContext fails. A renamed field needs the same change in propOrder. The
    // order of that list fixes the order of the child elements when marshalling.
    @XmlElement(name = "КодСтраны", required = true)
    protected String кодСтраны;
    // An optional element is left out of the marshalled XML while its field is null, and it stays
    // null after unmarshalling input that lacks it.
    @XmlElement(name = "Индекс")
    protected String индекс;
    @XmlElement(name = "КодРегион", required = true)
    protected String кодРегион;
    @XmlElement(name = "Район")
    protected String район;
    @XmlElement(name = "Город")
    protected String город;
    @XmlElement(name = "НаселПункт")
    protected String населПункт;
    @XmlElement(name = "Улица")
    protected String улица;
    @XmlElement(name = "Дом")
    protected String дом;
    @XmlElement(name = "Корпус")
    protected String корпус;
    @XmlElement(name = "Литера")
    protected String литера;
    @XmlElement(name = "Кварт")
    protected String кварт;

    /**
     * Gets the value of the кодСтраны property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getКодСтраны() {
        // The getter can return null even though required = true. JAXB enforces that flag only
        // when a Schema is set on the Unmarshaller or Marshaller, so without one a missing element
        // simply leaves the field unset.
        return кодСтраны;
    }

    /**
     * Sets the value of the кодСтраны property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setКодСтраны(String value) {
        // Any string is stored as is, including null, with no trimming, length check or format
        // check. A null here makes the marshalled XML omit this required element unless schema
        // validation is switched on.
        this.кодСтраны = value;
    }

    /**
     * Gets the value of the индекс property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getИндекс() {
        return индекс;
    }

    /**
     * Sets the value of the индекс property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setИндекс(String value) {
        this.индекс = value;
    }

    /**
     * Gets the value of the кодРегион property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getКодРегион() {
        // Same rule as for кодСтраны: the value is required in the XML but may still be null here
        // when no schema validation is done.
        return кодРегион;
    }

    /**
     * Sets the value of the кодРегион property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setКодРегион(String value) {
        this.кодРегион = value;
    }

    /**
     * Gets the value of the район property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getРайон() {
        return район;
    }

    /**
     * Sets the value of the район property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setРайон(String value) {
        this.район = value;
    }

    /**
     * Gets the value of the город property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getГород() {
        return город;
    }

    /**
     * Sets the value of the город property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setГород(String value) {
        this.город = value;
    }

    /**
     * Gets the value of the населПункт property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getНаселПункт() {
        return населПункт;
    }

    /**
     * Sets the value of the населПункт property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setНаселПункт(String value) {
        this.населПункт = value;
    }

    /**
     * Gets the value of the улица property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getУлица() {
        return улица;
    }

    /**
     * Sets the value of the улица property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setУлица(String value) {
        this.улица = value;
    }

    /**
     * Gets the value of the дом property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getДом() {
        return дом;
    }

    /**
     * Sets the value of the дом property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setДом(String value) {
        this.дом = value;
    }

    /**
     * Gets the value of the корпус property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getКорпус() {
        return корпус;
    }

    /**
     * Sets the value of the корпус property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setКорпус(String value) {
        this.корпус = value;
    }

    /**
     * Gets the value of the литера property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getЛитера() {
        return литера;
    }

    /**
     * Sets the value of the литера property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setЛитера(String value) {
        this.литера = value;
    }

    /**
     * Gets the value of the кварт property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getКварт() {
        return кварт;
    }

    /**
     * Sets the value of the кварт property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setКварт(String value) {
        this.кварт = value;
    }

}
