package ixdanix.output.xlsformer;

import ixdanix.model.Rotation;
import ixdanix.model.Subdivision;
import ixdanix.utils.PropLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;

import javax.security.auth.x500.X500Principal;

/**
 * Базовый класс для формирования файлов XLS
 * 
 */
public abstract class BasicXLSFormer {

	/**
	 * Подразделения, заполненные в файле свойств.
	 * Ключом является наименование юр лица (НайМЮЛ).
	 * В качестве значений выступает объект подразделения
	 */
	protected HashMap<String, Subdivision> subdivisionsProperties;
	
	/**
	 * Соотнесение кода подразделения (ИД_Род) и наименования юр лица (НаимЮЛ) 
	 */
	protected HashMap<String, String> subdivisionsMatches;
	
	/**
	 * Данные об организации, сформировавшей декларацию
	 */
	protected X500Principal principal;
	
	/**
	 * Конструктор
	 * 
	 * @throws XLSFormerException
	 */
	public BasicXLSFormer() throws XLSFormerException {
		// The map must exist before getSubdivisionInfoFromProp fills it. subdivisionsMatches is
		// left null until setSubdivisionsMatches is called.
		subdivisionsProperties = new HashMap<String, Subdivision>();
		getSubdivisionInfoFromProp();
	}

	
	/**
	 * Вернуть соотнесение подразделений по кодам и наименованиям юр лиц
	 * 
	 * @return соотнесение подразделений по кодам и наименованиям юр лиц
	 */
	public HashMap<String, String> getSubdivisionsMatches() {
		// Returns the stored map itself, so changes made by the caller show in this former.
		return subdivisionsMatches;
	}
	
	/**
	 * Установить соответствия подразделений и юр лиц
	 * 
	 * @param subdivisionsMatches Соответствия подразделений и юр лиц
	 */
	public void setSubdivisionsMatches(HashMap<String, String> subdivisionsMatches) {
		this.subdivisionsMatches = subdivisionsMatches;
	}
	
	/**
	 * Создать файл в XLS
	 * 
	 * @param fileDest файл для записи
	 * @param subdivisionsModel Данные для записи в файл
	 * 
	 * @throws XLSFormerException
	 * @throws IOException 
	 * @throws FileNotFoundException 
	 */
	public abstract void createXLSFile(File fileDest, HashMap<String, HashMap<String, Rotation>> subdivisionsModel
			) throws XLSFormerException, FileNotFoundException, IOException;
	
	
	/**
	 * Извлечь информацию о подразделениях
	 * 
	 * @throws XLSFormerException, выбрасываемое в случае проблем с подразделением
	 */
	private void getSubdivisionInfoFromProp() throws XLSFormerException {
		// The count must parse as an int; a non-numeric value throws NumberFormatException, not
		// XLSFormerException. Zero or a negative count leaves the map empty.
		int subdivisionCount = Integer.parseInt(PropLoader.getProperty("Файл.Документ.ОбъемОборота.КоличествоПодразделений"));//количество записей

		/* Извлечь данные */
		for(int i=1; i<=subdivisionCount; i++) {
			Subdivision subdivision = new Subdivision();
			subdivision.setНаимЮЛ(PropLoader.getProperty("Файл.Документ.ОбъемОборота.НаимЮЛ."+i));
			subdivision.setКППЮЛ(PropLoader.getProperty("Файл.Документ.ОбъемОборота.КППЮЛ."+i));
			subdivision.setКодСтраны(PropLoader.getProperty("Файл.Документ.ОбъемОборота.АдрОрг.КодСтраны."+i));
			subdivision.setИндекс(PropLoader.getProperty("Файл.Документ.ОбъемОборота.АдрОрг.Индекс."+i));
			subdivision.setКодРегион(PropLoader.getProperty("Файл.Документ.ОбъемОборота.АдрОрг.КодРегион."+i));
			subdivision.setРайон(PropLoader.getProperty("Файл.Документ.ОбъемОборота.АдрОрг.Район."+i));
			subdivision.setГород(PropLoader.getProperty("Файл.Документ.ОбъемОборота.АдрОрг.Город."+i));
			subdivision.setНаселПункт(PropLoader.getProperty("Файл.Документ.ОбъемОборота.АдрОрг.НаселПункт."+i));
			subdivision.setУлица(PropLoader.getProperty("Файл.Документ.ОбъемОборота.АдрОрг.Улица."+i));
			subdivision.setДом(PropLoader.getProperty("Файл.Документ.ОбъемОборота.АдрОрг.Дом."+i));
			subdivision.setКорпус(PropLoader.getProperty("Файл.Документ.ОбъемОборота.АдрОрг.Корпус."+i));
			subdivision.setЛитера(PropLoader.getProperty("Файл.Документ.ОбъемОборота.АдрОрг.Литера."+i));
			subdivision.setКварт(PropLoader.getProperty("Файл.Документ.ОбъемОборота.АдрОрг.Кварт."+i));
			
			// Keyed by НаимЮЛ, so of two subdivisions with the same name only the later one is
			// kept.
			subdivisionsProperties.put(subdivision.getНаимЮЛ(), subdivision);
		}
	}
	
	
	/**
	 * Скопировать содержимое одного файла в другой
	 * 
	 * @param sourceFile исходный файл
	 * @param destFile файл назначения
	 * @throws IOException выбрасывается, если файлы не удалось скопировать
	 */
	protected static void copyFile(File sourceFile, File destFile) throws IOException {
		// Null files are reported as IOException to match the declared failure type.
		if (sourceFile == null || destFile == null) {
			throw new IOException("Файл не был указан.");
		}
		if(!destFile.exists()) {
			destFile.createNewFile();
		}
		
		FileChannel source = null;
		FileChannel destination = null;

		try {
		    source = new FileInputStream(sourceFile).getChannel();
		    // FileOutputStream truncates the destination, so no bytes from an older, longer file
		    // remain after the copy.
		    destination = new FileOutputStream(destFile).getChannel();
		    // Writes from position 0 of the destination for the source's full length.
		    destination.transferFrom(source, 0, source.size());
		}
		finally {
		    // Both channels are closed even when the transfer throws. Closing a channel also
		    // closes the stream it came from.
		    if(source != null) {
		        source.close();
		    }
		    if(destination != null) {
		        destination.close();
		    }
		}
	}
}
