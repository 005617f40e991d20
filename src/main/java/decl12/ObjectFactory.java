/*
 * Registers the package's bound types with JAXB: a JAXBContext created for the package name
 * locates this class and learns the types from its factory methods. Each method takes no arguments
 * and returns a fresh, empty instance, and the factory holds no state. Callers create nodes here
 * and fill them afterwards. The method names repeat the element path from the root, which tells
 * apart nested member classes that share a simple name.
 */
package decl12;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	/**
	 * Has nothing to initialise, since the factory keeps no fields.
	 */
	public ObjectFactory() {
	}

	/**
	 * Creates the root of the tree. The other File.* factories below create its nested member
	 * classes, one method per nested class.
	 */
	public File createФайл() {
		return new File();
	}

	public File.Document createФайлДокумент() {
		return new File.Document();
	}

	public File.Document.Organization createФайлДокументОрганизация() {
		return new File.Document.Organization();
	}

	public File.Document.Organization.Details createФайлДокументОрганизацияРеквизиты() {
		return new File.Document.Organization.Details();
	}

	/**
	 * LegalEntity and Individual under Details each get their own factory. Nothing here chooses
	 * between them; the caller decides which one to create and fill.
	 */
	public File.Document.Organization.Details.LegalEntity createФайлДокументОрганизацияРеквизитыЮЛ() {
		return new File.Document.Organization.Details.LegalEntity();
	}

	public File.Document.Organization.Details.Individual createФайлДокументОрганизацияРеквизитыФЛ() {
		return new File.Document.Organization.Details.Individual();
	}

    public File.Document.Organization.Officials createФайлДокументОрганизацияОтветЛицо() {
		return new File.Document.Organization.Officials();
	}

	public File.Document.Organization.Officials.Director createФайлДокументОрганизацияОтветЛицоРуководитель() {
		return new File.Document.Organization.Officials.Director();
	}

    public File.Document.TurnoverVolume createФайлДокументОбъемОборота() {
		return new File.Document.TurnoverVolume();
	}

	public File.Document.TurnoverVolume.Turnover createФайлДокументОбъемОборотаОборот() {
		return new File.Document.TurnoverVolume.Turnover();
	}

	public File.Document.TurnoverVolume.Turnover.ProducerImportInfo createФайлДокументОбъемОборотаОборотСведПроизвИмпорт() {
		return new File.Document.TurnoverVolume.Turnover.ProducerImportInfo();
	}

	public File.Document.TurnoverVolume.Turnover.ProducerImportInfo.Supplier createФайлДокументОбъемОборотаОборотСведПроизвИмпортПоставщик() {
		return new File.Document.TurnoverVolume.Turnover.ProducerImportInfo.Supplier();
	}

	public File.Document.TurnoverVolume.Turnover.ProducerImportInfo.Supplier.Product createФайлДокументОбъемОборотаОборотСведПроизвИмпортПоставщикПродукция() {
		return new File.Document.TurnoverVolume.Turnover.ProducerImportInfo.Supplier.Product();
	}

	public File.Document.TurnoverVolume.Turnover.ProducerImportInfo.Movement createФайлДокументОбъемОборотаОборотСведПроизвИмпортДвижение() {
		return new File.Document.TurnoverVolume.Turnover.ProducerImportInfo.Movement();
	}

	public File.References createФайлСправочники() {
		return new File.References();
	}

	/**
	 * Producer and Supplier nested in References are distinct from the Supplier nested under
	 * ProducerImportInfo. Only the long method names keep the two Supplier factories apart.
	 */
	public File.References.Producer createФайлСправочникиПроизводителиИмпортеры() {
		return new File.References.Producer();
	}

	public File.References.Producer.LegalEntity createФайлСправочникиПроизводителиИмпортерыЮЛ() {
		return new File.References.Producer.LegalEntity();
	}

	public File.References.Producer.Individual createФайлСправочникиПроизводителиИмпортерыФЛ() {
		return new File.References.Producer.Individual();
	}

	public File.References.Supplier createФайлСправочникиПоставщики() {
		return new File.References.Supplier();
	}

	public File.References.Supplier.LegalEntity createФайлСправочникиПоставщикиЮЛ() {
		return new File.References.Supplier.LegalEntity();
	}

	public File.References.Supplier.Individual createФайлСправочникиПоставщикиФЛ() {
		return new File.References.Supplier.Individual();
	}

    /**
     * ResponsiblePerson, like the four …Тип classes below, is a top-level class rather than a
     * member of File, so its factory name carries no path prefix.
     */
    public ResponsiblePerson createОтветЛицо() {
		return new ResponsiblePerson();
	}
		
    public File.ReportForm createФайлФормаОтч() {
		return new File.ReportForm();
	}
	
    public File.ReportForm.Primary createФайлФормаОтчПервичная() {
		return new File.ReportForm.Primary();
	}

    public File.ReportForm.Correction createФайлФормаОтчКорректирующая() {
		return new File.ReportForm.Correction();
	}

	public IdentityDocType createУдЛичнФЛТип() {
		return new IdentityDocType();
	}

	public FioType createФИОТип() {
		return new FioType();
	}

	public FioAnswerType createФИООтветТип() {
		return new FioAnswerType();
	}

	public AddressType createАдрТип() {
		return new AddressType();
	}

}
