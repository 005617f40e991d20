package decl11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ФИООтветТип complex type (returned by ObjectFactory.createФИООтветТип; no
 * content is mapped, like FioType).
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "\u0424\u0418\u041e\u041e\u0442\u0432\u0435\u0442\u0422\u0438\u043f")
public class ResponsibleFioType {


}
