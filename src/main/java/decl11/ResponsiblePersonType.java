/*
 * Maps a person's surname, given name and patronymic to three child elements, with JAXB reading
 * and writing the fields directly because of FIELD access. The getters and setters only pass
 * values through. The escaped propOrder entries fix the order in which the three elements are
 * marshalled.
 */
package decl11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ОтветЛицо complex type: the full name of a responsible person (Главбух, and
 * the base of Руководитель).
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "\u041e\u0442\u0432\u0435\u0442\u041b\u0438\u0446\u043e", propOrder = {
    "\u0444\u0430\u043c\u0438\u043b\u0438\u044f",
    "\u0438\u043c\u044f",
    "\u043e\u0442\u0447\u0435\u0441\u0442\u0432\u043e"
})
public class ResponsiblePersonType {

    // required = true marks the element as mandatory in the schema view, but JAXB does not check
    // it when marshalling, so a null field simply produces no element.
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
