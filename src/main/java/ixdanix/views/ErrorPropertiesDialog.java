package ixdanix.views;

import ixdanix.IxdaNixApp;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.application.Action;
import org.jdesktop.application.ResourceMap;

/**
 * Модальный диалог: подразделение из Excel файла не найдено в настройках, пользователь выбирает,
 * какое из настроенных подразделений ему соответствует.
 */
public class ErrorPropertiesDialog extends JDialog {

    private final JComboBox comboBoxChoices;
    private String selectedElement;

    public ErrorPropertiesDialog(Frame owner, String excelName, Object[] choices) {
        super(owner, true);
        ResourceMap resourceMap = IxdaNixApp.getApplication().getContext().getResourceMap(ErrorPropertiesDialog.class);
        setName("errorPropertiesDialog");
        setTitle(resourceMap.getString("title"));
        comboBoxChoices = new JComboBox(choices);
        JButton buttonApply = new JButton(IxdaNixApp.getApplication().getContext()
                .getActionMap(ErrorPropertiesDialog.class, this).get("applyAction"));
        JPanel buttons = new JPanel();
        buttons.add(buttonApply);
        JPanel panel = new JPanel(new BorderLayout(10, 10));
        panel.setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));
        panel.add(new JLabel(resourceMap.getString("messageLabel.text", excelName)), BorderLayout.NORTH);
        panel.add(comboBoxChoices, BorderLayout.CENTER);
        panel.add(buttons, BorderLayout.SOUTH);
        add(panel);
        getRootPane().setDefaultButton(buttonApply);
        pack();
        setLocationRelativeTo(owner);
    }

    @Action
    public void applyAction() {
        selectedElement = (String) comboBoxChoices.getSelectedItem();
        dispose();
    }

    /**
     * The name of the configured subdivision picked by the user, or null when the dialog was
     * closed without a choice.
     */
    public String getSelectedElement() {
        return selectedElement;
    }
}
