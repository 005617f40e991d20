/*
 * Lists twelve constants, XML_FORM_1 to XML_FORM_12, with no fields or methods.
 */
package ixdanix.output.xmlformer;

public enum XMLFormerType {

    XML_FORM_1,
    XML_FORM_2,
    XML_FORM_3,
    XML_FORM_4,
    XML_FORM_5,
    XML_FORM_6,
    XML_FORM_7,
    XML_FORM_8,
    XML_FORM_9,
    XML_FORM_10,
    XML_FORM_11,
    XML_FORM_12;
}
