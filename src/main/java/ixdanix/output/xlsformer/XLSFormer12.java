/*
 * Builds the form 12 spreadsheet by opening a copy of the 12.xls template with Apache POI, filling
 * it and writing it back to the output file. fillXLS first feeds every Rotation of every
 * subdivision into two parallel sets of aggregators: one SubdivisionUnitSection1 and one
 * SubdivisionUnitSection2 per subdivision, plus an organisation-wide pair that receives all
 * rotations. It then writes the first sheet from the Section1 units and the second sheet from the
 * Section2 units. Each unit gets a heading row, detail rows, subtotal rows and a grand total. The
 * second sheet ends with two signature lines. All writing helpers share the styleFactory field,
 * which is only set inside createXLSFile.
 */
package ixdanix.output.xlsformer;

import ixdanix.model.Rotation;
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

/**
 * Класс для формирования xls отчёта по форме 12 на основе шаблона 12.xls
 * 
 */
public class XLSFormer12  extends BasicXLSFormer
{
    /**
     * Created from the workbook in createXLSFile. addEmptyCells is public but reads this field, so
     * createXLSFile must have run before it is called.
     */
    private CellStyleFactory styleFactory;
    
    /**
     * Конструктор класса
     * @throws ixdanix.output.xlsformer.XLSFormerException 
     */
    public XLSFormer12() throws XLSFormerException{
        
    } 
    
    /**
     * Fills the template in place: the template is copied onto oFile, read whole into memory,
     * edited, and then oFile is overwritten with the edited workbook.
     */
    @Override
    public void createXLSFile(File oFile, HashMap<String, HashMap<String, Rotation>> subdivisionsModel) throws XLSFormerException, FileNotFoundException, IOException{
            // The template name is a relative path, so it is resolved against the process working
            // directory.
            copyFile(new File("12.xls"), oFile);
            FileInputStream inputStream = new FileInputStream(oFile);
            // POIFSFileSystem reads the entire stream into memory, which is why oFile can be
            // reopened for writing below while the workbook is still in use.
            POIFSFileSystem fileSystem = new POIFSFileSystem(inputStream);
            HSSFWorkbook book = new HSSFWorkbook(fileSystem);
            // Must run before fillXLS, since every style lookup during filling goes through this
            // factory; building it from this book ties the styles to this workbook.
            styleFactory = new CellStyleFactory(book);
            fillXLS(book, subdivisionsModel);
            // Opening this stream truncates oFile, so from here the template content exists only
            // in the in-memory workbook.
            FileOutputStream outputStream = new FileOutputStream(oFile);
            book.write(outputStream);
            outputStream.flush();
            outputStream.close();
    } 
    
    /**
     * Writes both sheets from the same rotations. The row counter and the row number in column 0
     * are reset between sheets, while within one sheet the number in column 0 keeps counting
     * across all units.
     */
    private void fillXLS(HSSFWorkbook book, HashMap<String, HashMap<String, Rotation>> subdivisionsModel){
        HSSFSheet dataSheet1 = book.getSheetAt(0);
         
        // rowNum is a zero-based POI index, so 5 is spreadsheet row 6; rows above it are left as
        // the template has them.
        int rowNum = 5;
        int index = 1;
         
        List<SubdivisionUnitSection1> subdivisionUnits1 = new ArrayList<>();
        List<SubdivisionUnitSection2> subdivisionUnits2 = new ArrayList<>();
        // The organisation-wide units are added first so their block is written at the top of each
        // sheet, and they receive every rotation of every subdivision.
        SubdivisionUnitSection1 organisationUnit = new SubdivisionUnitSection1("По организации");
        SubdivisionUnitSection2 organisationUnit2 = new SubdivisionUnitSection2("По организации");
        subdivisionUnits1.add(organisationUnit);
        subdivisionUnits2.add(organisationUnit2);        
        
        // HashMap key order is unspecified, so the order of the subdivision blocks after the
        // organisation block does not follow insertion order.
        Set<String> subdivisionNames = subdivisionsModel.keySet();
        for (String subdivisionName : subdivisionNames) {
           // The label shows the value subdivisionsMatches holds for this key, not the key itself.
           SubdivisionUnitSection1 unit = new SubdivisionUnitSection1("По обособленному подразделению: " + subdivisionsMatches.get(subdivisionName));
           SubdivisionUnitSection2 unit2 = new SubdivisionUnitSection2("По обособленному подразделению: " + subdivisionsMatches.get(subdivisionName));
           HashMap<String, Rotation> rotations = subdivisionsModel.get(subdivisionName);
           Set<String> rotationNames = rotations.keySet();
           for (String rotationName : rotationNames) {
               Rotation rotation = rotations.get(rotationName);
               // The four adds share one try. If one throws, the adds after it are skipped for
               // that rotation only; the error is logged and the loop continues with the next
               // rotation.
               try {           
                    organisationUnit.addRotation(rotation);
                    organisationUnit2.addRotation(rotation);
                    unit.addRotation(rotation);
                    unit2.addRotation(rotation);                   
               } catch (XLSFormerException ex) {
                   Logger.getLogger(XLSFormer12.class.getName()).log(Level.SEVERE, null, ex);
               }
            }
           subdivisionUnits1.add(unit);
           subdivisionUnits2.add(unit2);            
        }
        
        // Example for a unit whose single kind has two producers, starting at row 5: heading at 5,
        // detail rows 6 and 7 numbered 1 and 2, subtotal at 8, ИТОГО at 9. The next unit's heading
        // is then at 10, and its numbering resumes at 3.
        for (SubdivisionUnitSection1 unit : subdivisionUnits1) {
            HSSFRow row = dataSheet1.createRow(rowNum);
            addCell(1, row, unit.getNameSubdivision(), styleFactory.getStyle(CellStyleFactory.StyleType.EMPTY_BORDER));
            // The heading spans columns 1 to 18, the full width of the detail rows, whose last
            // column is written by fillResult.
            dataSheet1.addMergedRegion(new CellRangeAddress(rowNum, rowNum, 1, 18));
            rowNum++;
            Set<String> rotationNames = unit.getKindsOfProducts();
            for (String rotationName : rotationNames) {
               ArrayList<ProductProducer> productsProducersByType = unit.getProductUnitsByType(rotationName);
               // A kind with an empty producer list writes neither detail rows nor a subtotal row.
               if (!productsProducersByType.isEmpty()) {
                    for (ProductProducer productProducer : productsProducersByType) {
                        row = dataSheet1.createRow(rowNum);
                        // Only detail rows advance index; subtotal and total rows leave column 0
                        // empty.
                        addCell(0, row, (index) + "", styleFactory.getStyle(CellStyleFactory.StyleType.NORMAL_RIGHT));
                        addCell(1, row, productProducer.getNameKindOfProduct(), styleFactory.getStyle(CellStyleFactory.StyleType.NORMAL_LEFT));
                        addCell(2, row, productProducer.getKindOfProduct(), styleFactory.getStyle(CellStyleFactory.StyleType.NORMAL_LEFT));
                        addCell(3, row, productProducer.getProducerName(), styleFactory.getStyle(CellStyleFactory.StyleType.NORMAL_LEFT));
                        addCell(4, row, productProducer.getProducerInn(), styleFactory.getStyle(CellStyleFactory.StyleType.NORMAL_LEFT));
                        addCell(5, row, productProducer.getProducerKpp(), styleFactory.getStyle(CellStyleFactory.StyleType.NORMAL_LEFT));
                        // Columns 6 to 18 come from this producer's figures. The subtotal and
                        // ИТОГО rows reuse the same columns, with their totals passed in as
                        // ProductProducer objects.
                        fillResult(row, productProducer, styleFactory.getStyle(CellStyleFactory.StyleType.NORMAL_RIGHT));
                        rowNum++;
                        index++;
                    }
                    // The subtotal row merges columns 1 to 5 so its label covers the identifying
                    // columns. Columns 2 to 5 get styled empty cells so every cell under the merge
                    // has the same bold style.
                    row = dataSheet1.createRow(rowNum);
                    addCell(0, row, "", styleFactory.getStyle(CellStyleFactory.StyleType.BOLD_FONT_LEFT));
                    addCell(1, row, "Итого по коду " + rotationName + ":", styleFactory.getStyle(CellStyleFactory.StyleType.BOLD_FONT_LEFT));
                    addEmptyCells(2, 5, row);
                    dataSheet1.addMergedRegion(new CellRangeAddress(rowNum, rowNum, 1, 5));
                    fillResult(row, unit.getTotalByType(rotationName), styleFactory.getStyle(CellStyleFactory.StyleType.BOLD_FONT));
                    rowNum++;
                }    
            }
        
            row = dataSheet1.createRow(rowNum);
            addCell(0, row, "", styleFactory.getStyle(CellStyleFactory.StyleType.BOLD_FONT_LEFT));
            // The grand total row repeats the subtotal layout, but its figures are totals over the
            // whole unit across all kinds.
            addCell(1, row, "ИТОГО", styleFactory.getStyle(CellStyleFactory.StyleType.BOLD_FONT_2_LEFT));
            addEmptyCells(2, 5, row);
            dataSheet1.addMergedRegion(new CellRangeAddress(rowNum, rowNum, 1, 5));
            fillResult(row, unit.getTotalBySubdivision(), styleFactory.getStyle(CellStyleFactory.StyleType.BOLD_FONT));
            rowNum++;
        }
        
        HSSFSheet dataSheet2 = book.getSheetAt(1);
        // On the second sheet the data start one row higher, at spreadsheet row 5, and numbering
        // restarts at 1.
        rowNum = 4;
        index = 1;
        for (SubdivisionUnitSection2 unit : subdivisionUnits2) {
            HSSFRow row = dataSheet2.createRow(rowNum);
            addCell(1, row, unit.getNameSubdivision(), styleFactory.getStyle(CellStyleFactory.StyleType.EMPTY_BORDER));
            dataSheet2.addMergedRegion(new CellRangeAddress(rowNum, rowNum, 1, 18));
            rowNum++;
            Set<String> rotationNames = unit.getKindsOfProducts();
            // Every kind is paired with every producer name the unit holds. Pairs with no rows are
            // skipped by the isEmpty check, so a subtotal appears only for pairs that have
            // entries.
            Set<String> producerNames = unit.getProducerNames();
            for (String rotationName : rotationNames) {
                for (String producerName : producerNames) {
                    ArrayList<ProductProducerSupplier> productsProducersByType = unit.getProductUnitsByTypeByProducer(rotationName, producerName);
                    if (!productsProducersByType.isEmpty()) {
                        for (ProductProducerSupplier productProducerSupplier : productsProducersByType) {
                            row = dataSheet2.createRow(rowNum);
                            addCell(0, row, (index) + "", styleFactory.getStyle(CellStyleFactory.StyleType.NORMAL_RIGHT));
                            addCell(1, row, productProducerSupplier.getNameKindOfProduct(), styleFactory.getStyle(CellStyleFactory.StyleType.NORMAL_LEFT));
                            addCell(2, row, productProducerSupplier.getKindOfProduct(), styleFactory.getStyle(CellStyleFactory.StyleType.NORMAL_LEFT));
                            addCell(3, row, productProducerSupplier.getProducerName(), styleFactory.getStyle(CellStyleFactory.StyleType.NORMAL_LEFT));
                            addCell(4, row, productProducerSupplier.getProducerInn(), styleFactory.getStyle(CellStyleFactory.StyleType.NORMAL_LEFT));
                            addCell(5, row, productProducerSupplier.getProducerKpp(), styleFactory.getStyle(CellStyleFactory.StyleType.NORMAL_LEFT));
                            addCell(6, row, productProducerSupplier.getSupplierName(), styleFactory.getStyle(CellStyleFactory.StyleType.NORMAL_LEFT));
                            addCell(7, row, productProducerSupplier.getSupplierInn(), styleFactory.getStyle(CellStyleFactory.StyleType.NORMAL_LEFT));
                            addCell(8, row, productProducerSupplier.getSupplierKpp(), styleFactory.getStyle(CellStyleFactory.StyleType.NORMAL_LEFT));
                            addCell(9, row, productProducerSupplier.getDateSupply(), styleFactory.getStyle(CellStyleFactory.StyleType.NORMAL_LEFT));
                            addCell(10, row, productProducerSupplier.getTtn(), styleFactory.getStyle(CellStyleFactory.StyleType.NORMAL_LEFT));
                            addCell(11, row, productProducerSupplier.getCustomDeclaration(), styleFactory.getStyle(CellStyleFactory.StyleType.NORMAL_LEFT));
                            // Column 12 is the only figure on this sheet. Columns 6 to 11 hold the
                            // supplier fields, the supply date, the ttn and the custom declaration
                            // as text.
                            addCell(12, row, prepare(productProducerSupplier.supply), styleFactory.getStyle(CellStyleFactory.StyleType.NORMAL_RIGHT));
                            rowNum++;
                            index++;
                        }
                        row = dataSheet2.createRow(rowNum);
                        addCell(0, row, "", styleFactory.getStyle(CellStyleFactory.StyleType.BOLD_FONT_LEFT));
                        addCell(1, row, "Итого по производителю/импортёру " + producerName + " и коду " + rotationName + ":", styleFactory.getStyle(CellStyleFactory.StyleType.BOLD_FONT_LEFT));
                        // Merging columns 1 to 11 leaves only column 12 for the subtotal figure.
                        addEmptyCells(2, 11, row);
                        dataSheet2.addMergedRegion(new CellRangeAddress(rowNum, rowNum, 1, 11));
                        addCell(12, row, prepare(unit.getTotalByTypeByProducer(rotationName, producerName).supply), styleFactory.getStyle(CellStyleFactory.StyleType.BOLD_FONT));
                        rowNum++;
                    }
                }    
            }
            
            row = dataSheet2.createRow(rowNum);
            addCell(0, row, "", styleFactory.getStyle(CellStyleFactory.StyleType.BOLD_FONT_LEFT));
            addCell(1, row, "ИТОГО", styleFactory.getStyle(CellStyleFactory.StyleType.BOLD_FONT_2_LEFT));
            addEmptyCells(2, 11, row);
            dataSheet2.addMergedRegion(new CellRangeAddress(rowNum, rowNum, 1, 11));
            addCell(12, row, prepare(unit.getTotalBySubdivision().supply), styleFactory.getStyle(CellStyleFactory.StyleType.BOLD_FONT));
            rowNum++;
        }
        // After the last ИТОГО, rowNum already points at the next free row, so adding 2 leaves two
        // empty rows before the first signature line.
        rowNum+=2;
        HSSFRow row = dataSheet2.createRow(rowNum);
        dataSheet2.addMergedRegion(new CellRangeAddress(rowNum, rowNum, 1, 12));
        // The name parts are PropLoader properties joined with single spaces. The merge spans
        // columns 1 to 12, the width of this sheet's table, and a null style leaves the cell's
        // default format.
        addCell(1, row, "Руководитель организации _________________ Ф.И.О. " + PropLoader.getProperty("ОтветЛицо.Руководитель.Фамилия") + " " + PropLoader.getProperty("ОтветЛицо.Руководитель.Имя") + " " + PropLoader.getProperty("ОтветЛицо.Руководитель.Отчество"), null);
        rowNum++;
        // Together these two increments leave one empty row between the two signature lines.
        rowNum++;
        row = dataSheet2.createRow(rowNum);
        dataSheet2.addMergedRegion(new CellRangeAddress(rowNum, rowNum, 1, 12));
        addCell(1, row, "Главный бухгалтер _________________ Ф.И.О. " + PropLoader.getProperty("ОтветЛицо.Главбух.Фамилия") + " " + PropLoader.getProperty("ОтветЛицо.Главбух.Имя") + " " + PropLoader.getProperty("ОтветЛицо.Главбух.Отчество"), null);
    }
    
    /**
     * Writes the thirteen figures into columns 6 to 18 in a fixed order. Each figure is rounded to
     * five decimals by prepare, and all use the one style given.
     */
    private void fillResult(HSSFRow row, ProductProducer productProducer, HSSFCellStyle style){
        addCell(6, row, prepare(productProducer.beginMouthVolume), style);
        addCell(7, row, prepare(productProducer.procurementOrg), style);
        addCell(8, row, prepare(productProducer.procurementOpt), style);
        addCell(9, row, prepare(productProducer.procurementImport), style);
        addCell(10, row, prepare(productProducer.procurementAll), style); 
        addCell(11, row, prepare(productProducer.supplyRet), style);
        addCell(12, row, prepare(productProducer.otherSupply), style);
        addCell(13, row, prepare(productProducer.allSuply), style);
        addCell(14, row, prepare(productProducer.expense), style);
        addCell(15, row, prepare(productProducer.otherExpense), style);
        addCell(16, row, prepare(productProducer.expenseRet), style);
        addCell(17, row, prepare(productProducer.expenseAll), style);
        addCell(18, row, prepare(productProducer.balance), style);
    } 
     
   /**
    * Every value is written as a string, so even the rounded figures land in the sheet as text
    * cells rather than numeric ones. A null style keeps the cell's default style.
    */
   private void addCell(int index, HSSFRow row, String value, HSSFCellStyle style){
        HSSFCell cell = row.createCell(index);
        if(style != null) {
            cell.setCellStyle(style);
        }    
        cell.setCellValue(value);
     }
    
    /**
     * Both bounds are inclusive, so 2 and 5 produce four cells. These cells always get the bold
     * left style, whatever style the rest of the row uses.
     */
    public void addEmptyCells(int beginIndex, int lastIndex, HSSFRow row)
    {
        for (int i = beginIndex; i <= lastIndex; i++) {
            addCell(i, row, "", styleFactory.getStyle(CellStyleFactory.StyleType.BOLD_FONT_LEFT));
        }
    }
    
    /**
     * A decimal comma is accepted. Rounding is half up, so "1,234565" becomes
     * 1.23457. Text that is not a number throws NumberFormatException.
     */
    private String prepare(String value){
        // A null value throws NullPointerException at replace. The parsed double becomes a
        // BigDecimal through Double.toString, so "2" yields "2.00000". The output never uses
        // exponent notation because the scale is fixed at 5.
        return BigDecimal.valueOf(Double.parseDouble(value.replace(',', '.'))).setScale(5, BigDecimal.ROUND_HALF_UP).toString();
    }
    
    /**
     * Same rounding for values already held as BigDecimal, without the text parse: 3.1 becomes
     * "3.10000" and 1.234565 becomes "1.23457". A null value throws NullPointerException.
     */
    private String prepare(BigDecimal value){
        return value.setScale(5, BigDecimal.ROUND_HALF_UP).toString();
    }
}
