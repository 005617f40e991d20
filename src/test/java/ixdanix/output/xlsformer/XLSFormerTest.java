/*
 * Checks the spreadsheet reports for forms 11 and 12 end to end. The sample turnover sheet is
 * parsed, then written through the chosen former with the sheet's subdivision names renamed
 * through a match map. The result is read back with POI. Each test compares the label column of
 * both sheets in full and spot-checks cells, including the running number, the per-code and
 * overall totals and the signature line.
 */
package ixdanix.output.xlsformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ixdanix.TestSheets;
import ixdanix.output.OutputFactory;
import ixdanix.output.xmlformer.XMLFormerType;
import ixdanix.utils.PropLoader;
import ixdanix.xlsparser.BasicXLSParser;
import ixdanix.xlsparser.ParserType;
import ixdanix.xlsparser.XLSFactory;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XLSFormerTest {

    /** Column 1 of sheet 0 from row 5: the organisation block, then one block per subdivision. */
    private static final List<String> SECTION1 = Arrays.asList(
            "По организации", "Пиво 500", "Итого по коду 500:", "Пиво 261", "Итого по коду 261:", "ИТОГО",
            "По обособленному подразделению: Магазин на Ленина", "Пиво 500", "Итого по коду 500:", "ИТОГО",
            "По обособленному подразделению: Склад на Мира",
            "Пиво 500", "Итого по коду 500:", "Пиво 261", "Итого по коду 261:", "ИТОГО");

    /** Column 1 of sheet 1 from row 4; the move without a supplier gives no row here. */
    private static final List<String> SECTION2 = Arrays.asList(
            "По организации", "Пиво 500", "Пиво 500", "Итого по производителю/импортёру Завод и коду 500:",
            "Пиво 261", "Итого по производителю/импортёру Бровар и коду 261:", "ИТОГО",
            "По обособленному подразделению: Магазин на Ленина", "Пиво 500", "Пиво 500",
            "Итого по производителю/импортёру Завод и коду 500:", "ИТОГО",
            "По обособленному подразделению: Склад на Мира",
            "Пиво 261", "Итого по производителю/импортёру Бровар и коду 261:", "ИТОГО");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void form11WritesBlocksRowsAndTotals() throws Exception {
        HSSFWorkbook book = write(XMLFormerType.XML_FORM_11, "11.xls");
        HSSFSheet sheet = book.getSheetAt(0);
        // column also asserts that no row follows row 20, so an extra or missing row fails here.
        assertEquals(SECTION1, column(sheet, 5, 20));
        // Organisation row of "Завод"/500: begin, from producer, from wholesaler, bought, sold, balance.
        assertEquals("1 Завод 4.00000 4.00000 10.00000 14.00000 9.00000 9.00000",
                cells(sheet, 6, 0, 3, 6, 7, 8, 10, 15, 20));
        // Organisation ИТОГО row: Опт's 10 + 8 gives 18 in column 8, 14 + 8 gives 22 bought, 9 + 8
        // gives 17 sold, and 9 + 0 leaves 9.
        assertEquals("18.00000 22.00000 17.00000 9.00000", cells(sheet, 10, 8, 10, 15, 20));
        // Row numbers run on across blocks: two organisation rows, one Магазин row and the Склад
        // 500 row make the Склад 261 row number 5. All 8 of its units were sold, leaving 0.
        assertEquals("5 8.00000 0.00000", cells(sheet, 18, 0, 15, 20));
        // Склад totals: begin 3 + 0, bought 0 + 8, sold 1 + 8, left 2 + 0.
        assertEquals("3.00000 8.00000 9.00000 2.00000", cells(sheet, 20, 6, 10, 15, 20));

        sheet = book.getSheetAt(1);
        assertEquals(SECTION2, column(sheet, 4, 19));
        // The first supply row comes from sheet row 1: supplier Опт, the licence number and issuer
        // that TestSheets writes, invoice T1 and its 10 units.
        assertEquals("Опт LIC-Опт ФНС T1 10.00000", cells(sheet, 5, 6, 9, 12, 14, 16));
        assertEquals("Пивзавод 4.00000", cells(sheet, 6, 6, 16));
        // Column 16 totals: 10 + 4 for Завод/500, 22 once Бровар's 8 is added, 14 for Магазин
        // alone and 8 for Склад, whose blank-supplier row adds nothing.
        assertEquals("14.00000 22.00000 14.00000 8.00000", cells(sheet, 7, 16) + " " + cells(sheet, 10, 16)
                + " " + cells(sheet, 15, 16) + " " + cells(sheet, 19, 16));
        assertEquals("Руководитель организации _________________ Ф.И.О. Иванов Иван Иванович",
                cells(sheet, 22, 1));
    }

    @Test
    public void form12WritesBlocksRowsAndTotals() throws Exception {
        HSSFWorkbook book = write(XMLFormerType.XML_FORM_12, "12.xls");
        HSSFSheet sheet = book.getSheetAt(0);
        assertEquals(SECTION1, column(sheet, 5, 20));
        // Form 12 puts the same values in the same rows; only sold and left move to columns 14 and
        // 18.
        assertEquals("1 Завод 4.00000 4.00000 10.00000 14.00000 9.00000 9.00000",
                cells(sheet, 6, 0, 3, 6, 7, 8, 10, 14, 18));
        assertEquals("18.00000 22.00000 17.00000 9.00000", cells(sheet, 10, 8, 10, 14, 18));
        assertEquals("3.00000 8.00000 9.00000 2.00000", cells(sheet, 20, 6, 10, 14, 18));

        sheet = book.getSheetAt(1);
        assertEquals(SECTION2, column(sheet, 4, 19));
        // Form 12's supply rows carry the invoice date where form 11 has licence data.
        assertEquals("Опт 15.02.2016 T1 10.00000", cells(sheet, 5, 6, 9, 10, 12));
        assertEquals("14.00000 22.00000 14.00000 8.00000", cells(sheet, 7, 12) + " " + cells(sheet, 10, 12)
                + " " + cells(sheet, 15, 12) + " " + cells(sheet, 19, 12));
        // In this form the chief accountant's signature line sits at row 24.
        assertEquals("Главный бухгалтер _________________ Ф.И.О. Петрова Анна Сергеевна", cells(sheet, 24, 1));
    }

    /**
     * Parses the test sheet and writes it through the public call, with the template copied from
     * the project root into the working directory, where the former looks for it.
     */
    private HSSFWorkbook write(XMLFormerType form, String template) throws Exception {
        // Uses the basedir system property when it is set, otherwise two levels up from the
        // working directory. REPLACE_EXISTING lets each test overwrite the copy left by the
        // previous one.
        Files.copy(new File(System.getProperty("basedir", "../.."), template).toPath(),
                new File(template).toPath(), StandardCopyOption.REPLACE_EXISTING);
        PropLoader.setProperty("Файл.Документ.ОбъемОборота.КоличествоПодразделений", "0");
        // The signature lines checked above read these names from the shared property store.
        PropLoader.setProperty("ОтветЛицо.Руководитель.Фамилия", "Иванов");
        PropLoader.setProperty("ОтветЛицо.Руководитель.Имя", "Иван");
        PropLoader.setProperty("ОтветЛицо.Руководитель.Отчество", "Иванович");
        PropLoader.setProperty("ОтветЛицо.Главбух.Фамилия", "Петрова");
        PropLoader.setProperty("ОтветЛицо.Главбух.Имя", "Анна");
        PropLoader.setProperty("ОтветЛицо.Главбух.Отчество", "Сергеевна");

        BasicXLSParser parser = new XLSFactory().getParser(ParserType.PARSER_1);
        parser.parse(TestSheets.turnover(tmp.getRoot()));
        // Turns the sheet's short subdivision names into the headers "Магазин на Ленина" and
        // "Склад на Мира" expected in SECTION1 and SECTION2.
        HashMap<String, String> matches = new HashMap<>();
        matches.put("Магазин", "Магазин на Ленина");
        matches.put("Склад", "Склад на Мира");
        BasicXLSFormer former = new OutputFactory(null).getXLSFormer(form);
        former.setSubdivisionsMatches(matches);
        File out = tmp.newFile("out.xls");
        former.createXLSFile(out, parser.getSubdivisions());

        // Reads the written file back, so the assertions check what actually reached the disk.
        FileInputStream in = new FileInputStream(out);
        HSSFWorkbook book = new HSSFWorkbook(in);
        in.close();
        return book;
    }

    private static List<String> column(HSSFSheet sheet, int first, int last) {
        List<String> values = new ArrayList<>();
        for (int r = first; r <= last; r++) {
            values.add(sheet.getRow(r).getCell(1).getStringCellValue());
        }
        assertNull(sheet.getRow(last + 1));
        return values;
    }

    /**
     * Joins the string values of the given cells with single spaces. A numeric cell or a missing
     * cell makes the test fail with an exception.
     */
    private static String cells(HSSFSheet sheet, int row, int... columns) {
        HSSFRow r = sheet.getRow(row);
        StringBuilder text = new StringBuilder();
        for (int c : columns) {
            text.append(text.length() == 0 ? "" : " ").append(r.getCell(c).getStringCellValue());
        }
        return text.toString();
    }
}
