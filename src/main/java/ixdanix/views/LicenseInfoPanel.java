/*
 * Holds one shared panel showing the read-only, word-wrapped licence text from this class's
 * resource map inside a scroll pane.
 */
package ixdanix.views;

import ixdanix.IxdaNixApp;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.jdesktop.application.ResourceMap;

/**
 * Панель с текстом лицензионного соглашения; одна на всё приложение. Её имя - заголовок диалога.
 */
public class LicenseInfoPanel extends JPanel {

    private static LicenseInfoPanel instance;

    /**
     * Synchronized so that two first calls on different threads cannot build two panels. The panel
     * is created on first use and reused after that.
     */
    public static synchronized LicenseInfoPanel getInstance() {
        if (instance == null) {
            instance = new LicenseInfoPanel();
        }
        return instance;
    }

    private LicenseInfoPanel() {
        super(new BorderLayout());
        ResourceMap resourceMap = IxdaNixApp.getApplication().getContext().getResourceMap(LicenseInfoPanel.class);
        setName(resourceMap.getString("Form.name"));
        JTextArea textArea = new JTextArea(resourceMap.getString("licenseText.text"), 20, 60);
        textArea.setName("licenseText");
        textArea.setEditable(false);
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        // Moves the caret to the start so the scroll pane opens at the top of the text rather than
        // the end.
        textArea.setCaretPosition(0);
        add(new JScrollPane(textArea), BorderLayout.CENTER);
    }
}
