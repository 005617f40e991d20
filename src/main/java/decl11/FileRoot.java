package decl11;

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
 * 	&lt;xs:element name="Файл">
 * 		Файл (&lt;Файл&gt;)
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "формаОтч",
    "справочники",
    "документ"
})
@XmlRootElement(name = "Файл")
public class FileRoot {

	/*
	 * 		&lt;xs:element name="ФормаОтч" minOccurs="1" maxOccurs="1">
	 * 			Форма отчета (&lt;ФормаОтч&gt;)
	 */
    @XmlElement(name = "ФормаОтч", required = true)
    protected ReportForm формаОтч;
    /*
	 * 		&lt;xs:element name="Справочники" minOccurs="1" maxOccurs="1">
	 * 			Справочники (&lt;Справочники&gt;)
	 */
    @XmlElement(name = "Справочники", required = true)
    protected References справочники;
    /*
	 * 		&lt;xs:element name="Документ" minOccurs="1" maxOccurs="1">
	 * 		Документ (&lt;Документ&gt;)
	 */
    @XmlElement(name = "Документ", required = true)
    protected Document документ;
    /*
	 * &lt;xs:attribute name="ДатаДок" use="required"&gt;
	 * 			Дата по итогам проверки (&lt;ДатаДок&gt;)
	 */
    @XmlAttribute(name = "ДатаДок", required = true)
    protected String датаДок;
    /*
	 * 		&lt;xs:attribute name="ВерсФорм" use="required">
	 * 			Версия формы (&lt;ВерсФорм&gt;)
	 */
    @XmlAttribute(name = "ВерсФорм", required = true)
    protected String версФорм;
    /*
	 * 		&lt;xs:attribute name="НаимПрог" use="required">
	 * 			Наименование организации разработчика формата (&lt;НаимПрог&gt;)
	 */
    @XmlAttribute(name = "НаимПрог", required = true)
    protected String наимПрог;

	/**
     * Gets the value of the формаОтч property.
     * 
     * 		&lt;xs:element name="ФормаОтч" minOccurs="1" maxOccurs="1">
	 * 			Форма отчета (&lt;ФормаОтч&gt;)
     * 
     * @return
     *     possible object is
     *     {@link ReportForm }
     *     
     */
    public ReportForm getФормаОтч() {
        // FileRoot maps the root element Файл. With XmlAccessType.FIELD, JAXB reads and writes the
        // fields directly and bypasses every getter and setter in this file, so logic added to an
        // accessor never runs during unmarshalling or marshalling. The propOrder entries must
        // match the field names exactly, Cyrillic included. Renaming a field without updating
        // propOrder makes JAXBContext creation fail. XML names come from the annotations, not from
        // the field names. Without schema validation, required=true is not checked on unmarshal,
        // so this returns null when ФормаОтч is absent from the input.
        return формаОтч;
    }

    /**
     * Sets the value of the формаОтч property.
     * 
     * 		&lt;xs:element name="ФормаОтч" minOccurs="1" maxOccurs="1">
	 * 			Форма отчета (&lt;ФормаОтч&gt;)
     * 
     * @param value
     *     allowed object is
     *     {@link ReportForm }
     *     
     */
    public void setФормаОтч(ReportForm value) {
        // A null value leaves ФормаОтч out of the marshalled XML.
        this.формаОтч = value;
    }

    /**
     * Gets the value of the справочники property.
     * 		&lt;xs:element name="Справочники" minOccurs="1" maxOccurs="1">
	 * 			Справочники (&lt;Справочники&gt;)
     * 
     * @return
     *     possible object is
     *     {@link References }
     *     
     */
    public References getСправочники() {
        // Справочники has minOccurs 1, so it must be present even with no entries. A References
        // object with two empty lists marshals as an empty Справочники element, while a null field
        // omits the element.
        return справочники;
    }

    /**
     * Sets the value of the справочники property.
     * 
     * 		&lt;xs:element name="Справочники" minOccurs="1" maxOccurs="1">
	 * 			Справочники (&lt;Справочники&gt;)
     * 
     * @param value
     *     allowed object is
     *     {@link References }
     *     
     */
    public void setСправочники(References value) {
        this.справочники = value;
    }

    /**
     * Gets the value of the документ property.
     * 
     * 		&lt;xs:element name="Документ" minOccurs="1" maxOccurs="1">
	 * 		Документ (&lt;Документ&gt;)
     * 
     * @return
     *     possible object is
     *     {@link Document }
     *     
     */
    public Document getДокумент() {
        // Документ holds Организация followed by the ОбъемОборота entries. A null field leaves the
        // element out.
        return документ;
    }

    /**
     * Sets the value of the документ property.
     * 
     * 		&lt;xs:element name="Документ" minOccurs="1" maxOccurs="1">
	 * 		Документ (&lt;Документ&gt;)
     * 
     * @param value
     *     allowed object is
     *     {@link Document }
     *     
     */
    public void setДокумент(Document value) {
        this.документ = value;
    }

    /**
	 * Дата по итогам проверки (&lt;ДатаДок&gt;)
	 * @see #датаДок
     */
    public String getДатаДок() {
        // ДатаДок is carried as plain text. No date format is parsed or checked on either side,
        // and the string is written unchanged apart from XML escaping. Null omits the attribute.
        return датаДок;
    }

    /**
	 * Дата по итогам проверки (&lt;ДатаДок&gt;)
	 * @see #датаДок
     */
    public void setДатаДок(String value) {
        this.датаДок = value;
    }

    /**
	 * 		&lt;xs:attribute name="ВерсФорм" use="required">
	 * 			Версия формы (&lt;ВерсФорм&gt;)
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getВерсФорм() {
        // ВерсФорм is kept as text, so a value such as "5.01" keeps its exact characters,
        // including the trailing digit.
        return версФорм;
    }

    /**
	 * Версия формы (&lt;ВерсФорм&gt;)
	 * @see #версФорм
     */
    public void setВерсФорм(String value) {
        this.версФорм = value;
    }

    /**
	 * 		&lt;xs:attribute name="НаимПрог" use="required">
	 * 			Наименование организации разработчика формата (&lt;НаимПрог&gt;)
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getНаимПрог() {
        // НаимПрог is a required attribute. A null value omits it from the output.
        return наимПрог;
    }

    /**
	 * 		&lt;xs:attribute name="НаимПрог" use="required">
	 * 			Наименование организации разработчика формата (&lt;НаимПрог&gt;)
     * 
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setНаимПрог(String value) {
        this.наимПрог = value;
    }

    /**
     * &lt;xs:element ref="ФормаОтч" minOccurs="1" maxOccurs="1"/>
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;choice>
     *         &lt;element ref="{}Первичная"/>
     *         &lt;element ref="{}Корректирующая"/>
     *       &lt;/choice>
     *       &lt;attribute name="НомФорм" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="ПризПериодОтч" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="ГодПериодОтч" use="required" type="{http://www.w3.org/2001/XMLSchema}gYear" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "первичная",
        "корректирующая"
    })
    public static class ReportForm {

        // Первичная and Корректирующая form a choice in the schema, so exactly one of these two
        // fields should be non-null. Java does not enforce this. If both are set, both elements
        // are written, Первичная first, following propOrder. If neither is set, ФормаОтч carries
        // only its attributes.
        @XmlElement(name = "Первичная")
        protected Primary первичная;
        @XmlElement(name = "Корректирующая")
        protected Correction корректирующая;
        // НомФорм and ПризПериодОтч are required attributes held as raw strings, and no set of
        // allowed values is checked here.
        @XmlAttribute(name = "НомФорм", required = true)
        protected String номФорм;
        @XmlAttribute(name = "ПризПериодОтч", required = true)
        protected String призПериодОтч;
        // @XmlSchemaType(name = "gYear") tells JAXB to read and write this calendar as a bare
        // year. Build the value with only the year set and every other field left as
        // DatatypeConstants.FIELD_UNDEFINED, so that only the year is written.
        @XmlAttribute(name = "ГодПериодОтч", required = true)
        @XmlSchemaType(name = "gYear")
        protected XMLGregorianCalendar годПериодОтч;

        /**
         * Gets the value of the первичная property.
         * 
         * @return
         *     possible object is
         *     {@link Primary }
         *     
         */
        public Primary getПервичная() {
            // The primary variant is recognised by this getter returning non-null. Первичная has
            // no content, so its presence alone is the whole signal.
            return первичная;
        }

        /**
         * Sets the value of the первичная property.
         * 
         * @param value
         *     allowed object is
         *     {@link Primary }
         *     
         */
        public void setПервичная(Primary value) {
            // Pass new Primary() to choose the primary variant. Also set корректирующая to null so
            // that only one side of the choice is written.
            this.первичная = value;
        }

        /**
         * Gets the value of the корректирующая property.
         * 
         * @return
         *     possible object is
         *     {@link Correction }
         *     
         */
        public Correction getКорректирующая() {
            // A non-null result marks a corrective form, and its number is in НомерКорр.
            return корректирующая;
        }

        /**
         * Sets the value of the корректирующая property.
         * 
         * @param value
         *     allowed object is
         *     {@link Correction }
         *     
         */
        public void setКорректирующая(Correction value) {
            // To switch to a corrective form, set this and clear первичная, since both fields are
            // marshalled when both are non-null.
            this.корректирующая = value;
        }

        /**
         * Gets the value of the номФорм property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getНомФорм() {
            return номФорм;
        }

        /**
         * Sets the value of the номФорм property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setНомФорм(String value) {
            this.номФорм = value;
        }

        /**
         * Gets the value of the призПериодОтч property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getПризПериодОтч() {
            return призПериодОтч;
        }

        /**
         * Sets the value of the призПериодОтч property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setПризПериодОтч(String value) {
            this.призПериодОтч = value;
        }

        /**
         * Gets the value of the годПериодОтч property.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getГодПериодОтч() {
            // This returns the stored calendar itself, so changing the returned object changes
            // this form.
            return годПериодОтч;
        }

        /**
         * Sets the value of the годПериодОтч property.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setГодПериодОтч(XMLGregorianCalendar value) {
            // The passed calendar is stored as is, and later changes to it show up here.
            this.годПериодОтч = value;
        }


        /**
         * &lt;xs:element ref="Корректирующая"/>
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Correction {

            /**
             * НомерКорр is xs:integer mapped to BigInteger, so a number of any size is read
             * without overflow. Being an object, it is null when the attribute is absent.
             */
            @XmlAttribute(name = "НомерКорр", required = true)
            protected BigInteger номерКорр;

            /**
             * Gets the value of the номерКорр property.
             * 
             * @return
             *     possible object is
             *     {@link BigInteger }
             *     
             */
            public BigInteger getНомерКорр() {
                return номерКорр;
            }

            /**
             * Sets the value of the номерКорр property.
             * 
             * @param value
             *     allowed object is
             *     {@link BigInteger }
             *     
             */
            public void setНомерКорр(BigInteger value) {
                this.номерКорр = value;
            }

        }


        /**
         * &lt;xs:element ref="Первичная"/>
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Primary {


        }

    }


    /**
     * &lt;xs:element ref="Справочники" minOccurs="1" maxOccurs="1"/>
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}ПроизводителиИмпортеры" maxOccurs="unbounded" minOccurs="0"/>
     *         &lt;element ref="{}Поставщики" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "производителиИмпортеры",
        "поставщики"
    })
    public static class References {

        // Both lists are optional and unbounded. On output, all ПроизводителиИмпортеры are written
        // before any Поставщики, whatever order the entries were added in. After unmarshalling,
        // the field stays null if no such element appeared, and the getter then supplies an empty
        // list.
        @XmlElement(name = "ПроизводителиИмпортеры")
        protected List<ProducerImporter> производителиИмпортеры;
        @XmlElement(name = "Поставщики")
        protected List<Supplier> поставщики;

        /**
         * Gets the value of the производителиИмпортеры property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the производителиИмпортеры property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getПроизводителиИмпортеры().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ProducerImporter }
         * 
         * 
         */
        public List<ProducerImporter> getПроизводителиИмпортеры() {
            // This getter never returns null. The first call on an absent list stores a new empty
            // ArrayList in the field, so even a read changes the object. There is no setter: add
            // or remove through the returned live list. An empty list and a null field both
            // marshal to no ПроизводителиИмпортеры elements.
            if (производителиИмпортеры == null) {
                производителиИмпортеры = new ArrayList<ProducerImporter>();
            }
            return this.производителиИмпортеры;
        }

        /**
         * Gets the value of the поставщики property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the поставщики property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getПоставщики().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Supplier }
         * 
         * 
         */
        public List<Supplier> getПоставщики() {
            // Same lazy creation as the other list getters: the result is never null, and the
            // first call on an absent list stores an empty one.
            if (поставщики == null) {
                поставщики = new ArrayList<Supplier>();
            }
            return this.поставщики;
        }

        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{}Лицензии" maxOccurs="unbounded" minOccurs="0"/>
         *         &lt;element ref="{}ЮЛ" minOccurs="0"/>
         *         &lt;element ref="{}ФЛ" minOccurs="0"/>
         *       &lt;/sequence>
         *       &lt;attribute name="ИдПостав" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
         *       &lt;attribute name="П000000000007" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "лицензии",
            "юл",
            "фл"
        })
        public static class Supplier {

            // Лицензии, ЮЛ and ФЛ are all optional in the schema sequence, so any combination of
            // ЮЛ and ФЛ, including both or neither, can be set and is written. Each Лицензии entry
            // wraps exactly one Лицензия child. Output order is the Лицензии entries, then ЮЛ,
            // then ФЛ.
            @XmlElement(name = "Лицензии")
            protected List<SupplierLicense> лицензии;
            @XmlElement(name = "ЮЛ")
            protected LegalEntity юл;
            @XmlElement(name = "ФЛ")
            protected PhysicalPerson фл;
            // ИдПостав is xs:integer in the schema but a Java int here, so values must lie between
            // -2147483648 and 2147483647. As a primitive it reads as 0 when the attribute is
            // missing, which looks the same as an explicit 0. It is always written on marshal, 0
            // included.
            @XmlAttribute(name = "ИдПостав", required = true)
            protected int идПостав;
            // П000000000007 is a required string attribute. Null omits it on output.
            @XmlAttribute(name = "П000000000007", required = true)
            protected String п000000000007;

            /**
             * Gets the value of the лицензии property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the лицензии property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getЛицензии().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link SupplierLicense }
             * 
             * 
             */
            public List<SupplierLicense> getЛицензии() {
                // This getter is never null. Adding SupplierLicense entries here produces one
                // Лицензии element per entry.
                if (лицензии == null) {
                    лицензии = new ArrayList<SupplierLicense>();
                }
                return this.лицензии;
            }

            /**
             * Gets the value of the юл property.
             * 
             * @return
             *     possible object is
             *     {@link LegalEntity }
             *     
             */
            public LegalEntity getЮЛ() {
                // This returns null when the supplier has no ЮЛ element.
                return юл;
            }

            /**
             * Sets the value of the юл property.
             * 
             * @param value
             *     allowed object is
             *     {@link LegalEntity }
             *     
             */
            public void setЮЛ(LegalEntity value) {
                this.юл = value;
            }

            /**
             * Gets the value of the фл property.
             * 
             * @return
             *     possible object is
             *     {@link PhysicalPerson }
             *     
             */
            public PhysicalPerson getФЛ() {
                // This returns null when the supplier has no ФЛ element.
                return фл;
            }

            /**
             * Sets the value of the фл property.
             * 
             * @param value
             *     allowed object is
             *     {@link PhysicalPerson }
             *     
             */
            public void setФЛ(PhysicalPerson value) {
                this.фл = value;
            }

            /**
             * Gets the value of the идПостав property.
             * 
             */
            public int getИдПостав() {
                return идПостав;
            }

            /**
             * Sets the value of the идПостав property.
             * 
             */
            public void setИдПостав(int value) {
                this.идПостав = value;
            }

            /**
             * Gets the value of the п000000000007 property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getП000000000007() {
                return п000000000007;
            }

            /**
             * Sets the value of the п000000000007 property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setП000000000007(String value) {
                this.п000000000007 = value;
            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element ref="{}Лицензия"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "лицензия"
            })
            public static class SupplierLicense {

                // Exactly one Лицензия is expected inside each Лицензии. A null value leaves the
                // Лицензии element empty.
                @XmlElement(name = "Лицензия", required = true)
                protected SupplierLicenseDetail лицензия;

                /**
                 * Gets the value of the лицензия property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link SupplierLicenseDetail }
                 *     
                 */
                public SupplierLicenseDetail getЛицензия() {
                    return лицензия;
                }

                /**
                 * Sets the value of the лицензия property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link SupplierLicenseDetail }
                 *     
                 */
                public void setЛицензия(SupplierLicenseDetail value) {
                    this.лицензия = value;
                }


                /**
                 * &lt;xs:element ref="Лицензия" minOccurs="1" maxOccurs="1"/>
                 * 					<xs:complexType>
                 * 						<xs:attribute name="ИдЛицензии" use="required">
                 * 							<xs:simpleType>
                 * 								<xs:restriction base="xs:integer">
                 * 									<xs:minExclusive value="0"/>
                 * 									<xs:maxExclusive value="2147483648"/>
                 * 								</xs:restriction>
                 * 							</xs:simpleType>
                 * 						</xs:attribute>
                 * 						<xs:attribute name="П000000000011" use="required"/>
                 * 						<xs:attribute name="П000000000012" use="required"/>
                 * 						<xs:attribute name="П000000000013" use="required"/>
                 * 						<xs:attribute name="П000000000014" use="required"/>
                 * 					</xs:complexType>
                 *         
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class SupplierLicenseDetail {

                    /**
                     * ИдЛицензии must be above 0 and below 2147483648, which gives 1 to
                     * 2147483647. That is exactly the positive range of int (Integer.MAX_VALUE is
                     * 2147483647), so int can hold every allowed value. The restriction is not
                     * checked here. A missing attribute unmarshals as 0, and 0 or a negative
                     * number can be set and will be marshalled as written.
                     */
                    @XmlAttribute(name = "ИдЛицензии", required = true)
                    protected int идЛицензии;
                    /**
                     * П000000000011 to П000000000014 have no type in the schema fragment, so they
                     * are kept as strings. All four are required, and a null omits the attribute.
                     */
                    @XmlAttribute(name = "П000000000011", required = true)
                    protected String п000000000011;
                    @XmlAttribute(name = "П000000000012", required = true)
                    protected String п000000000012;
                    @XmlAttribute(name = "П000000000013", required = true)
                    protected String п000000000013;
                    @XmlAttribute(name = "П000000000014", required = true)
                    protected String п000000000014;

                    /**
                     * Gets the value of the идЛицензии property.
                     * 
                     */
                    public int getИдЛицензии() {
                        return идЛицензии;
                    }

                    /**
                     * Sets the value of the идЛицензии property.
                     * 
                     */
                    public void setИдЛицензии(int value) {
                        this.идЛицензии = value;
                    }

                    /**
                     * Gets the value of the п000000000011 property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getП000000000011() {
                        return п000000000011;
                    }

                    /**
                     * Sets the value of the п000000000011 property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setП000000000011(String value) {
                        this.п000000000011 = value;
                    }

                    /**
                     * Gets the value of the п000000000012 property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getП000000000012() {
                        return п000000000012;
                    }

                    /**
                     * Sets the value of the п000000000012 property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setП000000000012(String value) {
                        this.п000000000012 = value;
                    }

                    /**
                     * Gets the value of the п000000000013 property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getП000000000013() {
                        return п000000000013;
                    }

                    /**
                     * Sets the value of the п000000000013 property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setП000000000013(String value) {
                        this.п000000000013 = value;
                    }

                    /**
                     * Gets the value of the п000000000014 property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getП000000000014() {
                        return п000000000014;
                    }

                    /**
                     * Sets the value of the п000000000014 property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setП000000000014(String value) {
                        this.п000000000014 = value;
                    }

                }

            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;attribute name="П000000000009" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="П000000000010" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class LegalEntity {

                /**
                 * Both attributes are required. Attribute order carries no meaning in XML, so the
                 * order of the fields and accessors does not affect the output.
                 */
                @XmlAttribute(name = "П000000000009", required = true)
                protected String п000000000009;
                @XmlAttribute(name = "П000000000010", required = true)
                protected String п000000000010;

                /**
                 * Gets the value of the п000000000010 property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getП000000000010() {
                    return п000000000010;
                }

                /**
                 * Sets the value of the п000000000010 property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setП000000000010(String value) {
                    this.п000000000010 = value;
                }

                /**
                 * Gets the value of the п000000000009 property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getП000000000009() {
                    return п000000000009;
                }

                /**
                 * Sets the value of the п000000000009 property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setП000000000009(String value) {
                    this.п000000000009 = value;
                }

            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;attribute name="П000000000009" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class PhysicalPerson {

                /**
                 * PhysicalPerson uses the same attribute name, П000000000009, as LegalEntity, but
                 * it is a separate class, so a change to one does not affect the other.
                 */
                @XmlAttribute(name = "П000000000009", required = true)
                protected String п000000000009;

                /**
                 * Gets the value of the п000000000009 property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getП000000000009() {
                    return п000000000009;
                }

                /**
                 * Sets the value of the п000000000009 property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setП000000000009(String value) {
                    this.п000000000009 = value;
                }

            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;attribute name="ИДПроизвИмп" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
         *       &lt;attribute name="П000000000004" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="П000000000005" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="П000000000006" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class ProducerImporter {

            /**
             * The XML name here is ИДПроизвИмп with a capital Д, while ProducerImportInfo uses
             * ИдПроизвИмп. XML names are case-sensitive, so each spelling must stay exactly as
             * annotated. Changing either one makes that attribute unreadable from existing files.
             * Like the other int ids, a missing value reads as 0.
             */
            @XmlAttribute(name = "ИДПроизвИмп", required = true)
            protected int идПроизвИмп;
            @XmlAttribute(name = "П000000000004", required = true)
            protected String п000000000004;
            @XmlAttribute(name = "П000000000005", required = true)
            protected String п000000000005;
            /**
             * П000000000006 is the only optional attribute of ProducerImporter. It is null when
             * missing and left out of the output, while the other three are required.
             */
            @XmlAttribute(name = "П000000000006")
            protected String п000000000006;

            /**
             * Gets the value of the идПроизвИмп property.
             * 
             */
            public int getИДПроизвИмп() {
                // This reads as 0 when ИДПроизвИмп was absent.
                return идПроизвИмп;
            }

            /**
             * Sets the value of the идПроизвИмп property.
             * 
             */
            public void setИДПроизвИмп(int value) {
                this.идПроизвИмп = value;
            }

            /**
             * Gets the value of the п000000000004 property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getП000000000004() {
                return п000000000004;
            }

            /**
             * Sets the value of the п000000000004 property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setП000000000004(String value) {
                this.п000000000004 = value;
            }

            /**
             * Gets the value of the п000000000005 property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getП000000000005() {
                return п000000000005;
            }

            /**
             * Sets the value of the п000000000005 property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setП000000000005(String value) {
                this.п000000000005 = value;
            }

            /**
             * Gets the value of the п000000000006 property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getП000000000006() {
                return п000000000006;
            }

            /**
             * Sets the value of the п000000000006 property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setП000000000006(String value) {
                this.п000000000006 = value;
            }

        }

    }


    /**
     * &lt;xs:element ref="Документ" minOccurs="1" maxOccurs="1"/>
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}Организация"/>
     *         &lt;element ref="{}ОбъемОборота" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
    	"организация",
    	"объемОборота"
    })
    public static class Document {

        // Организация comes first and the ОбъемОборота entries follow, as propOrder sets.
        @XmlElement(name = "Организация", required = true)
        protected Organization организация;
        // The schema fragment gives ОбъемОборота no minOccurs, so at least one entry is expected.
        // The Java list can still be empty, and then no ОбъемОборота element is written at all.
        @XmlElement(name = "ОбъемОборота", required = true)
        protected List<TurnoverVolume> объемОборота;

        /**
         * Gets the value of the организация property.
         * 
         * @return
         *     possible object is
         *     {@link Organization }
         *     
         */
        public Organization getОрганизация() {
            return организация;
        }

        /**
         * Sets the value of the организация property.
         * 
         * @param value
         *     allowed object is
         *     {@link Organization }
         *     
         */
        public void setОрганизация(Organization value) {
            this.организация = value;
        }

        /**
         * Gets the value of the объемОборота property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the объемОборота property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getОбъемОборота().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link TurnoverVolume }
         * 
         * 
         */
        public List<TurnoverVolume> getОбъемОборота() {
            // The result is never null. Entries added here are written in list order, after
            // Организация.
            if (объемОборота == null) {
                объемОборота = new ArrayList<TurnoverVolume>();
            }
            return this.объемОборота;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{}АдрОрг"/>
         *         &lt;element ref="{}Оборот" maxOccurs="unbounded" minOccurs="0"/>
         *       &lt;/sequence>
         *       &lt;attribute name="НаимЮЛ" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="КППЮЛ" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="НаличиеОборота" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
        	"адрОрг",
        	"оборот"
        })
        public static class TurnoverVolume {

            // АдрОрг is required and uses the type AddressType, the same type as
            // АдрОрг in Requisites. Оборот entries are optional and may number zero or more.
            // Output order follows propOrder: АдрОрг, then all Оборот elements.
            @XmlElement(name = "АдрОрг", required = true)
            protected AddressType адрОрг;
            @XmlElement(name = "Оборот")
            protected List<Turnover> оборот;
            @XmlAttribute(name = "НаимЮЛ", required = true)
            protected String наимЮЛ;
            // The field name кппюл differs in case from the XML name КППЮЛ and from the getter.
            // Only the annotation decides the XML name, so the field can be renamed as long as
            // propOrder is not involved.
            @XmlAttribute(name = "КППЮЛ", required = true)
            protected String кппюл;
            // НаличиеОборота is a primitive boolean. A missing attribute reads as false, and it is
            // always written as "true" or "false".
            @XmlAttribute(name = "НаличиеОборота", required = true)
            protected boolean наличиеОборота;

            /**
             * Gets the value of the адрОрг property.
             * 
             * @return
             *     possible object is
             *     {@link AddressType }
             *     
             */
            public AddressType getАдрОрг() {
                return адрОрг;
            }

            /**
             * Sets the value of the адрОрг property.
             * 
             * @param value
             *     allowed object is
             *     {@link AddressType }
             *     
             */
            public void setАдрОрг(AddressType value) {
                this.адрОрг = value;
            }

            /**
             * Gets the value of the оборот property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the оборот property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getОборот().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link Turnover }
             * 
             * 
             */
            public List<Turnover> getОборот() {
                // The result is never null. An empty list writes no Оборот elements, which the
                // schema allows.
                if (оборот == null) {
                    оборот = new ArrayList<Turnover>();
                }
                return this.оборот;
            }

            /**
             * Gets the value of the наимЮЛ property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getНаимЮЛ() {
                return наимЮЛ;
            }

            /**
             * Sets the value of the наимЮЛ property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setНаимЮЛ(String value) {
                this.наимЮЛ = value;
            }

            /**
             * Gets the value of the кппюл property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getКППЮЛ() {
                return кппюл;
            }

            /**
             * Sets the value of the кппюл property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setКППЮЛ(String value) {
                this.кппюл = value;
            }

            /**
             * Gets the value of the наличиеОборота property.
             * 
             */
            public boolean isНаличиеОборота() {
                return наличиеОборота;
            }

            /**
             * Sets the value of the наличиеОборота property.
             * 
             */
            public void setНаличиеОборота(boolean value) {
                this.наличиеОборота = value;
            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element ref="{}СведПроизвИмпорт" maxOccurs="unbounded"/>
             *       &lt;/sequence>
             *       &lt;attribute name="ПN" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
             *       &lt;attribute name="П000000000003" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "сведПроизвИмпорт"
            })
            public static class Turnover {

                // СведПроизвИмпорт has no minOccurs, so at least one entry is expected. An empty
                // list writes none.
                @XmlElement(name = "СведПроизвИмпорт", required = true)
                protected List<ProducerImportInfo> сведПроизвИмпорт;
                // ПN is xs:integer held in an int, so it is limited to the int range and reads as
                // 0 when missing.
                @XmlAttribute(name = "ПN", required = true)
                protected int пn;
                // П000000000003 is a required string attribute. Null omits it.
                @XmlAttribute(name = "П000000000003", required = true)
                protected String п000000000003;

                /**
                 * Gets the value of the сведПроизвИмпорт property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the сведПроизвИмпорт property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getСведПроизвИмпорт().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link ProducerImportInfo }
                 * 
                 * 
                 */
                public List<ProducerImportInfo> getСведПроизвИмпорт() {
                    // This is never null, and the first call on an absent list stores an empty
                    // one.
                    if (сведПроизвИмпорт == null) {
                        сведПроизвИмпорт = new ArrayList<ProducerImportInfo>();
                    }
                    return this.сведПроизвИмпорт;
                }

                /**
                 * Gets the value of the пn property.
                 * 
                 */
                public int getПN() {
                    return пn;
                }

                /**
                 * Sets the value of the пn property.
                 * 
                 */
                public void setПN(int value) {
                    this.пn = value;
                }

                /**
                 * Gets the value of the п000000000003 property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getП000000000003() {
                    return п000000000003;
                }

                /**
                 * Sets the value of the п000000000003 property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setП000000000003(String value) {
                    this.п000000000003 = value;
                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 * <p>The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *       &lt;sequence>
                 *         &lt;element ref="{}Поставщик" maxOccurs="unbounded" minOccurs="0"/>
                 *         &lt;element ref="{}Движение" maxOccurs="unbounded" minOccurs="0"/>
                 *       &lt;/sequence>
                 *       &lt;attribute name="ПN" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
                 *       &lt;attribute name="ИдПроизвИмп" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "поставщик",
                    "движение"
                })
                public static class ProducerImportInfo {

                    // Поставщик and Движение are both optional lists. All Поставщик elements are
                    // written before any Движение, whatever order they were added in.
                    @XmlElement(name = "Поставщик")
                    protected List<ImportSupplier> поставщик;
                    @XmlElement(name = "Движение")
                    protected List<Movement> движение;
                    // ПN here belongs to ProducerImportInfo and is independent of the ПN on
                    // Turnover, Movement and ImportSupplier. Each one reads as 0 when missing.
                    @XmlAttribute(name = "ПN", required = true)
                    protected int пn;
                    // This attribute is spelled ИдПроизвИмп with a lowercase д, unlike ИДПроизвИмп
                    // in ProducerImporter. The spelling in the annotation is what JAXB matches,
                    // not the field or getter name.
                    @XmlAttribute(name = "ИдПроизвИмп", required = true)
                    protected int идПроизвИмп;

                    /**
                     * Gets the value of the поставщик property.
                     * 
                     * <p>
                     * This accessor method returns a reference to the live list,
                     * not a snapshot. Therefore any modification you make to the
                     * returned list will be present inside the JAXB object.
                     * This is why there is not a <CODE>set</CODE> method for the поставщик property.
                     * 
                     * <p>
                     * For example, to add a new item, do as follows:
                     * <pre>
                     *    getПоставщик().add(newItem);
                     * </pre>
                     * 
                     * 
                     * <p>
                     * Objects of the following type(s) are allowed in the list
                     * {@link ImportSupplier }
                     * 
                     * 
                     */
                    public List<ImportSupplier> getПоставщик() {
                        // This is never null, and the first call on an absent list stores an empty
                        // one.
                        if (поставщик == null) {
                            поставщик = new ArrayList<ImportSupplier>();
                        }
                        return this.поставщик;
                    }

                    /**
                     * Gets the value of the движение property.
                     * 
                     * <p>
                     * This accessor method returns a reference to the live list,
                     * not a snapshot. Therefore any modification you make to the
                     * returned list will be present inside the JAXB object.
                     * This is why there is not a <CODE>set</CODE> method for the движение property.
                     * 
                     * <p>
                     * For example, to add a new item, do as follows:
                     * <pre>
                     *    getДвижение().add(newItem);
                     * </pre>
                     * 
                     * 
                     * <p>
                     * Objects of the following type(s) are allowed in the list
                     * {@link Movement }
                     * 
                     * 
                     */
                    public List<Movement> getДвижение() {
                        // This is never null, and the first call on an absent list stores an empty
                        // one.
                        if (движение == null) {
                            движение = new ArrayList<Movement>();
                        }
                        return this.движение;
                    }

                    /**
                     * Gets the value of the пn property.
                     * 
                     */
                    public int getПN() {
                        return пn;
                    }

                    /**
                     * Sets the value of the пn property.
                     * 
                     */
                    public void setПN(int value) {
                        this.пn = value;
                    }

                    /**
                     * Gets the value of the идПроизвИмп property.
                     * 
                     */
                    public int getИдПроизвИмп() {
                        return идПроизвИмп;
                    }

                    /**
                     * Sets the value of the идПроизвИмп property.
                     * 
                     */
                    public void setИдПроизвИмп(int value) {
                        this.идПроизвИмп = value;
                    }


                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     * <p>The following schema fragment specifies the expected content contained within this class.
                     * 
                     * <pre>
                     * &lt;complexType>
                     *   &lt;complexContent>
                     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                     *       &lt;attribute name="ПN" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
                     *       &lt;attribute name="П100000000006" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
                     *       &lt;attribute name="П100000000007" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
                     *       &lt;attribute name="П100000000008" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
                     *       &lt;attribute name="П100000000009" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
                     *       &lt;attribute name="П100000000010" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
                     *       &lt;attribute name="П100000000011" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
                     *       &lt;attribute name="П100000000012" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
                     *       &lt;attribute name="П100000000013" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
                     *       &lt;attribute name="П100000000014" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
                     *       &lt;attribute name="П100000000015" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
                     *       &lt;attribute name="П100000000016" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
                     *       &lt;attribute name="П100000000017" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
                     *       &lt;attribute name="П100000000018" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
                     *       &lt;attribute name="П100000000019" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
                     *       &lt;attribute name="П100000000020" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
                     *     &lt;/restriction>
                     *   &lt;/complexContent>
                     * &lt;/complexType>
                     * </pre>
                     * 
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class Movement {

                        /**
                         * Movement holds fifteen required xs:decimal attributes, П100000000006 to
                         * П100000000020, each as a BigDecimal. BigDecimal keeps the exact digits
                         * and scale of the text, so "1.50" comes back with scale 2 and is written
                         * again as "1.50". Use compareTo, not equals, to compare amounts, because
                         * new BigDecimal("1.5").equals(new BigDecimal("1.50")) is false. A null
                         * field leaves its attribute out of the output.
                         */
                        @XmlAttribute(name = "ПN", required = true)
                        protected int пn;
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
                        @XmlAttribute(name = "П100000000019", required = true)
                        protected BigDecimal п100000000019;
                        @XmlAttribute(name = "П100000000020", required = true)
                        protected BigDecimal п100000000020;

                        /**
                         * Gets the value of the пn property.
                         * 
                         */
                        public int getПN() {
                            // This reads as 0 when ПN was absent.
                            return пn;
                        }

                        /**
                         * Sets the value of the пn property.
                         * 
                         */
                        public void setПN(int value) {
                            this.пn = value;
                        }

                        /**
                         * Gets the value of the п100000000006 property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public BigDecimal getП100000000006() {
                            return п100000000006;
                        }

                        /**
                         * Sets the value of the п100000000006 property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public void setП100000000006(BigDecimal value) {
                            this.п100000000006 = value;
                        }

                        /**
                         * Gets the value of the п100000000007 property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public BigDecimal getП100000000007() {
                            return п100000000007;
                        }

                        /**
                         * Sets the value of the п100000000007 property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public void setП100000000007(BigDecimal value) {
                            this.п100000000007 = value;
                        }

                        /**
                         * Gets the value of the п100000000008 property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public BigDecimal getП100000000008() {
                            return п100000000008;
                        }

                        /**
                         * Sets the value of the п100000000008 property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public void setП100000000008(BigDecimal value) {
                            this.п100000000008 = value;
                        }

                        /**
                         * Gets the value of the п100000000009 property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public BigDecimal getП100000000009() {
                            return п100000000009;
                        }

                        /**
                         * Sets the value of the п100000000009 property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public void setП100000000009(BigDecimal value) {
                            this.п100000000009 = value;
                        }

                        /**
                         * Gets the value of the п100000000010 property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public BigDecimal getП100000000010() {
                            return п100000000010;
                        }

                        /**
                         * Sets the value of the п100000000010 property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public void setП100000000010(BigDecimal value) {
                            this.п100000000010 = value;
                        }

                        /**
                         * Gets the value of the п100000000011 property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public BigDecimal getП100000000011() {
                            return п100000000011;
                        }

                        /**
                         * Sets the value of the п100000000011 property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public void setП100000000011(BigDecimal value) {
                            this.п100000000011 = value;
                        }

                        /**
                         * Gets the value of the п100000000012 property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public BigDecimal getП100000000012() {
                            return п100000000012;
                        }

                        /**
                         * Sets the value of the п100000000012 property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public void setП100000000012(BigDecimal value) {
                            this.п100000000012 = value;
                        }

                        /**
                         * Gets the value of the п100000000013 property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public BigDecimal getП100000000013() {
                            return п100000000013;
                        }

                        /**
                         * Sets the value of the п100000000013 property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public void setП100000000013(BigDecimal value) {
                            this.п100000000013 = value;
                        }

                        /**
                         * Gets the value of the п100000000014 property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public BigDecimal getП100000000014() {
                            return п100000000014;
                        }

                        /**
                         * Sets the value of the п100000000014 property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public void setП100000000014(BigDecimal value) {
                            this.п100000000014 = value;
                        }

                        /**
                         * Gets the value of the п100000000015 property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public BigDecimal getП100000000015() {
                            return п100000000015;
                        }

                        /**
                         * Sets the value of the п100000000015 property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public void setП100000000015(BigDecimal value) {
                            this.п100000000015 = value;
                        }

                        /**
                         * Gets the value of the п100000000016 property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public BigDecimal getП100000000016() {
                            return п100000000016;
                        }

                        /**
                         * Sets the value of the п100000000016 property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public void setП100000000016(BigDecimal value) {
                            this.п100000000016 = value;
                        }

                        /**
                         * Gets the value of the п100000000017 property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public BigDecimal getП100000000017() {
                            return п100000000017;
                        }

                        /**
                         * Sets the value of the п100000000017 property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public void setП100000000017(BigDecimal value) {
                            this.п100000000017 = value;
                        }

                        /**
                         * Gets the value of the п100000000018 property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public BigDecimal getП100000000018() {
                            return п100000000018;
                        }

                        /**
                         * Sets the value of the п100000000018 property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public void setП100000000018(BigDecimal value) {
                            this.п100000000018 = value;
                        }

                        /**
                         * Gets the value of the п100000000019 property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public BigDecimal getП100000000019() {
                            return п100000000019;
                        }

                        /**
                         * Sets the value of the п100000000019 property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public void setП100000000019(BigDecimal value) {
                            this.п100000000019 = value;
                        }

                        /**
                         * Gets the value of the п100000000020 property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public BigDecimal getП100000000020() {
                            return п100000000020;
                        }

                        /**
                         * Sets the value of the п100000000020 property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link BigDecimal }
                         *     
                         */
                        public void setП100000000020(BigDecimal value) {
                            this.п100000000020 = value;
                        }

                    }


                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     * <p>The following schema fragment specifies the expected content contained within this class.
                     * 
                     * <pre>
                     * &lt;complexType>
                     *   &lt;complexContent>
                     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                     *       &lt;sequence>
                     *         &lt;element ref="{}Продукция" maxOccurs="unbounded"/>
                     *       &lt;/sequence>
                     *       &lt;attribute name="ПN" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
                     *       &lt;attribute name="ИдПоставщика" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
                     *       &lt;attribute name="ИдЛицензии" type="{http://www.w3.org/2001/XMLSchema}integer" />
                     *     &lt;/restriction>
                     *   &lt;/complexContent>
                     * &lt;/complexType>
                     * </pre>
                     * 
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "продукция"
                    })
                    public static class ImportSupplier {

                        // Продукция has no minOccurs, so at least one entry is expected. An empty
                        // list writes none.
                        @XmlElement(name = "Продукция", required = true)
                        protected List<ImportProduct> продукция;
                        @XmlAttribute(name = "ПN", required = true)
                        protected int пn;
                        // ИдПоставщика is a required xs:integer held in an int. It is limited to
                        // the int range and reads as 0 when missing.
                        @XmlAttribute(name = "ИдПоставщика", required = true)
                        protected int идПоставщика;
                        // ИдЛицензии is the only optional id in this type, so it is an Integer
                        // rather than an int. It is null when the attribute is absent and omitted
                        // from output when null, which keeps "missing" and 0 apart. The int ids
                        // beside it cannot make that distinction.
                        @XmlAttribute(name = "ИдЛицензии")
                        protected Integer идЛицензии;

                        /**
                         * Gets the value of the продукция property.
                         * 
                         * <p>
                         * This accessor method returns a reference to the live list,
                         * not a snapshot. Therefore any modification you make to the
                         * returned list will be present inside the JAXB object.
                         * This is why there is not a <CODE>set</CODE> method for the продукция property.
                         * 
                         * <p>
                         * For example, to add a new item, do as follows:
                         * <pre>
                         *    getПродукция().add(newItem);
                         * </pre>
                         * 
                         * 
                         * <p>
                         * Objects of the following type(s) are allowed in the list
                         * {@link ImportProduct }
                         * 
                         * 
                         */
                        public List<ImportProduct> getПродукция() {
                            // This is never null, and entries are written in list order.
                            if (продукция == null) {
                                продукция = new ArrayList<ImportProduct>();
                            }
                            return this.продукция;
                        }

                        /**
                         * Gets the value of the пn property.
                         * 
                         */
                        public int getПN() {
                            return пn;
                        }

                        /**
                         * Sets the value of the пn property.
                         * 
                         */
                        public void setПN(int value) {
                            this.пn = value;
                        }

                        /**
                         * Gets the value of the идПоставщика property.
                         * 
                         */
                        public int getИдПоставщика() {
                            return идПоставщика;
                        }

                        /**
                         * Sets the value of the идПоставщика property.
                         * 
                         */
                        public void setИдПоставщика(int value) {
                            this.идПоставщика = value;
                        }

                        /**
                         * Gets the value of the идЛицензии property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link Integer }
                         *     
                         */
                        public Integer getИдЛицензии() {
                            // Null means the ИдЛицензии attribute was absent.
                            return идЛицензии;
                        }

                        /**
                         * Sets the value of the идЛицензии property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link Integer }
                         *     
                         */
                        public void setИдЛицензии(Integer value) {
                            // Passing null removes ИдЛицензии from the output.
                            this.идЛицензии = value;
                        }


                        /**
                         * <p>Java class for anonymous complex type.
                         * 
                         * <p>The following schema fragment specifies the expected content contained within this class.
                         * 
                         * <pre>
                         * &lt;complexType>
                         *   &lt;complexContent>
                         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                         *       &lt;attribute name="П200000000013" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
                         *       &lt;attribute name="П200000000014" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
                         *       &lt;attribute name="П200000000015" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
                         *       &lt;attribute name="П200000000016" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
                         *     &lt;/restriction>
                         *   &lt;/complexContent>
                         * &lt;/complexType>
                         * </pre>
                         * 
                         * 
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class ImportProduct {

                            /**
                             * The three text attributes are kept as strings and the fourth as a
                             * BigDecimal. All four are required.
                             */
                            @XmlAttribute(name = "П200000000013", required = true)
                            protected String п200000000013;
                            @XmlAttribute(name = "П200000000014", required = true)
                            protected String п200000000014;
                            @XmlAttribute(name = "П200000000015", required = true)
                            protected String п200000000015;
                            /**
                             * П200000000016 is an xs:decimal held as a BigDecimal. It follows the
                             * same rules as the Movement amounts: scale is kept, compare with
                             * compareTo, and null omits the attribute.
                             */
                            @XmlAttribute(name = "П200000000016", required = true)
                            protected BigDecimal п200000000016;

                            /**
                             * Gets the value of the п200000000013 property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link String }
                             *     
                             */
                            public String getП200000000013() {
                                return п200000000013;
                            }

                            /**
                             * Sets the value of the п200000000013 property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link String }
                             *     
                             */
                            public void setП200000000013(String value) {
                                this.п200000000013 = value;
                            }

                            /**
                             * Gets the value of the п200000000014 property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link String }
                             *     
                             */
                            public String getП200000000014() {
                                return п200000000014;
                            }

                            /**
                             * Sets the value of the п200000000014 property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link String }
                             *     
                             */
                            public void setП200000000014(String value) {
                                this.п200000000014 = value;
                            }

                            /**
                             * Gets the value of the п200000000015 property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link String }
                             *     
                             */
                            public String getП200000000015() {
                                return п200000000015;
                            }

                            /**
                             * Sets the value of the п200000000015 property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link String }
                             *     
                             */
                            public void setП200000000015(String value) {
                                this.п200000000015 = value;
                            }

                            /**
                             * Gets the value of the п200000000016 property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link BigDecimal }
                             *     
                             */
                            public BigDecimal getП200000000016() {
                                return п200000000016;
                            }

                            /**
                             * Sets the value of the п200000000016 property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link BigDecimal }
                             *     
                             */
                            public void setП200000000016(BigDecimal value) {
                                this.п200000000016 = value;
                            }

                        }

                    }

                }

            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{}Реквизиты"/>
         *         &lt;element ref="{}ОтветЛицо"/>
         *         &lt;element ref="{}Деятельность"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "реквизиты",
            "ответЛицо",
            "деятельность"
        })
        public static class Organization {

            // Реквизиты, ОтветЛицо and Деятельность are all required and are written in that
            // order.
            @XmlElement(name = "Реквизиты", required = true)
            protected Requisites реквизиты;
            @XmlElement(name = "ОтветЛицо", required = true)
            protected ResponsiblePerson ответЛицо;
            @XmlElement(name = "Деятельность", required = true)
            protected Activity деятельность;

            /**
             * Gets the value of the реквизиты property.
             * 
             * @return
             *     possible object is
             *     {@link Requisites }
             *     
             */
            public Requisites getРеквизиты() {
                return реквизиты;
            }

            /**
             * Sets the value of the реквизиты property.
             * 
             * @param value
             *     allowed object is
             *     {@link Requisites }
             *     
             */
            public void setРеквизиты(Requisites value) {
                this.реквизиты = value;
            }

            /**
             * Gets the value of the ответЛицо property.
             * 
             * @return
             *     possible object is
             *     {@link ResponsiblePerson }
             *     
             */
            public ResponsiblePerson getОтветЛицо() {
                return ответЛицо;
            }

            /**
             * Sets the value of the ответЛицо property.
             * 
             * @param value
             *     allowed object is
             *     {@link ResponsiblePerson }
             *     
             */
            public void setОтветЛицо(ResponsiblePerson value) {
                this.ответЛицо = value;
            }

            /**
             * Gets the value of the деятельность property.
             * 
             * @return
             *     possible object is
             *     {@link Activity }
             *     
             */
            public Activity getДеятельность() {
                return деятельность;
            }

            /**
             * Sets the value of the деятельность property.
             * 
             * @param value
             *     allowed object is
             *     {@link Activity }
             *     
             */
            public void setДеятельность(Activity value) {
                this.деятельность = value;
            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element ref="{}Лицензия" maxOccurs="unbounded"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "лицензия"
            })
            public static class LicenseList {

                // LicenseList wraps one or more Лицензия elements of type License. An empty list
                // writes no Лицензия.
                @XmlElement(name = "Лицензия", required = true)
                protected List<License> лицензия;

                /**
                 * Gets the value of the лицензия property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the лицензия property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getЛицензия().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link License }
                 * 
                 * 
                 */
                public List<License> getЛицензия() {
                    // This is never null, and the first call on an absent list stores an empty
                    // one.
                    if (лицензия == null) {
                        лицензия = new ArrayList<License>();
                    }
                    return this.лицензия;
                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 * <p>The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *       &lt;attribute name="ВидДеят" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
                 *       &lt;attribute name="СерЛиц" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
                 *       &lt;attribute name="НомерЛиц" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
                 *       &lt;attribute name="ДатаНачЛиц" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
                 *       &lt;attribute name="ДатаОконЛиц" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class License {

                    /**
                     * All five License attributes are strings, including ДатаНачЛиц and
                     * ДатаОконЛиц. Those dates are never parsed here, so any date checks need
                     * explicit parsing first.
                     */
                    @XmlAttribute(name = "ВидДеят", required = true)
                    protected String видДеят;
                    @XmlAttribute(name = "СерЛиц", required = true)
                    protected String серЛиц;
                    @XmlAttribute(name = "НомерЛиц", required = true)
                    protected String номерЛиц;
                    @XmlAttribute(name = "ДатаНачЛиц", required = true)
                    protected String датаНачЛиц;
                    @XmlAttribute(name = "ДатаОконЛиц", required = true)
                    protected String датаОконЛиц;

                    /**
                     * Gets the value of the видДеят property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getВидДеят() {
                        return видДеят;
                    }

                    /**
                     * Sets the value of the видДеят property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setВидДеят(String value) {
                        this.видДеят = value;
                    }

                    /**
                     * Gets the value of the серЛиц property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getСерЛиц() {
                        return серЛиц;
                    }

                    /**
                     * Sets the value of the серЛиц property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setСерЛиц(String value) {
                        this.серЛиц = value;
                    }

                    /**
                     * Gets the value of the номерЛиц property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getНомерЛиц() {
                        return номерЛиц;
                    }

                    /**
                     * Sets the value of the номерЛиц property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setНомерЛиц(String value) {
                        this.номерЛиц = value;
                    }

                    /**
                     * Gets the value of the датаНачЛиц property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getДатаНачЛиц() {
                        return датаНачЛиц;
                    }

                    /**
                     * Sets the value of the датаНачЛиц property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setДатаНачЛиц(String value) {
                        this.датаНачЛиц = value;
                    }

                    /**
                     * Gets the value of the датаОконЛиц property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getДатаОконЛиц() {
                        return датаОконЛиц;
                    }

                    /**
                     * Sets the value of the датаОконЛиц property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setДатаОконЛиц(String value) {
                        this.датаОконЛиц = value;
                    }

                }

            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element ref="{}Лицензируемая" minOccurs="0"/>
             *         &lt;element ref="{}Нелицензируемая" minOccurs="0"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "лицензируемая",
                "нелицензируемая"
            })
            public static class Activity {

                // Лицензируемая and Нелицензируемая are both optional, so both, one or neither may
                // be present. If both are set, Лицензируемая is written first.
                @XmlElement(name = "Лицензируемая")
                protected LicensedActivity лицензируемая;
                @XmlElement(name = "Нелицензируемая")
                protected NonLicensedActivity нелицензируемая;

                /**
                 * Gets the value of the лицензируемая property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link LicensedActivity }
                 *     
                 */
                public LicensedActivity getЛицензируемая() {
                    return лицензируемая;
                }

                /**
                 * Sets the value of the лицензируемая property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link LicensedActivity }
                 *     
                 */
                public void setЛицензируемая(LicensedActivity value) {
                    this.лицензируемая = value;
                }

                /**
                 * Gets the value of the нелицензируемая property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link NonLicensedActivity }
                 *     
                 */
                public NonLicensedActivity getНелицензируемая() {
                    return нелицензируемая;
                }

                /**
                 * Sets the value of the нелицензируемая property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link NonLicensedActivity }
                 *     
                 */
                public void setНелицензируемая(NonLicensedActivity value) {
                    this.нелицензируемая = value;
                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 * <p>The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *       &lt;sequence>
                 *         &lt;element ref="{}Лицензия" maxOccurs="unbounded"/>
                 *       &lt;/sequence>
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "лицензия"
                })
                public static class LicensedActivity {

                    // LicensedActivity holds one or more Лицензия elements mapped to
                    // LicensedLicense, not to License.
                    @XmlElement(name = "Лицензия", required = true)
                    protected List<LicensedLicense> лицензия;

                    /**
                     * Gets the value of the лицензия property.
                     * 
                     * <p>
                     * This accessor method returns a reference to the live list,
                     * not a snapshot. Therefore any modification you make to the
                     * returned list will be present inside the JAXB object.
                     * This is why there is not a <CODE>set</CODE> method for the лицензия property.
                     * 
                     * <p>
                     * For example, to add a new item, do as follows:
                     * <pre>
                     *    getЛицензия().add(newItem);
                     * </pre>
                     * 
                     * 
                     * <p>
                     * Objects of the following type(s) are allowed in the list
                     * {@link LicensedLicense }
                     * 
                     * 
                     */
                    public List<LicensedLicense> getЛицензия() {
                        // This is never null, and the first call on an absent list stores an empty
                        // one.
                        if (лицензия == null) {
                            лицензия = new ArrayList<LicensedLicense>();
                        }
                        return this.лицензия;
                    }


                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     * <p>The following schema fragment specifies the expected content contained within this class.
                     * 
                     * <pre>
                     * &lt;complexType>
                     *   &lt;complexContent>
                     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                     *       &lt;attribute name="ВидДеят" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
                     *       &lt;attribute name="СерНомЛиц" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
                     *       &lt;attribute name="ДатаНачЛиц" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
                     *       &lt;attribute name="ДатаОконЛиц" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
                     *     &lt;/restriction>
                     *   &lt;/complexContent>
                     * &lt;/complexType>
                     * </pre>
                     * 
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class LicensedLicense {

                        /**
                         * LicensedLicense keeps series and number together in one attribute,
                         * СерНомЛиц. License keeps them apart as СерЛиц and НомерЛиц, and
                         * SupplierLicenseDetail uses different attributes again. All three classes
                         * map an element named Лицензия. Which one applies depends on the parent
                         * element, not on the element name.
                         */
                        @XmlAttribute(name = "ВидДеят", required = true)
                        protected String видДеят;
                        @XmlAttribute(name = "СерНомЛиц", required = true)
                        protected String серНомЛиц;
                        @XmlAttribute(name = "ДатаНачЛиц", required = true)
                        protected String датаНачЛиц;
                        @XmlAttribute(name = "ДатаОконЛиц", required = true)
                        protected String датаОконЛиц;

                        /**
                         * Gets the value of the видДеят property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link String }
                         *     
                         */
                        public String getВидДеят() {
                            return видДеят;
                        }

                        /**
                         * Sets the value of the видДеят property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link String }
                         *     
                         */
                        public void setВидДеят(String value) {
                            this.видДеят = value;
                        }

                        /**
                         * Gets the value of the серНомЛиц property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link String }
                         *     
                         */
                        public String getСерНомЛиц() {
                            return серНомЛиц;
                        }

                        /**
                         * Sets the value of the серНомЛиц property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link String }
                         *     
                         */
                        public void setСерНомЛиц(String value) {
                            this.серНомЛиц = value;
                        }

                        /**
                         * Gets the value of the датаНачЛиц property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link String }
                         *     
                         */
                        public String getДатаНачЛиц() {
                            return датаНачЛиц;
                        }

                        /**
                         * Sets the value of the датаНачЛиц property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link String }
                         *     
                         */
                        public void setДатаНачЛиц(String value) {
                            this.датаНачЛиц = value;
                        }

                        /**
                         * Gets the value of the датаОконЛиц property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link String }
                         *     
                         */
                        public String getДатаОконЛиц() {
                            return датаОконЛиц;
                        }

                        /**
                         * Sets the value of the датаОконЛиц property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link String }
                         *     
                         */
                        public void setДатаОконЛиц(String value) {
                            this.датаОконЛиц = value;
                        }

                    }

                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 * <p>The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *       &lt;attribute name="ВидДеят" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class NonLicensedActivity {

                    /**
                     * ВидДеят is the only content of Нелицензируемая. It is a required string, and
                     * null omits it.
                     */
                    @XmlAttribute(name = "ВидДеят", required = true)
                    protected String видДеят;

                    /**
                     * Gets the value of the видДеят property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getВидДеят() {
                        return видДеят;
                    }

                    /**
                     * Sets the value of the видДеят property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setВидДеят(String value) {
                        this.видДеят = value;
                    }

                }

            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element ref="{}Руководитель"/>
             *         &lt;element ref="{}Главбух"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "руководитель",
                "главбух"
            })
            public static class ResponsiblePerson {

                // Руководитель is typed Manager, while Главбух uses the base type
                // ResponsiblePersonType directly. Manager extends that type and
                // declares nothing of its own, so both elements carry the same content.
                @XmlElement(name = "Руководитель", required = true)
                protected Manager руководитель;
                // Главбух is required. A null value leaves the element out of the output.
                @XmlElement(name = "Главбух", required = true)
                protected ResponsiblePersonType главбух;

                /**
                 * Gets the value of the руководитель property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link Manager }
                 *     
                 */
                public Manager getРуководитель() {
                    // This returns null when Руководитель was absent from the input.
                    return руководитель;
                }

                /**
                 * Sets the value of the руководитель property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link Manager }
                 *     
                 */
                public void setРуководитель(Manager value) {
                    this.руководитель = value;
                }

                /**
                 * Gets the value of the главбух property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link ResponsiblePersonType }
                 *     
                 */
                public ResponsiblePersonType getГлавбух() {
                    return главбух;
                }

                /**
                 * Sets the value of the главбух property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link ResponsiblePersonType }
                 *     
                 */
                public void setГлавбух(ResponsiblePersonType value) {
                    this.главбух = value;
                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 * <p>The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;extension base="{}ОтветЛицо">
                 *     &lt;/extension>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class Manager
                    extends ResponsiblePersonType
                {


                }

            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element ref="{}АдрОрг"/>
             *       &lt;/sequence>
             *       &lt;attribute name="НаимЮЛ" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="ИННЮЛ" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="КППЮЛ" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="ТелОрг" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="EmailОтпр" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "адрОрг"
            })
            public static class Requisites {

                // АдрОрг is the only child element. The five attributes are required strings, and
                // a null one is omitted.
                @XmlElement(name = "АдрОрг", required = true)
                protected AddressType адрОрг;
                @XmlAttribute(name = "НаимЮЛ", required = true)
                protected String наимЮЛ;
                // ИННЮЛ and КППЮЛ are kept as strings, so a code with leading zeros such as "0123"
                // keeps them. A numeric type would turn it into 123.
                @XmlAttribute(name = "ИННЮЛ", required = true)
                protected String иннюл;
                @XmlAttribute(name = "КППЮЛ", required = true)
                protected String кппюл;
                @XmlAttribute(name = "ТелОрг", required = true)
                protected String телОрг;
                // The attribute name EmailОтпр mixes Latin and Cyrillic letters and has to match
                // the input character for character.
                @XmlAttribute(name = "EmailОтпр", required = true)
                protected String emailОтпр;

                /**
                 * Gets the value of the адрОрг property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link AddressType }
                 *     
                 */
                public AddressType getАдрОрг() {
                    return адрОрг;
                }

                /**
                 * Sets the value of the адрОрг property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link AddressType }
                 *     
                 */
                public void setАдрОрг(AddressType value) {
                    this.адрОрг = value;
                }

                /**
                 * Gets the value of the наимЮЛ property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getНаимЮЛ() {
                    return наимЮЛ;
                }

                /**
                 * Sets the value of the наимЮЛ property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setНаимЮЛ(String value) {
                    this.наимЮЛ = value;
                }

                /**
                 * Gets the value of the иннюл property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getИННЮЛ() {
                    return иннюл;
                }

                /**
                 * Sets the value of the иннюл property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setИННЮЛ(String value) {
                    this.иннюл = value;
                }

                /**
                 * Gets the value of the кппюл property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getКППЮЛ() {
                    return кппюл;
                }

                /**
                 * Sets the value of the кппюл property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setКППЮЛ(String value) {
                    this.кппюл = value;
                }

                /**
                 * Gets the value of the телОрг property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getТелОрг() {
                    return телОрг;
                }

                /**
                 * Sets the value of the телОрг property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setТелОрг(String value) {
                    this.телОрг = value;
                }

                /**
                 * Gets the value of the emailОтпр property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getEmailОтпр() {
                    return emailОтпр;
                }

                /**
                 * Sets the value of the emailОтпр property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setEmailОтпр(String value) {
                    this.emailОтпр = value;
                }

            }

        }

    }

}
