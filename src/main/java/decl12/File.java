/*
 * Maps one XML document with root element Файл onto a tree of nested Java classes, so that JAXB
 * can unmarshal such a document into objects and marshal objects back into the same shape. The
 * File root holds three child elements, ReportForm, References and Document, plus three string
 * attributes. Document branches into Organization and a list of TurnoverVolume entries. Each
 * TurnoverVolume holds Turnover entries, which hold ProducerImportInfo entries, which hold
 * Supplier and Movement entries. No class has behaviour beyond field access. The only logic is the
 * lazy creation of each list on the first call to its getter.
 */
package decl12;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Root of the binding. Field access means JAXB reads and writes the annotated fields directly and
 * ignores the getters and setters. propOrder fixes the order in which the three child elements are
 * written and expected. Renaming a field without updating propOrder makes the JAXB context fail
 * when it is created. The empty type name makes the type anonymous inside the schema JAXB builds
 * from these classes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "формаОтч",
    "справочники",
    "документ"
})
@XmlRootElement(name = "Файл")
public class File {

    // required only marks the element as mandatory in a generated schema. Without a schema set on
    // the unmarshaller, a missing element simply leaves this field null, and a null field is left
    // out when marshalling.
    @XmlElement(name = "ФормаОтч", required = true)
    protected ReportForm формаОтч;
    @XmlElement(name = "Справочники", required = true)
    protected References справочники;
    @XmlElement(name = "Документ", required = true)
    protected Document документ;
    // Kept as a plain String rather than a date type, so any text passes through in both
    // directions unchanged and no format is checked here.
    @XmlAttribute(name = "ДатаДок", required = true)
    protected String датаДок;
    @XmlAttribute(name = "ВерсФорм", required = true)
    protected String версФорм;
    @XmlAttribute(name = "НаимПрог", required = true)
    protected String наимПрог;

    
    public ReportForm getФормаОтч() {
        return формаОтч;
    }

    
    public void setФормаОтч(ReportForm value) {
        this.формаОтч = value;
    }

    
    public References getСправочники() {
        return справочники;
    }

    
    public void setСправочники(References value) {
        this.справочники = value;
    }

    
    public Document getДокумент() {
        return документ;
    }


    public void setДокумент(Document value) {
        this.документ = value;
    }

    
    public String getДатаДок() {
        return датаДок;
    }

    
    public void setДатаДок(String value) {
        this.датаДок = value;
    }

    
    public String getВерсФорм() {
        return версФорм;
    }

    
    public void setВерсФорм(String value) {
        this.версФорм = value;
    }

    
    public String getНаимПрог() {
        return наимПрог;
    }

    
    public void setНаимПрог(String value) {
        this.наимПрог = value;
    }


    // Holds a single Организация element followed by any number of ОбъемОборота elements, in that
    // order.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "организация",
        "объемОборота"
    })
    public static class Document {


        @XmlElement(name = "Организация", required = true)
        protected Organization организация;
        // Has no setter. Callers fill it through the live list returned by the getter, and JAXB
        // fills the field directly when it reads a document.
        @XmlElement(name = "ОбъемОборота", required = true)
        protected List<TurnoverVolume> объемОборота;


        public Organization getОрганизация() {
            return организация;
        }


        public void setОрганизация(Organization value) {
            this.организация = value;
        }


        // Creates and stores an empty ArrayList on the first call if the field is still null, so
        // this never returns null. Adding to the returned list changes this object. If no
        // ОбъемОборота element was read, the result is an empty list, and an empty list is written
        // as no elements at all.
        public List<TurnoverVolume> getОбъемОборота() {
            if (объемОборота == null) {
                объемОборота = new ArrayList<>();
            }
            return this.объемОборота;
        }


        // Holds one АдрОрг element and any number of Оборот elements, plus three attributes.
        // AddressType is a class declared outside this file.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "адрОрг",
            "оборот"
        })
        public static class TurnoverVolume {


            @XmlElement(name = "АдрОрг", required = true)
            protected AddressType адрОрг;
            // Not marked required, so zero Оборот elements is a valid state in both directions.
            @XmlElement(name = "Оборот")
            protected List<Turnover> оборот;
            @XmlAttribute(name = "НаимЮЛ", required = true)
            protected String наимЮЛ;
            // Optional attribute. It is null when absent on input, and when null it is not written
            // at all.
            @XmlAttribute(name = "КППЮЛ")
            protected String кппюл;
            // A primitive boolean is never null, so an absent attribute reads as false. Because of
            // that, the output always carries this attribute, as either true or false. Nothing in
            // this class ties the flag to whether the Оборот list is empty; the two are set
            // separately.
            @XmlAttribute(name = "НаличиеОборота", required = true)
            protected boolean наличиеОборота;


            public AddressType getАдрОрг() {
                return адрОрг;
            }


            public void setАдрОрг(AddressType value) {
                this.адрОрг = value;
            }


            public List<Turnover> getОборот() {
                if (оборот == null) {
                    оборот = new ArrayList<>();
                }
                return this.оборот;
            }


            public String getНаимЮЛ() {
                return наимЮЛ;
            }


            public void setНаимЮЛ(String value) {
                this.наимЮЛ = value;
            }


            // The getter is spelled КППЮЛ while the field is кппюл. This does not matter to JAXB,
            // because the binding goes through the field and its annotation gives the attribute
            // name.
            public String getКППЮЛ() {
                return кппюл;
            }


            public void setКППЮЛ(String value) {
                this.кппюл = value;
            }


            public boolean isНаличиеОборота() {
                return наличиеОборота;
            }


            public void setНаличиеОборота(boolean value) {
                this.наличиеОборота = value;
            }


            // Holds a list of СведПроизвИмпорт elements and two attributes, one an int and one a
            // String.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "сведПроизвИмпорт"
            })
            public static class Turnover {


                @XmlElement(name = "СведПроизвИмпорт", required = true)
                protected List<ProducerImportInfo> сведПроизвИмпорт;
                // A primitive int, so a missing ПN attribute reads as 0 rather than failing, and 0
                // is written when the value was never set.
                @XmlAttribute(name = "ПN", required = true)
                protected int пn;
                // Stored as text with no conversion, so the value is written back exactly as it
                // was read.
                @XmlAttribute(name = "П000000000003", required = true)
                protected String п000000000003;


                // Same lazy pattern as the other list getters: the first call creates an empty
                // list and later calls return that same instance.
                public List<ProducerImportInfo> getСведПроизвИмпорт() {
                    if (сведПроизвИмпорт == null) {
                        сведПроизвИмпорт = new ArrayList<>();
                    }
                    return this.сведПроизвИмпорт;
                }


                public int getПN() {
                    return пn;
                }


                public void setПN(int value) {
                    this.пn = value;
                }

                
                public String getП000000000003() {
                    return п000000000003;
                }

                
                public void setП000000000003(String value) {
                    this.п000000000003 = value;
                }


                // Holds optional lists of Поставщик and Движение elements, written in that order,
                // and two int attributes.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "поставщик",
                    "движение"
                })
                public static class ProducerImportInfo {


                    // Neither list is required. An absent element leaves the field null until the
                    // getter replaces it with an empty list.
                    @XmlElement(name = "Поставщик")
                    protected List<Supplier> поставщик;
                    @XmlElement(name = "Движение")
                    protected List<Movement> движение;
                    @XmlAttribute(name = "ПN", required = true)
                    protected int пn;
                    // A primitive int, so a missing attribute reads as 0. Nothing in this class
                    // checks that the value matches an id held in References; any such lookup
                    // happens outside this class.
                    @XmlAttribute(name = "ИдПроизвИмп", required = true)
                    protected int идПроизвИмп;


                    public List<Supplier> getПоставщик() {
                        if (поставщик == null) {
                            поставщик = new ArrayList<>();
                        }
                        return this.поставщик;
                    }

                    
                    public List<Movement> getДвижение() {
                        if (движение == null) {
                            движение = new ArrayList<>();
                        }
                        return this.движение;
                    }

                    
                    public int getПN() {
                        return пn;
                    }

                    
                    public void setПN(int value) {
                        this.пn = value;
                    }

                    
                    public int getИдПроизвИмп() {
                        return идПроизвИмп;
                    }

                    
                    public void setИдПроизвИмп(int value) {
                        this.идПроизвИмп = value;
                    }


                    // Has no child elements, only attributes, so the type declares no propOrder.
                    // Attribute order in the output is not set by propOrder.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class Movement {


                        /**
                         * A primitive int; a missing ПN attribute becomes 0.
                         */
                        @XmlAttribute(name = "ПN", required = true)
                        protected int пn;
                        /**
                         * This and the twelve fields below are BigDecimal values read from
                         * attribute text. A value such as "12.50" keeps its scale of 2, so it is
                         * written back as 12.50. A null field is left out of the output.
                         */
                        @XmlAttribute(name = "П100000000006", required = true)
                        protected BigDecimal п100000000006;
                        @XmlAttribute(name = "П100000000007", required = true)
                        protected BigDecimal п100000000007;
                        @XmlAttribute(name = "П100000000008", required = true)
                        protected BigDecimal п100000000008;
                        @XmlAttribute(name = "П100000000009", required = true)
                        protected BigDecimal п100000000009;
                        @XmlAttribute(name = "П100000000010", required = true)
                        protected BigDecimal п100000000010;
                        @XmlAttribute(name = "П100000000011", required = true)
                        protected BigDecimal п100000000011;
                        @XmlAttribute(name = "П100000000012", required = true)
                        protected BigDecimal п100000000012;
                        @XmlAttribute(name = "П100000000013", required = true)
                        protected BigDecimal п100000000013;
                        @XmlAttribute(name = "П100000000014", required = true)
                        protected BigDecimal п100000000014;
                        @XmlAttribute(name = "П100000000015", required = true)
                        protected BigDecimal п100000000015;
                        @XmlAttribute(name = "П100000000016", required = true)
                        protected BigDecimal п100000000016;
                        @XmlAttribute(name = "П100000000017", required = true)
                        protected BigDecimal п100000000017;
                        @XmlAttribute(name = "П100000000018", required = true)
                        protected BigDecimal п100000000018;

                        
                        public int getПN() {
                            return пn;
                        }

                        
                        public void setПN(int value) {
                            this.пn = value;
                        }

                        
                        /**
                         * Returns null when the attribute was missing and no schema validation was
                         * applied, so callers doing arithmetic on these values need a null check.
                         */
                        public BigDecimal getП100000000006() {
                            return п100000000006;
                        }

                        
                        public void setП100000000006(BigDecimal value) {
                            this.п100000000006 = value;
                        }

                        
                        public BigDecimal getП100000000007() {
                            return п100000000007;
                        }

                        
                        public void setП100000000007(BigDecimal value) {
                            this.п100000000007 = value;
                        }

                        
                        public BigDecimal getП100000000008() {
                            return п100000000008;
                        }

                        
                        public void setП100000000008(BigDecimal value) {
                            this.п100000000008 = value;
                        }

                        
                        public BigDecimal getП100000000009() {
                            return п100000000009;
                        }

                        
                        public void setП100000000009(BigDecimal value) {
                            this.п100000000009 = value;
                        }

                        
                        public BigDecimal getП100000000010() {
                            return п100000000010;
                        }

                        
                        public void setП100000000010(BigDecimal value) {
                            this.п100000000010 = value;
                        }

                        
                        public BigDecimal getП100000000011() {
                            return п100000000011;
                        }

                        
                        public void setП100000000011(BigDecimal value) {
                            this.п100000000011 = value;
                        }

                        
                        public BigDecimal getП100000000012() {
                            return п100000000012;
                        }

                        
                        public void setП100000000012(BigDecimal value) {
                            this.п100000000012 = value;
                        }

                        
                        public BigDecimal getП100000000013() {
                            return п100000000013;
                        }

                        
                        public void setП100000000013(BigDecimal value) {
                            this.п100000000013 = value;
                        }

                        
                        public BigDecimal getП100000000014() {
                            return п100000000014;
                        }

                        
                        public void setП100000000014(BigDecimal value) {
                            this.п100000000014 = value;
                        }

                        
                        public BigDecimal getП100000000015() {
                            return п100000000015;
                        }

                        
                        public void setП100000000015(BigDecimal value) {
                            this.п100000000015 = value;
                        }

                        
                        public BigDecimal getП100000000016() {
                            return п100000000016;
                        }

                        
                        public void setП100000000016(BigDecimal value) {
                            this.п100000000016 = value;
                        }

                        
                        public BigDecimal getП100000000017() {
                            return п100000000017;
                        }

                        
                        public void setП100000000017(BigDecimal value) {
                            this.п100000000017 = value;
                        }

                        
                        public BigDecimal getП100000000018() {
                            return п100000000018;
                        }

                        
                        public void setП100000000018(BigDecimal value) {
                            this.п100000000018 = value;
                        }

                    }


                    // A distinct class from References.Supplier despite the same simple name. Code
                    // outside this file that refers to both must use the nested qualified names.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "продукция"
                    })
                    public static class Supplier {

                        
                        // Marked required, but the getter can still hand back an empty list.
                        // Marshalling an empty list writes no Продукция element, and only a schema
                        // would reject that.
                        @XmlElement(name = "Продукция", required = true)
                        protected List<Product> продукция;
                        @XmlAttribute(name = "ПN", required = true)
                        protected int пn;
                        // A primitive int, so it reads as 0 when absent. This attribute name is
                        // ИдПоставщика, while References.Supplier uses ИдПостав.
                        @XmlAttribute(name = "ИдПоставщика", required = true)
                        protected int идПоставщика;

                        
                        public List<Product> getПродукция() {
                            if (продукция == null) {
                                продукция = new ArrayList<>();
                            }
                            return this.продукция;
                        }

                        
                        public int getПN() {
                            return пn;
                        }

                        
                        public void setПN(int value) {
                            this.пn = value;
                        }

                        
                        public int getИдПоставщика() {
                            return идПоставщика;
                        }

                        
                        public void setИдПоставщика(int value) {
                            this.идПоставщика = value;
                        }


                        // Holds four attributes and no child elements: three strings kept verbatim
                        // and one BigDecimal.
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class Product {


                            @XmlAttribute(name = "П200000000013", required = true)
                            protected String п200000000013;
                            @XmlAttribute(name = "П200000000014", required = true)
                            protected String п200000000014;
                            @XmlAttribute(name = "П200000000015", required = true)
                            protected String п200000000015;
                            /**
                             * Parsed from the attribute text as a BigDecimal. Unparseable text is
                             * reported to the unmarshaller's event handler rather than stored
                             * here.
                             */
                            @XmlAttribute(name = "П200000000016", required = true)
                            protected BigDecimal п200000000016;


                            public String getП200000000013() {
                                return п200000000013;
                            }


                            public void setП200000000013(String value) {
                                this.п200000000013 = value;
                            }


                            public String getП200000000014() {
                                return п200000000014;
                            }


                            public void setП200000000014(String value) {
                                this.п200000000014 = value;
                            }


                            public String getП200000000015() {
                                return п200000000015;
                            }


                            public void setП200000000015(String value) {
                                this.п200000000015 = value;
                            }


                            public BigDecimal getП200000000016() {
                                return п200000000016;
                            }


                            public void setП200000000016(BigDecimal value) {
                                this.п200000000016 = value;
                            }

                        }

                    }

                }

            }

        }


        // Holds one Реквизиты element followed by one ОтветЛицо element, both required, in that
        // order.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "реквизиты",
            "ответЛицо"
        })
        public static class Organization {


            @XmlElement(name = "Реквизиты", required = true)
            protected Details реквизиты;
            @XmlElement(name = "ОтветЛицо", required = true)
            protected Officials ответЛицо;


            public Details getРеквизиты() {
                return реквизиты;
            }


            public void setРеквизиты(Details value) {
                this.реквизиты = value;
            }


            public Officials getОтветЛицо() {
                return ответЛицо;
            }


            public void setОтветЛицо(Officials value) {
                this.ответЛицо = value;
            }


            // Holds Руководитель and Главбух elements in that order. The first is typed as
            // Director and the second as ResponsiblePerson, a class declared outside this file.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "руководитель",
                "главбух"
            })
            public static class Officials {


                @XmlElement(name = "Руководитель", required = true)
                protected Director руководитель;
                @XmlElement(name = "Главбух", required = true)
                protected ResponsiblePerson главбух;


                public Director getРуководитель() {
                    return руководитель;
                }


                public void setРуководитель(Director value) {
                    this.руководитель = value;
                }


                public ResponsiblePerson getГлавбух() {
                    return главбух;
                }


                public void setГлавбух(ResponsiblePerson value) {
                    this.главбух = value;
                }


                // Adds no fields or methods. Everything it carries comes from ResponsiblePerson,
                // so it serves only as a separate nested type for the Руководитель element.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class Director extends ResponsiblePerson {

                }

            }


            // Holds АдрОрг, ЮЛ and ФЛ elements in that order, plus three string attributes.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "адрОрг",
                "юл",
                "фл"
            })
            public static class Details {


                @XmlElement(name = "АдрОрг", required = true)
                protected AddressType адрОрг;
                // ЮЛ and ФЛ are both optional and set independently. This class lets both be null
                // or both be set, and any that are non-null are written.
                @XmlElement(name = "ЮЛ")
                protected LegalEntity юл;
                @XmlElement(name = "ФЛ")
                protected Individual фл;
                @XmlAttribute(name = "НаимОрг", required = true)
                protected String наимОрг;
                @XmlAttribute(name = "ТелОрг", required = true)
                protected String телОрг;
                // A plain String; the attribute text is neither parsed nor checked as an address.
                @XmlAttribute(name = "EmailОтпр", required = true)
                protected String emailОтпр;


                public AddressType getАдрОрг() {
                    return адрОрг;
                }


                public void setАдрОрг(AddressType value) {
                    this.адрОрг = value;
                }


                public LegalEntity getЮЛ() {
                    return юл;
                }


                public void setЮЛ(LegalEntity value) {
                    this.юл = value;
                }


                public Individual getФЛ() {
                    return фл;
                }


                public void setФЛ(Individual value) {
                    this.фл = value;
                }


                public String getНаимОрг() {
                    return наимОрг;
                }


                public void setНаимОрг(String value) {
                    this.наимОрг = value;
                }


                public String getТелОрг() {
                    return телОрг;
                }


                public void setТелОрг(String value) {
                    this.телОрг = value;
                }


                public String getEmailОтпр() {
                    return emailОтпр;
                }


                public void setEmailОтпр(String value) {
                    this.emailОтпр = value;
                }


                // Holds one required string attribute, ИННФЛ, and no child elements.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class Individual {


                    @XmlAttribute(name = "ИННФЛ", required = true)
                    protected String иннфл;


                    public String getИННФЛ() {
                        return иннфл;
                    }


                    public void setИННФЛ(String value) {
                        this.иннфл = value;
                    }

                }


                // Holds two required string attributes, ИННЮЛ and КППЮЛ. Unlike TurnoverVolume,
                // here КППЮЛ is marked required.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class LegalEntity {


                    @XmlAttribute(name = "ИННЮЛ", required = true)
                    protected String иннюл;
                    @XmlAttribute(name = "КППЮЛ", required = true)
                    protected String кппюл;


                    public String getИННЮЛ() {
                        return иннюл;
                    }


                    public void setИННЮЛ(String value) {
                        this.иннюл = value;
                    }


                    public String getКППЮЛ() {
                        return кппюл;
                    }


                    public void setКППЮЛ(String value) {
                        this.кппюл = value;
                    }

                }

            }

        }

    }


    // Holds two optional repeated elements, ПроизводителиИмпортеры first and then Поставщики.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "производителиИмпортеры",
        "поставщики"
    })
    public static class References {


        // Both lists start out null and are created empty by their getters on first access. There
        // are no setters, so the returned list is the only way to change them.
        @XmlElement(name = "ПроизводителиИмпортеры")
        protected List<Producer> производителиИмпортеры;
        @XmlElement(name = "Поставщики")
        protected List<Supplier> поставщики;


        // Returns the stored list, creating it on the first call. Two calls return the same
        // instance, so changes made through either are shared.
        public List<Producer> getПроизводителиИмпортеры() {
            if (производителиИмпортеры == null) {
                производителиИмпортеры = new ArrayList<>();
            }
            return this.производителиИмпортеры;
        }


        public List<Supplier> getПоставщики() {
            if (поставщики == null) {
                поставщики = new ArrayList<>();
            }
            return this.поставщики;
        }


        // Holds an optional ЮЛ or ФЛ element plus two required attributes. As with Details,
        // nothing here forces exactly one of the two elements to be present.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "юл",
            "фл"
        })
        public static class Supplier {



            @XmlElement(name = "ЮЛ")
            protected LegalEntity юл;
            @XmlElement(name = "ФЛ")
            protected Individual фл;
            // A primitive int; a missing attribute reads as 0.
            @XmlAttribute(name = "ИдПостав", required = true)
            protected int идПостав;
            @XmlAttribute(name = "П000000000007", required = true)
            protected String п000000000007;

            
            public LegalEntity getЮЛ() {
                return юл;
            }

            
            public void setЮЛ(LegalEntity value) {
                this.юл = value;
            }

            
            public Individual getФЛ() {
                return фл;
            }

            
            public void setФЛ(Individual value) {
                this.фл = value;
            }

            
            public int getИдПостав() {
                return идПостав;
            }

            
            public void setИдПостав(int value) {
                this.идПостав = value;
            }

            
            public String getП000000000007() {
                return п000000000007;
            }

            
            public void setП000000000007(String value) {
                this.п000000000007 = value;
            }


            // Holds a single required attribute, П000000000009.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Individual {

                
                @XmlAttribute(name = "П000000000009", required = true)
                protected String п000000000009;

                
                public String getП000000000009() {
                    return п000000000009;
                }

                
                public void setП000000000009(String value) {
                    this.п000000000009 = value;
                }

            }


            // Holds attribute П000000000009, which has the same name as the one in Individual,
            // plus П000000000010. These nested classes are separate types from the LegalEntity and
            // Individual classes inside Details.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class LegalEntity {


                @XmlAttribute(name = "П000000000009", required = true)
                protected String п000000000009;
                @XmlAttribute(name = "П000000000010", required = true)
                protected String п000000000010;

                public String getП000000000009() {
                    return п000000000009;
                }

                
                public void setП000000000009(String value) {
                    this.п000000000009 = value;
                }

                
                public String getП000000000010() {
                    return п000000000010;
                }

                
                public void setП000000000010(String value) {
                    this.п000000000010 = value;
                }
            }

        }



        // Holds an optional ЮЛ or ФЛ element plus an int id and a string attribute.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "юл",
            "фл"
        })
        public static class Producer {


            @XmlElement(name = "ЮЛ")
            protected LegalEntity юл;
            @XmlElement(name = "ФЛ")
            protected Individual фл;
            // XML names are case-sensitive. This attribute is ИДПроизвИмп, which is not the same
            // name as ИдПроизвИмп in ProducerImportInfo, so each binds only its own exact
            // spelling.
            @XmlAttribute(name = "ИДПроизвИмп", required = true)
            protected int идПроизвИмп;
            @XmlAttribute(name = "П000000000004", required = true)
            protected String п000000000004;

            public LegalEntity getЮЛ() {
                return юл;
            }


            public void setЮЛ(LegalEntity value) {
                this.юл = value;
            }


            public Individual getФЛ() {
                return фл;
            }


            public void setФЛ(Individual value) {
                this.фл = value;
            }


            public int getИДПроизвИмп() {
                return идПроизвИмп;
            }


            public void setИДПроизвИмп(int value) {
                this.идПроизвИмп = value;
            }

            public String getП000000000004() {
                return п000000000004;
            }

            
            public void setП000000000004(String value) {
                this.п000000000004 = value;
            }


            // Holds only the single attribute П000000000005.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Individual {

                
                @XmlAttribute(name = "П000000000005", required = true)
                protected String п000000000005;

                public String getП000000000005() {
                    return п000000000005;
                }

                
                public void setП000000000005(String value) {
                    this.п000000000005 = value;
                }

            }


            // Holds П000000000005, which has the same name as the attribute in Individual, plus
            // П000000000006.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class LegalEntity {


                @XmlAttribute(name = "П000000000005", required = true)
                protected String п000000000005;
                @XmlAttribute(name = "П000000000006", required = true)
                protected String п000000000006;

                
                public String getП000000000005() {
                    return п000000000005;
                }

                
                public void setП000000000005(String value) {
                    this.п000000000005 = value;
                }

                
                public String getП000000000006() {
                    return п000000000006;
                }

                
                public void setП000000000006(String value) {
                    this.п000000000006 = value;
                }
            }
        }
    }


    // Holds optional Первичная and Корректирующая elements, in that order, and three required
    // attributes.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "первичная",
        "корректирующая"
    })
    public static class ReportForm {


        // Both fields are optional and independent. The class does not stop both, or neither, from
        // being set, and each non-null one is written.
        @XmlElement(name = "Первичная")
        protected Primary первичная;
        @XmlElement(name = "Корректирующая")
        protected Correction корректирующая;
        @XmlAttribute(name = "НомФорм", required = true)
        protected String номФорм;
        @XmlAttribute(name = "ПризПериодОтч", required = true)
        protected String призПериодОтч;
        // The gYear schema type makes JAXB read and write this calendar in year-only form. For
        // example, "2021" is read into a calendar whose year field is 2021 and whose other fields
        // are undefined. A calendar with month or day set is still written as gYear, so only the
        // year should be filled in.
        @XmlAttribute(name = "ГодПериодОтч", required = true)
        @XmlSchemaType(name = "gYear")
        protected XMLGregorianCalendar годПериодОтч;


        public Primary getПервичная() {
            return первичная;
        }


        public void setПервичная(Primary value) {
            this.первичная = value;
        }


        public Correction getКорректирующая() {
            return корректирующая;
        }


        public void setКорректирующая(Correction value) {
            this.корректирующая = value;
        }


        public String getНомФорм() {
            return номФорм;
        }


        public void setНомФорм(String value) {
            this.номФорм = value;
        }


        public String getПризПериодОтч() {
            return призПериодОтч;
        }


        public void setПризПериодОтч(String value) {
            this.призПериодОтч = value;
        }


        // Returns the stored calendar itself rather than a copy, so changing the returned object
        // changes this report form.
        public XMLGregorianCalendar getГодПериодОтч() {
            return годПериодОтч;
        }


        public void setГодПериодОтч(XMLGregorianCalendar value) {
            this.годПериодОтч = value;
        }


        // Holds only the НомерКорр attribute.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Correction {


            /**
             * A BigInteger, so the value has no upper size limit. Text that does not parse as an
             * integer is reported to the unmarshaller's event handler rather than stored here.
             */
            @XmlAttribute(name = "НомерКорр", required = true)
            protected BigInteger номерКорр;


            public BigInteger getНомерКорр() {
                return номерКорр;
            }


            public void setНомерКорр(BigInteger value) {
                this.номерКорр = value;
            }

        }


        // Has no members. When the field in ReportForm is set to an instance, an empty Первичная
        // element is written. Whether that field is null is the only information this class
        // carries.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Primary {

        }

    }

}
