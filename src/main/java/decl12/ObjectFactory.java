package decl12;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	/**
	 * JAXB instantiates the factory reflectively, so the public no-argument constructor must stay.
	 */
	public ObjectFactory() {
	}

	/**
	 * Each create method returns a new, empty instance, never a shared one. Callers fill it in and
	 * attach it to its parent.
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

	public File.Document.Organization.Requisites createФайлДокументОрганизацияРеквизиты() {
		return new File.Document.Organization.Requisites();
	}

	public File.Document.Organization.Requisites.LegalEntity createФайлДокументОрганизацияРеквизитыЮЛ() {
		return new File.Document.Organization.Requisites.LegalEntity();
	}

	public File.Document.Organization.Requisites.Individual createФайлДокументОрганизацияРеквизитыФЛ() {
		return new File.Document.Organization.Requisites.Individual();
	}

    public File.Document.Organization.ResponsiblePerson createФайлДокументОрганизацияОтветЛицо() {
		return new File.Document.Organization.ResponsiblePerson();
	}

	public File.Document.Organization.ResponsiblePerson.Manager createФайлДокументОрганизацияОтветЛицоРуководитель() {
		return new File.Document.Organization.ResponsiblePerson.Manager();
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

	public File.Reference createФайлСправочники() {
		return new File.Reference();
	}

	public File.Reference.Producers createФайлСправочникиПроизводителиИмпортеры() {
		return new File.Reference.Producers();
	}

	public File.Reference.Producers.LegalEntity createФайлСправочникиПроизводителиИмпортерыЮЛ() {
		return new File.Reference.Producers.LegalEntity();
	}

	public File.Reference.Producers.Individual createФайлСправочникиПроизводителиИмпортерыФЛ() {
		return new File.Reference.Producers.Individual();
	}

	public File.Reference.Supplier createФайлСправочникиПоставщики() {
		return new File.Reference.Supplier();
	}

	public File.Reference.Supplier.LegalEntity createФайлСправочникиПоставщикиЮЛ() {
		return new File.Reference.Supplier.LegalEntity();
	}

	public File.Reference.Supplier.Individual createФайлСправочникиПоставщикиФЛ() {
		return new File.Reference.Supplier.Individual();
	}

    /**
     * Unlike its neighbours, this returns a top-level type rather than a class nested in File.
     */
    public AnswerPerson createОтветЛицо() {
		return new AnswerPerson();
	}
		
    public File.ReportForm createФайлФормаОтч() {
		return new File.ReportForm();
	}
	
    public File.ReportForm.Primary createФайлФормаОтчПервичная() {
		return new File.ReportForm.Primary();
	}

    public File.ReportForm.Corrective createФайлФормаОтчКорректирующая() {
		return new File.ReportForm.Corrective();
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
