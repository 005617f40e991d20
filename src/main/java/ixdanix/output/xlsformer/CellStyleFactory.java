package ixdanix.output.xlsformer;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * Фабрика стилей для ячеек ексель файла, создает экземпляры стилей
 * 
 */
public final class CellStyleFactory {

	/**
	 * Типы генерируемых стилей
	 */
	public static enum StyleType {
		NORMAL_LEFT, //границы шрифт 8, выравнивание по центру вертикально, влево 
		NORMAL_RIGHT, //границы шрифт 8, выравнивание справа
		BOLD_FONT, //шрифт 8 жирный, выравнивание справа
		BOLD_FONT_LEFT, //шрифт 8 жирный, выравнивание влево
		BOLD_FONT_2_LEFT, //шрифт 8 жирный, выравнивание влево
		EMPTY_BORDER, //все границы очищены, шрифт 10 жирный, выравнивание влево
	};
	
	/**
	 * Every style and font is created in this workbook and applies only to its cells.
	 */
	private HSSFWorkbook book;
	
	/**
	 * Each style is created on first request and then reused, so repeated getStyle calls add no
	 * new styles to the workbook.
	 */
	private HSSFCellStyle normalLeft, normalRight,
						boldRight, bold, boldX2, empty;
	
	/**
	 * Fonts are shared: font8 backs both normal styles, and fontBold8 backs boldRight, bold and
	 * boldX2. Editing one font changes every style that uses it.
	 */
	private HSSFFont fontBold10, fontBold8, font8;
	
	/**
	 * Фабрика стилей ячеек
	 * 
	 * @param book книга Excel
	 */
	public CellStyleFactory(HSSFWorkbook book) {
		super();
		this.book = book;
	}
	
	/**
	 * Получить экземпляр требуемого типа
	 * 
	 * @param styleType тип стиля ячейки
	 * 
	 * @return стиль ячейки или null если тип не найден
	 */
	public HSSFCellStyle getStyle(StyleType styleType) {
		// A null styleType throws NullPointerException here. The default branch only covers
		// constants added to StyleType without a case.
		switch(styleType) {
		case NORMAL_LEFT:
			return getNormalLeft();
		case NORMAL_RIGHT:
			return getNormalRight();
		// BOLD_FONT_LEFT maps to the left-aligned bold style, and BOLD_FONT maps to the
		// right-aligned one.
		case BOLD_FONT_LEFT:
			return getBold();
		case BOLD_FONT:
			return getBoldRight();
		// BOLD_FONT_2_LEFT has the same settings as BOLD_FONT_LEFT but is a separate style object,
		// so changes to one do not reach the other.
		case BOLD_FONT_2_LEFT:
			return getBoldX2();
		case EMPTY_BORDER:
			return getEmpty();
		default:
			return null;
		}
	}
	
	/**
	 * Получить стиль ячейки: границы шрифт 8, выравнивание по центру вертикально, влево 
	 * 
	 * @return стиль ячейки
	 */
	private HSSFCellStyle getNormalLeft() {
		if(normalLeft==null) {
			normalLeft = book.createCellStyle();
			normalLeft.setAlignment(HSSFCellStyle.ALIGN_LEFT);
			normalLeft.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
			// Wrapped text stays inside the cell instead of overflowing into neighbouring cells.
			normalLeft.setWrapText(true);
	
			normalLeft.setBorderBottom(HSSFCellStyle.BORDER_MEDIUM); //Рамка по низу
			normalLeft.setBorderLeft(HSSFCellStyle.BORDER_MEDIUM); //Рамка слева
			normalLeft.setBorderRight(HSSFCellStyle.BORDER_MEDIUM); //Рамка справа
			normalLeft.setBorderTop(HSSFCellStyle.BORDER_MEDIUM); //Рамка по верху
			
			// Uses the shared font8, so this style adds no font of its own.
			normalLeft.setFont(getFont8());
		}
		return normalLeft;
	}
	
	/**
	 * Получить стиль ячейки: границы шрифт 8, выравнивание справа
	 * 
	 * @return стиль ячейки
	 */
	private HSSFCellStyle getNormalRight() {
		if(normalRight==null) {
			normalRight = book.createCellStyle();
			normalRight.setAlignment(HSSFCellStyle.ALIGN_RIGHT);
			normalRight.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
			normalRight.setWrapText(true);
	
			normalRight.setBorderBottom(HSSFCellStyle.BORDER_MEDIUM); //Рамка по низу
			normalRight.setBorderLeft(HSSFCellStyle.BORDER_MEDIUM); //Рамка слева
			normalRight.setBorderRight(HSSFCellStyle.BORDER_MEDIUM); //Рамка справа
			normalRight.setBorderTop(HSSFCellStyle.BORDER_MEDIUM); //Рамка по верху
			
			normalRight.setFont(getFont8());
		}
		return normalRight;
	}
	
	/**
	 * Получить стиль ячейки: шрифт 8 жирный, выравнивание справа
	 * 
	 * @return стиль ячейки
	 */
	private HSSFCellStyle getBoldRight() {
		if(boldRight==null) {
			boldRight = book.createCellStyle();
			boldRight.setAlignment(HSSFCellStyle.ALIGN_RIGHT);
			boldRight.setWrapText(true);
			boldRight.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
	
			boldRight.setBorderBottom(HSSFCellStyle.BORDER_MEDIUM); //Рамка по низу
			boldRight.setBorderLeft(HSSFCellStyle.BORDER_MEDIUM); //Рамка слева
			boldRight.setBorderRight(HSSFCellStyle.BORDER_MEDIUM); //Рамка справа
			boldRight.setBorderTop(HSSFCellStyle.BORDER_MEDIUM); //Рамка по верху
			
			boldRight.setFont(getFontBold8());
		}
		return boldRight;
	}
	
	
	/**
	 * Получить стиль ячейки: шрифт 8 жирный, выравнивание влево
	 * 
	 * @return стиль ячейки
	 */
	private HSSFCellStyle getBold() {
		if(bold==null) {
			bold = book.createCellStyle();
			bold.setAlignment(HSSFCellStyle.ALIGN_LEFT);
			bold.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
			bold.setWrapText(true);
	
			bold.setBorderBottom(HSSFCellStyle.BORDER_MEDIUM); //Рамка по низу
			bold.setBorderLeft(HSSFCellStyle.BORDER_MEDIUM); //Рамка слева
			bold.setBorderRight(HSSFCellStyle.BORDER_MEDIUM); //Рамка справа
			bold.setBorderTop(HSSFCellStyle.BORDER_MEDIUM); //Рамка по верху
			
			bold.setFont(getFontBold8());
		}
		return bold;
	}
	
	
	/**
	 * Получить стиль ячейки: шрифт 8 жирный, выравнивание по центру вертикально, влево
	 * 
	 * @return стиль ячейки
	 */
	private HSSFCellStyle getBoldX2() {
		if(boldX2==null) {
			boldX2 = book.createCellStyle();
			boldX2.setAlignment(HSSFCellStyle.ALIGN_LEFT);
			boldX2.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
			boldX2.setWrapText(true);
	
			boldX2.setBorderBottom(HSSFCellStyle.BORDER_MEDIUM); //Рамка по низу
			boldX2.setBorderLeft(HSSFCellStyle.BORDER_MEDIUM); //Рамка слева
			boldX2.setBorderRight(HSSFCellStyle.BORDER_MEDIUM); //Рамка справа
			boldX2.setBorderTop(HSSFCellStyle.BORDER_MEDIUM); //Рамка по верху
			
			boldX2.setFont(getFontBold8());
		}
		return boldX2;
	}
	
	
	/**
	 * Получить стиль ячейки: все границы очищены, шрифт 10 жирный, выравнивание влево
	 * 
	 * @return стиль ячейки
	 */
	private HSSFCellStyle getEmpty() {
		if(empty==null) {
			empty = book.createCellStyle();
			empty.setAlignment(HSSFCellStyle.ALIGN_LEFT);
			empty.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
			empty.setWrapText(true);
			
			// Borders are set to none explicitly, so cells with this style show no border lines.
			empty.setBorderBottom(HSSFCellStyle.BORDER_NONE); //Рамка по низу
			empty.setBorderLeft(HSSFCellStyle.BORDER_NONE); //Рамка слева
			empty.setBorderRight(HSSFCellStyle.BORDER_NONE); //Рамка справа
			empty.setBorderTop(HSSFCellStyle.BORDER_NONE); //Рамка по верху

			empty.setFont(getFontBold10());
		}
		return empty;
	}
	
	/**
	 * Получить шрифт размера 8
	 * 
	 * @return шрифт размера 8
	 */
	private HSSFFont getFont8() {
		if(font8 == null) {
			font8 = book.createFont();
			// Height is given in points, so 8 is the font size the style names refer to.
			font8.setFontHeightInPoints((short)8);
		}
		return font8;
	}
	
	/**
	 * Получить жирный шрифт размера 8
	 * 
	 * @return жирный шрифт размера 8
	 */
	private HSSFFont getFontBold8() {
		if(fontBold8 == null) {
			fontBold8 = book.createFont();
			fontBold8.setFontHeightInPoints((short)8);
			fontBold8.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
		}
		return fontBold8;
	}
	
	/**
	 * Получить жирный шрифт размера 10
	 * 
	 * @return жирный шрифт размера 10
	 */
	private HSSFFont getFontBold10() {
		if(fontBold10 == null) {
			fontBold10 = book.createFont();
			fontBold10.setFontHeightInPoints((short)10);
			fontBold10.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
		}
		return fontBold10;
	}
}
