/*
 * Fills a copy of the template workbook "11.xls" with aggregated rotation data and saves it in
 * place of the output file. createXLSFile copies the template, loads the copy, binds a style
 * factory to that workbook and passes both to fillXLS before writing the workbook back. fillXLS
 * first builds an organisation-wide aggregate that receives every rotation, plus one aggregate per
 * subdivision. It then writes these aggregates twice: to the first sheet as per-kind detail rows
 * with subtotals, and to the second sheet as per-kind-and-producer supply rows followed by
 * signature lines. Every number is written as a text cell formatted by one of the two prepare
 * overloads.
 */
package ixdanix.output.xlsformer;

import ixdanix.model.Rotation;
import ixdanix.output.xlsformer.CellStyleFactory.StyleType;
import ixdanix.output.xlsformer.model.ProductProducer;
import ixdanix.output.xlsformer.model.ProductProducerSupplier;
import ixdanix.output.xlsformer.model.SubdivisionUnitSection1;
import ixdanix.output.xlsformer.model.SubdivisionUnitSection2;
import ixdanix.utils.PropLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.util.CellRangeAddress;

public class XLSFormer11 extends BasicXLSFormer {


    /**
     * Stays null until createXLSFile assigns it, so fillXLS and addEmptyCells can only be used
     * after that assignment; styles belong to one workbook, so a new factory is made for each
     * book.
     */
    private CellStyleFactory styleFactory;

    public XLSFormer11() throws XLSFormerException {
    }

    @Override
    public void createXLSFile(File oFile, HashMap<String, HashMap<String, Rotation>> subdivisionsModel) throws XLSFormerException, FileNotFoundException, IOException {
        //копирование шаблона в выходной файл
        copyFile(new File("11.xls"), oFile);
        FileInputStream myInput = new FileInputStream(oFile);

        // POIFSFileSystem reads the whole stream into memory, which is why oFile can be reopened
        // for writing below while the book is still in use.
        POIFSFileSystem myFileSystem = new POIFSFileSystem(myInput);
        HSSFWorkbook book = new HSSFWorkbook(myFileSystem);
        styleFactory = new CellStyleFactory(book);
        // All sheet edits happen in memory; nothing reaches the file until book.write.
        fillXLS(book, subdivisionsModel);
        FileOutputStream os = new FileOutputStream(oFile);
        book.write(os);
        os.flush();
        os.close();
    }

    private void fillXLS(HSSFWorkbook book, HashMap<String, HashMap<String, Rotation>> subdivisionsModel) {
        HSSFSheet dataSheet1 = book.getSheetAt(0);
        // Zero-based index, so writing starts at the sixth sheet row and the template rows above
        // it are left untouched.
        int rowNum = 5;
        // Running number for column 0; it is not reset between units, so numbering continues
        // through the whole first sheet.
        int index = 1;
        List<SubdivisionUnitSection1> subdList = new ArrayList<>();
        List<SubdivisionUnitSection2> subdList2 = new ArrayList<>();
        // Added to the list first, so the organisation block is always written before any
        // subdivision block and accumulates the rotations of every subdivision.
        SubdivisionUnitSection1 organisationUnit = new SubdivisionUnitSection1("По организации");
        SubdivisionUnitSection2 organisationUnit2 = new SubdivisionUnitSection2("По организации");
        subdList.add(organisationUnit);
        subdList2.add(organisationUnit2);
        Set<String> subdivisionNames = subdivisionsModel.keySet();
        // HashMap key order is unspecified, so the order of subdivision blocks in the sheets is
        // not fixed between runs.
        for (String subdivisionName : subdivisionNames) {
            SubdivisionUnitSection1 unit = new SubdivisionUnitSection1("По обособленному подразделению: " + subdivisionsMatches.get(subdivisionName));
            SubdivisionUnitSection2 unit2 = new SubdivisionUnitSection2("По обособленному подразделению: " + subdivisionsMatches.get(subdivisionName));
            HashMap<String, Rotation> rotations = subdivisionsModel.get(subdivisionName);
            Set<String> rotationNames = rotations.keySet();
            for (String rotationName : rotationNames) {
                Rotation rotation = rotations.get(rotationName);
                // If one addRotation throws, the remaining adds for that rotation are skipped and
                // the exception is only logged, so the four aggregates can end up with different
                // contents.
                try {
                    organisationUnit.addRotation(rotation);
                    organisationUnit2.addRotation(rotation);
                    unit.addRotation(rotation);
                    unit2.addRotation(rotation);
                } catch (XLSFormerException ex) {
                    Logger.getLogger(XLSFormer11.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            subdList.add(unit);
            subdList2.add(unit2);
        }
        for (SubdivisionUnitSection1 unit : subdList) {
            // Unit header row, merged across columns 1–20 so the name spans the full table width.
            HSSFRow row = dataSheet1.createRow(rowNum);
            addCell(1, row, unit.getNameSubdivision(), styleFactory.getStyle(StyleType.EMPTY_BORDER));
            dataSheet1.addMergedRegion(new CellRangeAddress(rowNum, rowNum, 1, 20));
            rowNum++;
            Set<String> rotationNames = unit.getKindsOfProducts();
            for (String rotationName : rotationNames) {
                ArrayList<ProductProducer> productsProducersByType = unit.getProductUnitsByType(rotationName);
                // Kinds with no producer rows get neither detail rows nor a subtotal row.
                if (!productsProducersByType.isEmpty()) {
                    for (ProductProducer productProducer : productsProducersByType) {
                        row = dataSheet1.createRow(rowNum);

                        addCell(0, row, index + "", styleFactory.getStyle(StyleType.NORMAL_RIGHT));
                        addCell(1, row, productProducer.getNameKindOfProduct(), styleFactory.getStyle(StyleType.NORMAL_LEFT));
                        addCell(2, row, productProducer.getKindOfProduct(), styleFactory.getStyle(StyleType.NORMAL_LEFT));
                        addCell(3, row, productProducer.getProducerName(), styleFactory.getStyle(StyleType.NORMAL_LEFT));
                        addCell(4, row, productProducer.getProducerInn(), styleFactory.getStyle(StyleType.NORMAL_LEFT));
                        addCell(5, row, productProducer.getProducerKpp(), styleFactory.getStyle(StyleType.NORMAL_LEFT));

                        fillResult(row, productProducer, styleFactory.getStyle(StyleType.NORMAL_RIGHT));
                        rowNum++;
                        index++;
                    }
                    // Example: a unit with one kind and two producers uses header row 5, detail
                    // rows 6 and 7, subtotal row 8 and total row 9, so the next unit's header
                    // lands on row 10.
                    row = dataSheet1.createRow(rowNum);

                    addCell(0, row, "", styleFactory.getStyle(StyleType.BOLD_FONT_LEFT));
                    addCell(1, row, "Итого по коду " + rotationName + ":", styleFactory.getStyle(StyleType.BOLD_FONT_LEFT));
                    // Columns 2–5 get styled blank cells so the merged label area below keeps a
                    // uniform style over its whole width.
                    addEmptyCells(2, 5, row);

                    dataSheet1.addMergedRegion(new CellRangeAddress(rowNum, rowNum, 1, 5));
                    // The per-kind total is a ProductProducer, so it goes through the same column
                    // layout as the detail rows, only in bold.
                    fillResult(row, unit.getTotalByType(rotationName), styleFactory.getStyle(StyleType.BOLD_FONT));
                    rowNum++;
                }
            }
            row = dataSheet1.createRow(rowNum);

            addCell(0, row, "", styleFactory.getStyle(StyleType.BOLD_FONT_LEFT));
            addCell(1, row, "ИТОГО", styleFactory.getStyle(StyleType.BOLD_FONT_2_LEFT));
            addEmptyCells(2, 5, row);

            dataSheet1.addMergedRegion(new CellRangeAddress(rowNum, rowNum, 1, 5));
            fillResult(row, unit.getTotalBySubdivision(), styleFactory.getStyle(StyleType.BOLD_FONT));
            rowNum++;
        }

        // The second sheet starts one row higher than the first, and its running number restarts
        // at 1.
        HSSFSheet dataSheet2 = book.getSheetAt(1);
        rowNum = 4;
        index = 1;
        for (SubdivisionUnitSection2 unit : subdList2) {
            HSSFRow row = dataSheet2.createRow(rowNum);
            addCell(1, row, unit.getNameSubdivision(), styleFactory.getStyle(StyleType.EMPTY_BORDER));
            dataSheet2.addMergedRegion(new CellRangeAddress(rowNum, rowNum, 1, 20));
            rowNum++;
            Set<String> rotationNames = unit.getKindsOfProducts();
            // Producer names are collected for the whole unit, so many kind/producer pairs are
            // empty; the isEmpty check below skips them without writing a subtotal.
            Set<String> producerNames = unit.getProducerNames();
            for (String rotationName : rotationNames) {
                for (String producerName : producerNames) {
                    ArrayList<ProductProducerSupplier> productsProducersByType = unit.getProductUnitsByTypeByProducer(rotationName, producerName);
                    if (!productsProducersByType.isEmpty()) {
                        for (ProductProducerSupplier productProducerSupplier : productsProducersByType) {
                            row = dataSheet2.createRow(rowNum);

                            addCell(0, row, index + "", styleFactory.getStyle(StyleType.NORMAL_RIGHT));
                            addCell(1, row, productProducerSupplier.getNameKindOfProduct(), styleFactory.getStyle(StyleType.NORMAL_LEFT));
                            addCell(2, row, productProducerSupplier.getKindOfProduct(), styleFactory.getStyle(StyleType.NORMAL_LEFT));
                            addCell(3, row, productProducerSupplier.getProducerName(), styleFactory.getStyle(StyleType.NORMAL_LEFT));
                            addCell(4, row, productProducerSupplier.getProducerInn(), styleFactory.getStyle(StyleType.NORMAL_LEFT));
                            addCell(5, row, productProducerSupplier.getProducerKpp(), styleFactory.getStyle(StyleType.NORMAL_LEFT));
                            addCell(6, row, productProducerSupplier.getSupplierName(), styleFactory.getStyle(StyleType.NORMAL_LEFT));
                            addCell(7, row, productProducerSupplier.getSupplierInn(), styleFactory.getStyle(StyleType.NORMAL_LEFT));
                            addCell(8, row, productProducerSupplier.getSupplierKpp(), styleFactory.getStyle(StyleType.NORMAL_LEFT));
                            addCell(9, row, productProducerSupplier.getNumberLic(), styleFactory.getStyle(StyleType.NORMAL_LEFT));
                            addCell(10, row, productProducerSupplier.getBeginDateLic(), styleFactory.getStyle(StyleType.NORMAL_LEFT));
                            addCell(11, row, productProducerSupplier.getEndDateLic(), styleFactory.getStyle(StyleType.NORMAL_LEFT));
                            addCell(12, row, productProducerSupplier.getLicensingAuthority(), styleFactory.getStyle(StyleType.NORMAL_LEFT));
                            addCell(13, row, productProducerSupplier.getDateSupply(), styleFactory.getStyle(StyleType.NORMAL_LEFT));
                            addCell(14, row, productProducerSupplier.getTtn(), styleFactory.getStyle(StyleType.NORMAL_LEFT));
                            addCell(15, row, productProducerSupplier.getCustomDeclaration(), styleFactory.getStyle(StyleType.NORMAL_LEFT));
                            // Only the supply amount is numeric on this sheet; columns 1–15 are
                            // copied as text.
                            addCell(16, row, prepare(productProducerSupplier.supply), styleFactory.getStyle(StyleType.NORMAL_RIGHT));

                            rowNum++;
                            index++;
                        }
                        row = dataSheet2.createRow(rowNum);

                        addCell(0, row, "", styleFactory.getStyle(StyleType.BOLD_FONT_LEFT));
                        addCell(1, row, "Итого по производителю/импортёру " + producerName + " и коду " + rotationName + ":", styleFactory.getStyle(StyleType.BOLD_FONT_LEFT));
                        addEmptyCells(2, 15, row);
                        dataSheet2.addMergedRegion(new CellRangeAddress(rowNum, rowNum, 1, 15));
                        // Subtotal for one producer and one kind: label merged over columns 1–15,
                        // amount in column 16 aligned with the detail rows.
                        addCell(16, row, prepare(unit.getTotalByTypeByProducer(rotationName, producerName).supply), styleFactory.getStyle(StyleType.BOLD_FONT));
                        rowNum++;
                    }
                }
            }
            row = dataSheet2.createRow(rowNum);

            addCell(0, row, "", styleFactory.getStyle(StyleType.BOLD_FONT_LEFT));
            addCell(1, row, "ИТОГО", styleFactory.getStyle(StyleType.BOLD_FONT_2_LEFT));
            addEmptyCells(2, 15, row);

            dataSheet2.addMergedRegion(new CellRangeAddress(rowNum, rowNum, 1, 15));
            addCell(16, row, prepare(unit.getTotalBySubdivision().supply), styleFactory.getStyle(StyleType.BOLD_FONT));
            rowNum++;

        }
         // Leaves two empty rows between the last unit total and the signature lines.
         rowNum = rowNum + 2;
            HSSFRow row = dataSheet2.createRow(rowNum);
            dataSheet2.addMergedRegion(new CellRangeAddress(rowNum, rowNum, 1, 16));
            // The cell style is null, so addCell leaves the cell's default style; the name parts
            // come from PropLoader properties joined by single spaces.
            addCell(1, row, "Руководитель организации _________________ Ф.И.О. " + PropLoader.getProperty("ОтветЛицо.Руководитель.Фамилия") + " " + PropLoader.getProperty("ОтветЛицо.Руководитель.Имя") + " " + PropLoader.getProperty("ОтветЛицо.Руководитель.Отчество"), null);

            rowNum++;
            rowNum++;
            row = dataSheet2.createRow(rowNum);
            dataSheet2.addMergedRegion(new CellRangeAddress(rowNum, rowNum, 1, 16));
            addCell(1, row, "Главный бухгалтер _________________ Ф.И.О. " + PropLoader.getProperty("ОтветЛицо.Главбух.Фамилия") + " " + PropLoader.getProperty("ОтветЛицо.Главбух.Имя") + " " + PropLoader.getProperty("ОтветЛицо.Главбух.Отчество"), null);
    }

    /**
     * Writes the 15 numeric columns 6–20 of a first-sheet row from the ProductProducer fields;
     * columns 13 and 18 always receive "0.00000", because prepare("0") gives five decimal places.
     */
    private void fillResult(HSSFRow row, ProductProducer productProducer, HSSFCellStyle style) {
        addCell(6, row, prepare(productProducer.beginMouthVolume), style);
        addCell(7, row, prepare(productProducer.procurementOrg), style);
        addCell(8, row, prepare(productProducer.procurementOpt), style);
        addCell(9, row, prepare(productProducer.procurementImport), style);
        addCell(10, row, prepare(productProducer.procurementAll), style);
        addCell(11, row, prepare(productProducer.supplyRet), style);
        addCell(12, row, prepare(productProducer.otherSupply), style);
        addCell(13, row, prepare("0"), style);
        addCell(14, row, prepare(productProducer.allSuply), style);
        addCell(15, row, prepare(productProducer.expense), style);
        addCell(16, row, prepare(productProducer.otherExpense), style);
        addCell(17, row, prepare(productProducer.expenseRet), style);
        addCell(18, row, prepare("0"), style);
        addCell(19, row, prepare(productProducer.expenseAll), style);
        addCell(20, row, prepare(productProducer.balance), style);
    }

    /**
     * createCell replaces any cell already at this index, and a null style keeps whatever style
     * the new cell gets by default; the value is always stored as a string, so numeric columns
     * hold text.
     */
    private void addCell(int index, HSSFRow row, String value, HSSFCellStyle style) {
        HSSFCell cell = row.createCell(index);
        if (style != null) {
            cell.setCellStyle(style);
        }
        cell.setCellValue(value);
    }

    /**
     * Both bounds are inclusive, so (2, 5) writes four cells; the bold-left style is applied
     * regardless of the row's other styles, and the method depends on styleFactory being set.
     */
    public void addEmptyCells(int beginIndex, int lastIndex, HSSFRow row) {
        for (int i = beginIndex; i <= lastIndex; i++) {
            addCell(i, row, "", styleFactory.getStyle(StyleType.BOLD_FONT_LEFT));
        }
    }

    /**
     * Accepts a decimal comma by turning it into a point before parsing, e.g. "12,3456789" becomes
     * "12.3456789" and is rounded half-up to "12.34568"; a null or non-numeric value throws from
     * replace or parseDouble.
     */
    private String prepare(String value) {
        return BigDecimal.valueOf(Double.parseDouble(value.replace(',', '.'))).setScale(5, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * Rounds half-up to five places without parsing, e.g. 1.234565 gives "1.23457" and 2 gives
     * "2.00000".
     */
    private String prepare(BigDecimal value) {
        return value.setScale(5, BigDecimal.ROUND_HALF_UP).toString();
    }
}
