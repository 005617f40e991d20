/*
 * Holds eleven string values that JAXB maps, field by field, to child elements of the complex type
 * АдрТип. Marshalling writes them in the order fixed by propOrder, and unmarshalling fills the
 * same fields. The getters and setters only read and assign, with no checks or conversion.
 */
package decl12;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the protected fields directly, so any logic added to the
 * accessors would be skipped during binding. Every name in propOrder must match a field name
 * exactly, or building the JAXBContext fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "АдрТип", propOrder = {
	"кодСтраны",
	"индекс",
	"кодРегион",
	"район",
	"город",
	"населПункт",
	"улица",
	"дом",
	"корпус",
	"литера",
	"кварт"
})
public class AddressType {

    // required = true shapes only schema generation and validation. Without a schema set on the
    // unmarshaller, a missing КодСтраны or КодРегион simply leaves the field null.
    @XmlElement(name = "КодСтраны", required = true)
    protected String кодСтраны;
    // Elements declared without required may be absent. A null value is omitted on marshalling
    // rather than written as an empty element.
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

    public String getКодСтраны() {
        return кодСтраны;
    }

    public void setКодСтраны(String value) {
        this.кодСтраны = value;
    }

    public String getИндекс() {
        return индекс;
    }

    public void setИндекс(String value) {
        this.индекс = value;
    }

    public String getКодРегион() {
        return кодРегион;
    }

    public void setКодРегион(String value) {
        this.кодРегион = value;
    }

    public String getРайон() {
        return район;
    }

    public void setРайон(String value) {
        this.район = value;
    }

    public String getГород() {
        return город;
    }

    public void setГород(String value) {
        this.город = value;
    }

    public String getНаселПункт() {
        return населПункт;
    }

    public void setНаселПункт(String value) {
        this.населПункт = value;
    }

    public String getУлица() {
        return улица;
    }

    public void setУлица(String value) {
        this.улица = value;
    }

    public String getДом() {
        return дом;
    }

    public void setДом(String value) {
        this.дом = value;
    }

    public String getКорпус() {
        return корпус;
    }

    public void setКорпус(String value) {
        this.корпус = value;
    }

    public String getЛитера() {
        return литера;
    }

    public void setЛитера(String value) {
        this.литера = value;
    }

    public String getКварт() {
        return кварт;
    }

    // Accepts any string, including null, which drops Кварт from the output.
    public void setКварт(String value) {
        this.кварт = value;
    }

}
