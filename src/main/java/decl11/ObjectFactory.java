package decl11;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the decl11 package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: decl11
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Licenses }
     * 
     */
    public File.Directory.Suppliers.Licenses createФайлСправочникиПоставщикиЛицензии() {
        // Because this class carries @XmlRegistry, a JAXBContext built on it or on this package
        // learns the bound classes from the return types of these methods. If a class is reachable
        // only through one of them, removing that method drops the class from the context. Every
        // method here calls new, so nothing is cached and each caller owns a distinct object.
        return new File.Directory.Suppliers.Licenses();
    }

    /**
     * Create an instance of {@link File.Directory }
     * 
     */
    public File.Directory createФайлСправочники() {
        return new File.Directory();
    }

    /**
     * Create an instance of {@link IdentityDocType }
     * 
     */
    public IdentityDocType createУдЛичнФЛТип() {
        return new IdentityDocType();
    }

    /**
     * Create an instance of {@link File.Directory.Suppliers.Licenses.License }
     * 
     */
    public File.Directory.Suppliers.Licenses.License createФайлСправочникиПоставщикиЛицензииЛицензия() {
        // This License is a different class from
        // File.Document.Organization.Activity.Licensing.License, created further down. Both have
        // the same simple name, so code using either one has to refer to it by its full nested
        // path.
        return new File.Directory.Suppliers.Licenses.License();
    }

    /**
     * Create an instance of {@link File.Document.TurnoverVolume.Turnover.ManufacturerInfo.Suppliers.Products }
     * 
     */
    public File.Document.TurnoverVolume.Turnover.ManufacturerInfo.Suppliers.Products createФайлДокументОбъемОборотаОборотСведПроизвИмпортПоставщикПродукция() {
        return new File.Document.TurnoverVolume.Turnover.ManufacturerInfo.Suppliers.Products();
    }

    /**
     * Create an instance of {@link File.Document.TurnoverVolume.Turnover.ManufacturerInfo.Suppliers }
     * 
     */
    public File.Document.TurnoverVolume.Turnover.ManufacturerInfo.Suppliers createФайлДокументОбъемОборотаОборотСведПроизвИмпортПоставщик() {
        // This Suppliers class nests under ManufacturerInfo and is unrelated to
        // File.Directory.Suppliers, created further down. Instances of one cannot be passed where
        // the other is expected.
        return new File.Document.TurnoverVolume.Turnover.ManufacturerInfo.Suppliers();
    }

    /**
     * Create an instance of {@link File.Document.TurnoverVolume.Turnover.ManufacturerInfo }
     * 
     */
    public File.Document.TurnoverVolume.Turnover.ManufacturerInfo createФайлДокументОбъемОборотаОборотСведПроизвИмпорт() {
        return new File.Document.TurnoverVolume.Turnover.ManufacturerInfo();
    }

    /**
     * Create an instance of {@link File.ReportForm.Primary }
     * 
     */
    public File.ReportForm.Primary createФайлФормаОтчПервичная() {
        return new File.ReportForm.Primary();
    }

    /**
     * Create an instance of {@link File.ReportForm }
     * 
     */
    public File.ReportForm createФайлФормаОтч() {
        return new File.ReportForm();
    }

    /**
     * Create an instance of {@link Licensing }
     * 
     */
    public File.Document.Organization.Activity.Licensing createФайлДокументОрганизацияДеятельностьЛицензируемая() {
        return new File.Document.Organization.Activity.Licensing();
    }

    /**
     * Create an instance of {@link FioType }
     * 
     */
    public FioType createФИОТип() {
        return new FioType();
    }

    /**
     * Create an instance of {@link LegalEntity }
     * 
     */
    public File.Directory.Suppliers.LegalEntity createФайлСправочникиПоставщикиЮЛ() {
        return new File.Directory.Suppliers.LegalEntity();
    }

    /**
     * Create an instance of {@link ResponsiblePerson }
     * 
     */
    public File.Document.Organization.ResponsiblePerson createФайлДокументОрганизацияОтветЛицо() {
        // This nested ResponsiblePerson is a separate class from the top-level
        // ResponsiblePersonType returned by createОтветЛицо, and the two are not interchangeable.
        return new File.Document.Organization.ResponsiblePerson();
    }

    /**
     * Create an instance of {@link Manufacturers }
     * 
     */
    public File.Directory.Manufacturers createФайлСправочникиПроизводителиИмпортеры() {
        return new File.Directory.Manufacturers();
    }

    /**
     * Create an instance of {@link Activity }
     * 
     */
    public File.Document.Organization.Activity createФайлДокументОрганизацияДеятельность() {
        return new File.Document.Organization.Activity();
    }

    /**
     * Create an instance of {@link Requisites }
     * 
     */
    public File.Document.Organization.Requisites createФайлДокументОрганизацияРеквизиты() {
        return new File.Document.Organization.Requisites();
    }

    /**
     * Create an instance of {@link License }
     * 
     */
    public File.Document.Organization.Activity.Licensing.License createФайлДокументОрганизацияДеятельностьЛицензируемаяЛицензия() {
        return new File.Document.Organization.Activity.Licensing.License();
    }

    /**
     * Create an instance of {@link Head }
     * 
     */
    public File.Document.Organization.ResponsiblePerson.Head createФайлДокументОрганизацияОтветЛицоРуководитель() {
        return new File.Document.Organization.ResponsiblePerson.Head();
    }

    /**
     * Create an instance of {@link Suppliers }
     * 
     */
    public File.Directory.Suppliers createФайлСправочникиПоставщики() {
        return new File.Directory.Suppliers();
    }

    /**
     * Create an instance of {@link ResponsibleFioType }
     * 
     */
    public ResponsibleFioType createФИООтветТип() {
        return new ResponsibleFioType();
    }

    /**
     * Create an instance of {@link AddressType }
     * 
     */
    public AddressType createАдрТип() {
        return new AddressType();
    }

    /**
     * Create an instance of {@link Individual }
     * 
     */
    public File.Directory.Suppliers.Individual createФайлСправочникиПоставщикиФЛ() {
        return new File.Directory.Suppliers.Individual();
    }

    /**
     * Create an instance of {@link File.Document.TurnoverVolume.Turnover }
     * 
     */
    public File.Document.TurnoverVolume.Turnover createФайлДокументОбъемОборотаОборот() {
        return new File.Document.TurnoverVolume.Turnover();
    }

    /**
     * Create an instance of {@link Movement }
     * 
     */
    public File.Document.TurnoverVolume.Turnover.ManufacturerInfo.Movement createФайлДокументОбъемОборотаОборотСведПроизвИмпортДвижение() {
        return new File.Document.TurnoverVolume.Turnover.ManufacturerInfo.Movement();
    }

    /**
     * Create an instance of {@link Document }
     * 
     */
    public File.Document createФайлДокумент() {
        return new File.Document();
    }

    /**
     * Create an instance of {@link File }
     * 
     */
    public File createФайл() {
        // File is decl11.File, not java.io.File. A source file that imports java.io.File must
        // fully qualify one of the two.
        return new File();
    }

    /**
     * Create an instance of {@link ResponsiblePersonType }
     * 
     */
    public ResponsiblePersonType createОтветЛицо() {
        return new ResponsiblePersonType();
    }

    /**
     * Create an instance of {@link File.Document.TurnoverVolume }
     * 
     */
    public File.Document.TurnoverVolume createФайлДокументОбъемОборота() {
        return new File.Document.TurnoverVolume();
    }

    /**
     * Create an instance of {@link Organization }
     * 
     */
    public File.Document.Organization createФайлДокументОрганизация() {
        return new File.Document.Organization();
    }

    /**
     * Create an instance of {@link File.ReportForm.Corrective }
     * 
     */
    public File.ReportForm.Corrective createФайлФормаОтчКорректирующая() {
        // Corrective and Primary are sibling classes nested under ReportForm, and each has its own
        // factory method here.
        return new File.ReportForm.Corrective();
    }

    /**
     * Create an instance of {@link NonLicensed }
     * 
     */
    public File.Document.Organization.Activity.NonLicensed createФайлДокументОрганизацияДеятельностьНелицензируемая() {
        return new File.Document.Organization.Activity.NonLicensed();
    }

}
