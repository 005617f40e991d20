/*
 * Maps a ParserType value to a newly created BasicXLSParser subclass, one fresh parser per call.
 */
package ixdanix.xlsparser;

/**
 * Производит необходимый парсер Excel файла
 */
public class XLSFactory {

    public BasicXLSParser getParser(ParserType parserType) throws XLSFactoryException {
        BasicXLSParser parser = null;
        //Какой алг. нужен
        if (parserType == ParserType.PARSER_1) {
            parser = new XLSParser11();
        } else if (parserType == ParserType.PARSER_2) {
            parser = new XLSParser2();
        }

        // Any other value, including null, leaves parser null, so callers receive null.
        return parser;
    }
}
