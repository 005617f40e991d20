/*
 * Builds a right-click menu with cut, copy and paste items for text fields. Each item wraps a
 * standard DefaultEditorKit action, which works on the text component that fired it or else the
 * one last focused, so one menu can serve many fields.
 */
package ixdanix.utils;

import ixdanix.IxdaNixApp;

import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.DefaultEditorKit;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Класс PopupTextFields расширяет функциональность JTextField,
 * задавая ему следующий набор возможностей:
 * <ul>
 *  <li>Вырезать</li>
 *  <li>Копировать</li>
 *  <li>Вставить</li>
 * </ul>
 * Все перечисленные выше возможности определяются данным классом. 
 */
@SuppressWarnings("serial")
public class PopupTextFields extends JPopupMenu {

    public PopupTextFields() {
        ResourceMap resourceMap = Application.getInstance(IxdaNixApp.class).getContext().getResourceMap();
        Action cutAction = new DefaultEditorKit.CutAction();
        Action copyAction = new DefaultEditorKit.CopyAction();
        Action pasteAction = new DefaultEditorKit.PasteAction();

        JMenuItem cutMenu = new JMenuItem(cutAction);
        JMenuItem copyMenu = new JMenuItem(copyAction);
        JMenuItem pasteMenu = new JMenuItem(pasteAction);
        
        // Set after the items are built from the actions, so these Russian labels replace the
        // actions' default names.
        cutMenu.setText("Вырезать");
        copyMenu.setText("Копировать");
        pasteMenu.setText("Вставить");

        // Icons come from the application's resource map by key.
        cutMenu.setIcon(resourceMap.getIcon("cut.Action.icon"));
        copyMenu.setIcon(resourceMap.getIcon("copy.Action.icon"));
        pasteMenu.setIcon(resourceMap.getIcon("paste.Action.icon"));
        // Order of adding gives the menu order.
        this.add(cutMenu);
        this.add(copyMenu);
        this.add(pasteMenu);
    }
}
