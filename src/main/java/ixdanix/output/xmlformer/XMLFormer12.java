/*
 * Builds the form 12 declaration as a tree of JAXB objects from the decl12 package and marshals it
 * to an XML file in windows-1251. createXMLFile first passes its arguments to the superclass. It
 * then fills the root Файл from PropLoader settings, the producer and supplier reference lists,
 * one ОбъемОборота per subdivision and the organisation block. addVolumeRotation walks
 * subdivision, rotation, producer and move in turn. It checks each move's balance and adds its
 * values into one Движение total per producer, while addSupplierTags and addProductTag group the
 * moves by supplier and waybill. Data problems are appended to the inherited logger, but a
 * subdivision with no KPP or an unknown supplier type stops the build.
 */
package ixdanix.output.xmlformer;

import ixdanix.model.Move;
import ixdanix.model.Producer;
import ixdanix.model.Rotation;
import ixdanix.model.Subdivision;
import ixdanix.model.Supplier;
import ixdanix.utils.PropLoader;

import decl12.ObjectFactory;
import decl12.AddressType;
import decl12.ResponsiblePerson;
import decl12.File.Document;
import decl12.File.References;
import decl12.File.ReportForm;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.x500.X500Principal;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Relies on the fields subdivisionsProperties, subdivisionsMatches, dateBegin, dateEnd and logger,
 * which are not declared here and so come from BasicXMLFormer.
 */
public class XMLFormer12 extends BasicXMLFormer	{

	/**
	 * Hands the principal straight to BasicXMLFormer and adds no state of its own.
	 */
	public XMLFormer12(X500Principal principal) throws XMLFormerException {
		super(principal);
	}

	/*
	 * Макет Декларант 12
	 */
	@Override
	public void createXMLFile(File oFile,
					HashMap<String, Supplier> suppliers,
					HashMap<String, Producer> producers,
					HashMap<String, HashMap<String, Rotation>> subdivisionsModel) throws XMLFormerException {
		// The superclass call runs before any tag is built, so anything it does with these
		// arguments comes first.
		super.createXMLFile(oFile, suppliers, producers, subdivisionsModel);

		ObjectFactory factory = new ObjectFactory();

		/*
		 * Обязательный тег Файл
		 * Root tag
		 */
		decl12.File file = factory.createФайл();
		// Format version and program name are fixed text written into every file.
		file.setВерсФорм("4.30");
		file.setНаимПрог("Декларант Алко версия 4.30.01");
		// The document date is the current day in the "dd.MM.yyyy" pattern, with two-digit day and
		// month and a four-digit year.
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
		String date = sdf.format(Calendar.getInstance().getTime());
		file.setДатаДок(date);

		/*
		 * Обязательный тег Файл.ФормаОтч
		 * Child tag of Файл
		 */
		ReportForm reportForm = factory.createФайлФормаОтч();
		file.setФормаОтч(reportForm);
		// Only the exact texts "Первичная" or "Корректирующая" are accepted. Any other value
		// reaches the else branch and throws, so no further tags are built.
		if (PropLoader.getProperty("Файл.ФормаОтч.ТипФормыОтчёта").equals("Первичная"))	{	  //First report

			/*
			 * Обязательный тег Файл.ФормаОтч.Первичная
			 * Child tag of Файл.ФормаОтч
			 */
			reportForm.setПервичная(factory.createФайлФормаОтчПервичная());

		}
		else if (PropLoader.getProperty("Файл.ФормаОтч.ТипФормыОтчёта").equals("Корректирующая"))	{	//Corrective report

			/*
			 * Обязательный тег Файл.ФормаОтч.Корректирующая
			 * Child tag of Файл.ФормаОтч
			 */
			ReportForm.Correction correctingForm = factory.createФайлФормаОтчКорректирующая();
			// The correction number is parsed as a BigInteger, so non-numeric text throws
			// NumberFormatException here.
			correctingForm.setНомерКорр(new BigInteger(PropLoader.getProperty("Файл.ФормаОтч.НомерКорректировки")));
			reportForm.setКорректирующая(correctingForm);

		}
		else {

			throw new UnsupportedOperationException("Не выбрана форма отчётности (первичная/коректирующая)");

		}

		// The form number is fixed to "12". The period sign is copied unchanged from the settings.
		reportForm.setНомФорм("12");
		reportForm.setПризПериодОтч(PropLoader.getProperty("Файл.ФормаОтч.ПризПериодОтч"));

		// A DatatypeFactory is needed only to turn the current time into an XMLGregorianCalendar
		// for the reporting year.
		DatatypeFactory df = null;
		try {
			df = DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException ex) {
			Logger.getLogger(XMLFormer11.class.getName()).log(Level.SEVERE, null, ex);
		}
		// Starts from the current moment. Only the year is then replaced, so the other fields keep
		// the current time's values.
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
		XMLGregorianCalendar xmlgc = df.newXMLGregorianCalendar(gc);
		// With the timezone set to FIELD_UNDEFINED, no offset is written for this value.
		xmlgc.setTimezone(DatatypeConstants.FIELD_UNDEFINED);
		// The year comes from settings as decimal text. Non-numeric text throws
		// NumberFormatException.
		xmlgc.setYear(Integer.parseInt(PropLoader.getProperty("Файл.ФормаОтч.ГодПериодОтч")));

		reportForm.setГодПериодОтч(xmlgc);

		/*
		 * Обязательный тег Файл.Документ
		 * Child tag of Файл
		 */
		Document doc = factory.createФайлДокумент();
		file.setДокумент(doc);

		/*
		 * Обязательный тег Файл.Справочники
		 * Child tag of Файл
		 */
		References references = factory.createФайлСправочники();
		file.setСправочники(references);
		// The reference lists are filled before the turnover part. Producers are added first, then
		// suppliers, each in its own list.
		addProducersToReferences(references, producers, factory);
		addSuppliersToReferences(references, suppliers, factory);
		
		/*
		 * Обязательный тег Файл.Документ.ОбъемОборота
		 * Child tag of Файл.Документ
		 */
		addVolumeRotation(producers, subdivisionsModel, doc, factory);

		/*
		 * Обязательный тег Файл.Документ.Организация
		 * Child tag of Файл.Документ
		 */
		setOrganizationProperty(doc, factory);

		// Marshalling failures are passed to the caller as XMLFormerException, so it does not
		// report the file as written.
		try	{
			// The context is created from the package of the root class, so it covers all decl12
			// classes reachable from Файл.
			JAXBContext jaxbCtx = JAXBContext.newInstance(file.getClass().getPackage().getName());
			Marshaller marshaller = jaxbCtx.createMarshaller();
			// The file is written in windows-1251 with indentation. marshal writes straight to
			// oFile.
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "windows-1251");
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaller.marshal(file, oFile);
		}
		catch (PropertyException ex)	{
			throw new XMLFormerException(ex.getMessage());
		}
		catch (JAXBException ex)	{
			throw new XMLFormerException(ex.getMessage());
		}
		catch (Exception ex)	{
			throw new XMLFormerException(ex.getMessage());
		}
	}

	/*
	 * Обязательный тег Файл.Документ.Организация
	 * Child tag of Файл.Документ
	 */
	private void setOrganizationProperty(Document doc,
		ObjectFactory factory) {

		/*! 
		 * Обязательный тег Файл.Документ.Организация.Реквизиты.НаимОрг
		 * Значения из сертификата
		 */
		Document.Organization.Details property = factory.createФайлДокументОрганизацияРеквизиты();
		// Without a licence holder the fixed organisation value is used, as in form 11.
		String cn = "1234567890";
		// The greedy ".+O=" takes the value of the last "O=" in the name, up to the next comma.
		// If nothing matches, replaceAll returns the whole name unchanged.
		String organizationName = cn.replaceAll(".+O=([^,]+).*", "$1");
		// The cn text holds no "O=", so the regex does not match and НаимОрг receives cn as it is.
		property.setНаимОрг(organizationName);

		/*! 
		 * Обязательный тег Файл.Документ.Организация.Реквизиты.ТелОрг
		 * Значения из property файла
		 */
		property.setТелОрг(PropLoader.getProperty("Организация.Реквизиты.ТелОрг"));

		/*! 
		 *  Опциональный тег Файл.Документ.Организация.EmailОтпр
		 * Значения из property файла
		 */
		property.setEmailОтпр(PropLoader.getProperty("Организация.Реквизиты.EmailОтпр"));
		
		// The Details object is attached before its address and ЮЛ are set. This works because the
		// organisation keeps a reference to the same object, and marshalling happens only at the
		// end of createXMLFile.
		Document.Organization organization = factory.createФайлДокументОрганизация();
		organization.setРеквизиты(property);
		doc.setОрганизация(organization);
		
		/*! 
		 * Обязательный тег Файл.Документ.Организация.Реквизиты.АдрОрг
		 * Значения из property файла
		 */
		AddressType address = factory.createАдрТип();
		// Every address part is read from its own property key and passed on without checks or
		// trimming.
		address.setКодСтраны(PropLoader.getProperty("Организация.Реквизиты.АдрОрг.КодСтраны"));
		address.setИндекс(PropLoader.getProperty("Организация.Реквизиты.АдрОрг.Индекс"));
		address.setКодРегион(PropLoader.getProperty("Организация.Реквизиты.АдрОрг.КодРегион"));
		address.setРайон(PropLoader.getProperty("Организация.Реквизиты.АдрОрг.Район"));
		address.setГород(PropLoader.getProperty("Организация.Реквизиты.АдрОрг.Город"));
		address.setНаселПункт(PropLoader.getProperty("Организация.Реквизиты.АдрОрг.НаселПункт"));
		address.setУлица(PropLoader.getProperty("Организация.Реквизиты.АдрОрг.Улица"));
		address.setДом(PropLoader.getProperty("Организация.Реквизиты.АдрОрг.Дом"));
		address.setКорпус(PropLoader.getProperty("Организация.Реквизиты.АдрОрг.Корпус"));
		address.setЛитера(PropLoader.getProperty("Организация.Реквизиты.АдрОрг.Литера"));
		address.setКварт(PropLoader.getProperty("Организация.Реквизиты.АдрОрг.Кварт"));
		property.setАдрОрг(address);

		/*
		 * Обязательный тег Файл.Документ.Организация.Реквизиты.ЮЛ
		 * Значения из property файла
		 */
		Document.Organization.Details.LegalEntity ul = factory.createФайлДокументОрганизацияРеквизитыЮЛ();
		// The organisation is always written as a legal entity, with ИНН and КПП from settings.
		// Unlike the reference lists, there is no ФЛ branch.
		ul.setИННЮЛ(PropLoader.getProperty("Организация.Реквизиты.ИННЮЛ"));
		ul.setКППЮЛ(PropLoader.getProperty("Организация.Реквизиты.КППЮЛ"));
		property.setЮЛ(ul);

		/*
		 * Опциональный тег Файл.Документ.Организация.ОтветЛицо
		 * Child tag of Файл.Документ.Организация
		 * Values from property files
		 */
		Document.Organization.Officials respPerson = factory.createФайлДокументОрганизацияОтветЛицо();
		// The director and the chief accountant are filled from separate property groups and
		// attached to ОтветЛицо as one block.
		Document.Organization.Officials.Director chief = factory.createФайлДокументОрганизацияОтветЛицоРуководитель();
		chief.setФамилия(PropLoader.getProperty("ОтветЛицо.Руководитель.Фамилия"));
		chief.setИмя(PropLoader.getProperty("ОтветЛицо.Руководитель.Имя"));
		chief.setОтчество(PropLoader.getProperty("ОтветЛицо.Руководитель.Отчество"));
		respPerson.setРуководитель(chief);
		// The chief accountant uses the shared ResponsiblePerson type, while the director uses the
		// nested Director type.
		ResponsiblePerson chiefAccountant = factory.createОтветЛицо();
		chiefAccountant.setФамилия(PropLoader.getProperty("ОтветЛицо.Главбух.Фамилия"));
		chiefAccountant.setИмя(PropLoader.getProperty("ОтветЛицо.Главбух.Имя"));
		chiefAccountant.setОтчество(PropLoader.getProperty("ОтветЛицо.Главбух.Отчество"));
		respPerson.setГлавбух(chiefAccountant);
		organization.setОтветЛицо(respPerson);
	}

	/*
	 * Обязательный тег Файл.Справочники.ПроизводителиИмпортеры
	 * Child tag of Файл.Справочники
	 */
	private void addProducersToReferences(References referencesTag,
					HashMap<String, Producer> producers,
					ObjectFactory factory)	{
		// The keys come from a HashMap, so the producers appear in the map's iteration order, not
		// in the order they were added.
		Set<String> names = producers.keySet();
		for (String name : names)	{

			/*
			 * Опциональный тег Файл.Справочники.ПроизводителиИмпортеры
			 * Child tag of Файл.Справочники
			 */
			References.Producer producerImporterTag = factory.createФайлСправочникиПроизводителиИмпортеры();
			// The tag is added to the list before it is filled. Later setters change the same
			// object, so the filled values still appear in the output.
			referencesTag.getПроизводителиИмпортеры().add(producerImporterTag);
			producerImporterTag.setИДПроизвИмп(producers.get(name).getId());
			producerImporterTag.setП000000000004(producers.get(name).getName());
			// An INN of exactly 10 characters marks a legal entity, which gets ИНН and КПП. Any
			// other length, for example 12 digits, gives an individual tag with ИНН only.
			if (producers.get(name).getInn().length() == 10)	{

				/*
				 * Опциональный тег Файл.Справочники.ПроизводителиИмпортеры.ЮЛ
				 * Child tag of Файл.Справочники.ПроизводителиИмпортеры
				 */
				References.Producer.LegalEntity legalEntityTag = factory.createФайлСправочникиПроизводителиИмпортерыЮЛ();
				producerImporterTag.setЮЛ(legalEntityTag);
				legalEntityTag.setП000000000005(producers.get(name).getInn());
				legalEntityTag.setП000000000006(producers.get(name).getKpp());

			}
			else	{

				/*
				 * Опциональный тег Файл.Справочники.ПроизводителиИмпортеры.ФЛ
				 * Child tag of Файл.Справочники.ПроизводителиИмпортеры
				 */
				References.Producer.Individual individualTag = factory.createФайлСправочникиПроизводителиИмпортерыФЛ();
				producerImporterTag.setФЛ(individualTag);
				individualTag.setП000000000005(producers.get(name).getInn());

			}
		}
	}

	/*
	 * Опциональный тег Файл.Справочники.Поставщики
	 * Child tag of Файл.Справочники
	 */
	private void addSuppliersToReferences(References referencesTag,
					HashMap<String, Supplier> suppliers,
					ObjectFactory factory)	{
		// Follows the same pattern as the producer list. Suppliers are emitted in HashMap key
		// order.
		Set<String> names = suppliers.keySet();
		for (String name : names)	{

			/*
			 * Опциональный тег Файл.Справочники.Поставщики
			 * Child tag of Файл.Справочники
			 */
			References.Supplier supplierTag = factory.createФайлСправочникиПоставщики();
			referencesTag.getПоставщики().add(supplierTag);
			supplierTag.setИдПостав(suppliers.get(name).getId());
			supplierTag.setП000000000007(suppliers.get(name).getName());

			// A 10-character INN gives a ЮЛ tag with INN and KPP. Any other length gives a ФЛ tag
			// with INN only.
			if (suppliers.get(name).getInn().length() == 10)	{

				/*
				 * Опциональный тег Файл.Справочники.Поставщики.ЮЛ
				 * Child tag of Файл.Справочники.Поставщики
				 */
				References.Supplier.LegalEntity legalEntityTag = factory.createФайлСправочникиПоставщикиЮЛ();
				supplierTag.setЮЛ(legalEntityTag);
				legalEntityTag.setП000000000009(suppliers.get(name).getInn());
				legalEntityTag.setП000000000010(suppliers.get(name).getKpp());

			}
			else	{

				/*
				 * Опциональный тег Файл.Справочники.Поставщики.ФЛ
				 * Child tag of Файл.Справочники.Поставщики
				 */
				References.Supplier.Individual individualTag = factory.createФайлСправочникиПоставщикиФЛ();
				supplierTag.setФЛ(individualTag);
				individualTag.setП000000000009(suppliers.get(name).getInn());

			}
		}
	}

	/*
	 * Обязательный тег Файл.Документ.ОбъемОборота
	 * Child tag of Файл.Документ
	 */
	private void addVolumeRotation(HashMap<String, Producer> producers,
					HashMap<String, HashMap<String, Rotation>> subdivisionsModel,
					Document doc, ObjectFactory factory) throws XMLFormerException {

		// Each key is a subdivision name mapped to its rotations by rotation id, and each key
		// produces one ОбъемОборота tag.
		Set<String> keys = subdivisionsModel.keySet();
		for (String key : keys)	{

			HashMap<String, Rotation> subdivision = subdivisionsModel.get(key);

			/*
			 * Обязательный тег Файл.Документ.ОбъемОборота
			 * Child tag of Файл.Документ
			 */
			Document.TurnoverVolume volumeRotationTag = factory.createФайлДокументОбъемОборота();
			// НаличиеОборота is set to true for every subdivision, whatever its moves contain.
			volumeRotationTag.setНаличиеОборота(true);
			
			// The subdivision is first looked up by its own key, then by the name
			// subdivisionsMatches maps it to. If both lookups fail, the whole build stops with
			// XMLFormerException.
			Subdivision tmpSubDivision = subdivisionsProperties.get(key);
			if (tmpSubDivision == null) {
				tmpSubDivision = subdivisionsProperties.get(subdivisionsMatches.get(key));
				if (tmpSubDivision == null) {
					throw new XMLFormerException("Невозможно добавить КППЮЛ \n");
				}
			}
			
			/*
			 * Обязательный тег Файл.Документ.ОбъемОборота.НаимЮЛ
			 * Child tag of Файл.Документ.ОбъемОборота
			 */
			volumeRotationTag.setНаимЮЛ(subdivisionsMatches.get(key));
			
			/*
			 * Обязательный тег Файл.Документ.ОбъемОборота.КППЮЛ
			 * Child tag of Файл.Документ.ОбъемОборота
			 */
			volumeRotationTag.setКППЮЛ(tmpSubDivision.getКППЮЛ());
		
			/*
			 * Обязательный тег Файл.Документ.ОбъемОборота.АдрОрг
			 * Child tag of Файл.Документ.ОбъемОборота
			 */
			addSubdivisionAddress(volumeRotationTag, key, factory);

			// number counts the rotations emitted for this subdivision and becomes their ПN (1,
			// then 2). Which two are kept depends on HashMap iteration order, and the loop still
			// runs over the remaining keys without emitting anything.
			int number = 0;
			Set<String> rotationIdNames = subdivision.keySet();
			for (String rotationId : rotationIdNames)	{
				//Добавим только первые две записи
				if (number < 2)	{
					number++;

					/*
					 * Обязательный тег Файл.Документ.ОбъемОборота.Оборот
					 * Child tag of Файл.Документ.ОбъемОборота
					 */
					Document.TurnoverVolume.Turnover rotationTag = factory.createФайлДокументОбъемОборотаОборот();
					volumeRotationTag.getОборот().add(rotationTag);
					rotationTag.setПN(number);
					// П000000000003 receives the rotation id key as it is.
					rotationTag.setП000000000003(rotationId);

					Rotation rotationModel = subdivision.get(rotationId);
					List<Move> movesModel = rotationModel.getMoves();
					// The grouped map's keys are parsed as int below, so each key must be decimal
					// text or NumberFormatException ends the build.
					HashMap<String, List<Move>> propProducerImportById = groupByProducerId(producers, movesModel);
					int propNumber = 0;
					Set<String> propProducerImportByIdKeys = propProducerImportById.keySet();
					for (String propProducerImportByIdKey : propProducerImportByIdKeys)	{
						propNumber++;

						Document.TurnoverVolume.Turnover.ProducerImportInfo propProducerImportTag = factory.createФайлДокументОбъемОборотаОборотСведПроизвИмпорт();
						rotationTag.getСведПроизвИмпорт().add(propProducerImportTag);
						propProducerImportTag.setИдПроизвИмп(Integer.parseInt(propProducerImportByIdKey));
						// propNumber numbers the producer entries 1, 2, … within one rotation, in
						// the grouped map's key order.
						propProducerImportTag.setПN(propNumber);

						int moveNumber = 0;
						List<Move> mm = propProducerImportById.get(propProducerImportByIdKey);
						// The supplier and product tags are built from every move in the group,
						// including moves past the ten that the loop below processes.
						addSupplierTags(mm, propProducerImportTag, factory);

						/*
						 * Обязательный тег Файл.Документ.ОбъемОборота.Оборот.СведПроизвИмпорт.Движение
						 * Child tag of Файл.Документ.ОбъемОборота.Оборот.СведПроизвИмпорт
						 */
						Document.TurnoverVolume.Turnover.ProducerImportInfo.Movement moveTagAll = factory.createФайлДокументОбъемОборотаОборотСведПроизвИмпортДвижение();
						// moveTagAll is the per-producer total. All thirteen fields start at zero
						// with scale 5, and each processed move adds its values in. After the loop
						// it is the only Движение attached to the producer entry.
						moveTagAll.setП100000000006(new BigDecimal(0).setScale(5, BigDecimal.ROUND_HALF_UP));
						moveTagAll.setП100000000007(new BigDecimal(0).setScale(5, BigDecimal.ROUND_HALF_UP));
						moveTagAll.setП100000000008(new BigDecimal(0).setScale(5, BigDecimal.ROUND_HALF_UP));
						moveTagAll.setП100000000009(new BigDecimal(0).setScale(5, BigDecimal.ROUND_HALF_UP));
						moveTagAll.setП100000000010(new BigDecimal(0).setScale(5, BigDecimal.ROUND_HALF_UP));
						moveTagAll.setП100000000011(new BigDecimal(0).setScale(5, BigDecimal.ROUND_HALF_UP));
						moveTagAll.setП100000000012(new BigDecimal(0).setScale(5, BigDecimal.ROUND_HALF_UP));
						moveTagAll.setП100000000013(new BigDecimal(0).setScale(5, BigDecimal.ROUND_HALF_UP));
						moveTagAll.setП100000000014(new BigDecimal(0).setScale(5, BigDecimal.ROUND_HALF_UP));
						moveTagAll.setП100000000015(new BigDecimal(0).setScale(5, BigDecimal.ROUND_HALF_UP));
						moveTagAll.setП100000000016(new BigDecimal(0).setScale(5, BigDecimal.ROUND_HALF_UP));
						moveTagAll.setП100000000017(new BigDecimal(0).setScale(5, BigDecimal.ROUND_HALF_UP));
						moveTagAll.setП100000000018(new BigDecimal(0).setScale(5, BigDecimal.ROUND_HALF_UP));

						for (Move m : mm)	{

							// Only the first ten moves of each producer group are processed. Later
							// moves do not add to the totals.
							if (moveNumber < 10)	{	
							// Blank begin volume, supply, expense and balance fields become "0"
							// so prepareValue can parse them.
							checkEmptyFields(m);

								// The counter rises before the balance checks, so a move that
								// fails them still counts toward the limit of ten.
								moveNumber++;

								Document.TurnoverVolume.Turnover.ProducerImportInfo.Movement moveTag = factory.createФайлДокументОбъемОборотаОборотСведПроизвИмпортДвижение();
								moveTag.setПN(moveNumber);

								try {

									// A malformed number jumps to the catch and leaves the zero
									// defaults set here.
									moveTag.setП100000000006(new BigDecimal(0).setScale(5, BigDecimal.ROUND_HALF_UP));
									moveTag.setП100000000007(new BigDecimal(0).setScale(5, BigDecimal.ROUND_HALF_UP));
									moveTag.setП100000000008(new BigDecimal(0).setScale(5, BigDecimal.ROUND_HALF_UP));
									moveTag.setП100000000009(new BigDecimal(0).setScale(5, BigDecimal.ROUND_HALF_UP));
									moveTag.setП100000000006(prepareValue(m.getBeginMouthVolume(), m));
									moveTagAll.setП100000000006(prepareValue(m.getBeginMouthVolume(), m).add(moveTagAll.getП100000000006()));

									// A move without a supplier has no supply column, so
									// П100000000007..09 stay zero for it.
									if (m.getSupplier() != null)	{

										// whoIs 1, 2 and 3 send the supply into П100000000007, 08
										// and 09. Any other value throws IllegalArgumentException,
										// which the NumberFormatException handler below does not
										// catch, so the build stops.
										int type = m.getSupplier().getWhoIs();
										switch (type)	{
											case 1:
												moveTag.setП100000000007(prepareValue(m.getSupply(), m));
												moveTagAll.setП100000000007(prepareValue(m.getSupply(), m).add(moveTagAll.getП100000000007()));
												break;
											case 2:
												moveTag.setП100000000008(prepareValue(m.getSupply(), m));
												moveTagAll.setП100000000008(prepareValue(m.getSupply(), m).add(moveTagAll.getП100000000008()));
												break;
											case 3:
												moveTag.setП100000000009(prepareValue(m.getSupply(), m));
												moveTagAll.setП100000000009(prepareValue(m.getSupply(), m).add(moveTagAll.getП100000000009()));
												break;
											default:
												throw new IllegalArgumentException("Не указан тип поставщика");
										}
									}
								}
								catch (NumberFormatException ex)	{
									logger.append(ex);
								}

								// The switch above fills at most one of П100000000007..09 per
								// move, so this sum equals that one value. For example, whoIs 2
								// with supply "3,5" gives 08 = 3.50000, 07 = 09 = 0 and 10 =
								// 3.50000.
								BigDecimal supplyItog = moveTag.getП100000000007().add(moveTag.getП100000000008()).add(moveTag.getП100000000009());
								moveTag.setП100000000010(prepareValue(supplyItog, m));
								moveTagAll.setП100000000010(prepareValue(supplyItog, m).add(moveTagAll.getП100000000010()));

								moveTag.setП100000000011(prepareValue(m.getSupplyRet(), m));
								moveTag.setП100000000012(prepareValue(m.getOtherSupply(), m));
								moveTagAll.setП100000000011(prepareValue(m.getSupplyRet(), m).add(moveTagAll.getП100000000011()));
								moveTagAll.setП100000000012(prepareValue(m.getOtherSupply(), m).add(moveTagAll.getП100000000012()));

								// Total income П100000000013 = 10 + 11 + 12. For example, 3.50000
								// + 1.00000 + 0 gives 4.50000.
								BigDecimal supplyAll = moveTag.getП100000000010().add(moveTag.getП100000000011()).add(moveTag.getП100000000012());
								moveTag.setП100000000013(prepareValue(supplyAll, m));
								moveTagAll.setП100000000013(prepareValue(supplyAll, m).add(moveTagAll.getП100000000013()));

								moveTag.setП100000000014(prepareValue(m.getExpense(), m));
								moveTag.setП100000000015(prepareValue(m.getOtherExpense(), m));
								moveTag.setП100000000016(prepareValue(m.getExpenseRet(), m));
								moveTagAll.setП100000000014(prepareValue(m.getExpense(), m).add(moveTagAll.getП100000000014()));
								moveTagAll.setП100000000015(prepareValue(m.getOtherExpense(), m).add(moveTagAll.getП100000000015()));
								moveTagAll.setП100000000016(prepareValue(m.getExpenseRet(), m).add(moveTagAll.getП100000000016()));

								// Total expense П100000000017 = 14 + 15 + 16. It is rounded to
								// scale 5 before being added to the total.
								BigDecimal expenseAll = moveTag.getП100000000014().add(moveTag.getП100000000015()).add(moveTag.getП100000000016());
								moveTag.setП100000000017(prepareValue(expenseAll, m));
								moveTagAll.setП100000000017(prepareValue(expenseAll, m).add(moveTagAll.getП100000000017()));

								moveTag.setП100000000018(prepareValue(m.getBalance(), m));
								moveTagAll.setП100000000018(prepareValue(m.getBalance(), m).add(moveTagAll.getП100000000018()));

								// The stated balance must equal begin + income − expense. For
								// example, begin 2, income 4.5 and expense 1 expect 5.5, so a
								// stated 5.4 is logged. compareTo ignores scale, so 5.5 and
								// 5.50000 match.
								if (moveTag.getП100000000018().compareTo(moveTag.getП100000000006().add(moveTag.getП100000000013()).subtract(moveTag.getП100000000017())) != 0)	{
									String str = m.getSupplier() == null ? "" : "Поставщик=" + m.getSupplier().getName();
									logger.append("Ошибка с остатками: Поставщик=" + str + " Поизводитель=" + m.getProducer().getName() + " Номер ТТН=" + m.getTtn() + "\n" +
											" Остаток на начало=" + moveTag.getП100000000006().setScale(5, BigDecimal.ROUND_HALF_UP) +
											" Остаток на конец=" + moveTag.getП100000000018().setScale(5, BigDecimal.ROUND_HALF_UP) +
											" Общий приход=" + moveTag.getП100000000013().setScale(5, BigDecimal.ROUND_HALF_UP) +
											" Общий расход=" + moveTag.getП100000000017().setScale(5, BigDecimal.ROUND_HALF_UP));
									// Every field of this move has already been added to
									// moveTagAll. Skipping here only bypasses the negative-balance
									// check below.
									continue;
								}

								// This check is reached only when the stated and computed balances
								// are equal. A value below zero in either one is logged, but the
								// move stays in the totals.
								if (moveTag.getП100000000018().compareTo(BigDecimal.ZERO) == -1 || moveTag.getП100000000006().add(moveTag.getП100000000013()).subtract(moveTag.getП100000000017()).compareTo(BigDecimal.ZERO) == -1)	{
									String str = m.getSupplier() == null ? "" : "Поставщик=" + m.getSupplier().getName();
									logger.append("Отрицатльные остатки: Поставщик=" + str + " Поизводитель=" + m.getProducer().getName() + " Номер ТТН=" + m.getTtn() + "\n" +
											" Остаток на конец по вычислениям=" + moveTag.getП100000000006().add(moveTag.getП100000000013()).subtract(moveTag.getП100000000017()).setScale(5, BigDecimal.ROUND_HALF_UP) +
											" Остаток на конец=" + moveTag.getП100000000018().setScale(5, BigDecimal.ROUND_HALF_UP));
								}
							}
						}
						/*
						 * Обязательный тег Файл.Документ.ОбъемОборота.Оборот.СведПроизвИмпорт.Движение
						 * Child tag of Файл.Документ.ОбъемОборота.Оборот.СведПроизвИмпорт
						 */
						propProducerImportTag.getДвижение().add(moveTagAll);						
					}
				}
			}
			// The subdivision tag is added to the document only after all of its rotations are
			// built.
			doc.getОбъемОборота().add(volumeRotationTag);
		}
	}

	/**
	 * Converts comma-decimal text to a scale-5 value, logging it if it is negative but returning
	 * it anyway.
	 */
	private BigDecimal prepareValue(String stringValue, Move m) {
		// The comma is swapped for a dot before the value is parsed as a double.
		// BigDecimal.valueOf uses the double's shortest text, so "3,5" becomes 3.5 and then
		// 3.50000. Half-up rounding turns "0,123456" into 0.12346, and non-numeric text throws
		// NumberFormatException.
		BigDecimal retVal = BigDecimal.valueOf(Double.parseDouble(stringValue.replace(',', '.'))).setScale(5, BigDecimal.ROUND_HALF_UP);
		if (isNegative(retVal))	{
			String str = m.getSupplier() == null ? "" : "Поставщик=" + m.getSupplier().getName();
			logger.append("Отрицательное значение: " + stringValue + str + " Производитель=" + m.getProducer().getName() + " Номер ТТН=" + m.getTtn() + "\n");
		}
		return retVal;
	}

	/**
	 * Same as the text overload, for computed sums. It only rescales to 5 places and logs negative
	 * results.
	 */
	private BigDecimal prepareValue(BigDecimal bigDecimalValue, Move m) {
		BigDecimal retVal = bigDecimalValue.setScale(5, BigDecimal.ROUND_HALF_UP);
		if (isNegative(retVal))	{
			String str = m.getSupplier() == null ? "" : "Поставщик=" + m.getSupplier().getName();
			logger.append("Отрицательное значение: " + retVal.toString() + str + " Производитель=" + m.getProducer().getName() + " Номер ТТН=" + m.getTtn() + "\n");
		}
		return retVal;
	}

	/**
	 * BigDecimal.compareTo returns -1, 0 or 1, so == -1 means strictly below zero regardless of
	 * scale.
	 */
	private boolean isNegative(BigDecimal bigDecimalValue) {
		return bigDecimalValue.compareTo(BigDecimal.ZERO) == -1;
	}

	/**
	 * Writes the subdivision's address from its Subdivision record into АдрОрг.
	 */
	private void addSubdivisionAddress(
			Document.TurnoverVolume volumeRotation,
			String name,
			ObjectFactory factory) {

		// Uses the same two-step lookup as addVolumeRotation. From there it runs only after that
		// lookup has succeeded, so the logging branch below is not reached on that path.
		Subdivision subdivision = subdivisionsProperties.get(name);
		if (subdivision == null) {
			subdivision = subdivisionsProperties.get(subdivisionsMatches.get(name));
			if (subdivision == null) {
				logger.append("Ошибка! В файле \"conf.properties\" отсутствует описание адреса для подразделения - " + name + "\n");
				return;
			}
		}

		// The address is attached first and filled afterwards through the same reference.
		AddressType address = factory.createАдрТип();
		volumeRotation.setАдрОрг(address);
		
		address.setКодСтраны(subdivision.getКодСтраны());
		address.setИндекс(subdivision.getИндекс());
		address.setКодРегион(subdivision.getКодРегион());
		address.setРайон(subdivision.getРайон());
		address.setГород(subdivision.getГород());
		address.setНаселПункт(subdivision.getНаселПункт());
		address.setУлица(subdivision.getУлица());
		address.setДом(subdivision.getДом());
		address.setКорпус(subdivision.getКорпус());
		address.setЛитера(subdivision.getЛитера());
		address.setКварт(subdivision.getКварт());
	}

	/**
	 * Normalises the Move in place. The caller's model objects keep the "0" values after this
	 * call.
	 */
	private void checkEmptyFields(Move m) {
		if (m.getBeginMouthVolume() == null || m.getBeginMouthVolume().isEmpty())	m.setBeginMouthVolume("0");
		if (m.getSupply() == null || m.getSupply().isEmpty())	m.setSupply("0");
		// The inner supply and inner expense fields are normalised too, although the checks in
		// this class do not read them.
		if (m.getSupplyInner() == null || m.getSupplyInner().isEmpty())	m.setSupplyInner("0");
		if (m.getSupplyRet() == null || m.getSupplyRet().isEmpty())	m.setSupplyRet("0");
		if (m.getOtherSupply() == null || m.getOtherSupply().isEmpty())	m.setOtherSupply("0");
		if (m.getExpense() == null || m.getExpense().isEmpty())	m.setExpense("0");
		if (m.getExpenseInner() == null || m.getExpenseInner().isEmpty())	m.setExpenseInner("0");
		if (m.getExpenseRet() == null || m.getExpenseRet().isEmpty())	m.setExpenseRet("0");
		if (m.getOtherExpense() == null || m.getOtherExpense().isEmpty())	m.setOtherExpense("0");
		if (m.getBalance() == null || m.getBalance().isEmpty())	m.setBalance("0");
	}
	
	/**
	 * Groups the moves by supplier id into Поставщик tags under one producer entry, then drops the
	 * suppliers whose product volumes add up to zero.
	 */
	private void addSupplierTags(List<Move> mm, Document.TurnoverVolume.Turnover.ProducerImportInfo propProducerImport, ObjectFactory factory) {

		HashMap<String, Document.TurnoverVolume.Turnover.ProducerImportInfo.Supplier> suppIds = new HashMap<>();
		Document.TurnoverVolume.Turnover.ProducerImportInfo.Supplier supplierTag = null;

		/*
		* Обязательный тег Файл.Документ.ОбъемОборота.Оборот.СведПроизвИмпорт.Поставщик
		* Child tag of Файл.Документ.ОбъемОборота.Оборот.СведПроизвИмпорт*/

		for (Move m : mm)	{
			// Moves with no supplier add no supplier or product tags. This is why addProductTag
			// can read the supplier name without a null check.
			if (m.getSupplier() == null)	continue;

			// The supplier id is made a String key by concatenation. The first move of a supplier
			// creates its tag, numbered by the map's size plus one (1, 2, …), and later moves only
			// add products to it.
			if (!(suppIds.containsKey(m.getSupplier().getId() + "")))	{
				supplierTag = addSupplierTag(suppIds.size() + 1, m, propProducerImport, factory);
				suppIds.put(m.getSupplier().getId() + "", supplierTag);
			}
			else	{
				supplierTag = suppIds.get(m.getSupplier().getId() + "");
				addProductTag(m, factory, supplierTag);
			}
		}
		// Removal happens after numbering, so ПN can have gaps. With suppliers 1, 2 and 3, where 2
		// has zero volume, 1 and 3 remain.
		List<Document.TurnoverVolume.Turnover.ProducerImportInfo.Supplier> поставщики = propProducerImport.getПоставщик();
		// Deletions are collected first and removed afterwards, because removing from the live
		// list while iterating it would throw ConcurrentModificationException.
		List<Document.TurnoverVolume.Turnover.ProducerImportInfo.Supplier> delList = new ArrayList<>();
		for(Document.TurnoverVolume.Turnover.ProducerImportInfo.Supplier поставщик : поставщики)	{
			if (containsEmptySupplyProduct(поставщик))	delList.add(поставщик);
		}
		for(Document.TurnoverVolume.Turnover.ProducerImportInfo.Supplier поставщик : delList)	{
			propProducerImport.getПоставщик().remove(поставщик);
		}
	}

	/**
	 * Adds a new Поставщик to the producer entry with the given ПN and the move's supplier id,
	 * then records the move's first product line.
	 */
	private Document.TurnoverVolume.Turnover.ProducerImportInfo.Supplier addSupplierTag(int num, Move move, Document.TurnoverVolume.Turnover.ProducerImportInfo propProducerImport, ObjectFactory factory) {
		Document.TurnoverVolume.Turnover.ProducerImportInfo.Supplier supplierTag = factory.createФайлДокументОбъемОборотаОборотСведПроизвИмпортПоставщик();
		propProducerImport.getПоставщик().add(supplierTag);
		supplierTag.setПN(num);
		supplierTag.setИдПоставщика(move.getSupplier().getId());

		addProductTag(move, factory, supplierTag);

		return supplierTag;
	}

	/**
	 * Merges the move into the supplier's product list. A product whose П200000000014 equals the
	 * move's waybill number is reused, and otherwise a new one is created if the volume is not
	 * zero.
	 */
	private void addProductTag(Move move, ObjectFactory factory, Document.TurnoverVolume.Turnover.ProducerImportInfo.Supplier supplierTag) throws NumberFormatException {
		/*
		* Обязательный тег Файл.Документ.ОбъемОборота.Оборот.СведПроизвИмпорт.Поставщик.Продукция
		* Child tag of Файл.Документ.ОбъемОборота.Оборот.СведПроизвИмпорт.Поставщик*/
		Document.TurnoverVolume.Turnover.ProducerImportInfo.Supplier.Product productTag = null;
		List<Document.TurnoverVolume.Turnover.ProducerImportInfo.Supplier.Product> products = supplierTag.getПродукция();
		for(Document.TurnoverVolume.Turnover.ProducerImportInfo.Supplier.Product product : products) {
			if (product.getП200000000014() != null && product.getП200000000014().equals(move.getTtn())) {
				productTag = product;
				break;
			}
		}
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
		// A volume that rounds to zero at scale 5, such as "0,000004" becoming 0.00000, adds
		// nothing, and no product tag is created for it.
		if(!(BigDecimal.valueOf(Double.parseDouble(move.getProduct().getVolume().replace(',', '.'))).setScale(5, BigDecimal.ROUND_HALF_UP).equals(BigDecimal.ZERO.setScale(5, BigDecimal.ROUND_HALF_UP)))) {
			if(productTag == null) {
				productTag = factory.createФайлДокументОбъемОборотаОборотСведПроизвИмпортПоставщикПродукция();
				supplierTag.getПродукция().add(productTag);
			}
			productTag.setП200000000013(move.getProduct().getDate());
			Calendar dateProd = Calendar.getInstance();
			try {
				dateProd.setTime(sdf.parse(move.getProduct().getDate()));
				// Hour, minute, second, millisecond, year and zone offset are forced to the same
				// values on the product date and both bounds. The product is set to hour 12 and
				// the bounds to hour 0, and then before and after compare them. dateBegin and
				// dateEnd are inherited fields and are changed in place on every call.
				dateProd.set(Calendar.HOUR, 12);
				dateBegin.set(Calendar.HOUR, 0);
				dateEnd.set(Calendar.HOUR, 0);
				dateProd.set(Calendar.MINUTE, 0);
				dateBegin.set(Calendar.MINUTE, 0);
				dateEnd.set(Calendar.MINUTE, 0);
				dateProd.set(Calendar.SECOND, 0);
				dateBegin.set(Calendar.SECOND, 0);
				dateEnd.set(Calendar.SECOND, 0);
				dateProd.set(Calendar.MILLISECOND, 0);
				dateBegin.set(Calendar.MILLISECOND, 0);
				dateEnd.set(Calendar.MILLISECOND, 0);
				dateProd.set(Calendar.YEAR, 24);
				dateBegin.set(Calendar.YEAR, 24);
				dateEnd.set(Calendar.YEAR, 24);
				dateProd.set(Calendar.ZONE_OFFSET, 0);
				dateBegin.set(Calendar.ZONE_OFFSET, 0);
				dateEnd.set(Calendar.ZONE_OFFSET, 0);
				// A date outside the bounds is only logged, and the product is still written.
				if ((dateProd.before(dateBegin)) || (dateProd.after(dateEnd)))	{
					logger.append("Дата: "+sdf.format(dateProd.getTime())+" не попадает во временные рамки сдачи. ТТН: "+move.getTtn()+" Поставщик: "+move.getSupplier().getName()+" Производитель: "+move.getProducer().getName()+" Вид продукции: "+move.getProduct().getCode());
				}
			} catch (ParseException ex) {
				// If the date text does not parse, the error is logged at SEVERE. The product is
				// still filled, with the unparsed text already stored in П200000000013.
				Logger.getLogger(XMLFormer11.class.getName()).log(Level.SEVERE, null, ex);
			}
			productTag.setП200000000014(move.getProduct().getTtn());
			productTag.setП200000000015(move.getProduct().getCustomDeclaration());

			// Volumes of moves that share a waybill add up. For example, "1,5" and then "2,25"
			// give 3.75000.
			BigDecimal volume = productTag.getП200000000016();
			if (volume != null)	volume = volume.add(BigDecimal.valueOf(Double.parseDouble(move.getProduct().getVolume().replace(',', '.'))));
			else	volume = BigDecimal.valueOf(Double.parseDouble(move.getProduct().getVolume().replace(',', '.')));
			productTag.setП200000000016(volume.setScale(5, BigDecimal.ROUND_HALF_UP));
		}
	}

	/**
	 * Returns true when the supplier's product volumes sum to zero, including when the supplier
	 * has no products at all.
	 */
	private boolean containsEmptySupplyProduct(Document.TurnoverVolume.Turnover.ProducerImportInfo.Supplier поставщик) {
		List<Document.TurnoverVolume.Turnover.ProducerImportInfo.Supplier.Product> продукцияСписок = поставщик.getПродукция();
		BigDecimal summ = BigDecimal.ZERO.setScale(5, BigDecimal.ROUND_HALF_UP);
		for(Document.TurnoverVolume.Turnover.ProducerImportInfo.Supplier.Product продукция : продукцияСписок) {
			summ = summ.add(продукция.getП200000000016());
		}
		// The sum starts at scale 5 and every stored volume has scale 5, so equals, which also
		// compares scale, works here.
		if (summ.equals(BigDecimal.ZERO.setScale(5, BigDecimal.ROUND_HALF_UP)))	return true;
		else	return false;
	}
}
