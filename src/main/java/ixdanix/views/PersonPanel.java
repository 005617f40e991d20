/*
 * Swing form for editing the last, first and middle name of one person, stored as properties under
 * keys built from the Persons value passed in. The constructor builds the components, gives each
 * name field a CustomDocument with the LETTERS filter and a popup menu, and only then loads the
 * stored values into the fields. Apply writes the trimmed field texts back through PropLoader,
 * saves, and returns to the properties panel through the application's forms manager. Cancel
 * returns to that panel without writing anything. Texts and button actions come from the
 * application framework's resource and action maps for this class.
 */
package ixdanix.views;

import ixdanix.IxdaNixApp;
import ixdanix.utils.CustomDocument;
import ixdanix.utils.PopupTextFields;
import ixdanix.utils.PropLoader;
import ixdanix.utils.enums.Persons;

import org.jdesktop.application.Action;

/***
 * Панель редактирования данных о должностных лицах декларанта
 */
public class PersonPanel extends javax.swing.JPanel {

    /**
     * Set once in the constructor; its getText() value is the middle segment of every property
     * key, so loading and saving always address the same three keys.
     */
    private Persons person;

    /** Creates new form PersonPanel */
    public PersonPanel(Persons person) {
        this.person = person;

        //Инициализация компонентов панели
        initComponents();
        //Установить фильтры
        jTextFieldFirst.setDocument(new CustomDocument(CustomDocument.FilterType.LETTERS));
        // setDocument replaces each field's text model, so any text set in initComponents is
        // dropped here; the stored names are filled in afterwards so they land in the new
        // documents.
        jTextFieldMiddle.setDocument(new CustomDocument(CustomDocument.FilterType.LETTERS));
        jTextFieldLast.setDocument(new CustomDocument(CustomDocument.FilterType.LETTERS));
        //Установить всплывающие меню
        jTextFieldFirst.setComponentPopupMenu(new PopupTextFields());
        // Each field gets its own PopupTextFields instance rather than sharing one menu.
        jTextFieldMiddle.setComponentPopupMenu(new PopupTextFields());
        jTextFieldLast.setComponentPopupMenu(new PopupTextFields());
        //Загрузить в поля, информацию о должностном лице
        fillPersonInformation();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabelLast = new javax.swing.JLabel();
        jLabelMiddle = new javax.swing.JLabel();
        jLabelFirst = new javax.swing.JLabel();
        jTextFieldLast = new javax.swing.JTextField();
        jTextFieldMiddle = new javax.swing.JTextField();
        jTextFieldFirst = new javax.swing.JTextField();
        jButtonApply = new javax.swing.JButton();
        jButtonCancel = new javax.swing.JButton();

        // The resource map looked up for PersonPanel.class supplies the form name and every label,
        // field and button text set below.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(ixdanix.IxdaNixApp.class).getContext().getResourceMap(PersonPanel.class);
        setName(resourceMap.getString("Form.name")); // NOI18N

        jLabelLast.setText(resourceMap.getString("jLabelLast.text")); // NOI18N
        jLabelLast.setName("jLabelLast"); // NOI18N

        jLabelMiddle.setText(resourceMap.getString("jLabelMiddle.text")); // NOI18N
        jLabelMiddle.setName("jLabelMiddle"); // NOI18N

        jLabelFirst.setText(resourceMap.getString("jLabelFirst.text")); // NOI18N
        jLabelFirst.setName("jLabelFirst"); // NOI18N

        // This initial text is discarded when the constructor replaces the field's document, and
        // fillPersonInformation then sets the real value.
        jTextFieldLast.setText(resourceMap.getString("jTextFieldLast.text")); // NOI18N
        jTextFieldLast.setName("jTextFieldLast"); // NOI18N

        jTextFieldMiddle.setText(resourceMap.getString("jTextFieldMiddle.text")); // NOI18N
        jTextFieldMiddle.setName("jTextFieldMiddle"); // NOI18N

        jTextFieldFirst.setText(resourceMap.getString("jTextFieldFirst.text")); // NOI18N
        jTextFieldFirst.setName("jTextFieldFirst"); // NOI18N

        // Buttons are bound to the @Action methods by their method names, so renaming applyAction
        // or cancelAction also requires changing the strings "applyAction" and "cancelAction".
        javax.swing.ActionMap actionMap = org.jdesktop.application.Application.getInstance(ixdanix.IxdaNixApp.class).getContext().getActionMap(PersonPanel.class, this);
        jButtonApply.setAction(actionMap.get("applyAction")); // NOI18N
        // Setting the text after setAction replaces the text the action supplied with the resource
        // value.
        jButtonApply.setText(resourceMap.getString("jButtonApply.text")); // NOI18N
        jButtonApply.setName("jButtonApply"); // NOI18N

        jButtonCancel.setAction(actionMap.get("cancelAction")); // NOI18N
        jButtonCancel.setText(resourceMap.getString("jButtonCancel.text")); // NOI18N
        jButtonCancel.setName("jButtonCancel"); // NOI18N

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Buttons sit right-aligned on the top row of the horizontal layout; labels form a left
        // column, then a fixed 10-pixel gap, then the fields, which start at 167 pixels and may
        // grow to Short.MAX_VALUE.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jButtonApply)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jButtonCancel))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabelMiddle)
                            .addComponent(jLabelFirst)
                            .addComponent(jLabelLast))
                        .addGap(10, 10, 10)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jTextFieldLast, javax.swing.GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE)
                            .addComponent(jTextFieldFirst, javax.swing.GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE)
                            .addComponent(jTextFieldMiddle, javax.swing.GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE))))
                .addContainerGap())
        );
        // Rows run last name, first name, middle name, each label baseline-aligned with its field;
        // the gap above the buttons starts at 36 and stretches, which keeps the buttons at the
        // bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelLast)
                    .addComponent(jTextFieldLast, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldFirst, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelFirst))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldMiddle, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelMiddle))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 36, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonCancel)
                    .addComponent(jButtonApply))
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Чтение информации о персоне
     */
    private void fillPersonInformation() {
        // Keys follow the pattern "ОтветЛицо." + person text + ".Фамилия" / ".Отчество" / ".Имя",
        // for last, middle and first name; applyAction writes the same three keys.
        jTextFieldLast.setText(PropLoader.getProperty("ОтветЛицо." + this.person.getText() + ".Фамилия"));
        jTextFieldMiddle.setText(PropLoader.getProperty("ОтветЛицо." + this.person.getText() + ".Отчество"));
        jTextFieldFirst.setText(PropLoader.getProperty("ОтветЛицо." + this.person.getText() + ".Имя"));
    }

    /**
     * Leaves the stored properties untouched; whatever was typed stays only in the fields of this
     * panel instance.
     */
    @Action
    public void cancelAction() {
        //Переходим на панель настроек
        IxdaNixApp.getApplication().getFormsManager().showPropertiesPanel();
    }

    /**
     * Run through the action map when the Apply button is pressed.
     */
    @Action
    public void applyAction() {
        // Surrounding whitespace is removed before storing, so "  Ivan " is saved as "Ivan"; a
        // field holding only spaces is stored as an empty string.
        PropLoader.setProperty("ОтветЛицо." + this.person.getText() + ".Фамилия", jTextFieldLast.getText().trim());
        PropLoader.setProperty("ОтветЛицо." + this.person.getText() + ".Отчество", jTextFieldMiddle.getText().trim());
        PropLoader.setProperty("ОтветЛицо." + this.person.getText() + ".Имя", jTextFieldFirst.getText().trim());

        // Runs only after all three keys are updated, so the save includes every new value.
        PropLoader.saveProperties();

        //Переходим на панель настроек
        IxdaNixApp.getApplication().getFormsManager().showPropertiesPanel();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButtonApply;
    private javax.swing.JButton jButtonCancel;
    private javax.swing.JLabel jLabelFirst;
    private javax.swing.JLabel jLabelLast;
    private javax.swing.JLabel jLabelMiddle;
    private javax.swing.JTextField jTextFieldFirst;
    private javax.swing.JTextField jTextFieldLast;
    private javax.swing.JTextField jTextFieldMiddle;
    // End of variables declaration//GEN-END:variables

}
