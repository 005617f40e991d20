/*
 * Declares the ФИОТип XML type with no fields, so instances marshal as empty elements.
 */
package decl12;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ФИОТип")
public class FioType {

}
