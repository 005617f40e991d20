package ixdanix.xlsparser;

/**
 * Перечисление с типами доступных парсеров Excel-файла
 */
public enum ParserType {
    /**
     * XLSFactory maps this to XLSParser11, and PARSER_2 to XLSParser2.
     */
    PARSER_1,
    PARSER_2
}
