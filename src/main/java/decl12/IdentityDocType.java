/*
 * Binds four string values as XML attributes of the УдЛичнФЛТип type rather than as child
 * elements. JAXB reads and writes the fields directly, and the accessors only get and set them.
 */
package decl12;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "УдЛичнФЛТип")
public class IdentityDocType {

    /**
     * required matters only for schemas: unmarshalling still accepts an element without it and
     * leaves the field null.
     */
    @XmlAttribute(name = "КодВидДок", required = true)
    protected String кодВидДок;
    @XmlAttribute(name = "УдЛичн", required = true)
    protected String удЛичн;
    @XmlAttribute(name = "ВыдУдЛичн")
    protected String выдУдЛичн;
    /**
     * Kept as a raw string, so no date format is parsed or checked.
     */
    @XmlAttribute(name = "ДатаДок")
    protected String датаДок;

    public String getКодВидДок() {
        return кодВидДок;
    }

    public void setКодВидДок(String value) {
        this.кодВидДок = value;
    }

    public String getУдЛичн() {
        return удЛичн;
    }

    public void setУдЛичн(String value) {
        this.удЛичн = value;
    }

    public String getВыдУдЛичн() {
        return выдУдЛичн;
    }

    public void setВыдУдЛичн(String value) {
        this.выдУдЛичн = value;
    }

    public String getДатаДок() {
        return датаДок;
    }

    public void setДатаДок(String value) {
        this.датаДок = value;
    }

}
