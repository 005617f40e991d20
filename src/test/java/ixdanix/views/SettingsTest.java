/*
 * Exercises the properties window and the subdivision, licence and person panels it opens,
 * checking both what the panels show and what reaches conf.properties on disk. open shows the
 * properties frame through the forms manager, panel waits for a frame holding a given panel type,
 * and the helpers type, click, select and doubleClick act on named components on the event
 * dispatch thread. Clicks that raise a modal dialog go through pressInDialog, which posts the
 * click, answers or closes the dialog and waits for the action to finish. clearLists resets
 * subdivisions and licences, and saved reads each expected value back from the file.
 */
package ixdanix.views;

import static ixdanix.TestApp.find;
import static ixdanix.TestApp.onEdt;
import static ixdanix.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ixdanix.IxdaNixApp;
import ixdanix.TestApp;
import ixdanix.utils.PropLoader;
import ixdanix.utils.enums.BussinessType;

import java.awt.Container;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.FileInputStream;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** Edit → Properties and its helper panels, driven as FormsManager shows them. */
public class SettingsTest {

    /**
     * Key prefixes of the organisation's own details. Subdivision and licence keys carry a numeric
     * index suffix, such as .1 and .2, and the COUNT keys hold how many entries exist, as a
     * string.
     */
    private static final String ORG = "Организация.Реквизиты.";
    private static final String SUBD = "Файл.Документ.ОбъемОборота.";
    private static final String SUBD_COUNT = SUBD + "КоличествоПодразделений";
    private static final String LIC = "Организация.Лицензии.Лицензия.";
    private static final String LIC_COUNT = "Организация.Лицензии.КоличествоЛицензий";

    @Test
    public void organisationDetailsAreSavedCancelReloadsThemCloseClosesTheFrame() throws Exception {
        PropertiesPanel p = open();
        type(p, "jTextFieldOrganizationName", "ООО Ромашка");
        // The INN field keeps only digits: 77a01x23 is saved as 770123, and the phone loses its
        // leading plus, as the assertions below show.
        type(p, "jTextFieldInn", "77a01x23");
        type(p, "jTextFieldKpp", "770101001");
        type(p, "jTextFieldEmail", "a@b.ru");
        type(p, "jTextFieldPhone", "+7 (495) 123-45");
        click(p, "saveButton");
        assertEquals("ООО Ромашка", saved(ORG + "НаимЮЛ"));
        assertEquals("770123", saved(ORG + "ИННЮЛ"));
        assertEquals("770101001", saved(ORG + "КППЮЛ"));
        assertEquals("a@b.ru", saved(ORG + "EmailОтпр"));
        assertEquals("7 (495) 123-45", saved(ORG + "ТелОрг"));

        type(p, "jTextFieldOrganizationName", "Другое");
        // closeButton reloads the saved details, so the unsaved name typed just before is
        // discarded and the field shows the saved one again.
        click(p, "closeButton");
        assertEquals("ООО Ромашка", field(p, "jTextFieldOrganizationName").getText());

        JFrame frame = TestApp.frameWith(PropertiesPanel.class);
        // jButtonClose, unlike closeButton, hides the whole properties frame.
        click(p, "jButtonClose");
        assertFalse(frame.isShowing());
    }

    @Test
    public void organisationAddressIsSavedOnlyWithRegionCode() throws Exception {
        // The other address parts are blanked so the address text checked at the end holds only
        // the parts entered here.
        for (String part : new String[] {"Индекс", "Район", "НаселПункт", "Улица", "Дом", "Корпус",
                "Литера", "Кварт"}) {
            PropLoader.setProperty(ORG + "АдрОрг." + part, "");
        }
        PropLoader.setProperty(ORG + "АдрОрг.КодРегион", "50");
        PropLoader.setProperty(ORG + "АдрОрг.Город", "Химки г");
        // Saved to disk first so the later saved() reads prove the rejected edit left the file
        // unchanged.
        PropLoader.saveProperties();
        click(open(), "editAddressButton");
        SubdivisionPanel s = panel(SubdivisionPanel.class);
        type(s, "jTextFieldRegionCode", "");
        type(s, "jTextFieldCity", "Москва г");
        // Apply with a blank region code shows the error and saves nothing, so the file still
        // holds the earlier city.
        error(s, "Не заполнен код региона");
        assertEquals("Химки г", saved(ORG + "АдрОрг.Город"));

        // The region code is filtered to digits, 7x7 becoming 77. The address text joins the
        // country code 643 with the non-empty parts in order, giving 643, 101000, 77, Москва г,
        // Труда ул.
        type(s, "jTextFieldRegionCode", "7x7");
        type(s, "jTextFieldIndex", "101000");
        type(s, "jTextFieldStreet", "Труда ул");
        click(s, "jButtonApply");
        assertEquals("77", saved(ORG + "АдрОрг.КодРегион"));
        assertEquals("Москва г", saved(ORG + "АдрОрг.Город"));
        assertEquals("643, 101000, 77, Москва г, Труда ул",
                field(panel(PropertiesPanel.class), "jTextFieldAdress").getText());
    }

    @Test
    public void directorAndAccountantAreSavedUnderTheKeysTheFormersRead() throws Exception {
        // Each row holds the edit button, the key segment under ОтветЛицо and the label that shows
        // the full name.
        String[][] people = {{"jButtonEditDirector", "Руководитель", "jLabelDirectorText"},
                {"jButtonEditAccountant", "Главбух", "jLabelAccountantText"}};
        for (String[] who : people) {
            click(open(), who[0]);
            PersonPanel person = panel(PersonPanel.class);
            // The trailing digit is dropped by the field filter, so the saved surname has no
            // digit.
            type(person, "jTextFieldLast", "Фёдоров1");
            type(person, "jTextFieldFirst", "Пётр");
            type(person, "jTextFieldMiddle", "Ильич");
            click(person, "jButtonApply");
            assertEquals("Фёдоров", saved("ОтветЛицо." + who[1] + ".Фамилия"));
            assertEquals("Пётр", saved("ОтветЛицо." + who[1] + ".Имя"));
            assertEquals("Ильич", saved("ОтветЛицо." + who[1] + ".Отчество"));
            assertEquals("Фёдоров Пётр Ильич",
                    find(panel(PropertiesPanel.class), JLabel.class, who[2]).getText());
        }
    }

    @Test
    public void subdivisionsAddEditCopyDeleteAndTheFreedIndexIsReused() throws Exception {
        // The index assertions below assume no subdivisions or licences exist beforehand.
        clearLists();
        click(open(), "jButtonAddSubdivisons");
        fillSubdivision("Магазин", "770101001", "77");
        assertEquals("1", saved(SUBD_COUNT));
        assertEquals("77", saved(SUBD + "АдрОрг.КодРегион.1"));

        select(panel(PropertiesPanel.class), "jTableSubdivisions", 0);
        click(panel(PropertiesPanel.class), "jButtonEditSubdivisons");
        type(panel(SubdivisionPanel.class), "jTextFieldName", "Склад");
        click(panel(SubdivisionPanel.class), "jButtonApply");
        assertEquals("Склад", saved(SUBD + "НаимЮЛ.1"));

        // A double click on a selected row opens the same edit panel as the edit button; the panel
        // is then cancelled without saving.
        doubleClick(select(panel(PropertiesPanel.class), "jTableSubdivisions", 0));
        assertEquals("Склад", field(panel(SubdivisionPanel.class), "jTextFieldName").getText());
        click(panel(SubdivisionPanel.class), "jButtonCancel");

        select(panel(PropertiesPanel.class), "jTableSubdivisions", 0);
        // Copying appends a new entry at the next index, 2, duplicating the name and region code
        // of entry 1.
        click(panel(PropertiesPanel.class), "jButtonCopySubdivision");
        assertEquals("2", saved(SUBD_COUNT));
        assertEquals("Склад", saved(SUBD + "НаимЮЛ.2"));
        assertEquals("77", saved(SUBD + "АдрОрг.КодРегион.2"));

        JTable table = select(panel(PropertiesPanel.class), "jTableSubdivisions", 0);
        // Closing the confirmation with its window button must not delete anything; the count
        // stays 2.
        closeConfirm(panel(PropertiesPanel.class), "jButtonDeleteSubdivisons");
        assertEquals("2", saved(SUBD_COUNT));
        confirm(panel(PropertiesPanel.class), "jButtonDeleteSubdivisons");
        assertEquals("1", saved(SUBD_COUNT));
        // Deleting entry 1 removes all of its keys, while the remaining row keeps its own index,
        // 2, in the table's first column.
        assertNull(saved(SUBD + "НаимЮЛ.1"));
        assertNull(saved(SUBD + "АдрОрг.КодСтраны.1"));
        assertEquals(1, table.getRowCount());
        assertEquals(2, table.getValueAt(0, 0));

        click(panel(PropertiesPanel.class), "jButtonAddSubdivisons");
        // The freed index 1 is reused for the new subdivision instead of 3, and the count becomes
        // 2 again.
        fillSubdivision("Киоск", "770101002", "50");
        assertEquals("2", saved(SUBD_COUNT));
        assertEquals("Киоск", saved(SUBD + "НаимЮЛ.1"));
        assertEquals(2, table(panel(PropertiesPanel.class), "jTableSubdivisions").getRowCount());
    }

    @Test
    public void subdivisionWithoutNameKppOrRegionIsNotSaved() throws Exception {
        clearLists();
        click(open(), "jButtonAddSubdivisons");
        SubdivisionPanel s = panel(SubdivisionPanel.class);
        // The checks run in order name, KPP, region code: each Apply reports only the first blank
        // field, so filling one field at a time reveals the next message.
        error(s, "Не заполнено название подразделения");
        type(s, "jTextFieldName", "Магазин");
        error(s, "Не заполнен кпп");
        type(s, "jTextFieldKpp", "770101001");
        error(s, "Не заполнен код региона");
        assertEquals("0", saved(SUBD_COUNT));
        assertNull(saved(SUBD + "НаимЮЛ.1"));
        click(s, "jButtonCancel");
    }

    @Test
    public void licencesAddEditDeleteWithBusinessType() throws Exception {
        clearLists();
        click(open(), "jButtonAddLicense");
        LicensePanel l = panel(LicensePanel.class);
        type(l, "jTextFieldSeries", "АБ");
        type(l, "jTextFieldNumber", "123456");
        type(l, "jTextFieldBeginDate", "01.01.2013");
        type(l, "jTextFieldEndDate", "01.01.2018");
        // The business type combo box is set on the event dispatch thread like every other Swing
        // change in these tests.
        onEdt(() -> find(l, JComboBox.class, "jComboBoxBusinesType").setSelectedItem(BussinessType.RETAIL));
        click(l, "jButtonApply");
        assertEquals("1", saved(LIC_COUNT));
        // The business type is saved as a code: RETAIL as 06 here, WHOLESALE as 04 after the edit
        // below.
        assertEquals("06", saved(LIC + "ВидДеят.1"));
        assertEquals("АБ", table(panel(PropertiesPanel.class), "jTableLicenses").getValueAt(0, 1));

        select(panel(PropertiesPanel.class), "jTableLicenses", 0);
        click(panel(PropertiesPanel.class), "jButtonEditLicense");
        LicensePanel edit = panel(LicensePanel.class);
        // The edit panel starts with the saved business type preselected.
        assertEquals(BussinessType.RETAIL,
                find(edit, JComboBox.class, "jComboBoxBusinesType").getSelectedItem());
        type(edit, "jTextFieldNumber", "654321");
        onEdt(() -> find(edit, JComboBox.class, "jComboBoxBusinesType").setSelectedItem(BussinessType.WHOLESALE));
        click(edit, "jButtonApply");
        assertEquals("654321", saved(LIC + "НомерЛиц.1"));
        assertEquals("04", saved(LIC + "ВидДеят.1"));
        // Editing rewrites entry 1 in place and does not add an entry.
        assertEquals("1", saved(LIC_COUNT));

        doubleClick(select(panel(PropertiesPanel.class), "jTableLicenses", 0));
        assertEquals("654321", field(panel(LicensePanel.class), "jTextFieldNumber").getText());
        click(panel(LicensePanel.class), "jButtonCancel");

        JTable table = select(panel(PropertiesPanel.class), "jTableLicenses", 0);
        closeConfirm(panel(PropertiesPanel.class), "jButtonDeleteLicense");
        assertEquals("1", saved(LIC_COUNT));
        confirm(panel(PropertiesPanel.class), "jButtonDeleteLicense");
        assertEquals("0", saved(LIC_COUNT));
        assertNull(saved(LIC + "СерЛиц.1"));
        assertEquals(0, table.getRowCount());
        // After the last licence is deleted the add button must still be enabled.
        assertTrue(find(panel(PropertiesPanel.class), AbstractButton.class, "jButtonAddLicense").isEnabled());
    }

    @Test
    public void eachSubdivisionHelpButtonShowsItsOwnText() throws Exception {
        click(open(), "jButtonAddSubdivisons");
        SubdivisionPanel s = panel(SubdivisionPanel.class);
        // Each pair is a help button and a word its help text must contain.
        String[][] helps = {{"jButtonSubdivisionHelp", "Excel"}, {"jButtonDistrictHelp", "Воробьёвский"},
                {"jButtonCityHelp", "Заволжск"}, {"jButtonSettlementHelp", "Баженово"},
                {"jButtonStreetHelp", "Купянский"}};
        for (String[] help : helps) {
            SwingUtilities.invokeLater(() -> find(s, AbstractButton.class, help[0]).doClick());
            JDialog d = waitFor(() -> TestApp.dialog("Help"));
            // The help text is in an AWT TextArea, not a Swing component, so the search uses
            // java.awt.TextArea.
            assertTrue(help[0], find(d, TextArea.class, null).getText().contains(help[1]));
            onEdt(() -> d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING)));
            // Waits until no Help dialog is showing, so the next iteration cannot pick up the one
            // just closed.
            waitFor(() -> TestApp.dialog("Help") == null ? d : null);
        }
        click(s, "jButtonCancel");
    }

    @Test
    public void closingAHelperFrameReturnsToPropertiesAndHelpersFollowTheMainWindow() throws Exception {
        click(open(), "jButtonEditDirector");
        JFrame person = TestApp.frameWith(PersonPanel.class);
        // WINDOW_CLOSING mimics the window close button; the person frame must hide while the
        // properties frame stays.
        onEdt(() -> person.dispatchEvent(new WindowEvent(person, WindowEvent.WINDOW_CLOSING)));
        assertFalse(person.isShowing());
        JFrame properties = TestApp.frameWith(PropertiesPanel.class);

        JFrame main = TestApp.start().getMainFrame();
        // The state change is dispatched with old state NORMAL and new state ICONIFIED; the
        // properties frame must follow, then return to NORMAL with the reverse event.
        onEdt(() -> main.dispatchEvent(new WindowEvent(main, WindowEvent.WINDOW_STATE_CHANGED,
                Frame.NORMAL, Frame.ICONIFIED)));
        assertEquals(Frame.ICONIFIED, properties.getExtendedState());
        onEdt(() -> main.dispatchEvent(new WindowEvent(main, WindowEvent.WINDOW_STATE_CHANGED,
                Frame.ICONIFIED, Frame.NORMAL)));
        assertEquals(Frame.NORMAL, properties.getExtendedState());
    }

    @Test
    public void popupsCutCopyAndPasteThroughTheFieldFilters() throws Exception {
        PropertiesPanel p = open();
        JTextField name = field(p, "jTextFieldOrganizationName");
        JTextField inn = field(p, "jTextFieldInn");
        onEdt(() -> {
            name.setText("Ромашка 77-01");
            inn.setText("");
            name.selectAll();
            // Popup items are cut, copy and paste by index 0, 1 and 2. Copying Ромашка 77-01 and
            // pasting into the INN field yields 7701, since only digits pass the filter; cutting
            // the name then empties it.
            popup(name, 1);
            popup(inn, 2);
            name.selectAll();
            popup(name, 0);
        });
        assertEquals("7701", inn.getText());
        assertEquals("", name.getText());
    }

    /** Shows Edit → Properties as the menu does and returns its panel. */
    private static PropertiesPanel open() throws Exception {
        // TestApp.start returns the application whose forms manager opens the properties frame.
        IxdaNixApp app = TestApp.start();
        onEdt(() -> app.getFormsManager().showPropertiesPanel());
        return panel(PropertiesPanel.class);
    }

    private static <T extends JPanel> T panel(Class<T> type) throws Exception {
        // Waits for a frame holding a panel of this type, then returns that panel from its content
        // pane.
        return find(waitFor(() -> TestApp.frameWith(type)).getContentPane(), type, null);
    }

    private static JTextField field(Container root, String name) {
        return find(root, JTextField.class, name);
    }

    private static JTable table(Container root, String name) {
        return find(root, JTable.class, name);
    }

    private static void type(Container root, String name, String text) throws Exception {
        onEdt(() -> field(root, name).setText(text));
    }

    private static void click(Container root, String name) throws Exception {
        onEdt(() -> find(root, AbstractButton.class, name).doClick());
    }

    private static JTable select(Container root, String name, int row) throws Exception {
        JTable table = table(root, name);
        onEdt(() -> table.setRowSelectionInterval(row, row));
        return table;
    }

    private static void doubleClick(JTable table) throws Exception {
        // A click count of 2 at point 5,5 is a double click near the table's top-left corner; the
        // row is selected beforehand.
        onEdt(() -> table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), 0, 5, 5, 2, false)));
    }

    /** Invokes the menu item of the field's popup as the popup does for that field. */
    private static void popup(JTextField field, int item) {
        ((JMenuItem) field.getComponentPopupMenu().getComponent(item)).getAction()
                .actionPerformed(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, null));
    }

    /** Presses Apply, expects the error dialog with the message and closes it. */
    private static void error(Container root, String message) throws Exception {
        pressInDialog(root, "jButtonApply", "Ошибка", message, false);
    }

    /** Presses the button and answers OK in the confirmation dialog. */
    private static void confirm(Container root, String button) throws Exception {
        pressInDialog(root, button, "", null, false);
    }

    /** Presses the button and closes the confirmation dialog with its window close button. */
    private static void closeConfirm(Container root, String button) throws Exception {
        pressInDialog(root, button, "", null, true);
    }

    /**
     * The click is posted with invokeLater because the modal dialog it opens would hold onEdt
     * until closed. When message is non-null the option pane's text must equal it; close picks the
     * window close button over the dialog's first button.
     */
    private static void pressInDialog(Container root, String button, String title, String message,
            boolean close) throws Exception {
        SwingUtilities.invokeLater(() -> find(root, AbstractButton.class, button).doClick());
        JDialog d = waitFor(() -> TestApp.dialog(title));
        if (message != null) {
            assertEquals(message, find(d, JOptionPane.class, null).getMessage());
        }
        onEdt(() -> {
            if (close) {
                d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING));
            } else {
                find(d, AbstractButton.class, null).doClick();
            }
        });
        // Waits until the dialog is no longer showing before the test goes on.
        waitFor(() -> d.isShowing() ? null : d);
        // the action goes on after its dialog closes; this waits until it has finished
        onEdt(() -> { });
    }

    private static void fillSubdivision(String name, String kpp, String region) throws Exception {
        SubdivisionPanel s = panel(SubdivisionPanel.class);
        type(s, "jTextFieldName", name);
        type(s, "jTextFieldKpp", kpp);
        type(s, "jTextFieldRegionCode", region);
        click(s, "jButtonApply");
    }

    /** Starts from no subdivisions and no licences. */
    private static void clearLists() {
        // stringPropertyNames returns a set not backed by the properties, so removing keys while
        // iterating over it is allowed.
        for (String key : PropLoader.getProperties().stringPropertyNames()) {
            if (key.startsWith(SUBD) || key.startsWith(LIC)) {
                PropLoader.remove(key);
            }
        }
        // The counts are reset to 0 and written out, so both the panels and saved() start from
        // empty lists.
        PropLoader.setProperty(SUBD_COUNT, "0");
        PropLoader.setProperty(LIC_COUNT, "0");
        PropLoader.saveProperties();
    }

    /** The value as written to conf.properties. */
    private static String saved(String key) throws Exception {
        // A fresh Properties is loaded on every call so assertions see what reached the file, not
        // in-memory values; a missing key gives null.
        Properties file = new Properties();
        try (FileInputStream in = new FileInputStream("conf.properties")) {
            file.load(in);
        }
        return file.getProperty(key);
    }
}
