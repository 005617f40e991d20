/*
 * Keeps one process-wide Properties set backed by conf.properties in the working directory, built
 * lazily by checkProperties on the first call to any public method. On that first call a missing
 * file is created with defaults, which then become the set; an existing file is read instead.
 * Callers read and change only the in-memory set, and changes reach disk only when saveProperties
 * is called. All public methods synchronize on the class, so the shared field is initialized only
 * once.
 */
package ixdanix.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Класс для работы с файлом свойств
 */
public final class PropLoader {

    /**
     * Null until the first checkProperties call; nothing here resets it to null, so the file is
     * read at most once per class load.
     */
    private static Properties properties;

    private PropLoader() {
    }

    public synchronized static void checkProperties() {
        // Если файла нет, он создаётся со значениями по умолчанию
        if (properties == null && !new File("conf.properties").exists()) {
            // This sets the in-memory set to defaults, so loading is then skipped. Once the
            // settings are in memory they are kept, even if the file cannot be written or is
            // deleted while running.
            createNewPropFile();
        }
        // An existing file is read into a fresh, empty set; if reading fails the error is only
        // logged and the set keeps whatever was read before the failure, yet stays non-null, so no
        // later call retries the read.
        if (properties == null) {
            properties = new Properties();
            loadProperties();
        }
    }

    public synchronized static void saveProperties() {
        // Ensures the set exists, so saving before any read writes back the file's contents (or
        // the defaults) rather than failing on a null field.
        checkProperties();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream("conf.properties");
            properties.store(fos, null);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(PropLoader.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(PropLoader.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                // A second close on the already closed stream has no effect; if the constructor
                // failed, fos is null and the resulting NullPointerException falls into the
                // generic catch and is only logged.
                fos.close();
            } catch (IOException ex) {
                Logger.getLogger(PropLoader.class.getName()).log(Level.SEVERE, null, ex);
            } catch (Exception ex) {
                Logger.getLogger(PropLoader.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    private static void loadProperties() {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream("conf.properties");
            properties.load(fis);
            fis.close();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(PropLoader.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(PropLoader.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                fis.close();
            } catch (IOException ex) {
                Logger.getLogger(PropLoader.class.getName()).log(Level.SEVERE, null, ex);
            } catch (Exception ex) {
                Logger.getLogger(PropLoader.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Returns the shared instance itself, so changes made on it directly show in every later read
     * and in the next save, but happen outside the class lock.
     */
    public synchronized static Properties getProperties() {
        checkProperties();
        return properties;
    }

    private static void createNewPropFile() {
        // The set is assigned before the write below, so the defaults are in memory even if the
        // file cannot be written.
        properties = new Properties();
        properties.put("stringPathOpen", ".");
        properties.put("stringPathSave", ".");
        properties.put("checkBoxSave", "true");
        // Декларация -> Файл
        properties.put("Файл.ВерсФорм", "4.30");
        properties.put("Файл.НаимПрог", "Декларант Алко версия 4.30.01");
        // Декларация -> Файл -> ФормаОтч
        properties.put("Файл.ФормаОтч.НомФорм", "");
        properties.put("Файл.ФормаОтч.ПризПериодОтч", "");
        properties.put("Файл.ФормаОтч.ПризФОтч", "");
        properties.put("Файл.ФормаОтч.ГодПериодОтч", "");
        properties.put("Файл.ФормаОтч.ТипФормыОтчёта", "Первичная");
        properties.put("Файл.ФормаОтч.НомерКорректировки", "0");
        // Декларация -> Отчет -> Организация
        properties.put("Организация.Реквизиты.НаимЮЛ", "");
        properties.put("Организация.Реквизиты.ИННЮЛ", "");
        properties.put("Организация.Реквизиты.КППЮЛ", "");
        properties.put("Организация.Реквизиты.ТелОрг", "");
        properties.put("Организация.Реквизиты.EmailОтпр", "");
        // Декларация -> Отчет -> Организация -> Реквизиты -> АдрОрг
        properties.put("Организация.Реквизиты.АдрОрг.КодСтраны", "643");
        properties.put("Организация.Реквизиты.АдрОрг.Индекс", "");
        properties.put("Организация.Реквизиты.АдрОрг.КодРегион", "");
        properties.put("Организация.Реквизиты.АдрОрг.Район", "");
        properties.put("Организация.Реквизиты.АдрОрг.Город", "");
        properties.put("Организация.Реквизиты.АдрОрг.НаселПункт", "");
        properties.put("Организация.Реквизиты.АдрОрг.Улица", "");
        properties.put("Организация.Реквизиты.АдрОрг.Дом", "");
        properties.put("Организация.Реквизиты.АдрОрг.Корпус", "");
        properties.put("Организация.Реквизиты.АдрОрг.Литера", "");
        properties.put("Организация.Реквизиты.АдрОрг.Кварт", "");
        // Декларация -> Организация-> Лицензии
        properties.put("Организация.Лицензии.КоличествоЛицензий", "0");
        // Декларация -> ОтветЛицо -> Руководитель
        properties.put("ОтветЛицо.Руководитель.Фамилия", "");
        properties.put("ОтветЛицо.Руководитель.Имя", "");
        properties.put("ОтветЛицо.Руководитель.Отчество", "");
        // Декларация -> ОтветЛицо -> Главбух
        properties.put("ОтветЛицо.Главбух.Фамилия", "");
        properties.put("ОтветЛицо.Главбух.Имя", "");
        properties.put("ОтветЛицо.Главбух.Отчество", "");
        // Декларация -> Файл -> Документ
        properties.put("Файл.Документ.ОбъемОборота.КоличествоПодразделений", "0");

        // The same stream handling as saveProperties: a failed write is only logged and the
        // defaults stay in use.
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(new File("conf.properties"));
            properties.store(fos, null);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(PropLoader.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(PropLoader.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                fos.close();
            } catch (IOException ex) {
                Logger.getLogger(PropLoader.class.getName()).log(Level.SEVERE, null, ex);
            } catch (Exception ex) {
                Logger.getLogger(PropLoader.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Returns the value previously stored under the key, or null if there was none.
     */
    public synchronized static Object setProperty(String key, String value) {
        checkProperties();
        return properties.setProperty(key, value);
    }

    /**
     * Returns null for a key absent from both the file and the defaults, so callers must handle
     * null.
     */
    public synchronized static String getProperty(String key) {
        checkProperties();
        return properties.getProperty(key);
    }

    /**
     * Same effect as setProperty, since both store a String value in the same Hashtable.
     */
    public synchronized static Object put(String key, String value) {
        checkProperties();
        return properties.put(key, value);
    }

    /**
     * Removes the key only from memory; the file keeps it until saveProperties runs.
     */
    public synchronized static Object remove(String key) {
        checkProperties();
        return properties.remove(key);
    }
}
