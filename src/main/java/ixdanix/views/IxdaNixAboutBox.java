/*
 * Builds a modal About dialog from two resource maps: the application's own for title,
 * description, version and vendor, and this dialog's for its title and field captions. Everything
 * goes into a one-column grid, one component per row. The caption/value pairs and the close button
 * are wrapped in left-aligned flow rows.
 */
package ixdanix.views;

import ixdanix.IxdaNixApp;

import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.application.Action;
import org.jdesktop.application.ResourceMap;

/**
 * Диалог "О программе": название, версия и производитель из ресурсов приложения.
 */
public class IxdaNixAboutBox extends JDialog {

    public IxdaNixAboutBox(JFrame parent) {
        super(parent, true);
        // Application-wide keys such as Application.version live in the IxdaNixApp map, not in
        // this dialog's map.
        ResourceMap appMap = IxdaNixApp.getApplication().getContext().getResourceMap(IxdaNixApp.class);
        ResourceMap resourceMap = IxdaNixApp.getApplication().getContext().getResourceMap(IxdaNixAboutBox.class);
        setName("aboutBox");
        setTitle(resourceMap.getString("title"));
        JPanel panel = new JPanel(new GridLayout(0, 1, 5, 5));
        panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        JLabel appTitleLabel = new JLabel(appMap.getString("Application.title"));
        appTitleLabel.setName("appTitleLabel");
        panel.add(appTitleLabel);
        panel.add(new JLabel(appMap.getString("Application.description")));
        JLabel appVersionLabel = new JLabel(appMap.getString("Application.version"));
        appVersionLabel.setName("appVersionLabel");
        panel.add(row(new JLabel(resourceMap.getString("versionLabel.text")), appVersionLabel));
        JLabel appVendorLabel = new JLabel(appMap.getString("Application.vendor"));
        appVendorLabel.setName("appVendorLabel");
        panel.add(row(new JLabel(resourceMap.getString("vendorLabel.text")), appVendorLabel));
        // The button takes its text and handler from the action named after the closeAboutBox
        // method, so renaming that method breaks this lookup.
        JButton closeButton = new JButton(IxdaNixApp.getApplication().getContext()
                .getActionMap(IxdaNixAboutBox.class, this).get("closeAboutBox"));
        closeButton.setName("closeButton");
        panel.add(row(closeButton));
        add(panel);
        // Pressing Enter triggers the close button.
        getRootPane().setDefaultButton(closeButton);
        // pack sizes the dialog to the preferred sizes of its contents, so it must come after all
        // components are added.
        pack();
    }

    /**
     * Lines the components up left to right with 5-pixel gaps, so a caption and its value share
     * one grid cell.
     */
    private static JPanel row(JComponent... components) {
        JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        for (JComponent component : components) {
            row.add(component);
        }
        return row;
    }

    @Action
    public void closeAboutBox() {
        dispose();
    }
}
