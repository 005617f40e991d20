/*
 * Loads configured subdivisions from PropLoader properties into a map keyed by name, and sets the
 * reporting period bounds from a period code and year. The constructor runs both steps in that
 * order, so they are ready before any other call. createXMLFile fills subdivisionsMatches and asks
 * the user, through a dialog, about each key that has no exact configured match. The protected
 * helpers group moves by supplier or producer id and find a producer by id, for subclasses.
 */
package ixdanix.output.xmlformer;

import ixdanix.IxdaNixApp;
import ixdanix.logger.FrameLogger;
import ixdanix.model.Move;
import ixdanix.model.Producer;
import ixdanix.model.Rotation;
import ixdanix.model.Subdivision;
import ixdanix.model.Supplier;
import ixdanix.utils.PropLoader;
import ixdanix.views.ErrorPropertiesDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public class BasicXMLFormer {
	protected FrameLogger logger;

	/**
	 * Configured subdivisions keyed by their НаимЮЛ value; a later suffix with the same name
	 * replaces the earlier one.
	 */
	protected HashMap<String, Subdivision> subdivisionsProperties;
	protected X500Principal principal;
	protected Calendar dateBegin;
	protected Calendar dateEnd;

	/**
	 * Maps each spreadsheet subdivision key to the configured name chosen for it, or to itself
	 * when the names are equal.
	 */
	protected HashMap<String, String> subdivisionsMatches;


	/*
	 * =======
	 * Конструкторы, геттеры_сеттеры
	 * =======
	 */

	public BasicXMLFormer(X500Principal principal) throws XMLFormerException {
		logger = FrameLogger.getInstance(null);

		dateBegin = Calendar.getInstance();
		dateEnd = Calendar.getInstance();

		// This map must exist before getSubdivisionInfoFromProp runs, because that method writes
		// into it.
		subdivisionsProperties = new HashMap<String ,Subdivision>();
		subdivisionsMatches = new HashMap<String, String>();

		this.principal = principal;

		getSubdivisionInfoFromProp();

		createDatesCheck();
	}

	// Границы отчётного периода по коду периода и году из настроек
	private void createDatesCheck() {
		// Integer.parseInt throws NumberFormatException if either property is missing or not a
		// number. Calendar months count from 0, so code 3 with year Y sets 1 January to 31 March
		// of Y (months 0 and 2). Any code other than 0, 3, 6 or 9 leaves both dates at
		// construction time, and set keeps the time of day from getInstance.
		int quarter = Integer.parseInt(PropLoader.getProperty("Файл.ФормаОтч.ПризПериодОтч"));
		int year = Integer.parseInt(PropLoader.getProperty("Файл.ФормаОтч.ГодПериодОтч"));

		switch (quarter) {
		case 0: {
			dateBegin.set(year, 9, 1);
			dateEnd.set(year, 11, 31);
			break;
		}
		case 3: {
			dateBegin.set(year, 0, 1);
			dateEnd.set(year, 2, 31);
			break;
		}
		case 6: {
			dateBegin.set(year, 3, 1);
			dateEnd.set(year, 5, 30);
			break;
		}
		case 9: {
			dateBegin.set(year, 6, 1);
			dateEnd.set(year, 8, 30);
			break;
		}
		}
	}

	public HashMap<String, String> getSubdivisionsMatches() {
		return subdivisionsMatches;
	}

	/**
	 * Replaces the map that createXMLFile adds to, so values already in the new map are left out
	 * of the dialog lists.
	 */
	public void setSubdivisionsMatches(HashMap<String, String> subdivisionsMatches) {
		this.subdivisionsMatches = subdivisionsMatches;
	}

	public void createXMLFile(File oFile, HashMap<String, Supplier> suppliers,
			HashMap<String, Producer> producers, HashMap<String, HashMap<String, Rotation>> subdivisions) throws XMLFormerException {
		// Each key is a spreadsheet subdivision name to pair with a configured one.
		Set<String> keys = subdivisions.keySet();

		for (String keyExcel : keys) {
			if (subdivisionsProperties.containsKey(keyExcel)) {
				subdivisionsMatches.put(keyExcel, keyExcel);
			} else {
				Set<String> keySet = subdivisionsProperties.keySet();
				ArrayList<String> list = new ArrayList<String>();

				// Names already chosen as a match, and names of other sheets, which match
				// themselves, are left out, so two sheet names cannot be offered the same
				// configured name.
				for (String keyProperty : keySet) {
					if (!subdivisions.containsKey(keyProperty) && !subdivisionsMatches.containsValue(keyProperty)) {
						list.add(keyProperty);
					}
				}

				// The dialog is built and shown through IxdaNixApp.onEventThread, which returns it
				// here, and its selected element becomes the match for keyExcel. If every
				// configured name is excluded, the dialog gets an empty array.
				ErrorPropertiesDialog errorPropertiesDialog = IxdaNixApp.onEventThread(() -> {
					ErrorPropertiesDialog dialog = new ErrorPropertiesDialog(
							IxdaNixApp.getApplication().getMainFrame(),
							keyExcel, list.toArray());
					IxdaNixApp.getApplication().show(dialog);
					return dialog;
				});

				subdivisionsMatches.put(keyExcel, errorPropertiesDialog.getSelectedElement());
			}
		}
	}

	private void getSubdivisionInfoFromProp() throws XMLFormerException {
		// Deleting a subdivision leaves a gap in the property suffixes, so suffixes without a name
		// are skipped until the count is read, as the properties panel does. A count of 0 leaves
		// the map empty.
		int subdivisionCount = Integer.parseInt(PropLoader.getProperty("Файл.Документ.ОбъемОборота.КоличествоПодразделений"));
		// The i < 1000 bound ends the scan if fewer names exist than the count says. For example,
		// a count of 2 with names at suffixes 1 and 3 reads 1, skips 2, reads 3, then stops.
		for (int i = 1, read = 0; read < subdivisionCount && i < 1000; i++) {
			if (PropLoader.getProperty("Файл.Документ.ОбъемОборота.НаимЮЛ." + i) == null) {
				continue;
			}
			read++;
			// Fields other than the name are stored as read, so they are null when their property
			// is absent.
			Subdivision subdivision = new Subdivision();
			subdivision.setНаимЮЛ(PropLoader.getProperty("Файл.Документ.ОбъемОборота.НаимЮЛ." + i));
			subdivision.setКППЮЛ(PropLoader.getProperty("Файл.Документ.ОбъемОборота.КППЮЛ." + i));
			subdivision.setКодСтраны(PropLoader.getProperty("Файл.Документ.ОбъемОборота.АдрОрг.КодСтраны." + i));
			subdivision.setИндекс(PropLoader.getProperty("Файл.Документ.ОбъемОборота.АдрОрг.Индекс." + i));
			subdivision.setКодРегион(PropLoader.getProperty("Файл.Документ.ОбъемОборота.АдрОрг.КодРегион." + i));
			subdivision.setРайон(PropLoader.getProperty("Файл.Документ.ОбъемОборота.АдрОрг.Район." + i));
			subdivision.setГород(PropLoader.getProperty("Файл.Документ.ОбъемОборота.АдрОрг.Город." + i));
			subdivision.setНаселПункт(PropLoader.getProperty("Файл.Документ.ОбъемОборота.АдрОрг.НаселПункт." + i));
			subdivision.setУлица(PropLoader.getProperty("Файл.Документ.ОбъемОборота.АдрОрг.Улица." + i));
			subdivision.setДом(PropLoader.getProperty("Файл.Документ.ОбъемОборота.АдрОрг.Дом." + i));
			subdivision.setКорпус(PropLoader.getProperty("Файл.Документ.ОбъемОборота.АдрОрг.Корпус." + i));
			subdivision.setЛитера(PropLoader.getProperty("Файл.Документ.ОбъемОборота.АдрОрг.Литера." + i));
			subdivision.setКварт(PropLoader.getProperty("Файл.Документ.ОбъемОборота.АдрОрг.Кварт." + i));

			subdivisionsProperties.put(subdivision.getНаимЮЛ(), subdivision);
		}
	}

	/**
	 * Buckets moves under the string form of their supplier id and keeps input order within each
	 * list. For example, ids 5, 7, 5 give "5" with two moves and "7" with one.
	 */
	protected HashMap<String, List<Move>> groupById(List<Move> moves) {
		HashMap<String, List<Move>> grouped = new HashMap<String, List<Move>>();
		for (Move move : moves) {
			if (!grouped.containsKey(move.getSupplier().getId() + "")) {
				ArrayList<Move> moveList = new ArrayList<Move>();
				moveList.add(move);
				grouped.put(move.getSupplier().getId() + "", moveList);
			} else {
				grouped.get(move.getSupplier().getId() + "").add(move);
			}
		}
		return grouped;
	}

	/**
	 * Looks up each producer by name and buckets the move under that entry's id. A move with no
	 * producer, or whose name is missing from producers, is logged and dropped.
	 */
	protected HashMap<String, List<Move>> groupByProducerId(HashMap<String, Producer> producers, List<Move> moves) {
		HashMap<String, List<Move>> grouped = new HashMap<String, List<Move>>();
		for (Move move : moves) {
			if (move.getProducer() == null) {
				logger.append("Ошибка! Для Движения не указан производитель.");
			} else {
				String producerName = move.getProducer().getName();
				Producer producer = producers.get(producerName);
				if (producer == null) {
					logger.append("Ошибка! " + producerName + " - не попал в справочник");
				} else {
					if (!grouped.containsKey(producer.getId() + "")) {
						ArrayList<Move> moveList = new ArrayList<Move>();
						moveList.add(move);
						grouped.put(producer.getId() + "", moveList);
					} else {
						grouped.get(producer.getId() + "").add(move);
					}
				}
			}
		}
		return grouped;
	}

	/**
	 * Scans every entry, so with duplicate ids the last one visited in map order wins, and it
	 * returns null when none match. producerId must not be null.
	 */
	protected Producer findProducerById(HashMap<String, Producer> producers, String producerId) {
		Producer producer = null;
		Set<String> names = producers.keySet();

		for (String name : names) {
			Producer tmp = producers.get(name);
			if (producerId.equals(tmp.getId() + "")) {
				producer = tmp;
			}
		}

		return producer;
	}
}
