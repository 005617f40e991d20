/*
 * Checks the XML declarations for forms 11 and 12. Each test writes settings into the shared
 * PropLoader store, parses a turnover sheet built by TestSheets, lets the former write a file and
 * queries that file with XPath. Besides the totals, the tests cover: the reporting period taken
 * from the quarter code; reading subdivisions past a gap in their numbering; the supplier type
 * choosing the supply attribute; tolerance of bad volume cells; and the dialog that lets the user
 * match an unknown sheet subdivision. Settings are global, so each test calls settings() first to
 * overwrite the keys it relies on.
 */
package ixdanix.output.xmlformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ixdanix.TestApp;
import ixdanix.TestSheets;
import ixdanix.output.OutputFactory;
import ixdanix.utils.PropLoader;
import ixdanix.xlsparser.BasicXLSParser;
import ixdanix.xlsparser.ParserType;
import ixdanix.xlsparser.XLSFactory;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JComboBox;
import javax.swing.JDialog;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

public class XMLFormerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes the organisation settings that every test here starts from: a primary report for
     * quarter code 3 of 2016, organisation details, both officials, one licence and two
     * subdivisions.
     */
    public static void settings() {
        String[][] values = {
            {"Файл.ФормаОтч.ТипФормыОтчёта", "Первичная"}, {"Файл.ФормаОтч.НомерКорректировки", "0"},
            {"Файл.ФормаОтч.ПризПериодОтч", "3"}, {"Файл.ФормаОтч.ГодПериодОтч", "2016"},
            {"Организация.Реквизиты.НаимЮЛ", "ООО Ромашка"}, {"Организация.Реквизиты.ИННЮЛ", "7701234567"},
            {"Организация.Реквизиты.КППЮЛ", "770101001"}, {"Организация.Реквизиты.ТелОрг", "4951234567"},
            {"Организация.Реквизиты.EmailОтпр", "a@b.ru"}, {"Организация.Реквизиты.АдрОрг.КодРегион", "77"},
            {"Организация.Реквизиты.АдрОрг.Город", "Москва"},
            {"ОтветЛицо.Руководитель.Фамилия", "Иванов"}, {"ОтветЛицо.Руководитель.Имя", "Иван"},
            {"ОтветЛицо.Руководитель.Отчество", "Иванович"}, {"ОтветЛицо.Главбух.Фамилия", "Петрова"},
            {"ОтветЛицо.Главбух.Имя", "Анна"}, {"ОтветЛицо.Главбух.Отчество", "Сергеевна"},
            {"Организация.Лицензии.КоличествоЛицензий", "1"},
            {"Организация.Лицензии.Лицензия.СерЛиц.1", "А"}, {"Организация.Лицензии.Лицензия.НомерЛиц.1", "123"},
            {"Организация.Лицензии.Лицензия.ДатаНачЛиц.1", "01.01.2015"},
            {"Организация.Лицензии.Лицензия.ДатаОконЛиц.1", "01.01.2020"},
            {"Организация.Лицензии.Лицензия.ВидДеят.1", "06"},
            {"Файл.Документ.ОбъемОборота.КоличествоПодразделений", "2"},
        };
        for (String[] v : values) {
            PropLoader.setProperty(v[0], v[1]);
        }
        // Indexes 1 and 2 match the count of 2 set above. The names equal the sheet's subdivision
        // names, so no matching by the user is needed.
        subdivision(1, "Магазин", "770102001");
        subdivision(2, "Склад", "770103001");
    }

    static void subdivision(int n, String name, String kpp) {
        PropLoader.setProperty("Файл.Документ.ОбъемОборота.НаимЮЛ." + n, name);
        PropLoader.setProperty("Файл.Документ.ОбъемОборота.КППЮЛ." + n, kpp);
        // Each subdivision also needs its country and region codes, stored under the same index.
        PropLoader.setProperty("Файл.Документ.ОбъемОборота.АдрОрг.КодСтраны." + n, "643");
        PropLoader.setProperty("Файл.Документ.ОбъемОборота.АдрОрг.КодРегион." + n, "77");
    }

    static BasicXLSParser parse(File xls) throws Exception {
        BasicXLSParser parser = new XLSFactory().getParser(ParserType.PARSER_1);
        parser.parse(xls);
        return parser;
    }

    /** Writes the declaration as the upload task does and reads it back as a DOM document. */
    static Document write(XMLFormerType type, BasicXLSParser parser, File out) throws Exception {
        new OutputFactory(null).getXMLFormer(type)
                .createXMLFile(out, parser.getSuppliers(), parser.getProducers(), parser.getSubdivisions());
        // Parsing the written file back also proves that it is well-formed XML.
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(out);
    }

    static String xpath(Document doc, String expression) throws Exception {
        return XPathFactory.newInstance().newXPath().evaluate(expression, doc);
    }

    @Test
    public void form11DeclarationHoldsSettingsAndTurnover() throws Exception {
        settings();
        File out = tmp.newFile("R1.xml");
        Document doc = write(XMLFormerType.XML_FORM_11, parse(TestSheets.turnover(tmp.getRoot())), out);

        // The file is read as windows-1251 and must declare that encoding in its XML header.
        assertTrue(new String(Files.readAllBytes(out.toPath()), "windows-1251").contains("encoding=\"windows-1251\""));
        assertEquals("11", xpath(doc, "/Файл/ФормаОтч/@НомФорм"));
        // The report type Первичная from the settings becomes a child element of ФормаОтч.
        assertEquals("1", xpath(doc, "count(/Файл/ФормаОтч/Первичная)"));
        assertEquals("770101001", xpath(doc, "//Организация/Реквизиты/@КППЮЛ"));
        assertEquals("Москва", xpath(doc, "//Организация/Реквизиты/АдрОрг/Город"));
        assertEquals("Иванов", xpath(doc, "//ОтветЛицо/Руководитель/Фамилия"));
        assertEquals("Петрова", xpath(doc, "//ОтветЛицо/Главбух/Фамилия"));
        assertEquals("А 123", xpath(doc, "//Лицензируемая/Лицензия/@СерНомЛиц"));
        // Завод appears on three sheet rows and Бровар on one, yet only two producers are listed.
        assertEquals("2", xpath(doc, "count(//Справочники/ПроизводителиИмпортеры)"));
        // The supplier's licence number LIC-Опт comes from the sheet, not from the settings
        // licence А 123.
        assertEquals("LIC-Опт", xpath(doc, "//Справочники/Поставщики[@П000000000007='Опт']/Лицензии/Лицензия/@П000000000011"));
        assertEquals("2", xpath(doc, "count(//Документ/ОбъемОборота)"));
        assertEquals("770103001", xpath(doc, "//ОбъемОборота[@НаимЮЛ='Склад']/@КППЮЛ"));
        // Склад has codes 500 and 261, with one Оборот each.
        assertEquals("2", xpath(doc, "count(//ОбъемОборота[@НаимЮЛ='Склад']/Оборот)"));
        String shop = "//ОбъемОборота[@НаимЮЛ='Магазин']/Оборот[@П000000000003='500']/СведПроизвИмпорт/";
        // Under code 500 in Магазин, Опт and Пивзавод each give one supplier entry.
        assertEquals("2", xpath(doc, "count(" + shop + "Поставщик)"));
        assertEquals("10.00000", xpath(doc, shop + "Поставщик/Продукция[@П200000000014='T1']/@П200000000016"));
        // 4 is the volume of Пивзавод's row and 10 that of Опт's row; 8 is their sales 6 + 2 and 7
        // their end balances 5 + 2.
        assertEquals("4.00000", xpath(doc, shop + "Движение/@П100000000007"));
        assertEquals("10.00000", xpath(doc, shop + "Движение/@П100000000008"));
        assertEquals("8.00000", xpath(doc, shop + "Движение/@П100000000019"));
        assertEquals("7.00000", xpath(doc, shop + "Движение/@П100000000020"));
    }

    @Test
    public void form12CorrectiveDeclaration() throws Exception {
        settings();
        // Switching the type to Корректирующая produces a child element that carries the
        // correction number 2.
        PropLoader.setProperty("Файл.ФормаОтч.ТипФормыОтчёта", "Корректирующая");
        PropLoader.setProperty("Файл.ФормаОтч.НомерКорректировки", "2");
        Document doc = write(XMLFormerType.XML_FORM_12, parse(TestSheets.turnover(tmp.getRoot())), tmp.newFile("R2.xml"));

        assertEquals("12", xpath(doc, "/Файл/ФормаОтч/@НомФорм"));
        assertEquals("2", xpath(doc, "/Файл/ФормаОтч/Корректирующая/@НомерКорр"));
        assertEquals("7701234567", xpath(doc, "//Организация/Реквизиты/ЮЛ/@ИННЮЛ"));
        assertEquals("Сергеевна", xpath(doc, "//ОтветЛицо/Главбух/Отчество"));
        // The seven-digit INN 7712345 is written left-padded with zeros to ten characters.
        assertEquals("0007712345", xpath(doc, "//Справочники/Поставщики[@П000000000007='Опт']/ЮЛ/@П000000000009"));
        assertEquals("2", xpath(doc, "count(//Документ/ОбъемОборота)"));
        String shop = "//ОбъемОборота[@НаимЮЛ='Магазин']/Оборот/СведПроизвИмпорт/Движение/";
        // 14 = 10 + 4 bought by Магазин under code 500; 7 = 5 + 2 left.
        assertEquals("14.00000", xpath(doc, shop + "@П100000000013"));
        assertEquals("7.00000", xpath(doc, shop + "@П100000000018"));
    }

    @Test
    public void reportingPeriodFromQuarterCodeAndYear() throws Exception {
        settings();
        // Each row is the quarter code, expected begin month, begin day, end month and end day.
        // Months are 0-based Calendar values, so code 3 gives January 1 to March 31 and code 0
        // gives October 1 to December 31.
        int[][] periods = {{3, 0, 1, 2, 31}, {6, 3, 1, 5, 30}, {9, 6, 1, 8, 30}, {0, 9, 1, 11, 31}};
        for (int[] p : periods) {
            PropLoader.setProperty("Файл.ФормаОтч.ПризПериодОтч", String.valueOf(p[0]));
            // A new former for each code, because the period is checked right after construction.
            // dateBegin and dateEnd are reachable because the test shares their package.
            BasicXMLFormer former = new XMLFormer11(null);
            assertEquals(2016, former.dateBegin.get(Calendar.YEAR));
            assertEquals(p[1], former.dateBegin.get(Calendar.MONTH));
            assertEquals(p[2], former.dateBegin.get(Calendar.DAY_OF_MONTH));
            assertEquals(p[3], former.dateEnd.get(Calendar.MONTH));
            assertEquals(p[4], former.dateEnd.get(Calendar.DAY_OF_MONTH));
        }
    }

    @Test
    public void subdivisionsAreReadAcrossTheGapThatDeletionLeaves() throws Exception {
        settings();
        // Removes all four keys of subdivision 2, as deleting it in the settings would, then
        // stores Склад as number 3 while the count stays 2.
        for (String key : new String[] {"НаимЮЛ.", "КППЮЛ.", "АдрОрг.КодСтраны.", "АдрОрг.КодРегион."}) {
            PropLoader.remove("Файл.Документ.ОбъемОборота." + key + "2");
        }
        subdivision(3, "Склад", "770103001");
        // Both names are still found, so the former does not stop reading at the first missing
        // index.
        assertEquals(new HashSet<>(Arrays.asList("Магазин", "Склад")), new XMLFormer11(null).subdivisionsProperties.keySet());
    }

    @Test
    public void supplierTypeChoosesSupplyColumn() throws Exception {
        settings();
        HSSFWorkbook book = new HSSFWorkbook();
        HSSFSheet sheet = book.createSheet();
        sheet.createRow(0);
        TestSheets.row(sheet, 1, "Импортёр", "T9", "500", "Завод", "Магазин", "6", "0", "6", "0", "7712345", "3", "5001");
        File xls = TestSheets.save(book, tmp.newFile("import.xls"));
        Document doc = write(XMLFormerType.XML_FORM_11, parse(xls), tmp.newFile("R1.xml"));
        // With type 3, the 6 units land in П100000000009 and П100000000008 stays zero.
        assertEquals("6.00000", xpath(doc, "//Движение/@П100000000009"));
        assertEquals("0.00000", xpath(doc, "//Движение/@П100000000008"));

        // Parsed again to reach the Supplier object and give it a type that the sheet does not
        // set.
        BasicXLSParser parser = parse(xls);
        parser.getSuppliers().get("Импортёр").setWhoIs(5);
        // Built with new File rather than newFile, so the file does not exist beforehand and the
        // check below proves the failed write left nothing behind.
        File out = new File(tmp.getRoot(), "unknown.xml");
        try {
            write(XMLFormerType.XML_FORM_11, parser, out);
            fail();
        } catch (IllegalArgumentException expected) {
            assertFalse(out.exists());
        }
    }

    @Test
    public void emptyOrMalformedVolumesDoNotStopEitherForm() throws Exception {
        settings();
        HSSFWorkbook book = new HSSFWorkbook();
        HSSFSheet sheet = book.createSheet();
        sheet.createRow(0);
        // A begin volume of "abc" and blank begin and balance cells must not abort either form.
        TestSheets.row(sheet, 1, "Опт", "T1", "500", "Завод", "Магазин", "10", "abc", "6", "5", "7712345", "0", "5001");
        TestSheets.row(sheet, 2, "Пивзавод", "T2", "500", "Завод", "Магазин", "4", "", "2", "", "7799999999", "1", "5001");
        File xls = TestSheets.save(book, tmp.newFile("begin.xls"));
        for (XMLFormerType type : new XMLFormerType[] {XMLFormerType.XML_FORM_11, XMLFormerType.XML_FORM_12}) {
            Document doc = write(type, parse(xls), tmp.newFile(type + ".xml"));
            // The 4 units from Пивзавод still come through in both forms.
            assertEquals("4.00000", xpath(doc, "//Движение/@П100000000007"));
        }
    }

    @Test
    public void sheetSubdivisionMissingFromSettingsIsMatchedByTheUser() throws Exception {
        // The match dialog takes its texts from the running application's resources, so the
        // program is started first.
        TestApp.start();
        settings();
        // Renaming subdivision 1 leaves the sheet's Магазин without a settings entry.
        PropLoader.setProperty("Файл.Документ.ОбъемОборота.НаимЮЛ.1", "Магазин №1");
        final BasicXLSParser parser = parse(TestSheets.turnover(tmp.getRoot()));
        final File out = tmp.newFile("R1.xml");
        // The write waits until the modal dialog is closed, so it runs on its own thread while the
        // test drives the dialog.
        FutureTask<Document> upload = new FutureTask<>(() -> write(XMLFormerType.XML_FORM_11, parser, out));
        new Thread(upload).start();
        final JDialog dialog = TestApp.waitFor(() -> TestApp.dialog("Подразделение не найдено"));
        final JComboBox<?> names = TestApp.find(dialog.getContentPane(), JComboBox.class, null);
        TestApp.onEdt(() -> {
            names.setSelectedItem("Магазин №1");
            // The default button is the apply button, which stores the selection and closes the
            // dialog.
            dialog.getRootPane().getDefaultButton().doClick();
        });
        // Waits ten seconds at most; an exception thrown inside the write is rethrown here,
        // wrapped.
        Document doc = upload.get(10, TimeUnit.SECONDS);
        // "Склад" is offered to no other sheet: the sheet of that name matches it itself
        assertEquals(1, names.getItemCount());
        // Магазин №1 takes the KPP of subdivision 1 from the settings.
        assertEquals("770102001", xpath(doc, "//ОбъемОборота[@НаимЮЛ='Магазин №1']/@КППЮЛ"));
        assertEquals("770103001", xpath(doc, "//ОбъемОборота[@НаимЮЛ='Склад']/@КППЮЛ"));
    }
}
