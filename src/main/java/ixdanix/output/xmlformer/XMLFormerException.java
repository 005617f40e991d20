/*
 * Checked exception for XML forming, built with or without a message.
 */
package ixdanix.output.xmlformer;

public class XMLFormerException extends Exception {
    public XMLFormerException(String message) {
        super(message);
    }

    public XMLFormerException() {
    }
}
