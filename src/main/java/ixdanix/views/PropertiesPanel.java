/*
 * Builds a three-tab settings panel for an organization's details, its subdivisions and its
 * licenses, loading every value through PropLoader and writing changes back through the same
 * store. The constructor builds the widgets, swaps in filtering documents and popup menus, then
 * calls fillComponents, which fills the text fields, person labels and both tables from property
 * keys. Subdivisions and licenses are kept as numbered key families (a key prefix plus "." plus an
 * integer id), with a separate count key for each family, and the tables show one row per id
 * found. Buttons and double clicks run @Action methods that either open other panels through the
 * forms manager or change the keys, save, and rebuild the affected table. The static tab index is
 * shared by all instances, so a panel created later opens on the tab last chosen.
 */
package ixdanix.views;

import ixdanix.IxdaNixApp;
import ixdanix.utils.CustomDocument;
import ixdanix.utils.PopupTextFields;
import ixdanix.utils.PropLoader;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.application.Action;
import org.jdesktop.application.ResourceMap;

/**
 * Панель настройки свойств декларации. Сохраняет введенную информацию в properties файл.
 */
public class PropertiesPanel extends JPanel {

    /**
     * Index of the last tab the user selected, kept in a static field so it survives this panel
     * being closed and rebuilt; 0 is the requisites tab, 1 subdivisions, 2 licenses, following the
     * addTab order in initComponents.
     */
    private static int currentSelectedPane = 0;

    /**
     * Creates new form PropertiesPanel
     */
    public PropertiesPanel() {
        // Must run first: every widget field is null until initComponents creates it, and all
        // later steps in the constructor dereference them.
        initComponents();

        // Настраиваем поля ввода
        jTextFieldInn.setDocument(new CustomDocument(CustomDocument.FilterType.NUMBERS));
        // Replacing a field's document discards the text initComponents set from resources, and
        // the values fillComponents loads next are inserted into these filtering documents; INN
        // and KPP share the NUMBERS filter type.
        jTextFieldKpp.setDocument(new CustomDocument(CustomDocument.FilterType.NUMBERS));
        // The phone field gets its own filter type, NUMBER_PHONE, which differs from the plain
        // number filter used for INN and KPP.
        jTextFieldPhone.setDocument(new CustomDocument(CustomDocument.FilterType.NUMBER_PHONE));

        // Each text field gets its own PopupTextFields instance rather than sharing one, because a
        // single Swing popup menu has only one invoker at a time; the address field gets none
        // since it is read-only.
        jTextFieldOrganizationName.setComponentPopupMenu(new PopupTextFields());
        jTextFieldEmail.setComponentPopupMenu(new PopupTextFields());
        jTextFieldInn.setComponentPopupMenu(new PopupTextFields());
        jTextFieldKpp.setComponentPopupMenu(new PopupTextFields());
        jTextFieldPhone.setComponentPopupMenu(new PopupTextFields());

        // Заполняем поля данными из файла
        fillComponents();

        // Запоминаем последнюю раскрытую панель
        jTabbedPane1.setSelectedIndex(currentSelectedPane);
        // The saved index is restored before this listener is attached, so restoring does not
        // itself fire the listener; from here on every tab change overwrites the shared static
        // index.
        jTabbedPane1.addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent e) {
                // The event source is the tabbed pane itself, so the cast always matches; the
                // stored value is a tab index, not a tab title.
                currentSelectedPane = ((JTabbedPane) e.getSource()).getSelectedIndex();
            }
        });
    }

    /**
     * Создает и размещает компоненты формы.
     */
    private void initComponents() {

        // Creates every widget before any property is set, because the layout code further down
        // refers to all of them at once.
        jPanelMain = new javax.swing.JPanel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        tabRequisites = new javax.swing.JPanel();
        jPanelOrganization = new javax.swing.JPanel();
        jLabelOrganization = new javax.swing.JLabel();
        jTextFieldOrganizationName = new javax.swing.JTextField();
        jLabelInn = new javax.swing.JLabel();
        jTextFieldInn = new javax.swing.JTextField();
        jLabelKpp = new javax.swing.JLabel();
        jTextFieldKpp = new javax.swing.JTextField();
        jLabelPhone = new javax.swing.JLabel();
        jLabelEmail = new javax.swing.JLabel();
        jTextFieldEmail = new javax.swing.JTextField();
        jLabelAdress = new javax.swing.JLabel();
        jTextFieldAdress = new javax.swing.JTextField();
        saveButton = new javax.swing.JButton();
        closeButton = new javax.swing.JButton();
        jTextFieldPhone = new javax.swing.JTextField();
        editAddressButton = new javax.swing.JButton();
        jPanelPersons = new javax.swing.JPanel();
        jLabelDirector = new javax.swing.JLabel();
        jLabelAccountant = new javax.swing.JLabel();
        jLabelDirectorText = new javax.swing.JLabel();
        jLabelAccountantText = new javax.swing.JLabel();
        jButtonEditDirector = new javax.swing.JButton();
        jButtonEditAccountant = new javax.swing.JButton();
        tabSubdivisions = new javax.swing.JPanel();
        jButtonAddSubdivisons = new javax.swing.JButton();
        jButtonEditSubdivisons = new javax.swing.JButton();
        jButtonDeleteSubdivisons = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTableSubdivisions = new javax.swing.JTable();
        jButtonCopySubdivision = new javax.swing.JButton();
        tabLicenses = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTableLicenses = new javax.swing.JTable();
        jButtonAddLicense = new javax.swing.JButton();
        jButtonEditLicense = new javax.swing.JButton();
        jButtonDeleteLicense = new javax.swing.JButton();
        jButtonClose = new javax.swing.JButton();

        // The resource map supplies every visible string (labels, titles, headers, button
        // captions) from keys made of the component name plus a suffix such as ".text".
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application
            .getInstance(ixdanix.IxdaNixApp.class).getContext()
                .getResourceMap(PropertiesPanel.class);
        // Each setName call below uses the same string as the prefix of that component's resource
        // keys, keeping names and keys in step.
        setName(resourceMap.getString("Form.name")); // NOI18N

        jPanelMain.setName("jPanelMain"); // NOI18N

        jTabbedPane1.setName("jTabbedPane1"); // NOI18N

        tabRequisites.setName("tabRequisites"); // NOI18N

        // A titled border groups the organization fields; the title text also comes from the
        // resource map.
        jPanelOrganization.setBorder(javax.swing.BorderFactory
            .createTitledBorder(resourceMap.getString("jPanelOrganization.border.title"))); // NOI18N
        jPanelOrganization.setName("jPanelOrganization"); // NOI18N

        jLabelOrganization.setText(resourceMap.getString("jLabelOrganization.text")); // NOI18N
        jLabelOrganization.setName("jLabelOrganization"); // NOI18N

        jTextFieldOrganizationName
            .setText(resourceMap.getString("jTextFieldOrganizationName.text")); // NOI18N
        jTextFieldOrganizationName.setName("jTextFieldOrganizationName"); // NOI18N

        jLabelInn.setText(resourceMap.getString("jLabelInn.text")); // NOI18N
        jLabelInn.setName("jLabelInn"); // NOI18N

        jTextFieldInn.setText(resourceMap.getString("jTextFieldInn.text")); // NOI18N
        jTextFieldInn.setName("jTextFieldInn"); // NOI18N

        jLabelKpp.setText(resourceMap.getString("jLabelKpp.text")); // NOI18N
        jLabelKpp.setName("jLabelKpp"); // NOI18N

        jTextFieldKpp.setText(resourceMap.getString("jTextFieldKpp.text")); // NOI18N
        jTextFieldKpp.setName("jTextFieldKpp"); // NOI18N

        jLabelPhone.setText(resourceMap.getString("jLabelPhone.text")); // NOI18N
        jLabelPhone.setName("jLabelPhone"); // NOI18N

        jLabelEmail.setText(resourceMap.getString("jLabelEmail.text")); // NOI18N
        jLabelEmail.setName("jLabelEmail"); // NOI18N

        jTextFieldEmail.setText(resourceMap.getString("jTextFieldEmail.text")); // NOI18N
        jTextFieldEmail.setName("jTextFieldEmail"); // NOI18N

        jLabelAdress.setText(resourceMap.getString("jLabelAdress.text")); // NOI18N
        jLabelAdress.setName("jLabelAdress"); // NOI18N

        // The address cannot be typed in: it is assembled in fillOrganizationInformation from
        // separate address keys and changed only through the panel opened by editAddress.
        jTextFieldAdress.setEditable(false);
        jTextFieldAdress.setText(resourceMap.getString("jTextFieldAdress.text")); // NOI18N
        jTextFieldAdress.setName("jTextFieldAdress"); // NOI18N

        // The action map is built from the methods of this instance marked @Action, looked up by
        // method name, so each string passed to actionMap.get must match a method name exactly or
        // the button gets no action.
        javax.swing.ActionMap actionMap = org.jdesktop.application.Application
            .getInstance(ixdanix.IxdaNixApp.class).getContext()
                .getActionMap(PropertiesPanel.class, this);
        // setText runs after setAction so the resource caption replaces the caption the bound
        // action would supply.
        saveButton.setAction(actionMap.get("saveAction")); // NOI18N
        saveButton.setText(resourceMap.getString("saveButton.text")); // NOI18N
        saveButton.setName("saveButton"); // NOI18N

        // Despite its field name, this button runs cancelAction, which reloads the fields, while
        // the lower jButtonClose runs closeAction.
        closeButton.setAction(actionMap.get("cancelAction")); // NOI18N
        closeButton.setText(resourceMap.getString("closeButton.text")); // NOI18N
        closeButton.setName("closeButton"); // NOI18N

        jTextFieldPhone.setText(resourceMap.getString("jTextFieldPhone.text")); // NOI18N
        jTextFieldPhone.setName("jTextFieldPhone"); // NOI18N

        // Opens the separate address editor; the address text field is refreshed from properties
        // only when fillOrganizationInformation runs again.
        editAddressButton.setAction(actionMap.get("editAddress")); // NOI18N
        editAddressButton.setText(resourceMap.getString("editAddressButton.text")); // NOI18N
        editAddressButton.setName("editAddressButton"); // NOI18N

        javax.swing.GroupLayout jPanelOrganizationLayout = new javax.swing.GroupLayout(
                jPanelOrganization);
        jPanelOrganization.setLayout(jPanelOrganizationLayout);
        // Horizontal layout: the name row spans the width; below it a non-resizable column pairs
        // INN and KPP (INN fixed at 142 pixels), then phone/email labels and stretchable fields;
        // the address row and the save/close buttons share a column with the edit-address button
        // trailing to the right.
        jPanelOrganizationLayout.setHorizontalGroup(jPanelOrganizationLayout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanelOrganizationLayout
                    .createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanelOrganizationLayout
                        .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(
                            jPanelOrganizationLayout
                                .createSequentialGroup()
                                .addComponent(jLabelOrganization)
                                .addPreferredGap(
                                    javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(jTextFieldOrganizationName,
                                    javax.swing.GroupLayout.DEFAULT_SIZE, 202,
                                    Short.MAX_VALUE))
                        .addGroup(
                            jPanelOrganizationLayout
                                .createSequentialGroup()
                                .addGroup(
                                    jPanelOrganizationLayout
                                        .createParallelGroup(
                                            javax.swing.GroupLayout.Alignment.TRAILING,
                                            false)
                                        .addGroup(
                                            javax.swing.GroupLayout.Alignment.LEADING,
                                            jPanelOrganizationLayout
                                                .createSequentialGroup()
                                                .addComponent(jLabelKpp)
                                                .addPreferredGap(
                                                    javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(jTextFieldKpp))
                                        .addGroup(
                                            javax.swing.GroupLayout.Alignment.LEADING,
                                            jPanelOrganizationLayout
                                                .createSequentialGroup()
                                                .addComponent(jLabelInn)
                                                .addPreferredGap(
                                                    javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(jTextFieldInn,
                                                    javax.swing.GroupLayout.PREFERRED_SIZE,
                                                    142,
                                                    javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(
                                    jPanelOrganizationLayout
                                        .createParallelGroup(
                                            javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(jLabelPhone).addComponent(jLabelEmail))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(
                                    jPanelOrganizationLayout
                                        .createParallelGroup(
                                            javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(jTextFieldPhone,
                                            javax.swing.GroupLayout.DEFAULT_SIZE, 82,
                                            Short.MAX_VALUE)
                                        .addComponent(jTextFieldEmail,
                                            javax.swing.GroupLayout.DEFAULT_SIZE, 82,
                                            Short.MAX_VALUE)))
                        .addGroup(
                            javax.swing.GroupLayout.Alignment.TRAILING,
                            jPanelOrganizationLayout
                                .createSequentialGroup()
                                .addGroup(
                                    jPanelOrganizationLayout
                                        .createParallelGroup(
                                            javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(
                                            jPanelOrganizationLayout
                                                .createSequentialGroup()
                                                .addComponent(jLabelAdress)
                                                .addPreferredGap(
                                                    javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(jTextFieldAdress,
                                                    javax.swing.GroupLayout.DEFAULT_SIZE, 202,
                                                    Short.MAX_VALUE))
                                        .addGroup(
                                            jPanelOrganizationLayout
                                                .createSequentialGroup()
                                                .addComponent(saveButton)
                                                .addPreferredGap(
                                                    javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(closeButton)))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(editAddressButton)))
                    .addContainerGap()));
        // Vertical layout stacks five baseline-aligned rows: name; INN with phone; KPP with email;
        // address with its edit button; save and close. The gap before the last row can grow, so
        // spare height goes above the buttons.
        jPanelOrganizationLayout.setVerticalGroup(jPanelOrganizationLayout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanelOrganizationLayout
                    .createSequentialGroup()
                    .addGroup(
                        jPanelOrganizationLayout
                            .createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabelOrganization)
                            .addComponent(jTextFieldOrganizationName,
                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                    .addGroup(
                        jPanelOrganizationLayout
                            .createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabelInn)
                            .addComponent(jTextFieldInn,
                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabelPhone)
                            .addComponent(jTextFieldPhone,
                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                    .addGroup(
                        jPanelOrganizationLayout
                            .createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabelKpp)
                            .addComponent(jTextFieldKpp,
                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabelEmail)
                            .addComponent(jTextFieldEmail,
                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                    .addGroup(
                        jPanelOrganizationLayout
                            .createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabelAdress)
                            .addComponent(jTextFieldAdress,
                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(editAddressButton,
                                javax.swing.GroupLayout.PREFERRED_SIZE, 23,
                                javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 7,
                        Short.MAX_VALUE)
                    .addGroup(
                        jPanelOrganizationLayout
                            .createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(saveButton,
                                javax.swing.GroupLayout.PREFERRED_SIZE, 23,
                                javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(closeButton,
                                javax.swing.GroupLayout.PREFERRED_SIZE, 23,
                                javax.swing.GroupLayout.PREFERRED_SIZE))));

        // The responsible-persons group shows names only as labels; editing happens in separate
        // panels reached through its two buttons.
        jPanelPersons.setBorder(javax.swing.BorderFactory
            .createTitledBorder(resourceMap.getString("jPanelPersons.border.title"))); // NOI18N
        jPanelPersons.setName("jPanelPersons"); // NOI18N

        jLabelDirector.setText(resourceMap.getString("jLabelDirector.text")); // NOI18N
        jLabelDirector.setName("jLabelDirector"); // NOI18N

        jLabelAccountant.setText(resourceMap.getString("jLabelAccountant.text")); // NOI18N
        jLabelAccountant.setName("jLabelAccountant"); // NOI18N

        jLabelDirectorText.setText(resourceMap.getString("jLabelDirectorText.text")); // NOI18N
        jLabelDirectorText.setName("jLabelDirectorText"); // NOI18N

        jLabelAccountantText.setText(resourceMap.getString("jLabelAccountantText.text")); // NOI18N
        jLabelAccountantText.setName("jLabelAccountantText"); // NOI18N

        // Bound to editDirector, which asks the forms manager to show the director panel.
        jButtonEditDirector.setAction(actionMap.get("editDirector")); // NOI18N
        jButtonEditDirector.setText(resourceMap.getString("jButtonEditDirector.text")); // NOI18N
        jButtonEditDirector.setName("jButtonEditDirector"); // NOI18N

        jButtonEditAccountant.setAction(actionMap.get("editAccountant")); // NOI18N
        jButtonEditAccountant.setText(resourceMap.getString("jButtonEditAccountant.text")); // NOI18N
        jButtonEditAccountant.setName("jButtonEditAccountant"); // NOI18N

        // Persons layout: labels in one column, then each name label followed by a stretchable gap
        // (at least 142 pixels) and its edit button, so the buttons stay on the right edge.
        javax.swing.GroupLayout jPanelPersonsLayout = new javax.swing.GroupLayout(
                jPanelPersons);
        jPanelPersons.setLayout(jPanelPersonsLayout);
        jPanelPersonsLayout.setHorizontalGroup(jPanelPersonsLayout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanelPersonsLayout
                    .createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanelPersonsLayout
                        .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jLabelDirector).addComponent(jLabelAccountant))
                    .addGap(10, 10, 10)
                    .addGroup(
                        jPanelPersonsLayout
                            .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(
                                jPanelPersonsLayout
                                    .createSequentialGroup()
                                    .addComponent(jLabelDirectorText)
                                    .addPreferredGap(
                                        javax.swing.LayoutStyle.ComponentPlacement.RELATED,
                                        142, Short.MAX_VALUE)
                                    .addComponent(jButtonEditDirector))
                            .addGroup(
                                javax.swing.GroupLayout.Alignment.TRAILING,
                                jPanelPersonsLayout
                                    .createSequentialGroup()
                                    .addComponent(jLabelAccountantText)
                                    .addPreferredGap(
                                        javax.swing.LayoutStyle.ComponentPlacement.RELATED,
                                        142, Short.MAX_VALUE)
                                    .addComponent(jButtonEditAccountant)))
                    .addContainerGap()));
        // Two baseline rows, one for the director and one for the accountant, with a related gap
        // between them.
        jPanelPersonsLayout.setVerticalGroup(jPanelPersonsLayout
            .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                jPanelPersonsLayout
                    .createSequentialGroup()
                    .addGroup(
                        jPanelPersonsLayout
                            .createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabelDirector)
                            .addComponent(jLabelDirectorText)
                            .addComponent(jButtonEditDirector))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(
                        jPanelPersonsLayout
                            .createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(jButtonEditAccountant)
                            .addComponent(jLabelAccountantText)
                            .addComponent(jLabelAccountant))));

        // The requisites tab stacks the organization group above the persons group; both stretch
        // horizontally, and leftover height falls below them.
        javax.swing.GroupLayout tabRequisitesLayout = new javax.swing.GroupLayout(tabRequisites);
        tabRequisites.setLayout(tabRequisitesLayout);
        tabRequisitesLayout
            .setHorizontalGroup(tabRequisitesLayout
                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(
                    tabRequisitesLayout
                        .createSequentialGroup()
                        .addContainerGap()
                        .addGroup(tabRequisitesLayout
                            .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jPanelOrganization,
                                javax.swing.GroupLayout.Alignment.TRAILING,
                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jPanelPersons,
                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addContainerGap()));
        tabRequisitesLayout.setVerticalGroup(tabRequisitesLayout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                tabRequisitesLayout
                    .createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanelOrganization, javax.swing.GroupLayout.PREFERRED_SIZE,
                        javax.swing.GroupLayout.DEFAULT_SIZE,
                        javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(
                        javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(jPanelPersons,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        javax.swing.GroupLayout.DEFAULT_SIZE,
                        javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(
                        javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // Tabs are added in a fixed order (requisites, subdivisions, licenses), and that order
        // defines the indices stored in currentSelectedPane.
        jTabbedPane1.addTab(resourceMap.getString("tabRequisites.TabConstraints.tabTitle"),
            tabRequisites); // NOI18N

        tabSubdivisions.setName("tabSubdivisions"); // NOI18N

        // Subdivision buttons are bound to addSubdivision, editSubdivision, deleteSubdivision and,
        // further down, copyAction.
        jButtonAddSubdivisons.setAction(actionMap.get("addSubdivision")); // NOI18N
        jButtonAddSubdivisons.setText(resourceMap.getString("jButtonAddSubdivisons.text")); // NOI18N
        jButtonAddSubdivisons.setName("jButtonAddSubdivisons"); // NOI18N

        jButtonEditSubdivisons.setAction(actionMap.get("editSubdivision")); // NOI18N
        jButtonEditSubdivisons.setText(resourceMap.getString("jButtonEditSubdivisons.text")); // NOI18N
        jButtonEditSubdivisons.setName("jButtonEditSubdivisons"); // NOI18N

        jButtonDeleteSubdivisons.setAction(actionMap.get("deleteSubdivision")); // NOI18N
        jButtonDeleteSubdivisons.setText(resourceMap.getString("jButtonDeleteSubdivisons.text")); // NOI18N
        jButtonDeleteSubdivisons.setName("jButtonDeleteSubdivisons"); // NOI18N

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        // Initial empty model; fillSubdivisions replaces it with an identical fresh model each
        // time the table is reloaded.
        jTableSubdivisions.setModel(new javax.swing.table.DefaultTableModel(new Object[][] {},
            new String[] { "ID", "Name", "KPP" }) {

            // Column classes by index: column 0 holds Integer ids, which editSubdivision,
            // deleteSubdivision and copyAction cast back to int, and the rest are strings.
            @SuppressWarnings("rawtypes")
            Class[] types = new Class[] { java.lang.Integer.class, java.lang.String.class,
                    java.lang.String.class };
            // No cell can be edited, so a double click never opens an inline editor and the mouse
            // listener can treat it as a request to open the subdivision panel.
            boolean[] canEdit = new boolean[] { false, false, false };

            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Class getColumnClass(int columnIndex) {
                // Indexed by column number; the model has exactly three columns, matching this
                // array's length.
                return types[columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTableSubdivisions.setName("jTableSubdivisions"); // NOI18N
        // Single selection guarantees getSelectedRow refers to the one row the action methods act
        // on.
        jTableSubdivisions.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // Forwards clicks to jTableSubdivisionsMouseClicked, which acts only on double clicks.
        jTableSubdivisions.addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTableSubdivisionsMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTableSubdivisions);
        // Headers are set on the table's column objects, not the model, so they are lost whenever
        // a new model is installed; fillSubdivisions sets them again for that reason.
        jTableSubdivisions
            .getColumnModel()
            .getColumn(0)
            .setHeaderValue(
                resourceMap.getString("jTableSubdivisions.columnModel.title0")); // NOI18N
        jTableSubdivisions
            .getColumnModel()
            .getColumn(1)
            .setHeaderValue(
                resourceMap.getString("jTableSubdivisions.columnModel.title1")); // NOI18N
        jTableSubdivisions
            .getColumnModel()
            .getColumn(2)
            .setHeaderValue(
                resourceMap.getString("jTableSubdivisions.columnModel.title2")); // NOI18N

        jButtonCopySubdivision.setAction(actionMap.get("copyAction")); // NOI18N
        jButtonCopySubdivision.setText(resourceMap.getString("jButtonCopySubdivision.text")); // NOI18N
        jButtonCopySubdivision.setName("jButtonCopySubdivision"); // NOI18N

        javax.swing.GroupLayout tabSubdivisionsLayout = new javax.swing.GroupLayout(tabSubdivisions);
        tabSubdivisions.setLayout(tabSubdivisionsLayout);
        // Buttons sit in one row above the table (add, edit, copy, delete); the scroll pane
        // stretches in both directions with a 334 by 229 default size.
        tabSubdivisionsLayout
            .setHorizontalGroup(tabSubdivisionsLayout
                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(
                    tabSubdivisionsLayout
                        .createSequentialGroup()
                        .addContainerGap()
                        .addGroup(
                            tabSubdivisionsLayout
                                .createParallelGroup(
                                    javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(jScrollPane1,
                                    javax.swing.GroupLayout.DEFAULT_SIZE, 334,
                                    Short.MAX_VALUE)
                                .addGroup(
                                    tabSubdivisionsLayout
                                        .createSequentialGroup()
                                        .addComponent(jButtonAddSubdivisons)
                                        .addPreferredGap(
                                            javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(jButtonEditSubdivisons)
                                        .addPreferredGap(
                                            javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(jButtonCopySubdivision)
                                        .addPreferredGap(
                                            javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(jButtonDeleteSubdivisons)))
                        .addContainerGap()));
        tabSubdivisionsLayout
            .setVerticalGroup(tabSubdivisionsLayout
                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(
                    tabSubdivisionsLayout
                        .createSequentialGroup()
                        .addContainerGap()
                        .addGroup(
                            tabSubdivisionsLayout
                                .createParallelGroup(
                                    javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(jButtonEditSubdivisons)
                                .addComponent(jButtonAddSubdivisons)
                                .addComponent(jButtonCopySubdivision)
                                .addComponent(jButtonDeleteSubdivisons))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 229,
                            Short.MAX_VALUE).addContainerGap()));

        jTabbedPane1.addTab(resourceMap.getString("tabSubdivisions.TabConstraints.tabTitle"),
            tabSubdivisions); // NOI18N

        tabLicenses.setName("tabLicenses"); // NOI18N

        jScrollPane2.setName("jScrollPane2"); // NOI18N

        // Five read-only columns: Integer id, then series, number, begin date and end date as
        // strings; fillLicenses later installs an identical fresh model.
        jTableLicenses.setModel(new javax.swing.table.DefaultTableModel(new Object[][] {},
            new String[] { "ID", "Series", "Number", "Begin date", "End date" }) {

            @SuppressWarnings("rawtypes")
            Class[] types = new Class[] { java.lang.Integer.class, java.lang.String.class,
                    java.lang.String.class, java.lang.String.class, java.lang.String.class };
            boolean[] canEdit = new boolean[] { false, false, false, false, false };

            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        // Sets the normal arrow cursor on the licenses table.
        jTableLicenses
            .setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jTableLicenses.setName("jTableLicenses"); // NOI18N
        jTableLicenses.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jTableLicenses.addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTableLicensesMouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTableLicenses);
        // This sets the column selection model, limiting column selection to one column; row
        // selection is limited separately by the setSelectionMode call above.
        jTableLicenses
            .getColumnModel()
            .getSelectionModel()
            .setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // Header keys are offset: column 0 (the id) reads title4 and columns 1 to 4 read title0 to
        // title3, so changing column order means changing this mapping too.
        jTableLicenses.getColumnModel().getColumn(0)
            .setHeaderValue(resourceMap.getString("jTableLicenses.columnModel.title4")); // NOI18N
        jTableLicenses.getColumnModel().getColumn(1)
            .setHeaderValue(resourceMap.getString("jTableLicenses.columnModel.title0")); // NOI18N
        jTableLicenses.getColumnModel().getColumn(2)
            .setHeaderValue(resourceMap.getString("jTableLicenses.columnModel.title1")); // NOI18N
        jTableLicenses.getColumnModel().getColumn(3)
            .setHeaderValue(resourceMap.getString("jTableLicenses.columnModel.title2")); // NOI18N
        jTableLicenses.getColumnModel().getColumn(4)
            .setHeaderValue(resourceMap.getString("jTableLicenses.columnModel.title3")); // NOI18N

        // License buttons bind to addLicense, editLicense and deleteLicense; fillLicenses toggles
        // their enabled state from the stored license count.
        jButtonAddLicense.setAction(actionMap.get("addLicense")); // NOI18N
        jButtonAddLicense.setText(resourceMap.getString("jButtonAddLicense.text")); // NOI18N
        jButtonAddLicense.setName("jButtonAddLicense"); // NOI18N

        jButtonEditLicense.setAction(actionMap.get("editLicense")); // NOI18N
        jButtonEditLicense.setText(resourceMap.getString("jButtonEditLicense.text")); // NOI18N
        jButtonEditLicense.setName("jButtonEditLicense"); // NOI18N

        jButtonDeleteLicense.setAction(actionMap.get("deleteLicense")); // NOI18N
        jButtonDeleteLicense.setText(resourceMap.getString("jButtonDeleteLicense.text")); // NOI18N
        jButtonDeleteLicense.setName("jButtonDeleteLicense"); // NOI18N

        // Same arrangement as the subdivisions tab: a button row on top and a stretchable table
        // below.
        javax.swing.GroupLayout tabLicensesLayout = new javax.swing.GroupLayout(tabLicenses);
        tabLicenses.setLayout(tabLicensesLayout);
        tabLicensesLayout
            .setHorizontalGroup(tabLicensesLayout
                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(
                    tabLicensesLayout
                        .createSequentialGroup()
                        .addContainerGap()
                        .addGroup(
                            tabLicensesLayout
                                .createParallelGroup(
                                    javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(jScrollPane2,
                                    javax.swing.GroupLayout.Alignment.TRAILING,
                                    javax.swing.GroupLayout.DEFAULT_SIZE, 334,
                                    Short.MAX_VALUE)
                                .addGroup(
                                    tabLicensesLayout
                                        .createSequentialGroup()
                                        .addComponent(jButtonAddLicense)
                                        .addPreferredGap(
                                            javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(jButtonEditLicense)
                                        .addPreferredGap(
                                            javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(jButtonDeleteLicense)))
                        .addContainerGap()));
        tabLicensesLayout.setVerticalGroup(tabLicensesLayout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                tabLicensesLayout
                    .createSequentialGroup()
                    .addContainerGap()
                    .addGroup(
                        tabLicensesLayout
                            .createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(jButtonEditLicense).addComponent(jButtonAddLicense)
                            .addComponent(jButtonDeleteLicense))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 229,
                        Short.MAX_VALUE).addContainerGap()));

        // Third tab, index 2.
        jTabbedPane1.addTab(resourceMap.getString("tabLicenses.TabConstraints.tabTitle"),
            tabLicenses); // NOI18N

        // Bottom close button, outside the tabs, bound to closeAction, which closes the helper
        // frame without saving.
        jButtonClose.setAction(actionMap.get("closeAction")); // NOI18N
        jButtonClose.setText(resourceMap.getString("jButtonClose.text")); // NOI18N
        jButtonClose.setName("jButtonClose"); // NOI18N

        javax.swing.GroupLayout jPanelMainLayout = new javax.swing.GroupLayout(jPanelMain);
        jPanelMain.setLayout(jPanelMainLayout);
        // Horizontally the close button is pushed to the right by a growing gap of at least 290
        // pixels, and the tabbed pane spans the full width.
        jPanelMainLayout
            .setHorizontalGroup(jPanelMainLayout
                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(
                    javax.swing.GroupLayout.Alignment.TRAILING,
                    jPanelMainLayout
                        .createSequentialGroup()
                        .addContainerGap(290, Short.MAX_VALUE)
                        .addComponent(jButtonClose)
                        .addContainerGap())
                .addComponent(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 359,
                    Short.MAX_VALUE));
        // Vertically the tabbed pane takes the available height and the close button sits directly
        // below it.
        jPanelMainLayout.setVerticalGroup(jPanelMainLayout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                javax.swing.GroupLayout.Alignment.TRAILING,
                jPanelMainLayout
                    .createSequentialGroup()
                    .addComponent(jTabbedPane1)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jButtonClose)));

        // Gives assistive technologies a readable name for the tabbed pane, taken from the
        // resource map.
        jTabbedPane1
            .getAccessibleContext()
            .setAccessibleName(
                resourceMap.getString("jTabbedPane1.AccessibleContext.accessibleName")); // NOI18N

        // The panel itself holds only jPanelMain, stretched in both directions, with a container
        // gap at the bottom.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addComponent(jPanelMain,
                javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE,
                Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                layout.createSequentialGroup()
                    .addComponent(jPanelMain, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE,
                        Short.MAX_VALUE).addContainerGap()));
    }

    /**
     * При двойном нажатии клавиши мыши открывает окно с данными о подразделении
     * 
     * @param evt
     *            данные о событии
     */
    private void jTableSubdivisionsMouseClicked(java.awt.event.MouseEvent evt) {
        // Only a click count of exactly 2 opens the editor; the first click of the pair already
        // selected the row, so editSubdivision finds a selection, while a third rapid click (count
        // 3) is ignored.
        if (evt.getClickCount() == 2) {
            editSubdivision();
        }
    }

    /**
     * При двойном нажатии клавиши мыши открывает окно с данными о лицензии
     * 
     * @param evt
     *            данные о событии
     */
    private void jTableLicensesMouseClicked(java.awt.event.MouseEvent evt) {
        // Same double-click rule as the subdivisions table, opening the selected license through
        // editLicense.
        if (evt.getClickCount() == 2) {
            editLicense();
        }
    }

    /**
     * Заполняет панель данными, взятыми из файла
     */
    private void fillComponents() {
        // Order does not matter between these four, since each reads its own keys and fills its
        // own widgets.
        fillOrganizationInformation();
        fillResponsiblePerson();
        fillSubdivisions();
        fillLicenses();
    }

    /**
     * Заполняет данные об организации взятыми из файла
     */
    private void fillOrganizationInformation() {

        // Each field shows the stored value for its key; the INN and KPP values pass through the
        // number-only documents installed in the constructor.
        jTextFieldOrganizationName.setText(PropLoader.getProperty("Организация.Реквизиты.НаимЮЛ"));
        jTextFieldInn.setText(PropLoader.getProperty("Организация.Реквизиты.ИННЮЛ"));
        jTextFieldKpp.setText(PropLoader.getProperty("Организация.Реквизиты.КППЮЛ"));
        jTextFieldEmail.setText(PropLoader.getProperty("Организация.Реквизиты.EmailОтпр"));
        jTextFieldPhone.setText(PropLoader.getProperty("Организация.Реквизиты.ТелОрг"));

        // Builds one comma-separated address line from the address keys in fixed order, skipping
        // empty ones. Example: country "643", index "101000", all others empty gives "643, 101000,
        // ", trimmed below to "643, 101000".
        StringBuilder sb = new StringBuilder();
        appendVirgule("Организация.Реквизиты.АдрОрг.КодСтраны", sb);
        appendVirgule("Организация.Реквизиты.АдрОрг.Индекс", sb);
        appendVirgule("Организация.Реквизиты.АдрОрг.КодРегион", sb);
        appendVirgule("Организация.Реквизиты.АдрОрг.Район", sb);
        appendVirgule("Организация.Реквизиты.АдрОрг.Город", sb);
        appendVirgule("Организация.Реквизиты.АдрОрг.НаселПункт", sb);
        appendVirgule("Организация.Реквизиты.АдрОрг.Улица", sb);
        appendVirgule("Организация.Реквизиты.АдрОрг.Дом", sb);
        appendVirgule("Организация.Реквизиты.АдрОрг.Корпус", sb);
        appendVirgule("Организация.Реквизиты.АдрОрг.Литера", sb);
        appendVirgule("Организация.Реквизиты.АдрОрг.Кварт", sb);
        // убираем последнюю ", "
        if (sb.length() > 0) {
            // Two deleteCharAt calls remove the trailing comma and space left by the last
            // appendVirgule; the length check keeps an all-empty address as "" instead of removing
            // characters from an empty builder.
            sb.deleteCharAt(sb.length() - 1);
            sb.deleteCharAt(sb.length() - 1);
        }

        jTextFieldAdress.setText(sb.toString());
    }

    /**
     * Заполняет данные о руководителе и главном бухгалтере взятыми из файла
     */
    private void fillResponsiblePerson() {
        // Joins three name parts in key order with single spaces into one label text; the builder
        // is reused for the second person after being emptied.
        StringBuilder sb = new StringBuilder();
        sb.append(PropLoader.getProperty("ОтветЛицо.Руководитель.Фамилия"));
        sb.append(" ");
        sb.append(PropLoader.getProperty("ОтветЛицо.Руководитель.Имя"));
        sb.append(" ");
        sb.append(PropLoader.getProperty("ОтветЛицо.Руководитель.Отчество"));
        jLabelDirectorText.setText(sb.toString());

        // Empties the builder so the accountant's name does not get appended after the director's.
        sb.delete(0, sb.length());

        sb.append(PropLoader.getProperty("ОтветЛицо.Главбух.Фамилия"));
        sb.append(" ");
        sb.append(PropLoader.getProperty("ОтветЛицо.Главбух.Имя"));
        sb.append(" ");
        sb.append(PropLoader.getProperty("ОтветЛицо.Главбух.Отчество"));
        jLabelAccountantText.setText(sb.toString());
    }

    /**
     * Заполняет данные о подразделениях взятыми из файла
     */
    private void fillSubdivisions() {
        // Installing a new model clears all previous rows and makes the table rebuild its columns,
        // which is why headers and selection mode are applied again below.
        jTableSubdivisions.setModel(new javax.swing.table.DefaultTableModel(new Object[][] {},
            new String[] { "ID", "Name", "KPP" }) {

            @SuppressWarnings("rawtypes")
            Class[] types = new Class[] { java.lang.Integer.class, java.lang.String.class,
                    java.lang.String.class };
            boolean[] canEdit = new boolean[] { false, false, false };

            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });

        // Fetched again here because the resource map from initComponents is a local variable
        // there.
        ResourceMap resourceMap = org.jdesktop.application.Application
            .getInstance(ixdanix.IxdaNixApp.class).getContext()
                .getResourceMap(PropertiesPanel.class);
        // Limits column selection; the table's row selection mode from initComponents still
        // applies after the model swap.
        jTableSubdivisions.getColumnModel().getSelectionModel()
            .setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jTableSubdivisions
            .getColumnModel()
            .getColumn(0)
            .setHeaderValue(
                resourceMap.getString("jTableSubdivisions.columnModel.title0")); // NOI18N
        jTableSubdivisions
            .getColumnModel()
            .getColumn(1)
            .setHeaderValue(
                resourceMap.getString("jTableSubdivisions.columnModel.title1")); // NOI18N
        jTableSubdivisions
            .getColumnModel()
            .getColumn(2)
            .setHeaderValue(
                resourceMap.getString("jTableSubdivisions.columnModel.title2")); // NOI18N

        // The stored count decides how many rows to load; a missing or non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        int countSubdivisions = Integer.parseInt(PropLoader
            .getProperty("Файл.Документ.ОбъемОборота.КоличествоПодразделений"));
        // With zero subdivisions, edit and delete are disabled and the method returns before the
        // scan. A negative count matches neither branch, so the buttons keep their previous state
        // and the scan below finds nothing to load.
        if (countSubdivisions == 0) {
            jButtonDeleteSubdivisons.setEnabled(false);
            jButtonEditSubdivisons.setEnabled(false);
            return;
        } else if (countSubdivisions >= 1) {
            jButtonDeleteSubdivisons.setEnabled(true);
            jButtonEditSubdivisons.setEnabled(true);
        }

        // Ids need not be contiguous: deletion removes one id's keys without renumbering the
        // others, so ids are scanned upward until count rows are found.
        ArrayList<Vector<Object>> rows = new ArrayList<Vector<Object>>();
        int i = 0;
        // ограничение числа итераций как защита от бесконечного цикла
        while (rows.size() < countSubdivisions && i < 1000) {
            // Incremented before use, so ids start at 1; i ends as the highest id probed.
            i++;
            Vector<Object> row = new Vector<Object>();

            // A missing name key means no subdivision uses that id, and the id is skipped.
            // Example: count 2 with names stored for ids 1 and 3: i=1 adds a row, i=2 is skipped,
            // i=3 adds the second row and the scan stops.
            if (PropLoader.getProperty("Файл.Документ.ОбъемОборота.НаимЮЛ." + i) == null) {
                continue;
            }
            // The id goes into column 0 as an Integer (autoboxed), where the edit, delete and copy
            // actions read it back.
            row.add(i);
            row.add(PropLoader.getProperty("Файл.Документ.ОбъемОборота.НаимЮЛ." + i));
            row.add(PropLoader.getProperty("Файл.Документ.ОбъемОборота.КППЮЛ." + i));
            rows.add(row);
        }
        // Reached when the scan stopped because i hit 1000 rather than because enough rows were
        // found; no rows are added to the table in that case.
        if (i >= 1000) {
            throw new UnsupportedOperationException(
                "Либо больше 1000 подразделений либо зациклилось");
        }

        // Rows are collected first and added only after the scan completes, so an exception above
        // leaves the new model empty.
        for (Vector<Object> r : rows) {
            ((DefaultTableModel) jTableSubdivisions.getModel()).addRow(r);
        }
    }

    /**
     * Заполняет данные о лицензиях взятыми из файла
     */
    private void fillLicenses() {

        // Same pattern as fillSubdivisions: a fresh empty model, then headers and selection mode
        // re-applied, then rows from the numbered keys.
        jTableLicenses.setModel(new javax.swing.table.DefaultTableModel(new Object[][] {},
            new String[] { "ID", "Series", "Number", "Begin date", "End date" }) {

            @SuppressWarnings("rawtypes")
            Class[] types = new Class[] { java.lang.Integer.class, java.lang.String.class,
                    java.lang.String.class, java.lang.String.class, java.lang.String.class };
            boolean[] canEdit = new boolean[] { false, false, false, false, false };

            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });

        ResourceMap resourceMap = org.jdesktop.application.Application
            .getInstance(ixdanix.IxdaNixApp.class).getContext()
                .getResourceMap(PropertiesPanel.class);
        jTableLicenses.getColumnModel().getSelectionModel()
            .setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jTableLicenses.getColumnModel().getColumn(0)
            .setHeaderValue(resourceMap.getString("jTableLicenses.columnModel.title4")); // NOI18N
        jTableLicenses.getColumnModel().getColumn(1)
            .setHeaderValue(resourceMap.getString("jTableLicenses.columnModel.title0")); // NOI18N
        jTableLicenses.getColumnModel().getColumn(2)
            .setHeaderValue(resourceMap.getString("jTableLicenses.columnModel.title1")); // NOI18N
        jTableLicenses.getColumnModel().getColumn(3)
            .setHeaderValue(resourceMap.getString("jTableLicenses.columnModel.title2")); // NOI18N
        jTableLicenses.getColumnModel().getColumn(4)
            .setHeaderValue(resourceMap.getString("jTableLicenses.columnModel.title3")); // NOI18N

        // The license count key drives both button states and the number of rows to find; a
        // non-numeric value throws NumberFormatException.
        int countLicenses = Integer.parseInt(PropLoader.getProperty("Организация.Лицензии.КоличествоЛицензий"));
        // The add button is enabled when the count is zero and disabled when one or more licenses
        // are stored, while edit and delete follow the opposite rule; a negative count changes
        // none of them.
        if (countLicenses == 0) {
            jButtonAddLicense.setEnabled(true);
            jButtonDeleteLicense.setEnabled(false);
            jButtonEditLicense.setEnabled(false);
            return;
        } else if (countLicenses >= 1) {
            jButtonAddLicense.setEnabled(false);
            jButtonDeleteLicense.setEnabled(true);
            jButtonEditLicense.setEnabled(true);
        }

        ArrayList<Vector<Object>> rows = new ArrayList<Vector<Object>>();
        int i = 0;
        // Scans ids 1, 2, 3 and so on until countLicenses rows have been collected, skipping ids
        // whose series key is absent, as in the subdivision scan.
        while (rows.size() < countLicenses) {
            i++;
            Vector<Object> row = new Vector<Object>();
            if (PropLoader.getProperty("Организация.Лицензии.Лицензия.СерЛиц." + i) == null) {
                continue;
            }
            // The id is stored as an Integer in column 0; editLicense and deleteLicense pass it on
            // as the key suffix.
            row.add(i);
            row.add(PropLoader.getProperty("Организация.Лицензии.Лицензия.СерЛиц." + i));
            row.add(PropLoader.getProperty("Организация.Лицензии.Лицензия.НомерЛиц." + i));
            row.add(PropLoader.getProperty("Организация.Лицензии.Лицензия.ДатаНачЛиц." + i));
            row.add(PropLoader.getProperty("Организация.Лицензии.Лицензия.ДатаОконЛиц." + i));
            rows.add(row);
        }

        for (Vector<Object> r : rows) {
            ((DefaultTableModel) jTableLicenses.getModel()).addRow(r);
        }
    }

    /**
     * Добавляет к StringBuilder. Используется для заполнения поля адреса.
     * 
     * @param str
     *            ключ свойства, значение которого добавляется
     * @param sb
     *            StringBuilder в который добавится информация с запятой
     */
    private void appendVirgule(String str, StringBuilder sb) {
        // Appends the value and ", " only when it is non-empty, so skipped parts leave no doubled
        // separators; the caller strips the final separator.
        String tmp = PropLoader.getProperty(str);
        if (!tmp.equals("")) {
            sb.append(tmp).append(", ");
        }
    }

    /**
     * Сохраняет данные введенные в поля в файл с настройками
     */
    @Action
    public void saveAction() {
        // Saves only the five editable organization fields, each trimmed; the address, persons,
        // subdivisions and licenses are saved elsewhere.
        PropLoader.setProperty("Организация.Реквизиты.НаимЮЛ", jTextFieldOrganizationName
            .getText().trim());
        PropLoader.setProperty("Организация.Реквизиты.ИННЮЛ", jTextFieldInn.getText().trim());
        PropLoader.setProperty("Организация.Реквизиты.КППЮЛ", jTextFieldKpp.getText().trim());
        PropLoader.setProperty("Организация.Реквизиты.EmailОтпр", jTextFieldEmail.getText().trim());
        PropLoader.setProperty("Организация.Реквизиты.ТелОрг", jTextFieldPhone.getText().trim());
        // Writes the values into PropLoader first and then persists them in one call.
        PropLoader.saveProperties();
    }

    /**
     * Не сохраняет данные введенные в поля в файл с настройками, а оставляет старые данные
     */
    @Action
    public void cancelAction() {
        // Discards unsaved edits by reading the five fields and the address back from PropLoader,
        // which still holds the last saved values.
        fillOrganizationInformation();
    }

    /**
     * Закрывает данную панель, не сохраняя введенные данные
     */
    @Action
    public void closeAction() {
        // Leaves through the forms manager without saving; anything typed since the last save
        // stays only in the widgets.
        IxdaNixApp.getApplication().getFormsManager().closeHelperFrame();
    }

    /**
     * Показывает окно с данными руководителя
     */
    @Action
    public void editDirector() {
        IxdaNixApp.getApplication().getFormsManager().showDirectorPanel();
    }

    /**
     * Показывает окно с данными главного бухгалтера
     */
    @Action
    public void editAccountant() {
        IxdaNixApp.getApplication().getFormsManager().showAccountantPanel();
    }

    /**
     * Показывает окно для добавления нового подразделения
     */
    @Action
    public void addSubdivision() {
        IxdaNixApp.getApplication().getFormsManager().showNewSubdivisionPanel();
    }

    /**
     * Показывает окно с настройками выбранного подразделения
     */
    @Action
    public void editSubdivision() {
        // A selection check comes first because getSelectedRow returns -1 when nothing is
        // selected, and getValueAt would then be called with an invalid row.
        if (jTableSubdivisions.getSelectedRow() < 0) {
            JOptionPane.showMessageDialog(this,
                "Не выбрано подразделение", "Ошибка", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // Column 0 holds the subdivision's id, which the subdivision panel uses as the property
        // key suffix.
        int indexSubd = (int) jTableSubdivisions.getValueAt(jTableSubdivisions.getSelectedRow(), 0);
        IxdaNixApp.getApplication().getFormsManager().showSubdivisionPanel(indexSubd);
    }

    /**
     * Удаляет выбранное подразделение
     */
    @Action
    public void deleteSubdivision() {
        if (jTableSubdivisions.getSelectedRow() < 0) {
            JOptionPane.showMessageDialog(this,
                "Не выбрано подразделение", "Ошибка", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // The id is read before the confirmation dialog, so the row selected at click time is the
        // one deleted.
        int indexSubdivision = (int) jTableSubdivisions.getValueAt(jTableSubdivisions
            .getSelectedRow(), 0);

        // Deletion goes on only when the dialog returns OK_OPTION; Cancel and closing the dialog
        // stop it.
        if (JOptionPane.showConfirmDialog(this,
            "Вы уверены что хотите удалить подразделение", "",
            JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
            return;
        }

        // The count is decremented by one before the keys are removed; the other ids keep their
        // numbers, which fillSubdivisions tolerates by skipping gaps. Example: ids 1, 2, 3 with id
        // 2 deleted leave count 2 and keys for 1 and 3.
        int countSubd = Integer.parseInt(PropLoader
            .getProperty("Файл.Документ.ОбъемОборота.КоличествоПодразделений"));
        PropLoader.setProperty("Файл.Документ.ОбъемОборота.КоличествоПодразделений",
            String.valueOf(countSubd - 1));

        // Removes the name, KPP and every address key of this id, which are the keys copyAction
        // writes for a subdivision.
        PropLoader.remove("Файл.Документ.ОбъемОборота.НаимЮЛ." + indexSubdivision);
        PropLoader.remove("Файл.Документ.ОбъемОборота.КППЮЛ." + indexSubdivision);
        PropLoader.remove("Файл.Документ.ОбъемОборота.АдрОрг.КодСтраны." + indexSubdivision);
        PropLoader.remove("Файл.Документ.ОбъемОборота.АдрОрг.Индекс." + indexSubdivision);
        PropLoader.remove("Файл.Документ.ОбъемОборота.АдрОрг.КодРегион." + indexSubdivision);
        PropLoader.remove("Файл.Документ.ОбъемОборота.АдрОрг.Район." + indexSubdivision);
        PropLoader.remove("Файл.Документ.ОбъемОборота.АдрОрг.Город." + indexSubdivision);
        PropLoader.remove("Файл.Документ.ОбъемОборота.АдрОрг.НаселПункт." + indexSubdivision);
        PropLoader.remove("Файл.Документ.ОбъемОборота.АдрОрг.Улица." + indexSubdivision);
        PropLoader.remove("Файл.Документ.ОбъемОборота.АдрОрг.Дом." + indexSubdivision);
        PropLoader.remove("Файл.Документ.ОбъемОборота.АдрОрг.Корпус." + indexSubdivision);
        PropLoader.remove("Файл.Документ.ОбъемОборота.АдрОрг.Литера." + indexSubdivision);
        PropLoader.remove("Файл.Документ.ОбъемОборота.АдрОрг.Кварт." + indexSubdivision);
        // Persists the removal before the table is rebuilt from the updated properties.
        PropLoader.saveProperties();

        // The row count is taken once, and row 0 is removed that many times, emptying the current
        // model before fillSubdivisions installs a new one.
        int count = jTableSubdivisions.getRowCount();
        for (int i = 0; i < count; i++) {
            ((DefaultTableModel) jTableSubdivisions.getModel()).removeRow(0);
        }

        // Rebuilding also re-applies button state, so edit and delete become disabled when the
        // count reaches zero.
        fillSubdivisions();
    }

    /**
     * Вызывает панель для добавления новой лицензии
     */
    @Action
    public void addLicense() {
        // Opens the new-license panel; this button is enabled only when fillLicenses found no
        // licenses.
        IxdaNixApp.getApplication().getFormsManager().showNewLicensePanel();
    }

    /**
     * Вызывает панель для выбранной лицензии
     */
    @Action
    public void editLicense() {
        if (jTableLicenses.getSelectedRow() < 0) {
            JOptionPane.showMessageDialog(this,
                "Не выбрана лицензия", "Ошибка", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // The id from column 0 becomes the key suffix used by the license panel.
        int indexLic = (int) jTableLicenses.getValueAt(jTableLicenses.getSelectedRow(), 0);
        IxdaNixApp.getApplication().getFormsManager().showLicensePanel(indexLic);
    }

    /**
     * Удаляет выбранную лицензию
     */
    @Action
    public void deleteLicense() {
        if (jTableLicenses.getSelectedRow() < 0) {
            JOptionPane.showMessageDialog(this,
                "Не выбрана лицензия", "Ошибка", JOptionPane.ERROR_MESSAGE);
            return;
        }
        int indexLicense = (int) jTableLicenses.getValueAt(jTableLicenses.getSelectedRow(), 0);

        // As with subdivisions, anything other than OK_OPTION (Cancel or closing the dialog) ends
        // the method without changes.
        if (JOptionPane.showConfirmDialog(this,
            "Вы уверены что хотите удалить лицензию", "", JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
            return;
        }

        // Decrements the stored license count before removing the keys; other license ids keep
        // their numbers.
        int countLic = Integer.parseInt(PropLoader.getProperty("Организация.Лицензии.КоличествоЛицензий"));
        PropLoader.setProperty("Организация.Лицензии.КоличествоЛицензий",
            String.valueOf(countLic - 1));

        // Removes all five key families for this id, including the activity key, which the table
        // does not show.
        PropLoader.remove("Организация.Лицензии.Лицензия.ВидДеят." + indexLicense);
        PropLoader.remove("Организация.Лицензии.Лицензия.ДатаНачЛиц." + indexLicense);
        PropLoader.remove("Организация.Лицензии.Лицензия.ДатаОконЛиц." + indexLicense);
        PropLoader.remove("Организация.Лицензии.Лицензия.НомерЛиц." + indexLicense);
        PropLoader.remove("Организация.Лицензии.Лицензия.СерЛиц." + indexLicense);
        // Persists first, then clears and reloads the table, which re-enables the add button when
        // the count becomes zero.
        PropLoader.saveProperties();

        int count = jTableLicenses.getRowCount();
        for (int i = 0; i < count; i++) {
            ((DefaultTableModel) jTableLicenses.getModel()).removeRow(0);
        }

        fillLicenses();
    }

    /**
     * Вызываем метод в менеджере окон, который показывает новое окно для редактирования
     * информации об адресе компании
     */
    @Action
    public void editAddress() {
        IxdaNixApp.getApplication().getFormsManager().showOrganisationPanel();
    }

    /**
     * Создает копию выбранного подразделения под первым свободным номером
     */
    @Action
    public void copyAction() {
        if (jTableSubdivisions.getSelectedRow() < 0) {
            JOptionPane.showMessageDialog(this,
                "Не выбрано подразделение", "Ошибка", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // The source id is read before the new one is chosen; the copy gets the lowest free id,
        // not the next one after the source.
        int indexSubdOld = (int) jTableSubdivisions.getValueAt(jTableSubdivisions.getSelectedRow(),
            0);
        // Must run before the new name key is written, because getNewIndexSubdivision treats an id
        // as free only while its name key is absent.
        int indexSubdNew = getNewIndexSubdivision();

        // The count increases by one so fillSubdivisions looks for one more row; a non-numeric
        // stored count makes parseInt throw here before anything is copied.
        PropLoader.setProperty("Файл.Документ.ОбъемОборота.КоличествоПодразделений", String
            .valueOf(Integer.parseInt(PropLoader
                .getProperty("Файл.Документ.ОбъемОборота.КоличествоПодразделений")) + 1));

        // Name and KPP are read from the source id and written under the new id with setProperty,
        // while the address fields below go through copyProperty.
        String name = PropLoader.getProperty("Файл.Документ.ОбъемОборота.НаимЮЛ."
                + indexSubdOld);
        String kpp = PropLoader.getProperty("Файл.Документ.ОбъемОборота.КППЮЛ."
                + indexSubdOld);

        PropLoader.setProperty("Файл.Документ.ОбъемОборота.НаимЮЛ." + indexSubdNew, name);
        PropLoader.setProperty("Файл.Документ.ОбъемОборота.КППЮЛ." + indexSubdNew, kpp);

        // Copies the same eleven address parts that deleteSubdivision removes, so a copied
        // subdivision can later be deleted completely.
        copyProperty("КодСтраны", indexSubdOld, indexSubdNew);
        copyProperty("Индекс", indexSubdOld, indexSubdNew);
        copyProperty("КодРегион", indexSubdOld, indexSubdNew);
        copyProperty("Район", indexSubdOld, indexSubdNew);
        copyProperty("Город", indexSubdOld, indexSubdNew);
        copyProperty("НаселПункт", indexSubdOld, indexSubdNew);
        copyProperty("Улица", indexSubdOld, indexSubdNew);
        copyProperty("Дом", indexSubdOld, indexSubdNew);
        copyProperty("Корпус", indexSubdOld, indexSubdNew);
        copyProperty("Литера", indexSubdOld, indexSubdNew);
        copyProperty("Кварт", indexSubdOld, indexSubdNew);

        // Saves once after all keys are written, then rebuilds the table so the copy appears as a
        // new row.
        PropLoader.saveProperties();
        fillSubdivisions();
    }

    /**
     * Вычисляет новый id для копируемого подразделения
     * 
     * @return новый id
     */
    private int getNewIndexSubdivision() {
        // Returns the smallest id from 1 to 999 with no name key, filling gaps left by deletions.
        // Example: names stored for ids 1, 2 and 4 return 3; names for 1 to 3 only return 4.
        int i = 1;
        while (i < 1000) {
            if (PropLoader.getProperty("Файл.Документ.ОбъемОборота.НаимЮЛ." + i) == null) {
                return i;
            }
            i++;
        }
        // Thrown only when all ids from 1 to 999 already have a name key.
        throw new UnsupportedOperationException("Либо больше 1000 подразделений либо зациклилось");
    }

    /**
     * Копирует поле адреса подразделения indexSubdivisionOld в подразделение indexSubdivisionNew
     * 
     * @param key
     *            название поля адреса
     * @param indexSubdivisionOld
     *            id исходного подразделения
     * @param indexSubdivisionNew
     *            id нового подразделения
     */
    private void copyProperty(String key, int indexSubdivisionOld, int indexSubdivisionNew) {
        // Builds the source key from the address prefix, the part name and the old id; the
        // destination key differs only in the id.
        String value = PropLoader.getProperty("Файл.Документ.ОбъемОборота.АдрОрг." + key
                + "." + indexSubdivisionOld);

        // Stores the value under the new id with PropLoader.put rather than setProperty, the
        // method used for the name and KPP in copyAction.
        PropLoader.put("Файл.Документ.ОбъемОборота.АдрОрг." + key + "." + indexSubdivisionNew, value);
    }

    /**
     * Widget fields are created in initComponents; the constructor, fill methods and actions then
     * only read or update them.
     */
    private javax.swing.JButton closeButton;
    private javax.swing.JButton editAddressButton;
    /**
     * Enabled by fillLicenses when no license is stored, and disabled as soon as one is.
     */
    private javax.swing.JButton jButtonAddLicense;
    private javax.swing.JButton jButtonAddSubdivisons;
    private javax.swing.JButton jButtonClose;
    private javax.swing.JButton jButtonCopySubdivision;
    private javax.swing.JButton jButtonDeleteLicense;
    private javax.swing.JButton jButtonDeleteSubdivisons;
    private javax.swing.JButton jButtonEditAccountant;
    private javax.swing.JButton jButtonEditDirector;
    private javax.swing.JButton jButtonEditLicense;
    private javax.swing.JButton jButtonEditSubdivisons;
    private javax.swing.JLabel jLabelAccountant;
    private javax.swing.JLabel jLabelAccountantText;
    private javax.swing.JLabel jLabelAdress;
    private javax.swing.JLabel jLabelDirector;
    /**
     * Shows the director's three name parts joined with spaces; refreshed only when
     * fillResponsiblePerson runs.
     */
    private javax.swing.JLabel jLabelDirectorText;
    private javax.swing.JLabel jLabelEmail;
    private javax.swing.JLabel jLabelInn;
    private javax.swing.JLabel jLabelKpp;
    private javax.swing.JLabel jLabelOrganization;
    private javax.swing.JLabel jLabelPhone;
    private javax.swing.JPanel tabRequisites;
    private javax.swing.JPanel tabSubdivisions;
    private javax.swing.JPanel tabLicenses;
    private javax.swing.JPanel jPanelMain;
    private javax.swing.JPanel jPanelOrganization;
    private javax.swing.JPanel jPanelPersons;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    /**
     * Its selected index is restored from, and written back to, the static currentSelectedPane.
     */
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JTable jTableLicenses;
    /**
     * Column 0 of every row holds the Integer id that links the row to its numbered property keys.
     */
    private javax.swing.JTable jTableSubdivisions;
    /**
     * Read-only text assembled from the organization address keys by fillOrganizationInformation.
     */
    private javax.swing.JTextField jTextFieldAdress;
    private javax.swing.JTextField jTextFieldEmail;
    private javax.swing.JTextField jTextFieldInn;
    private javax.swing.JTextField jTextFieldKpp;
    private javax.swing.JTextField jTextFieldOrganizationName;
    private javax.swing.JTextField jTextFieldPhone;
    private javax.swing.JButton saveButton;

}
