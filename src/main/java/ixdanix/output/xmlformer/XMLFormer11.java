/*
 * Builds the form-11 declaration as a JAXB object tree from the supplier, producer and
 * per-subdivision turnover maps plus settings read through PropLoader, and writes it to a file in
 * windows-1251. createXMLFile fills the header and report form first, then the producer and
 * supplier reference lists, then one turnover block per subdivision, then the organization
 * details, and marshals the tree last. Inside a turnover, moves are grouped by producer id. For
 * each producer, supplier and product tags come from addSupplierTags, and up to five moves are
 * summed into a single movement tag after balance checks. Most data problems are appended to the
 * inherited logger instead of stopping the run. The code reads the inherited
 * subdivisionsProperties, subdivisionsMatches, dateBegin and dateEnd, and it writes to Move
 * objects while it runs.
 */
package ixdanix.output.xmlformer;

import ixdanix.model.License;
import ixdanix.model.Move;
import ixdanix.model.Producer;
import ixdanix.model.Rotation;
import ixdanix.model.Subdivision;
import ixdanix.model.Supplier;
import ixdanix.utils.PropLoader;

import decl11.ObjectFactory;
import decl11.AddressType;
import decl11.ResponsiblePersonType;
import decl11.FileRoot;
import decl11.FileRoot.Document;
import decl11.FileRoot.Document.Organization;
import decl11.FileRoot.Document.TurnoverVolume.Turnover.ProducerImportInfo;
import decl11.FileRoot.References;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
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
 * class responsible for xml file creating (form 11)
 */
public class XMLFormer11 extends BasicXMLFormer {

    /**
     * The principal goes straight to the superclass; this class keeps no fields of its own.
     */
    public XMLFormer11(X500Principal principal) throws XMLFormerException {
        super(principal);
    }

    /** create xml file tag Файл */
    @Override
    public void createXMLFile(final File oFile, HashMap<String, Supplier> suppliers, HashMap<String, Producer> producers, 
            HashMap<String, HashMap<String, Rotation>> subdivisionsModel) throws XMLFormerException {
        // The superclass call runs before any tag is built here; the inherited members read later
        // (subdivisionsProperties, subdivisionsMatches, dateBegin, dateEnd, logger) belong to the
        // superclass.
        super.createXMLFile(oFile, suppliers, producers, subdivisionsModel);

        // One ObjectFactory is passed to every helper, so all tags in the tree come from the same
        // factory.
        ObjectFactory factory = new ObjectFactory();
        FileRoot file = factory.createФайл();

        // The form version and program name are fixed strings written into the root element.
        file.setВерсФорм("4.30");
        file.setНаимПрог("Декларант Алко версия 4.30.01");

        // The document date is today's date on the local clock, formatted as day.month.year with a
        // four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        String date = sdf.format(java.util.Calendar.getInstance().getTime());
        file.setДатаДок(date);

        FileRoot.ReportForm reportForm = factory.createФайлФормаОтч();
        file.setФормаОтч(reportForm);

        // The report type setting must be exactly one of two values. Any other value, including a
        // differently spelled one, reaches the final else and aborts the file before any tag below
        // is created.
        if (PropLoader.getProperty("Файл.ФормаОтч.ТипФормыОтчёта").equals("Первичная")) {
            reportForm.setПервичная(factory.createФайлФормаОтчПервичная());
        } else if (PropLoader.getProperty("Файл.ФормаОтч.ТипФормыОтчёта").equals("Корректирующая")) {
            // A correcting report also needs its correction number from settings, parsed as a
            // BigInteger; a non-numeric value throws NumberFormatException here.
            FileRoot.ReportForm.Correction correctingForm = factory.createФайлФормаОтчКорректирующая();
            correctingForm.setНомерКорр(new BigInteger(PropLoader.getProperty("Файл.ФормаОтч.НомерКорректировки")));
            reportForm.setКорректирующая(correctingForm);
        } else {
            // UnsupportedOperationException is unchecked, so it leaves createXMLFile without being
            // wrapped in XMLFormerException.
            throw new UnsupportedOperationException("Не выбрана форма отчётности (первичная/корректирующая)");
        }

        // The form number is fixed at 11, while the period flag comes from settings unchanged.
        reportForm.setНомФорм("11");
        reportForm.setПризПериодОтч(PropLoader.getProperty("Файл.ФормаОтч.ПризПериодОтч"));
        // When the factory cannot be created, the failure is only logged and df stays null for the
        // next steps.
        DatatypeFactory df = null;
        try {
            df = DatatypeFactory.newInstance();
        } catch (DatatypeConfigurationException ex) {
            Logger.getLogger(XMLFormer11.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The reporting-year value starts from the current moment. Its year field is then replaced
        // with the configured year, so only that year is meaningful.
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTimeInMillis(java.util.Calendar.getInstance().getTimeInMillis());
        XMLGregorianCalendar xmlgc = df.newXMLGregorianCalendar(gc);
        // With the timezone set to FIELD_UNDEFINED, no offset suffix appears in the lexical form
        // of the date value.
        xmlgc.setTimezone(DatatypeConstants.FIELD_UNDEFINED);
        // The configured year must parse as an int, or NumberFormatException ends the method.
        xmlgc.setYear(Integer.parseInt(PropLoader.getProperty("Файл.ФормаОтч.ГодПериодОтч")));
        reportForm.setГодПериодОтч(xmlgc);

        Document doc = factory.createФайлДокумент();
        file.setДокумент(doc);

        References referencesTag = factory.createФайлСправочники();
        file.setСправочники(referencesTag);

        // The producer and supplier references are filled before the turnover volumes. The
        // turnover volumes refer to producers and suppliers by the same ids that these reference
        // lists write.
        addProducersToReferences(referencesTag, producers, factory);

        addSuppliersToReferences(referencesTag, suppliers, factory);

        // A subdivision that matches no entry in the subdivision settings throws
        // XMLFormerException from this call, and no file is written.
        addVolumeRotation(producers, subdivisionsModel, doc, factory);

        // The organization block is built last. It depends only on settings and not on the input
        // maps.
        setOrganizationProperty(doc, factory);

        // The JAXB context is built from the package of the generated root class, so every class
        // the tree uses must live in that package.
        try {
            JAXBContext jaxbCtx = JAXBContext.newInstance(file.getClass().getPackage().getName());
            Marshaller marshaller = jaxbCtx.createMarshaller();
            // windows-1251 is set as the output encoding, which the Cyrillic element names and
            // values are written in; formatted output adds indentation and line breaks.
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "windows-1251");
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            marshaller.marshal(file, oFile);
        } catch (PropertyException ex) {
            throw new XMLFormerException(ex.getMessage());
        } catch (JAXBException ex) {
            throw new XMLFormerException(ex.getMessage());
        } catch (Exception ex) {
            throw new XMLFormerException(ex.getMessage());
        }

    }

    /** create xml file tag Организация */
    private void setOrganizationProperty(Document doc, ObjectFactory factory) {
        // Fills the organization's requisites, address, responsible persons and single licence.
        // The values come from fixed PropLoader keys, and only the name and INN are taken from the
        // string cn.
        Organization.Requisites property = factory.createФайлДокументОрганизацияРеквизиты();
        String cn = "1234567890";
        // Each replaceAll keeps only the text after "O=" (or "OU=") up to the next comma, as in an
        // X.500 distinguished name. When the input has no such part, replaceAll returns it
        // unchanged.
        String zn = cn.replaceAll(".+O=([^,]+).*", "$1");
        property.setНаимЮЛ(zn);
        zn = cn.replaceAll(".+OU=([^,]+).*", "$1");
        property.setИННЮЛ(zn);
        // Every remaining requisite is copied from settings as plain text, with no checks on
        // format.
        property.setКППЮЛ(PropLoader.getProperty("Организация.Реквизиты.КППЮЛ"));
        property.setТелОрг(PropLoader.getProperty("Организация.Реквизиты.ТелОрг"));
        property.setEmailОтпр(PropLoader.getProperty("Организация.Реквизиты.EmailОтпр"));
        Document.Organization organization = factory.createФайлДокументОрганизация();
        organization.setРеквизиты(property);
        doc.setОрганизация(organization);
        // The organization address is built from settings key by key and attached to the
        // requisites object that was already linked into the document.
        AddressType address = factory.createАдрТип();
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
        // The manager uses the nested ОтветЛицо.Руководитель type, while the chief accountant uses
        // the shared ResponsiblePersonType, each filled from its own settings keys.
        Organization.ResponsiblePerson respPerson = factory.createФайлДокументОрганизацияОтветЛицо();
        Organization.ResponsiblePerson.Manager chief = factory.createФайлДокументОрганизацияОтветЛицоРуководитель();
        chief.setФамилия(PropLoader.getProperty("ОтветЛицо.Руководитель.Фамилия"));
        chief.setИмя(PropLoader.getProperty("ОтветЛицо.Руководитель.Имя"));
        chief.setОтчество(PropLoader.getProperty("ОтветЛицо.Руководитель.Отчество"));
        respPerson.setРуководитель(chief);
        ResponsiblePersonType chiefAccountant = factory.createОтветЛицо();
        chiefAccountant.setФамилия(PropLoader.getProperty("ОтветЛицо.Главбух.Фамилия"));
        chiefAccountant.setИмя(PropLoader.getProperty("ОтветЛицо.Главбух.Имя"));
        chiefAccountant.setОтчество(PropLoader.getProperty("ОтветЛицо.Главбух.Отчество"));
        respPerson.setГлавбух(chiefAccountant);
        organization.setОтветЛицо(respPerson);
        Organization.Activity activity = factory.createФайлДокументОрганизацияДеятельность();
        organization.setДеятельность(activity);
        Organization.Activity.LicensedActivity licensedActivity = factory.createФайлДокументОрганизацияДеятельностьЛицензируемая();
        activity.setЛицензируемая(licensedActivity);
        // Only one licence entry is written, read from the settings keys ending in ".1".
        Organization.Activity.LicensedActivity.LicensedLicense license = factory.createФайлДокументОрганизацияДеятельностьЛицензируемаяЛицензия();
        licensedActivity.getЛицензия().add(license);
        // The activity kind is the fixed code "06" and does not come from settings.
        license.setВидДеят("06");
        license.setДатаНачЛиц(PropLoader.getProperty("Организация.Лицензии.Лицензия.ДатаНачЛиц.1"));
        license.setДатаОконЛиц(PropLoader.getProperty("Организация.Лицензии.Лицензия.ДатаОконЛиц.1"));
        // The series and the number are joined with one space into the combined series-and-number
        // field, even when one of the two parts is empty.
        license.setСерНомЛиц(PropLoader.getProperty("Организация.Лицензии.Лицензия.СерЛиц.1") + " "
                + PropLoader.getProperty("Организация.Лицензии.Лицензия.НомерЛиц.1"));
    }

    /** create producer tags */
    private void addProducersToReferences(References referencesTag, HashMap<String, Producer> producers, ObjectFactory factory) {
        // One producer/importer reference entry is added for each map key. The map key itself is
        // used only to fetch the Producer, whose own id, name, INN and KPP are written.
        Set<String> names = producers.keySet();
        for (Iterator<String> it = names.iterator(); it.hasNext();) {
            String name = it.next();
            References.ProducerImporter producerImporterTag = factory.createФайлСправочникиПроизводителиИмпортеры();
            referencesTag.getПроизводителиИмпортеры().add(producerImporterTag);
            // This id is the value that the turnover section later matches when it parses producer
            // ids from groupByProducerId keys.
            producerImporterTag.setИДПроизвИмп(producers.get(name).getId());

            producerImporterTag.setП000000000004(producers.get(name).getName());
            producerImporterTag.setП000000000005(producers.get(name).getInn());
            producerImporterTag.setП000000000006(producers.get(name).getKpp());
        }
    }

    /** create suppliers tags */
    private void addSuppliersToReferences(References referencesTag, HashMap<String, Supplier> suppliers, ObjectFactory factory) {
        // One supplier reference entry is added for each map key. Only the legal-entity form (ЮЛ)
        // is ever filled, with INN and KPP.
        Set<String> names = suppliers.keySet();
        for (Iterator<String> it = names.iterator(); it.hasNext();) {
            String name = it.next();
            References.Supplier supplierTag = factory.createФайлСправочникиПоставщики();
            supplierTag.setИдПостав(suppliers.get(name).getId());

            // The supplier tag is added to the reference list before its legal-entity and licence
            // children are filled; JAXB reads the finished tree only at marshal time, so this
            // order does not matter.
            supplierTag.setП000000000007(suppliers.get(name).getName());

            referencesTag.getПоставщики().add(supplierTag);

            References.Supplier.LegalEntity legalEntityTag = factory.createФайлСправочникиПоставщикиЮЛ();
            supplierTag.setЮЛ(legalEntityTag);
            legalEntityTag.setП000000000009(suppliers.get(name).getInn());
            legalEntityTag.setП000000000010(suppliers.get(name).getKpp());

            // Each licence gets its own Лицензии wrapper holding exactly one Лицензия. A supplier
            // whose licence list is empty gets no wrapper at all.
            List<License> licensesModel = suppliers.get(name).getLicenses();
            for (Iterator<License> licIt = licensesModel.iterator(); licIt.hasNext();) {
                License licenseModel = licIt.next();
                References.Supplier.SupplierLicense.SupplierLicenseDetail licenseTag = factory.createФайлСправочникиПоставщикиЛицензииЛицензия();
                licenseTag.setИдЛицензии(licenseModel.getId());

                licenseTag.setП000000000011(licenseModel.getNumber());

                licenseTag.setП000000000012(licenseModel.getBeginDate());

                licenseTag.setП000000000013(licenseModel.getEndDate());

                licenseTag.setП000000000014(licenseModel.getLicensingAuthority());

                // если есть лицензии то добавляем
                References.Supplier.SupplierLicense licenses = factory.createФайлСправочникиПоставщикиЛицензии();
                // The licence number, dates and issuing authority go into the tag as the model
                // returns them, with no parsing.
                licenses.setЛицензия(licenseTag);

                supplierTag.getЛицензии().add(licenses);
            }

        }
    }

    /** create volume rotation tags*/
    private void addVolumeRotation(HashMap<String, Producer> producers, HashMap<String, HashMap<String, Rotation>> subdivisionsModel, Document doc, ObjectFactory factory) throws XMLFormerException {
        // Writes one turnover volume per subdivision key. Each volume holds at most two turnovers,
        // each turnover has one info tag per producer id, and each info tag has one summed
        // movement.
        int i = 0;
        Set<String> keys = subdivisionsModel.keySet();
        for (Iterator<String> it = keys.iterator(); it.hasNext();) {
            i++;
            String key = it.next();
            // The inner map links turnover ids to Rotation objects for this subdivision.
            HashMap<String, Rotation> subdivision = subdivisionsModel.get(key);
            Document.TurnoverVolume volumeRotationTag = factory.createФайлДокументОбъемОборота();
            volumeRotationTag.setНаличиеОборота(true);
            // The subdivision's settings are looked up first by the key itself and then by the
            // key's mapped name in subdivisionsMatches.
            Subdivision tmpSubDivision = subdivisionsProperties.get(key);
            if (tmpSubDivision == null) {
                // ищем по сопоставлению подразделений
                tmpSubDivision = subdivisionsProperties.get(subdivisionsMatches.get(key));
                // Without settings there is no KPP to write, so this is the only subdivision
                // problem that stops the whole file; a missing address only logs.
                if (tmpSubDivision == null) {
                    throw new XMLFormerException("Невозможно добавить КППЮЛ \n");
                }
            }
            // The name always comes from subdivisionsMatches, even when the direct lookup by key
            // succeeded.
            volumeRotationTag.setНаимЮЛ(subdivisionsMatches.get(key));
            volumeRotationTag.setКППЮЛ(tmpSubDivision.getКППЮЛ());

            // addSubdivisionAddress repeats the same two-step lookup and on failure only logs,
            // leaving the address unset.
            addSubdivisionAddress(volumeRotationTag, key, factory);

            // number is both the cap counter and the 1-based ПN of each turnover. HashMap
            // iteration order is unspecified, so which two turnovers are kept depends on the map
            // and not on the ids.
            int number = 0;
            Set<String> rotationIdNames = subdivision.keySet();
            for (Iterator<String> rotationIdIterator = rotationIdNames.iterator(); rotationIdIterator.hasNext();) {
                String rotationId = rotationIdIterator.next();
                // не более двух оборотов на подразделение
                if(number < 2){
	                number++;
	                Document.TurnoverVolume.Turnover rotationTag = factory.createФайлДокументОбъемОборотаОборот();
	                volumeRotationTag.getОборот().add(rotationTag);
	                rotationTag.setПN(number);
	                rotationTag.setП000000000003(rotationId);
	                Rotation rotationModel = subdivision.get(rotationId);
	                List<Move> movesModel = rotationModel.getMoves();
	                // groupByProducerId is inherited; its keys are producer ids as strings, and
	                // each key must parse as an int at the setИдПроизвИмп call.
	                HashMap<String, List<Move>> propProducerImportById = groupByProducerId(producers, movesModel);
	
	                int propNumber = 0;
	                Set<String> propProducerImportByIdKeys = propProducerImportById.keySet();
	                for (Iterator<String> it1 = propProducerImportByIdKeys.iterator(); it1.hasNext();) {
	                    propNumber++;
	                    String propProducerImportByIdKey = it1.next();
	                    Document.TurnoverVolume.Turnover.ProducerImportInfo propProducerImportTag = factory.createФайлДокументОбъемОборотаОборотСведПроизвИмпорт();
	                    rotationTag.getСведПроизвИмпорт().add(propProducerImportTag);
	                    // propNumber gives the producer info tags a 1-based ПN within this
	                    // turnover, following map order.
	                    propProducerImportTag.setИдПроизвИмп(Integer.parseInt(propProducerImportByIdKey));
	                    propProducerImportTag.setПN(propNumber);
	                    
	                    int moveNumber = 0;
	                    List<Move> mm = propProducerImportById.get(propProducerImportByIdKey);
	                    // The supplier and product tags are built from all moves of this producer,
	                    // including any beyond the five that are summed below.
	                    addSupplierTags(mm, propProducerImportTag, factory);
	                    
	                    // An unknown producer id is only logged; the info tag stays in the output.
	                    Producer tmpProducer = findProducerById(producers, propProducerImportByIdKey);
	                    if (tmpProducer == null) {
	                        logger.append("Поставщик с id = " + propProducerImportByIdKey + ", не найден в справочнике.");
	                    }
	                   
	                    // moveTagAll holds the running totals for this producer. Each field starts
	                    // at 0.00000 so that each add below has a non-null base, and only this tag
	                    // is attached to the output.
	                    Document.TurnoverVolume.Turnover.ProducerImportInfo.Movement moveTagAll = factory.createФайлДокументОбъемОборотаОборотСведПроизвИмпортДвижение();
	                    moveTagAll.setП100000000006(new BigDecimal(0D).setScale(5, BigDecimal.ROUND_HALF_UP));
	                    moveTagAll.setП100000000007(new BigDecimal(0D).setScale(5, BigDecimal.ROUND_HALF_UP));
	                    moveTagAll.setП100000000008(new BigDecimal(0D).setScale(5, BigDecimal.ROUND_HALF_UP));
	                    moveTagAll.setП100000000009(new BigDecimal(0D).setScale(5, BigDecimal.ROUND_HALF_UP));
	                    moveTagAll.setП100000000010(new BigDecimal(0D).setScale(5, BigDecimal.ROUND_HALF_UP));
	                    moveTagAll.setП100000000011(new BigDecimal(0D).setScale(5, BigDecimal.ROUND_HALF_UP));
	                    moveTagAll.setП100000000012(new BigDecimal(0D).setScale(5, BigDecimal.ROUND_HALF_UP));
	                    moveTagAll.setП100000000013(new BigDecimal(0D).setScale(5, BigDecimal.ROUND_HALF_UP));
	                    moveTagAll.setП100000000014(new BigDecimal(0D).setScale(5, BigDecimal.ROUND_HALF_UP));
	                    moveTagAll.setП100000000015(new BigDecimal(0D).setScale(5, BigDecimal.ROUND_HALF_UP));
	                    moveTagAll.setП100000000016(new BigDecimal(0D).setScale(5, BigDecimal.ROUND_HALF_UP));
	                    moveTagAll.setП100000000017(new BigDecimal(0D).setScale(5, BigDecimal.ROUND_HALF_UP));
	                    moveTagAll.setП100000000018(new BigDecimal(0D).setScale(5, BigDecimal.ROUND_HALF_UP));
	                    moveTagAll.setП100000000019(new BigDecimal(0D).setScale(5, BigDecimal.ROUND_HALF_UP));
	                    moveTagAll.setП100000000020(new BigDecimal(0D).setScale(5, BigDecimal.ROUND_HALF_UP));
	                    // moveTag is built for each move only to compute totals and run the
	                    // balance checks; it is never added to the tree.
	                    for (Move m : mm) {
	                    	// не более пяти движений
	                    	if(moveNumber < 5){
		                        // checkEmptyFields writes "0" into empty fields of the Move
		                        // itself, so every prepareValue(String, ...) call below gets a
		                        // parseable default.
		                        checkEmptyFields(m);
		
		                        moveNumber++;
		                        Document.TurnoverVolume.Turnover.ProducerImportInfo.Movement moveTag = factory.createФайлДокументОбъемОборотаОборотСведПроизвИмпортДвижение();
		                        moveTag.setПN(moveNumber);
		
		                        // Остаток на начало
		                        try {
		                            // The three supply columns are zeroed first because the switch
		                            // fills at most one of them. Without this, the sum into
		                            // П100000000010 would meet null for the other two, or for all
		                            // three when the supplier is null.
		                            moveTag.setП100000000006(new BigDecimal(0D).setScale(5, BigDecimal.ROUND_HALF_UP));
		                            // Поступило от поставщика-производителя отечественного, тонн
		                            moveTag.setП100000000007(new BigDecimal(0D).setScale(5, BigDecimal.ROUND_HALF_UP));
		                            // Поступило от поставщика-импортера,сэпэ, тонн
		                            moveTag.setП100000000008(new BigDecimal(0D).setScale(5, BigDecimal.ROUND_HALF_UP));
		                            // Поступило от поставщика-импортера,кэпэ,тонн
		                            moveTag.setП100000000009(new BigDecimal(0D).setScale(5, BigDecimal.ROUND_HALF_UP));
		                            // prepareValue is called twice for the same field, once for
		                            // the move and once for the total, so a negative value is
		                            // logged twice.
		                            moveTag.setП100000000006(prepareValue(m.getBeginMouthVolume(), m));
		                            moveTagAll.setП100000000006(prepareValue(m.getBeginMouthVolume(), m).add(moveTagAll.getП100000000006()));
		                            // Supply goes to a column by supplier kind: 1 for a domestic
		                            // producer, 2 and 3 for the two importer columns. A move with
		                            // no supplier adds no supply to any of them.
		                            if (m.getSupplier() != null) {
		                                int type = m.getSupplier().getWhoIs();
		                                switch (type) {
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
		                                    // IllegalArgumentException is not caught by the
		                                    // NumberFormatException handler below, so an unknown
		                                    // supplier type leaves addVolumeRotation and stops the
		                                    // file.
		                                    default:
		                                        throw new IllegalArgumentException("Не указан тип поставщика");
		                                }
		                            }
		                       
		                        } catch (NumberFormatException ex) {
		                            logger.append(ex);
		                        }
		                        // Поступило итого, тонн {Сумма граф 100000000007+100000000008+100000000009}
		                        BigDecimal supplyItog = moveTag.getП100000000007().add(moveTag.getП100000000008()).add(moveTag.getП100000000009());
		                        moveTag.setП100000000010(prepareValue(supplyItog, m));
		                        moveTagAll.setП100000000010(prepareValue(supplyItog, m).add(moveTagAll.getП100000000010()));
		                        // Поступило в связи с возвратом, тонн
		                        moveTag.setП100000000011(prepareValue(m.getSupplyRet(), m));
		                        // Поступило от других объектов, тонн
		                        moveTag.setП100000000012(prepareValue(m.getOtherSupply(), m));
		                        // Поступило внутри объекта, тонн
		                        moveTag.setП100000000013(prepareValue(m.getSupplyInner(), m));
		
		                        moveTagAll.setП100000000011(prepareValue(m.getSupplyRet(), m).add(moveTagAll.getП100000000011()));
		                        moveTagAll.setП100000000012(prepareValue(m.getOtherSupply(), m).add(moveTagAll.getП100000000012()));
		                        moveTagAll.setП100000000013(prepareValue(m.getSupplyInner(), m).add(moveTagAll.getП100000000013()));
		
		                        // Поступило всего, тонн {Сумма граф 100000000010+100000000011+100000000012+100000000013}
		                        BigDecimal supplyAll = moveTag.getП100000000010().add(moveTag.getП100000000011()).add(moveTag.getП100000000012()).add(moveTag.getП100000000013());
		                        // The computed total is stored back into the Move as text, so
		                        // callers that share these Move objects see it afterwards.
		                        m.setAllSuply(supplyAll.toString());
		                        moveTag.setП100000000014(prepareValue(supplyAll, m));
		                        moveTagAll.setП100000000014(prepareValue(supplyAll, m).add(moveTagAll.getП100000000014()));
		                        //// РАСХОД
		                        // Расход по технологии, тонн
		                        moveTag.setП100000000015(prepareValue(m.getExpense(), m));
		                        // Расход не по технологии, тонн
		                        moveTag.setП100000000016(prepareValue(m.getOtherExpense(), m));
		                        // Расход в связи с возвратом, тонн
		                        moveTag.setП100000000017(prepareValue(m.getExpenseRet(), m));
		                        // Расход внутри объекта, тонн
		                        moveTag.setП100000000018(prepareValue(m.getExpenseInner(), m));
		
		                        moveTagAll.setП100000000015(prepareValue(m.getExpense(), m).add(moveTagAll.getП100000000015()));
		                        moveTagAll.setП100000000016(prepareValue(m.getOtherExpense(), m).add(moveTagAll.getП100000000016()));
		                        moveTagAll.setП100000000017(prepareValue(m.getExpenseRet(), m).add(moveTagAll.getП100000000017()));
		                        moveTagAll.setП100000000018(prepareValue(m.getExpenseInner(), m).add(moveTagAll.getП100000000018()));
		
		                        // Расход всего, тонн (Сумма СУММ[100000000015;100000000016;100000000017;100000000018])
		                        BigDecimal expenseAll = moveTag.getП100000000015().add(moveTag.getП100000000016()).add(moveTag.getП100000000017()).add(moveTag.getП100000000018());
		                        // The expense total is also written back into the Move, as the
		                        // supply total was above.
		                        m.setExpenseAll(expenseAll.toString());
		                        moveTag.setП100000000019(prepareValue(expenseAll, m));
		                        // Остаток на конец отчетного периода, тонн
		                        moveTag.setП100000000020(prepareValue(m.getBalance(), m));
		
		                        moveTagAll.setП100000000019(prepareValue(expenseAll, m).add(moveTagAll.getП100000000019()));
		                        moveTagAll.setП100000000020(prepareValue(m.getBalance(), m).add(moveTagAll.getП100000000020()));
		
		                        // проверка "Логический контроль объема оборота и остатков"
		                        if (moveTag.getП100000000020().compareTo(moveTag.getП100000000006().add(moveTag.getП100000000014()).subtract(moveTag.getП100000000019())) != 0) {
		                            String str = m.getSupplier() == null ? "" : "Поставщик=" + m.getSupplier().getName();
		                            logger.append("Ошибка с остатками: " + str + " Поизводитель=" + m.getProducer().getName() + " Номер ТТН=" + m.getTtn() + "\n " +
		                                    "Остаток на начало="+moveTag.getП100000000006().setScale(5, BigDecimal.ROUND_HALF_UP)+
		                                    " Остаток на конец="+moveTag.getП100000000020().setScale(5, BigDecimal.ROUND_HALF_UP)+
		                                    " Общий приход="+moveTag.getП100000000014().setScale(5, BigDecimal.ROUND_HALF_UP)+
		                                    " Общий расход="+moveTag.getП100000000019().setScale(5, BigDecimal.ROUND_HALF_UP));
		                            // continue skips only the negative-balance check for this
		                            // move; its values were already added to moveTagAll above.
		                            continue;
		                        }
		                        // This check logs when the stated end balance or the computed one
		                        // is below zero. It runs only for moves that passed the equality
		                        // check, so both values are the same here.
		                        if (moveTag.getП100000000020().compareTo(BigDecimal.ZERO) == -1 || 
		                        		moveTag.getП100000000006().add(moveTag.getП100000000014()).subtract(moveTag.getП100000000019()).compareTo(BigDecimal.ZERO) == -1 ) {
		                            String str = m.getSupplier() == null ? "" : "Поставщик=" + m.getSupplier().getName();
		                            logger.append("Отрицатльные остатки: " + str + " Поизводитель=" + m.getProducer().getName() + " Номер ТТН=" + 
		                            		m.getTtn() + "\n Остаток на конец по вычислениям=" + 
		                            		moveTag.getП100000000006().add(moveTag.getП100000000014()).subtract(moveTag.getП100000000019()).setScale(5, BigDecimal.ROUND_HALF_UP)+
		                            		" Остаток на конец="+moveTag.getП100000000020().setScale(5, BigDecimal.ROUND_HALF_UP));
		                        }
	                    	}
	                    }
	                    // The totals tag is added even when no move was summed, in which case
	                    // every field stays at 0.00000.
	                    propProducerImportTag.getДвижение().add(moveTagAll);
	                }
                }
            }
            // The volume is appended after its turnovers are filled, so a subdivision with only
            // skipped or empty turnovers still appears.
            doc.getОбъемОборота().add(volumeRotationTag);
        }
    }
    
    
    /**
     * Converts text such as "1,5" to 1.50000 by swapping a decimal comma for a dot and parsing as
     * a double. A negative result is logged with the move's supplier, producer and TTN but still
     * returned.
     */
    private BigDecimal prepareValue(String stringValue, Move m) {
        // BigDecimal.valueOf(double) goes through Double.toString, so "0.1" becomes exactly
        // 0.10000. Text that is not a number throws NumberFormatException to the caller.
        BigDecimal retVal = BigDecimal.valueOf(Double.parseDouble(stringValue.replace(',', '.'))).setScale(5, BigDecimal.ROUND_HALF_UP);
        if (isNegative(retVal)) {
            String str = m.getSupplier() == null ? "" : "Поставщик=" + m.getSupplier().getName();
            logger.append("Отрицательное значение: " + stringValue + str + " Поизводитель=" + m.getProducer().getName() +
            " Номер ТТН=" + m.getTtn() + "\n");
        }
        return retVal;
    }
    
    /** set the value scale accuracy 5 (digits after the decimal point) */
    private BigDecimal prepareValue(BigDecimal bigDecimalValue, Move m) {
        // HALF_UP rounding to five places turns 1.234565 into 1.23457 and −0.000004 into 0.00000,
        // so tiny negatives are not logged.
        BigDecimal retVal = bigDecimalValue.setScale(5, BigDecimal.ROUND_HALF_UP);
        if (isNegative(retVal)) {
            String str = m.getSupplier() == null ? "" : "Поставщик=" + m.getSupplier().getName();
            logger.append("Отрицательное значение: " + retVal.toString() + str + 
            		" Поизводитель=" + m.getProducer().getName() + " Номер ТТН=" + m.getTtn() + "\n");
        }
        return retVal;
    }

    /**
     * compareTo returns −1 only when the value is below zero, so zero counts as not negative.
     */
    private boolean isNegative(BigDecimal bigDecimalValue) {
        return bigDecimalValue.compareTo(BigDecimal.ZERO) == -1;
    }

    /** create subdivision address tag */
    private void addSubdivisionAddress(Document.TurnoverVolume volumeRotation, String name, ObjectFactory factory) {
        // Uses the same two-step lookup as addVolumeRotation: first the key directly, then the
        // name it maps to in subdivisionsMatches.
        Subdivision subdivision = subdivisionsProperties.get(name);
        if (subdivision == null) {
        	subdivision = subdivisionsProperties.get(subdivisionsMatches.get(name));
        	if(subdivision == null){
	            // A missing address is logged and the volume is left without an АдрОрг tag; the
	            // run goes on.
	            logger.append("Ошибка! В файле \"conf.properties\" отсутствует описание адреса для подразделения - " + name + "\n");
	            return;
        	}
        }

        // The address tag is attached before its fields are set. Each field is copied unchanged
        // from the matching Subdivision setting.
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

    /** assign null fields "0" */
    private void checkEmptyFields(Move m) {
        // Only null or empty strings are replaced with "0". Text that is only spaces stays and
        // later fails to parse in prepareValue.
        if (m.getBeginMouthVolume() == null || m.getBeginMouthVolume().isEmpty()) {
            m.setBeginMouthVolume("0");
        }
        if (m.getSupply() == null || m.getSupply().isEmpty()) {
            m.setSupply("0");
        }
        if (m.getSupplyRet() == null || m.getSupplyRet().isEmpty()) {
            m.setSupplyRet("0");
        }
        if (m.getOtherSupply() == null || m.getOtherSupply().isEmpty()) {
            m.setOtherSupply("0");
        }
        if (m.getSupplyInner() == null || m.getSupplyInner().isEmpty()) {
            m.setSupplyInner("0");
        }
        if (m.getExpense() == null || m.getExpense().isEmpty()) {
            m.setExpense("0");
        }
        if (m.getOtherExpense() == null || m.getOtherExpense().isEmpty()) {
            m.setOtherExpense("0");
        }
        if (m.getExpenseRet() == null || m.getExpenseRet().isEmpty()) {
            m.setExpenseRet("0");
        }
        if (m.getExpenseInner() == null || m.getExpenseInner().isEmpty()) {
            m.setExpenseInner("0");
        }
        if (m.getBalance() == null || m.getBalance().isEmpty()) {
            m.setBalance("0");
        }
    }

    /** is used to add supplier tags */
    private void addSupplierTags(List<Move> mm, ProducerImportInfo propProducerImport, ObjectFactory factory) {
        // {id поставщика, тег Supplier}
        HashMap<String, ProducerImportInfo.ImportSupplier> suppIds = new HashMap<>();
        // для каждого поставщика создается один тег <поставщик>,
        // продукция последующих движений этого поставщика добавляется в него
        ProducerImportInfo.ImportSupplier supplierTag = null;
        // Moves are processed in list order, so a supplier's ПN follows the order in which its
        // first move appears, starting at 1.
        for (Iterator<Move> it = mm.iterator(); it.hasNext();) {
            Move m = it.next();
            // Moves with no supplier produce no supplier or product tags here.
            if (m.getSupplier() == null) {
                continue;
            }

            // Supplier ids are compared as strings built with + "", so the key is the id's string
            // form.
            if (!suppIds.containsKey(m.getSupplier().getId() + "")) {
                supplierTag = addSupplierTag(suppIds.size() + 1, m, propProducerImport, factory);
                suppIds.put(m.getSupplier().getId() + "", supplierTag);
            } else {
                // Later moves of a known supplier only add or merge product tags into the tag
                // created by the first move.
                supplierTag = suppIds.get(m.getSupplier().getId() + "");
                addProductTag(m, factory, supplierTag);
            }
        }
        // удаляем теги 'поставщик' с нулевым объемом продукции
        List<ProducerImportInfo.ImportSupplier> поставщики = propProducerImport.getПоставщик();
        List<ProducerImportInfo.ImportSupplier> delList = new ArrayList<ProducerImportInfo.ImportSupplier>();
        for (ProducerImportInfo.ImportSupplier поставщик : поставщики) {            
            if (containsEmptySupplyProduct(поставщик)) {
                delList.add(поставщик);
            }
        }
        for (ProducerImportInfo.ImportSupplier поставщик : delList) {
            propProducerImport.getПоставщик().remove(поставщик);
        }
    }

    /** used to create a supplier tag */
    private ProducerImportInfo.ImportSupplier addSupplierTag(int num, Move move
    		, ProducerImportInfo propProducerImport, ObjectFactory factory) {
        // Creates the supplier tag, appends it to the producer info and numbers it with num.
        ProducerImportInfo.ImportSupplier supplierTag = factory.createФайлДокументОбъемОборотаОборотСведПроизвИмпортПоставщик();
        propProducerImport.getПоставщик().add(supplierTag);
        supplierTag.setПN(num);
        supplierTag.setИдПоставщика(move.getSupplier().getId());
        // Only the first licence in the supplier's list is linked; a supplier with no licences
        // gets no licence id.
        List<License> license = move.getSupplier().getLicenses();
        if (license.size() > 0) {
            supplierTag.setИдЛицензии(license.get(0).getId());
        }

        // The creating move's product is added the same way as products from later moves.
        addProductTag(move, factory, supplierTag);

        return supplierTag;
    }

    /**
     * Merges a move's product into the supplier tag: products with the same TTN share one tag,
     * their volumes are summed, and a volume that rounds to zero adds nothing.
     */
    private void addProductTag(Move move, ObjectFactory factory, ProducerImportInfo.ImportSupplier supplierTag) throws NumberFormatException {
        ProducerImportInfo.ImportSupplier.ImportProduct productTag = null;
        // ищем в списке
        List<ProducerImportInfo.ImportSupplier.ImportProduct> products = supplierTag.getПродукция();
        // The existing tag is found by comparing its stored TTN with the move's TTN; the first
        // match wins.
        for (ProducerImportInfo.ImportSupplier.ImportProduct product : products) {
            if (product.getП200000000014() != null && product.getП200000000014().equals(move.getTtn())) {
                productTag = product;
                break;
            }
        }

        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        
        // если общий объем продукции которое должно содержатся в <продукция> равен нулю то продукция не добавлять
        if (!BigDecimal.valueOf(Double.parseDouble(move.getProduct().getVolume().replace(',', '.'))).setScale(5, BigDecimal.ROUND_HALF_UP).equals(
        		BigDecimal.ZERO.setScale(5, BigDecimal.ROUND_HALF_UP))) {

        	// если такого не нашлось на данном этапе то создаем новые
            if (productTag == null) {
                // A new product tag is created only for a non-zero volume, so every product tag
                // here ends with a non-null volume.
                productTag = factory.createФайлДокументОбъемОборотаОборотСведПроизвИмпортПоставщикПродукция();
                supplierTag.getПродукция().add(productTag);
            }
            // The production date is overwritten with each merged move's date, so the last merged
            // move's date is kept.
            productTag.setП200000000013(move.getProduct().getDate());
            // сравнение промежуток
            Calendar dateProd = Calendar.getInstance();
            // The date must be day.month.year text. A parse failure is logged as SEVERE, and the
            // product is still written without the range check.
            try {
                dateProd.setTime(sdf.parse(move.getProduct().getDate()));
                // выравниваем поля времени и год перед сравнением
                dateProd.set(Calendar.HOUR, 12);
                // dateBegin and dateEnd are inherited calendars, so these set calls change them in
                // place for every later call too.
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
                // Giving all three calendars the same year makes the range check compare only
                // month, day and the aligned time fields.
                dateProd.set(Calendar.YEAR, 24);
                dateBegin.set(Calendar.YEAR, 24);
                dateEnd.set(Calendar.YEAR, 24);
                // The zone offset is set to zero on all three calendars so they are compared under
                // the same offset.
                dateProd.set(Calendar.ZONE_OFFSET, 0);
                dateBegin.set(Calendar.ZONE_OFFSET, 0);
                dateEnd.set(Calendar.ZONE_OFFSET, 0);
                // A date outside the submission range is only logged; the product stays in the
                // output.
                if (dateProd.before(dateBegin) || dateProd.after(dateEnd)) {
                            logger.append("Дата: " + sdf.format(dateProd.getTime()) + " не попадает во временные рамки сдачи."
                            + " ТТН: " + move.getTtn() + " Поставщик: " + move.getSupplier().getName() + " Производитель: " + 
                            move.getProducer().getName() + " Вид продукции: " + move.getProduct().getCode());
                }
            } catch (ParseException ex) {
                // Parse failures go to java.util.logging instead of the inherited logger used for
                // the other messages.
                Logger.getLogger(XMLFormer11.class.getName()).log(Level.SEVERE, null, ex);
            }

            // The stored TTN and customs declaration come from the product, while the lookup above
            // matched on the move's TTN.
            productTag.setП200000000014(move.getProduct().getTtn());
            productTag.setП200000000015(move.getProduct().getCustomDeclaration());

            // The first move sets the volume, and later moves with the same TTN add to it, e.g.
            // 1.50000 + "2,25" gives 3.75000.
            BigDecimal volume = productTag.getП200000000016();
            if (volume != null) {
                volume = volume.add(BigDecimal.valueOf(Double.parseDouble(move.getProduct().getVolume().replace(',', '.'))));
            } else {
                volume = BigDecimal.valueOf(Double.parseDouble(move.getProduct().getVolume().replace(',', '.')));
            }

            // The volume is scaled to five places, matching the scale that
            // containsEmptySupplyProduct compares against.
            productTag.setП200000000016(volume.setScale(5, BigDecimal.ROUND_HALF_UP));
        }
    }

    /**
     * проверяет, равен ли нулю суммарный объем продукции поставщика
     * @param поставщик - <поставщик> в <сведПроизввИмпорт>
     * @return true, если суммарный объем продукции равен нулю (в том числе при пустом списке), иначе false
     */
    private boolean containsEmptySupplyProduct(ProducerImportInfo.ImportSupplier поставщик) {
        // Every product tag reaching this point has a volume set by addProductTag, so the sum
        // never meets null.
        List<ProducerImportInfo.ImportSupplier.ImportProduct> продукцияСписок = поставщик.getПродукция();
        // The running sum starts at scale 5. Adding scale-5 values keeps scale 5, and that matters
        // because equals below compares scale as well as value.
        BigDecimal summ = BigDecimal.ZERO.setScale(5, BigDecimal.ROUND_HALF_UP);
        for (ProducerImportInfo.ImportSupplier.ImportProduct продукция : продукцияСписок) {
            summ = summ.add(продукция.getП200000000016());
        }
        // An empty product list leaves the sum at 0.00000 and returns true, so a supplier tag with
        // no products is removed.
        if(summ.equals(BigDecimal.ZERO.setScale(5, BigDecimal.ROUND_HALF_UP))){
            return true;
        }
        return false;
    }

}
