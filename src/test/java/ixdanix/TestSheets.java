package ixdanix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * Builds the turnover spreadsheets that the tests parse, with the columns that XLSParser11 reads.
 */
public final class TestSheets {

    private TestSheets() {
    }

    /**
     * One data row: supplier, licence number, licence date, invoice, invoice date, kind of product,
     * producer, subdivision, volume bought, balance at start, sale, balance at end, kind name,
     * supplier INN, KPP, producer INN, KPP, supplier type.
     */
    public static void row(HSSFSheet sheet, int n, String supplier, String ttn, String kind, String producer,
            String subdivision, String volume, String begin, String expense, String balance,
            String supplierInn, String supplierType, String producerInn) {
        HSSFRow row = sheet.createRow(n);
        for (int column : new int[] {13, 14, 27, 28, 29}) {
            row.createCell(column).setCellValue("0");
        }
        row.createCell(1).setCellValue(supplier);
        row.createCell(2).setCellValue("LIC-" + supplier);
        row.createCell(3).setCellValue("01.01.2015");
        row.createCell(4).setCellValue(ttn);
        row.createCell(5).setCellValue("15.02.2016");
        row.createCell(9).setCellValue(kind);
        row.createCell(10).setCellValue(producer);
        row.createCell(12).setCellValue(subdivision);
        row.createCell(19).setCellValue(volume);
        row.createCell(22).setCellValue(begin);
        row.createCell(24).setCellValue(expense);
        row.createCell(31).setCellValue(balance);
        row.createCell(32).setCellValue("Пиво " + kind);
        row.createCell(33).setCellValue(supplierInn);
        row.createCell(34).setCellValue("77101");
        row.createCell(35).setCellValue(producerInn);
        row.createCell(36).setCellValue("5001-01");
        row.createCell(37).setCellValue(supplierType);
        row.createCell(38).setCellValue("01.01.2020");
        row.createCell(39).setCellValue("0");
        row.createCell(40).setCellValue("ФНС");
    }

    /**
     * A header row and four data rows: two suppliers (a wholesaler and a producer), one row with
     * a blank supplier, producer "Завод" repeated, two subdivisions.
     */
    public static File turnover(File dir) throws IOException {
        HSSFWorkbook book = new HSSFWorkbook();
        HSSFSheet sheet = book.createSheet();
        sheet.createRow(0).createCell(10).setCellValue("Производитель");
        row(sheet, 1, "Опт", "T1", "500", "Завод", "Магазин", "10", "1", "6", "5", "7712345", "0", "5001");
        row(sheet, 2, "Пивзавод", "T2", "500", "Завод", "Магазин", "4", "0", "2", "2", "7799999999", "1", "5001");
        row(sheet, 3, "", "", "500", "Завод", "Склад", "0", "3", "1", "2", "", "", "5001");
        row(sheet, 4, "Опт", "T3", "261", "Бровар", "Склад", "8", "0", "8", "0", "7712345", "0", "6002");
        return save(book, new File(dir, "turnover.xls"));
    }

    /** Writes the workbook to the file and returns the file. */
    public static File save(HSSFWorkbook book, File file) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        book.write(out);
        out.close();
        return file;
    }
}
