/*
 * Binds the three name parts of a responsible person to the child elements Фамилия, Имя and
 * Отчество, in the order propOrder lists, with JAXB accessing the fields directly rather than
 * through the accessors.
 */
package decl12;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The ОтветЛицо complex type: the full name of a responsible person. Главбух uses it directly and
 * Руководитель (File.Document.Organization.Officials.Director) extends it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ОтветЛицо", propOrder = {
	"фамилия",
	"имя",
	"отчество"
})
public class ResponsiblePerson {

    // Marked required, yet JAXB does not enforce this on marshalling: a field left null just
    // yields no element.
    @XmlElement(name = "Фамилия", required = true)
    protected String фамилия;
    @XmlElement(name = "Имя", required = true)
    protected String имя;
    @XmlElement(name = "Отчество", required = true)
    protected String отчество;

    public String getФамилия() {
        return фамилия;
    }

    public void setФамилия(String value) {
        this.фамилия = value;
    }

    public String getИмя() {
        return имя;
    }

    public void setИмя(String value) {
        this.имя = value;
    }

    public String getОтчество() {
        return отчество;
    }

    public void setОтчество(String value) {
        this.отчество = value;
    }

}
