/*
 * Parser variant that adds nothing, leaving all parsing to the inherited BasicXLSParser.parse.
 */
package ixdanix.xlsparser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class XLSParser2 extends BasicXLSParser {

    @Override
    public void parse(File xlsFile) throws XLSParserException, FileNotFoundException, IOException {
        super.parse(xlsFile);
    }
}
