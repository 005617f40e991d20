package ixdanix.utils.enums;

/**
 * Должностные лица декларанта. getText() is the part of the settings keys
 * "ОтветЛицо.&lt;text&gt;.Фамилия", ".Имя" and ".Отчество" that PersonPanel and the XML formers use.
 */
public enum Persons {

    DIRECTOR("Руководитель"),
    ACCAUNTANT("Главбух");

    private final String text;

    private Persons(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
