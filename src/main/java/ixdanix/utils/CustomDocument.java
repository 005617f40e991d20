package ixdanix.utils;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Класс CustomDocument используется для редактирования полей ввода компонента {@code JTextField}.<br>
 * Проверяемая строка фильтруется в методе {@code insertString()}.
 * Класс поддерживает четыре типа фильтрации, указанные в {@link FilterType}.
 *
 * @see FilterType
 */
public class CustomDocument extends PlainDocument {

    /**
     * Перечисление типов фильтрации вводимых строк.
     */
    public enum FilterType {

        /**
         * Ввод разрешен только следующих установок:
         * <ul>
         *  <li>Одна строка текста.</li>
         *  <li>Цифры, буквы русского  и английского алфавита.</li>
         *  <li>Символ нижнего подчеркивания.</li>
         * </ul>
         */
        SYMBOLS,
        /**
         * Ввод разрешен только цифр.
         */
        NUMBERS,
        /**
         * Ввод разрешен только букв латинского и русского алфавита, дефиса и пробела.
         */
        LETTERS,
        /**
         * Ввод разрешен только для телефонных номеров и следующих установок:
         * <ul>
         *  <li>Символ дефис.</li>
         *  <li>Скобки круглые.</li>
         *  <li>Цифры.</li>
         *  <li>Пробел.</li>
         * </ul>
         */
        NUMBER_PHONE,
    }
    /**
     * Pattern of characters to delete, not to keep: every match is removed from the inserted text.
     */
    private String regex;

    /**
     * Конструктор инициализирует регулярное выражение, на основании которого происходит фильтрация текста.
     * 
     * @param regex - строка, содержащее правило, по которому будет осуществлятся фильтрация текста.
     */
    public CustomDocument(String regex) {
        // The expression is applied with replaceAll, so it should describe the characters to drop;
        // a pattern that matches longer runs removes each run whole.
        this.regex = regex;
    }

    /**
     * Конструктор инициализирует регулярное выражения на основании перечисления {@code FilterType}, определяющее какими символами можно заполнить документ.
     * @param type - тип фильтрации, определяющий регулярное выражения для проверки текста
     */
    public CustomDocument(FilterType type) {
        // The ranges А-Я and а-я exclude Ё and ё, so those letters are removed under SYMBOLS;
        // LETTERS lists them.
        switch (type) {
            case SYMBOLS:
                this.regex = "[^A-Za-z0-9_А-Яа-я]";
                break;
            case NUMBERS:
                this.regex = "[^0-9]";
                break;
            case NUMBER_PHONE:
                // For example, "+7 (495) 123-45-67" becomes "7 (495) 123-45-67".
                this.regex = "[^\\d\\s()\\-]";
                break;
            case LETTERS:
                this.regex = "[^A-Za-zА-Яа-яЁё\\s\\-]";
                break;
        }
    }

    /**
     * Вставляет строку в документ, удаляя все символы, которые не подпадает под сформированное регулярное выражение.
     * 
     * @param offs - значение в модели, в котором должна находится строка.
     * @param str - строка, вставляемая в {@code Document}.
     * @param a - набор атрибутов, которые будут отредактированы.
     *
     * @throws BadLocationException в случае, если offs занимает позицию вне документа.
     */
    @Override
    public void insertString(int offs, String str, AttributeSet a)
            throws BadLocationException {
        // Every inserted string is filtered; if all its characters are rejected, nothing is
        // inserted.
        super.insertString(offs, str.replaceAll(regex, ""), a);
    }
}
