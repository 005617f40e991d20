/*
 * Drives the running application's main window end to end: TestApp.start brings it up, component
 * finds widgets by name in the content pane or the menu popups, and each test acts on the event
 * dispatch thread through TestApp.onEdt, then polls with TestApp.waitFor for the outcome. Tests
 * share application-wide settings through PropLoader, so they set the properties they rely on
 * before acting. Results are checked in the log text area, in dialogs found by title, and in files
 * written into JUnit temporary folders.
 */
package ixdanix.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ixdanix.IxdaNixApp;
import ixdanix.TestApp;
import ixdanix.TestSheets;
import ixdanix.logger.FrameLogger;
import ixdanix.output.xmlformer.XMLFormerTest;
import ixdanix.utils.PropLoader;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IxdaNixViewTest {

    /**
     * JUnit creates a fresh directory for each test and deletes it afterwards, so files written by
     * one test never show up in another test's folder listing.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Returns the file chooser inside any showing dialog, or null if there is none. Returning null
     * lets it serve both as a waitFor supplier and as the check that no chooser appeared.
     */
    static JFileChooser chooser() {
        // Window.getWindows also returns hidden and disposed windows, so only showing dialogs are
        // searched.
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing()) {
                JFileChooser fc = TestApp.find((JDialog) w, JFileChooser.class, null);
                if (fc != null) {
                    return fc;
                }
            }
        }
        return null;
    }

    /** A component of the main window, its menus included, found by its name. */
    static <T extends Component> T component(Class<T> type, String name) {
        // Menu items live in the menus' popup menus, not in the content pane, so the content pane
        // is searched first and each menu's popup only while nothing has been found.
        JFrame main = IxdaNixApp.getApplication().getMainFrame();
        T found = TestApp.find(main.getContentPane(), type, name);
        // The loop stops at the first menu whose popup holds a match.
        for (int i = 0; found == null && i < main.getJMenuBar().getMenuCount(); i++) {
            found = TestApp.find(main.getJMenuBar().getMenu(i).getPopupMenu(), type, name);
        }
        return found;
    }

    @Test
    public void openForm11AndUploadTheDeclaration() throws Exception {
        TestApp.start();
        final JTextArea log = component(JTextArea.class, "outputTextArea");
        final JMenuItem open = component(JMenuItem.class, "openFile11MenuItem");
        XMLFormerTest.settings();
        // With the INN property cleared, opening is refused: the log gets a message and no chooser
        // is shown.
        PropLoader.setProperty("Организация.Реквизиты.ИННЮЛ", "");
        TestApp.onEdt(() -> open.doClick());
        assertTrue(log.getText().contains("Перед конвертированием необходимо заполнить информацию об организации"));
        assertNull(chooser());

        PropLoader.setProperty("Организация.Реквизиты.ИННЮЛ", "7701234567");
        // The turnover workbook is created in the temporary folder so the chooser has a real file
        // to approve.
        final File xls = TestSheets.turnover(tmp.getRoot());
        TestApp.onEdt(() -> open.doClick());
        final JFileChooser fc = TestApp.waitFor(IxdaNixViewTest::chooser);
        TestApp.onEdt(() -> {
            fc.setSelectedFile(xls);
            fc.approveSelection();
        });
        // Processing finishes after approveSelection returns, so the test polls the log text
        // rather than asserting it at once.
        TestApp.waitFor(() -> log.getText().contains("Файл обработан и готов для выгрузки") ? log : null);

        final File folder = tmp.newFolder();
        // Uploads go to stringPathSave. With jCheckBoxAsk cleared no folder chooser is shown, so
        // an empty folder shows exactly what was written.
        PropLoader.setProperty("stringPathSave", folder.getPath());
        final JComboBox type = component(JComboBox.class, "jComboBoxDocumentType");
        final JButton upload = component(JButton.class, "jButtonSave");
        TestApp.onEdt(() -> {
            component(JCheckBox.class, "jCheckBoxAsk").setSelected(false);
            component(JTextField.class, "jTextField1").setText("");
            // Document type index 1 with jTextField1 blank ends in the error dialog, and the check
            // below shows no file was written for it.
            type.setSelectedIndex(1);
            upload.doClick();
        });
        final JDialog error = TestApp.waitFor(() -> TestApp.dialog("Ошибка"));
        // The dialog's first button is pressed to dismiss it before the next upload.
        TestApp.onEdt(() -> TestApp.find(error, JButton.class, null).doClick());
        assertEquals(0, folder.list().length);

        TestApp.onEdt(() -> {
            type.setSelectedIndex(0);
            upload.doClick();
        });
        // The file appears asynchronously; polling returns the listing once it is non-empty.
        final String[] written = TestApp.waitFor(() -> folder.list().length > 0 ? folder.list() : null);
        assertEquals(1, written.length);
        assertTrue(written[0], written[0].startsWith("R1_1234567890_03"));
        // The log line gives the absolute path of the written file after a newline, so the
        // expected text is built from the same folder and name.
        TestApp.waitFor(() -> log.getText().contains("Декларация выгружена в файл: \n"
                + new File(folder, written[0]).getAbsolutePath()) ? log : null);
    }

    @Test
    public void saveLogWritesVersionSettingsAndLogRecords() throws Exception {
        TestApp.start();
        final JCheckBox ask = component(JCheckBox.class, "jCheckBoxAsk");
        final JMenuItem saveLog = component(JMenuItem.class, "jMenuItemSaveLogFile");
        File folder = tmp.newFolder();
        PropLoader.setProperty("stringPathSave", folder.getPath());
        // With jCheckBoxAsk set, saving the log first asks for a location, and cancelling must
        // write nothing.
        TestApp.onEdt(() -> ask.setSelected(true));
        // The click is posted with invokeLater rather than onEdt so the test thread is not held
        // while the chooser is showing.
        SwingUtilities.invokeLater(() -> saveLog.doClick());
        final JFileChooser fc = TestApp.waitFor(IxdaNixViewTest::chooser);
        TestApp.onEdt(() -> fc.cancelSelection());
        assertEquals(0, folder.list().length);

        // A record is appended before the second save so the test can check that log records come
        // after the Logger: marker.
        FrameLogger.getInstance(null).append("Запись для журнала");
        TestApp.onEdt(() -> {
            ask.setSelected(false);
            saveLog.doClick();
        });
        // With asking turned off the log goes straight to file.log in the stringPathSave folder,
        // with no chooser.
        String log = new String(Files.readAllBytes(new File(folder, "file.log").toPath()));
        assertTrue(log.startsWith("Version: 1.0\n"));
        assertTrue(log.contains("stringPathSave=" + folder.getPath() + "\n"));
        assertTrue(log.indexOf("Запись для журнала") > log.indexOf("Logger:"));
    }

    @Test
    public void askForFolderCheckBoxIsSaved() throws Exception {
        TestApp.start();
        final JCheckBox ask = component(JCheckBox.class, "jCheckBoxAsk");
        // The box is forced on first, so the following click always turns it off whatever state
        // earlier tests left.
        TestApp.onEdt(() -> ask.setSelected(true));
        TestApp.onEdt(() -> ask.doClick());
        // The unticked state is read from conf.properties on disk, which shows a click saves the
        // setting at once; the second click is checked only in memory.
        assertTrue(new String(Files.readAllBytes(new File("conf.properties").toPath())).contains("checkBoxSave=false"));
        TestApp.onEdt(() -> ask.doClick());
        assertEquals("true", PropLoader.getProperty("checkBoxSave"));
    }

    @Test
    public void aboutBoxShowsVersionAndCloses() throws Exception {
        TestApp.start();
        // Posted with invokeLater because the about box would otherwise hold the test thread while
        // it shows.
        SwingUtilities.invokeLater(() -> component(JMenuItem.class, "aboutMenuItem").doClick());
        final JDialog about = TestApp.waitFor(() -> TestApp.dialog("О программе"));
        assertEquals("1.0", TestApp.find(about.getContentPane(), JLabel.class, "appVersionLabel").getText());
        TestApp.onEdt(() -> TestApp.find(about.getContentPane(), JButton.class, "closeButton").doClick());
        assertFalse(about.isShowing());
    }
}
