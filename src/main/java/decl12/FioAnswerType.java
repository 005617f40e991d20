package decl12;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The ФИООтветТип complex type, returned by ObjectFactory.createФИООтветТип. Like FioType it maps
 * no content, so an instance always marshals as an empty element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ФИООтветТип")
public class FioAnswerType {

}
