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
     * Create an instance of {@link FileRoot.References.Supplier.SupplierLicense }
     * 
     */
    public FileRoot.References.Supplier.SupplierLicense createФайлСправочникиПоставщикиЛицензии() {
        // Because this class carries @XmlRegistry, a JAXBContext built on it or on this package
        // learns the bound classes from the return types of these methods. If a class is reachable
        // only through one of them, removing that method drops the class from the context. Every
        // method here calls new, so nothing is cached and each caller owns a distinct object.
        return new FileRoot.References.Supplier.SupplierLicense();
    }

    /**
     * Create an instance of {@link FileRoot.References }
     * 
     */
    public FileRoot.References createФайлСправочники() {
        return new FileRoot.References();
    }

    /**
     * Create an instance of {@link IdentityDocType }
     * 
     */
    public IdentityDocType createУдЛичнФЛТип() {
        return new IdentityDocType();
    }

    /**
     * Create an instance of {@link FileRoot.References.Supplier.SupplierLicense.SupplierLicenseDetail }
     * 
     */
    public FileRoot.References.Supplier.SupplierLicense.SupplierLicenseDetail createФайлСправочникиПоставщикиЛицензииЛицензия() {
        return new FileRoot.References.Supplier.SupplierLicense.SupplierLicenseDetail();
    }

    /**
     * Create an instance of {@link FileRoot.Document.TurnoverVolume.Turnover.ProducerImportInfo.ImportSupplier.ImportProduct }
     * 
     */
    public FileRoot.Document.TurnoverVolume.Turnover.ProducerImportInfo.ImportSupplier.ImportProduct createФайлДокументОбъемОборотаОборотСведПроизвИмпортПоставщикПродукция() {
        return new FileRoot.Document.TurnoverVolume.Turnover.ProducerImportInfo.ImportSupplier.ImportProduct();
    }

    /**
     * Create an instance of {@link FileRoot.Document.TurnoverVolume.Turnover.ProducerImportInfo.ImportSupplier }
     * 
     */
    public FileRoot.Document.TurnoverVolume.Turnover.ProducerImportInfo.ImportSupplier createФайлДокументОбъемОборотаОборотСведПроизвИмпортПоставщик() {
        // This ImportSupplier class nests under ProducerImportInfo and is unrelated to
        // References.Supplier, created further down. Instances of one cannot be passed where
        // the other is expected.
        return new FileRoot.Document.TurnoverVolume.Turnover.ProducerImportInfo.ImportSupplier();
    }

    /**
     * Create an instance of {@link FileRoot.Document.TurnoverVolume.Turnover.ProducerImportInfo }
     * 
     */
    public FileRoot.Document.TurnoverVolume.Turnover.ProducerImportInfo createФайлДокументОбъемОборотаОборотСведПроизвИмпорт() {
        return new FileRoot.Document.TurnoverVolume.Turnover.ProducerImportInfo();
    }

    /**
     * Create an instance of {@link FileRoot.ReportForm.Primary }
     * 
     */
    public FileRoot.ReportForm.Primary createФайлФормаОтчПервичная() {
        return new FileRoot.ReportForm.Primary();
    }

    /**
     * Create an instance of {@link FileRoot.ReportForm }
     * 
     */
    public FileRoot.ReportForm createФайлФормаОтч() {
        return new FileRoot.ReportForm();
    }

    /**
     * Create an instance of {@link FileRoot.Document.Organization.Activity.LicensedActivity }
     * 
     */
    public FileRoot.Document.Organization.Activity.LicensedActivity createФайлДокументОрганизацияДеятельностьЛицензируемая() {
        return new FileRoot.Document.Organization.Activity.LicensedActivity();
    }

    /**
     * Create an instance of {@link FioType }
     * 
     */
    public FioType createФИОТип() {
        return new FioType();
    }

    /**
     * Create an instance of {@link FileRoot.References.Supplier.LegalEntity }
     * 
     */
    public FileRoot.References.Supplier.LegalEntity createФайлСправочникиПоставщикиЮЛ() {
        return new FileRoot.References.Supplier.LegalEntity();
    }

    /**
     * Create an instance of {@link FileRoot.Document.Organization.ResponsiblePerson }
     * 
     */
    public FileRoot.Document.Organization.ResponsiblePerson createФайлДокументОрганизацияОтветЛицо() {
        // This nested ResponsiblePerson is a separate class from the top-level
        // ResponsiblePersonType returned by createОтветЛицо, and the two are not interchangeable.
        return new FileRoot.Document.Organization.ResponsiblePerson();
    }

    /**
     * Create an instance of {@link FileRoot.References.ProducerImporter }
     * 
     */
    public FileRoot.References.ProducerImporter createФайлСправочникиПроизводителиИмпортеры() {
        return new FileRoot.References.ProducerImporter();
    }

    /**
     * Create an instance of {@link FileRoot.Document.Organization.Activity }
     * 
     */
    public FileRoot.Document.Organization.Activity createФайлДокументОрганизацияДеятельность() {
        return new FileRoot.Document.Organization.Activity();
    }

    /**
     * Create an instance of {@link FileRoot.Document.Organization.Requisites }
     * 
     */
    public FileRoot.Document.Organization.Requisites createФайлДокументОрганизацияРеквизиты() {
        return new FileRoot.Document.Organization.Requisites();
    }

    /**
     * Create an instance of {@link FileRoot.Document.Organization.Activity.LicensedActivity.LicensedLicense }
     * 
     */
    public FileRoot.Document.Organization.Activity.LicensedActivity.LicensedLicense createФайлДокументОрганизацияДеятельностьЛицензируемаяЛицензия() {
        return new FileRoot.Document.Organization.Activity.LicensedActivity.LicensedLicense();
    }

    /**
     * Create an instance of {@link FileRoot.Document.Organization.ResponsiblePerson.Manager }
     * 
     */
    public FileRoot.Document.Organization.ResponsiblePerson.Manager createФайлДокументОрганизацияОтветЛицоРуководитель() {
        return new FileRoot.Document.Organization.ResponsiblePerson.Manager();
    }

    /**
     * Create an instance of {@link FileRoot.References.Supplier }
     * 
     */
    public FileRoot.References.Supplier createФайлСправочникиПоставщики() {
        return new FileRoot.References.Supplier();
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
     * Create an instance of {@link FileRoot.References.Supplier.PhysicalPerson }
     * 
     */
    public FileRoot.References.Supplier.PhysicalPerson createФайлСправочникиПоставщикиФЛ() {
        return new FileRoot.References.Supplier.PhysicalPerson();
    }

    /**
     * Create an instance of {@link FileRoot.Document.TurnoverVolume.Turnover }
     * 
     */
    public FileRoot.Document.TurnoverVolume.Turnover createФайлДокументОбъемОборотаОборот() {
        return new FileRoot.Document.TurnoverVolume.Turnover();
    }

    /**
     * Create an instance of {@link FileRoot.Document.TurnoverVolume.Turnover.ProducerImportInfo.Movement }
     * 
     */
    public FileRoot.Document.TurnoverVolume.Turnover.ProducerImportInfo.Movement createФайлДокументОбъемОборотаОборотСведПроизвИмпортДвижение() {
        return new FileRoot.Document.TurnoverVolume.Turnover.ProducerImportInfo.Movement();
    }

    /**
     * Create an instance of {@link FileRoot.Document }
     * 
     */
    public FileRoot.Document createФайлДокумент() {
        return new FileRoot.Document();
    }

    /**
     * Create an instance of {@link FileRoot }
     * 
     */
    public FileRoot createФайл() {
        return new FileRoot();
    }

    /**
     * Create an instance of {@link ResponsiblePersonType }
     * 
     */
    public ResponsiblePersonType createОтветЛицо() {
        return new ResponsiblePersonType();
    }

    /**
     * Create an instance of {@link FileRoot.Document.TurnoverVolume }
     * 
     */
    public FileRoot.Document.TurnoverVolume createФайлДокументОбъемОборота() {
        return new FileRoot.Document.TurnoverVolume();
    }

    /**
     * Create an instance of {@link FileRoot.Document.Organization }
     * 
     */
    public FileRoot.Document.Organization createФайлДокументОрганизация() {
        return new FileRoot.Document.Organization();
    }

    /**
     * Create an instance of {@link FileRoot.ReportForm.Correction }
     * 
     */
    public FileRoot.ReportForm.Correction createФайлФормаОтчКорректирующая() {
        // Correction and Primary are sibling classes nested under ReportForm, and each has its own
        // factory method here.
        return new FileRoot.ReportForm.Correction();
    }

    /**
     * Create an instance of {@link FileRoot.Document.Organization.Activity.NonLicensedActivity }
     * 
     */
    public FileRoot.Document.Organization.Activity.NonLicensedActivity createФайлДокументОрганизацияДеятельностьНелицензируемая() {
        return new FileRoot.Document.Organization.Activity.NonLicensedActivity();
    }

}
