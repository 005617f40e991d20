package ixdanix.xlsparser;

import ixdanix.model.Producer;
import ixdanix.model.Rotation;
import ixdanix.model.Supplier;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
 * Алгоритм парсинга необходимых данных из Excel таблицы
 */
public abstract class BasicXLSParser {
    //Общие значения, константы и переменные

    //Данные о максимальном кол-ве проверяемых колонок
    protected final int MAX_COLUMN_COUNT = 41; // 41 - макс. кол-во колонок

    //Номера проверяемых колонок
    /**
     * Column indices are zero-based, as in POI rows, so column A would be 0; COLUMN_AO = 40 is the
     * last of the 41 columns counted by MAX_COLUMN_COUNT.
     */
    protected final int COLUMN_B = 1;
    protected final int COLUMN_C = 2;
    protected final int COLUMN_D = 3;
    protected final int COLUMN_E = 4;
    protected final int COLUMN_F = 5;
    protected final int COLUMN_G = 6;
    protected final int COLUMN_H = 7;
    protected final int COLUMN_I = 8;
    protected final int COLUMN_J = 9;
    protected final int COLUMN_K = 10;
    protected final int COLUMN_L = 11;
    protected final int COLUMN_M = 12;
    protected final int COLUMN_N = 13;
    protected final int COLUMN_O = 14;
    protected final int COLUMN_P = 15;
    protected final int COLUMN_Q = 16;
    protected final int COLUMN_R = 17;
    protected final int COLUMN_S = 18;
    protected final int COLUMN_T = 19;
    protected final int COLUMN_U = 20;
    protected final int COLUMN_V = 21;
    protected final int COLUMN_W = 22;
    protected final int COLUMN_X = 23;
    protected final int COLUMN_Y = 24;
    protected final int COLUMN_Z = 25;
    protected final int COLUMN_AA = 26;
    protected final int COLUMN_AB = 27;
    protected final int COLUMN_AC = 28;
    protected final int COLUMN_AD = 29;
    protected final int COLUMN_AE = 30;
    protected final int COLUMN_AF = 31;
    protected final int COLUMN_AG = 32;
    protected final int COLUMN_AH = 33;
    protected final int COLUMN_AI = 34;
    protected final int COLUMN_AJ = 35;
    protected final int COLUMN_AK = 36;
    protected final int COLUMN_AL = 37;
    protected final int COLUMN_AM = 38;
    protected final int COLUMN_AN = 39;
    protected final int COLUMN_AO = 40;
    //Номера проверяемых колонок (конец)

    //Актуальные данные из Excel таблицы
    protected HSSFSheet dataSheet; //Ссылка на лист с данными

    //Перечень поставщиков
    protected HashMap<String, Supplier> suppliers = new HashMap<String, Supplier>();
    //Перечень производителей
    protected HashMap<String, Producer> producers = new HashMap<String, Producer>();
    //Модель введенных значений по подразделениям
    protected HashMap<String, HashMap<String, Rotation>> subdivisionsModel = new HashMap<String, HashMap<String, Rotation>>();
    //Актуальные данные из Excel таблицы (конец)

    /**
     * Анализирует таблицу и заполняет переменные классы
     * @param xlsFile Excel файл
     * @throws XLSParserException Ошибка чтения
     */
    public void parse(File xlsFile) throws XLSParserException, FileNotFoundException, IOException {
        // Чтение файла
        FileInputStream myInput = new FileInputStream(xlsFile);

        //Открыть FileSystem
        POIFSFileSystem myFileSystem = new POIFSFileSystem(myInput);
        //Открыть workbook
        HSSFWorkbook myWorkBook = new HSSFWorkbook(myFileSystem);
        //Берется первый лист книги
        dataSheet = myWorkBook.getSheetAt(0);
    }

    /**
     * Возвращает распределение по подразделениям
     */
    public HashMap<String, HashMap<String, Rotation>> getSubdivisions() {
        // Returns the parser's own map, not a copy, so changes made by the caller change the
        // parser's state. It is empty until a subclass fills it.
        return subdivisionsModel;
    }

    /**
     * Возвращает всех введенных в файле поставщиков
     */
    public HashMap<String, Supplier> getSuppliers() {
        // Returns the parser's own map; caller changes are visible to the parser. Keyed by String,
        // so a repeated key keeps only the last supplier put.
        return suppliers;
    }

    /*
   Возвращает всех введенных в файле производителей
    */
    public HashMap<String, Producer> getProducers() {
        // Returns the parser's own map; caller changes are visible to the parser. A repeated key
        // keeps only the last producer put.
        return producers;
    }
}
