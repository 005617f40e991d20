package ixdanix.output;

import ixdanix.output.xlsformer.BasicXLSFormer;
import ixdanix.output.xlsformer.XLSFormer11;
import ixdanix.output.xlsformer.XLSFormer12;
import ixdanix.output.xlsformer.XLSFormerException;
import ixdanix.output.xmlformer.BasicXMLFormer;
import ixdanix.output.xmlformer.XMLFormer11;
import ixdanix.output.xmlformer.XMLFormer12;
import ixdanix.output.xmlformer.XMLFormerException;
import ixdanix.output.xmlformer.XMLFormerType;

import javax.security.auth.x500.X500Principal;

/**
 * Фабрика для вывода результатов в файлы
 * 
 */
public class OutputFactory {

	/**
	 * Данные об организации, сформировавшей декларацию
	 */
	private X500Principal principal;
	

	/**
	 * Фабрика для вывода результатов в файлы
	 * 
	 * @param principal данные о входных параметрах
	 */
	public OutputFactory(X500Principal principal) {
		super();
		this.principal = principal;
	}

	/**
	 * Создать конвертер для требуемой формы
	 * 
	 * @param form  форма
	 * 
	 * @return конвертер, если создан, иначе null
	 * @throws OutputFactoryException переданиый тип формы не найден
	 */
	public BasicXMLFormer getXMLFormer(XMLFormerType form) throws 
			OutputFactoryException, XMLFormerException {
		// Stays null for XML_FORM_1 through XML_FORM_10, so callers get null rather than an
		// exception for those forms and must check the result.
		BasicXMLFormer former = null;
		switch(form) {
		case XML_FORM_1:
			break;
		case XML_FORM_2:
			break;
		case XML_FORM_3:
			break;
		case XML_FORM_4:
			break;
		case XML_FORM_5:
			break;
		case XML_FORM_6:
			break;
		case XML_FORM_7:
			break;
		case XML_FORM_8:
			break;
		case XML_FORM_9:
			break;
		case XML_FORM_10:
			break;
		case XML_FORM_11:
			// Only the XML formers receive the principal; the XLS formers in getXLSFormer are
			// built without it.
			former = new XMLFormer11(principal);
			break;
		case XML_FORM_12:
			former = new XMLFormer12(principal);
			break;
		// Reached only by enum constants not listed above; a null form throws NullPointerException
		// at the switch instead.
		default:
			throw new OutputFactoryException("XML type not found");
		}
		return former;
	}
	
	/**
	 * Создать конвертер для требуемой формы
	 * 
	 * @param form  форма
	 * 
	 * @return конвертер, если создан, иначе null
	 * @throws OutputFactoryException переданиый тип формы не найден
	 */
	public BasicXLSFormer getXLSFormer(XMLFormerType form) throws OutputFactoryException, XLSFormerException {
		// Same mapping as getXMLFormer: only forms 11 and 12 yield a former, and forms 1 to 10
		// return null.
		BasicXLSFormer former = null;
		switch(form) {
		case XML_FORM_1:
			break;
		case XML_FORM_2:
			break;
		case XML_FORM_3:
			break;
		case XML_FORM_4:
			break;
		case XML_FORM_5:
			break;
		case XML_FORM_6:
			break;
		case XML_FORM_7:
			break;
		case XML_FORM_8:
			break;
		case XML_FORM_9:
			break;
		case XML_FORM_10:
			break;
		case XML_FORM_11:
			former = new XLSFormer11();
			break;
		case XML_FORM_12:
			former = new XLSFormer12();
			break;
		default:
			throw new OutputFactoryException("XML type not found");
		}
		return former;
	}
}
