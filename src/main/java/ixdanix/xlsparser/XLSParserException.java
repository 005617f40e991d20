/*
 * Checked exception the parsers throw, carrying an optional message.
 */
package ixdanix.xlsparser;

public class XLSParserException extends Exception {

    public XLSParserException(String string) {
        super(string);
    }

    public XLSParserException() {
    }
}
