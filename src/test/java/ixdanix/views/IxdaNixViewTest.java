package ixdanix.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ixdanix.IxdaNixApp;
import ixdanix.TestApp;
import ixdanix.TestSheets;
import ixdanix.output.xmlformer.XMLFormerTest;
import ixdanix.utils.PropLoader;

import java.awt.Component;
import java.awt.Window;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IxdaNixViewTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static JFileChooser chooser() {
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
        JFrame main = IxdaNixApp.getApplication().getMainFrame();
        T found = TestApp.find(main.getContentPane(), type, name);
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
        PropLoader.setProperty("Организация.Реквизиты.ИННЮЛ", "");
        TestApp.onEdt(() -> open.doClick());
        assertTrue(log.getText().contains("Перед конвертированием необходимо заполнить информацию об организации"));
        assertNull(chooser());

        PropLoader.setProperty("Организация.Реквизиты.ИННЮЛ", "7701234567");
        final File xls = TestSheets.turnover(tmp.getRoot());
        TestApp.onEdt(() -> open.doClick());
        final JFileChooser fc = TestApp.waitFor(IxdaNixViewTest::chooser);
        TestApp.onEdt(() -> {
            fc.setSelectedFile(xls);
            fc.approveSelection();
        });
        TestApp.waitFor(() -> log.getText().contains("Файл обработан и готов для выгрузки") ? log : null);

        final File folder = tmp.newFolder();
        PropLoader.setProperty("stringPathSave", folder.getPath());
        final JComboBox type = component(JComboBox.class, "jComboBoxDocumentType");
        final JButton upload = component(JButton.class, "jButtonSave");
        TestApp.onEdt(() -> {
            component(JCheckBox.class, "jCheckBoxAsk").setSelected(false);
            component(JTextField.class, "jTextField1").setText("");
            type.setSelectedIndex(1);
            upload.doClick();
        });
        final JDialog error = TestApp.waitFor(() -> TestApp.dialog("Ошибка"));
        TestApp.onEdt(() -> TestApp.find(error, JButton.class, null).doClick());
        assertEquals(0, folder.list().length);

        TestApp.onEdt(() -> {
            type.setSelectedIndex(0);
            upload.doClick();
        });
        TestApp.waitFor(() -> log.getText().contains("Декларация выгружена в файл") ? log : null);
        String[] written = folder.list();
        assertEquals(1, written.length);
        assertTrue(written[0], written[0].startsWith("R1_1234567890_03"));
        assertTrue(log.getText().contains(new File(folder, written[0]).getAbsolutePath()));
    }
}
