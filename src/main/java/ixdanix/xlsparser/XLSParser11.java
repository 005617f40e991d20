/*
 * Reads one sheet of an XLS report into supplier, producer and per-subdivision movement models
 * held in fields inherited from BasicXLSParser. parse calls the base parse, then walks dataSheet
 * twice, skipping row 0 and stopping at the first row whose column K is missing or empty. The
 * first pass fills the suppliers and producers maps. The second builds Rotation and Move objects
 * in subdivisionsModel and links them to those entries, so the passes must run in this order.
 * Every cell is read through prepareString, which also turns it into a string cell in the loaded
 * workbook.
 */
package ixdanix.xlsparser;

import ixdanix.logger.FrameLogger;
import ixdanix.model.License;
import ixdanix.model.Move;
import ixdanix.model.Producer;
import ixdanix.model.Product;
import ixdanix.model.Rotation;
import ixdanix.model.Sequence;
import ixdanix.model.Supplier;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;

public class XLSParser11 extends BasicXLSParser {
    
    /**
     * Receives, through check, each cell's raw text, column index, row number and a label just
     * before that cell is converted.
     */
    private FrameLogger logger = FrameLogger.getInstance(null);

    @Override
    public void parse(File xlsFile) throws XLSParserException, FileNotFoundException, IOException {
        super.parse(xlsFile);
        Iterator rowIter = dataSheet.rowIterator();
        while (rowIter.hasNext()) {
            HSSFRow row = (HSSFRow) rowIter.next();
            // Row 0 is skipped in both passes, so data starts at row 1.
            if (row.getRowNum() == 0) {
                continue;
            }
            // Данные заканчиваются на первой строке с пустой колонкой K.
            if ((row.getCell(COLUMN_K) == null) || (row.getCell(COLUMN_K).toString().isEmpty())) {
                // Only the first pass logs where it stopped; the second pass stops silently at the
                // same row because its stop test is identical.
                Logger.getLogger(XLSParser11.class.getName()).log(Level.INFO, "Parser stop: Column K null in row number {0}", row.getRowNum());
                break;
            }
            // Both builders run for every data row and drop repeated names themselves.
            addSupplierToReferences(row);
            addProducerToReferences(row);
        }

        // The second pass starts again from the top so every supplier and producer exists before
        // any Move refers to them; addToSubdivisions throws when a row's supplier name is missing
        // from suppliers.
        rowIter = dataSheet.rowIterator();
        while (rowIter.hasNext()) {
            HSSFRow row = (HSSFRow) rowIter.next();
            if (row.getRowNum() == 0) {
                continue;
            }
            // Данные заканчиваются на первой строке с пустой колонкой K.
            if ((row.getCell(COLUMN_K) == null) || (row.getCell(COLUMN_K).toString().isEmpty())) {
                break;
            }
            // Each row here appends exactly one Move, so a sheet with N data rows yields N Moves.
            addToSubdivisions(row);
        }
    }
    
    /**
     * Forces the cell to string type, which changes the cell itself, then strips leading and
     * trailing whitespace. A text cell "  Alfa  " yields "Alfa", and a second call on the same
     * cell returns the same text.
     */
    private String prepareString(HSSFCell cell){
        cell.setCellType(Cell.CELL_TYPE_STRING);
        return cell.toString().replaceAll("(^[\\s]+|[\\s]+$)", "");
    }

    /**
     * Registers the supplier named in column B once. Its INN, KPP, type and single License come
     * from the first row with that name, and later rows with the same name change nothing. Rows
     * with an empty name are ignored.
     */
    private void addSupplierToReferences(HSSFRow row) throws XLSParserException {
        HSSFCell cell = null;
        cell = row.getCell(COLUMN_B, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), cell.getColumnIndex(), row.getRowNum(), "Поставщик");

        String supplierName = prepareString(cell);
        if (supplierName.isEmpty()) {
            return;
        }
        if (suppliers.containsKey(supplierName)) {
            return;
        }

        // The supplier is put into the map before its other fields are read, so the stored object
        // is the one filled in below.
        Supplier supplier = new Supplier();
        supplier.setId(Sequence.getInstance().getCounter());
        supplier.setName(supplierName);
        suppliers.put(supplierName, supplier);

        cell = row.getCell(COLUMN_AH, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_AH, row.getRowNum(), "ИНН поставщика");
        supplier.setInn(checkINN(prepareString(cell)));

        cell = row.getCell(COLUMN_AI, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_AI, row.getRowNum(), "КПП поставщика");
        supplier.setKpp(checkKPP(prepareString(cell)));

        cell = row.getCell(COLUMN_AL, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_AL, row.getRowNum(), "Тип поставщика");
        // Commas are removed before parsing, so "1,234" parses as 1234; other non-digit text such
        // as "1.5" makes Integer.parseInt throw an unchecked NumberFormatException that escapes
        // parse.
        String typeSupplier = prepareString(cell).replace(",", "");
        if(!typeSupplier.isEmpty()){
            int supplierType = Integer.parseInt(typeSupplier);
            // A type of 0 is stored as 2 and any other number is kept; an empty cell leaves the
            // type unset.
            supplier.setWhoIs((supplierType == 0) ? 2 : supplierType);
        }

        // Each supplier gets exactly one License, filled from columns C, D, AM and AO of its first
        // row.
        License license = new License();
        license.setId(Sequence.getInstance().getCounter());
        supplier.getLicenses().add(license);

        cell = row.getCell(COLUMN_C, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), cell.getColumnIndex(), row.getRowNum(), "Номер лицензии поставщика");
        license.setNumber(prepareString(cell));

        cell = row.getCell(COLUMN_D, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), cell.getColumnIndex(), row.getRowNum(), "Дата выдачи лицензии поставщика");
        license.setBeginDate(prepareString(cell));

        cell = row.getCell(COLUMN_AM, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), cell.getColumnIndex(), row.getRowNum(), "Дата окончания лицензии поставщика");
        license.setEndDate(prepareString(cell));

        cell = row.getCell(COLUMN_AO, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), cell.getColumnIndex(), row.getRowNum(), "Кем выдана лицензия поставщика");
        license.setLicensingAuthority(prepareString(cell));
    }

    /**
     * Registers the producer named in column K once, with INN and KPP taken from columns AJ and AK
     * of its first row. This path has no empty-name check. parse only tests K before trimming, so
     * a whitespace-only K is stored under the empty name.
     */
    private void addProducerToReferences(HSSFRow row) {
        HSSFCell cell = null;
        Producer producer;

        cell = row.getCell(COLUMN_K, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_K, row.getRowNum(), "Производитель");
        String producerName = prepareString(cell);
        if (producers.containsKey(producerName)) {
            return;
        } else {
            producer = new Producer();
            producer.setId(Sequence.getInstance().getCounter());
            producer.setName(producerName);
            producers.put(producerName, producer);
        }

        cell = row.getCell(COLUMN_AJ, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_AJ, row.getRowNum(), "ИНН производителя");
        // Non-digits are dropped before padding, so "77-01" becomes "7701" and then "0000007701".
        producer.setInn(checkINN(prepareString(cell).replaceAll("[^0-9]", "")));

        cell = row.getCell(COLUMN_AK, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_AK, row.getRowNum(), "КПП производителя");
        producer.setKpp(checkKPP(prepareString(cell).replaceAll("[^0-9]", "")));
    }

    /**
     * Builds a Product from the row's invoice date (F), product kind code (J), invoice number (E),
     * customs declaration number (AN), purchased volume (T) and kind name (AG).
     */
    private Product createProduct(HSSFRow row) throws XLSParserException {
        Product product = new Product();

        HSSFCell cell = null;

        cell = row.getCell(COLUMN_F, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_F, row.getRowNum(), "Дата накладной поставщика");
        product.setDate(prepareString(cell));

        cell = row.getCell(COLUMN_J, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_J, row.getRowNum(), "Вид продукции");
        product.setCode(prepareString(cell));

        cell = row.getCell(COLUMN_E, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_E, row.getRowNum(), "Номер накладной поставщика");
        product.setTtn(prepareString(cell));

        cell = row.getCell(COLUMN_AN, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_AN, row.getRowNum(), "Номер ГТД");
        String customDeclaration = prepareString(cell);
        // A customs number of exactly "0" counts as absent and is stored as an empty string.
        if (customDeclaration.equals("0")) {
            customDeclaration = "";
        }
        product.setCustomDeclaration(customDeclaration);

        cell = row.getCell(COLUMN_T, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_T, row.getRowNum(), "Объём закупленной продукции");
        product.setVolume(prepareString(cell));

        cell = row.getCell(COLUMN_AG, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_AG, row.getRowNum(), "Название вида продукции");
        product.setName(prepareString(cell));
        return product;
    }

    /**
     * Adds one Move for the row under its subdivision (column M) and product kind (column J),
     * creating the subdivision map and Rotation on first use. When column B is empty the row gets
     * no Product, supplier or TTN, and the Move's product is set to null. Otherwise the supplier
     * must already be in suppliers, or an XLSParserException naming the row is thrown.
     */
    private void addToSubdivisions(HSSFRow row) throws XLSParserException {
        Move move = null;
        HSSFCell cell = null;
        Product product = null;

        cell = row.getCell(COLUMN_B, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_B, row.getRowNum(), "Поставщик");
        String supplierName = prepareString(cell);

        if (!supplierName.isEmpty()) {
            product = createProduct(row);
        }
        
        cell = row.getCell(COLUMN_J, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_J, row.getRowNum(), "Вид продукции");
        // This Rotation is kept only when its kind is new for the subdivision. Otherwise the
        // stored one is used, so the AG name from the first row of a kind wins.
        Rotation rotation = new Rotation(prepareString(cell));

        cell = row.getCell(COLUMN_AG, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_AG, row.getRowNum(), "Название вида продукции");
        rotation.setNameKindOfProduct(prepareString(cell));

        cell = row.getCell(COLUMN_M, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_M, row.getRowNum(), "Подразделение (куда приход)");

        // Each of the three branches appends a new Move to the Rotation that is in the map, so
        // move is non-null for the setters below.
        if (!subdivisionsModel.containsKey(prepareString(cell))) {
            HashMap<String, Rotation> rotations = new HashMap<String, Rotation>();
            rotations.put(rotation.getKindOfProduct(), rotation);
            move = new Move();
            rotation.getMoves().add(move);
            subdivisionsModel.put(prepareString(cell), rotations);
        } else {
            HashMap<String, Rotation> rotations = subdivisionsModel.get(prepareString(cell));
            if (!rotations.containsKey(rotation.getKindOfProduct())) {
                rotations.put(rotation.getKindOfProduct(), rotation);
                move = new Move();
                rotation.getMoves().add(move);
            } else {
                rotation = rotations.get(rotation.getKindOfProduct());
                move = new Move();
                rotation.getMoves().add(move);
            }
        }

        if (!supplierName.isEmpty()) {
            // Если поставщик не был найден - это ошибка.
            if (!suppliers.containsKey(supplierName)) {
                throw new XLSParserException("Supplier was not found for row = " + row.getRowNum());
            }
            Supplier supplier = suppliers.get(supplierName);
            move.setSupplier(supplier);

            // Если накладная поставщика не использовалась занесём её в справочник.
            if (!supplier.getProducts().containsKey(product.getTtn())) {
                supplier.getProducts().put(product.getTtn(), product);
            }
            move.setTtn(product.getTtn());
        }

        // The remaining cells are volume figures, copied to the Move as trimmed text without
        // numeric parsing.
        cell = row.getCell(COLUMN_W, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_W, row.getRowNum(), "наличие на начало месяца, дал.");
        move.setBeginMouthVolume(prepareString(cell));

        cell = row.getCell(COLUMN_T, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_T, row.getRowNum(), "Объём закупленной продукции");
        move.setSupply(prepareString(cell));

        cell = row.getCell(COLUMN_N, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_N, row.getRowNum(), "Поступление (возврат от покупателей)");
        move.setSupplyRet(prepareString(cell));

        cell = row.getCell(COLUMN_O, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_O, row.getRowNum(), "Поступление (возврат от покупателей)");
        move.setSupplyInner(prepareString(cell));

        cell = row.getCell(COLUMN_Y, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_Y, row.getRowNum(), "Расход (объём розничной продажи)");
        move.setExpense(prepareString(cell));

        cell = row.getCell(COLUMN_AC, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_AC, row.getRowNum(), "Прочий расход (Списание дал) ");
        move.setOtherExpense(prepareString(cell));

        cell = row.getCell(COLUMN_AB, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_AB, row.getRowNum(), "Возврат поставщику");
        move.setExpenseRet(prepareString(cell));

        cell = row.getCell(COLUMN_AD, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_AD, row.getRowNum(), "Расход (перемещения внутри организации)");
        move.setExpenseInner(prepareString(cell));

        cell = row.getCell(COLUMN_AF, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_AF, row.getRowNum(), "Остаток на конец отчётного периода");
        move.setBalance(prepareString(cell));

        cell = row.getCell(COLUMN_K, Row.CREATE_NULL_AS_BLANK);
        logger.check(cell.toString(), COLUMN_K, row.getRowNum(), "Производитель");
        // The first pass registered this producer under the same trimmed K text, so the lookup
        // finds it for every row that pass covered.
        Producer producer = producers.get(prepareString(cell));
        move.setProducer(producer);

        move.setProduct(product);
    }

    /**
     * Left-pads an INN with zeros to 10 characters, and longer values come back unchanged. For
     * "770123", with length 6, four zeros are added, giving "0000770123".
     */
    private String checkINN(String val) {
        String ret = val;
        int lenght = 10 - ret.length();
        if (lenght >= 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < lenght; i++) {
                sb.append("0");
            }
            sb.append(val);
            ret = sb.toString();
        }
        return ret;
    }

    /**
     * Same padding as checkINN but to 9 characters: "1234567" gets two zeros and becomes
     * "001234567".
     */
    private String checkKPP(String val) {
        String ret = val;
        int lenght = 9 - ret.length();
        if (lenght >= 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < lenght; i++) {
                sb.append("0");
            }
            sb.append(val);
            ret = sb.toString();
        }
        return ret;
    }
}
