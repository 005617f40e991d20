/*
 * A Swing panel that edits one license record, kept in the application properties through
 * PropLoader as several keys that share one numeric index suffix. The two static factories choose
 * the mode. In create mode the constructor picks the first unused index. In edit mode it loads the
 * stored values into the fields. applyAction writes the series, number, both date texts and the
 * business type code under that index, saves the properties and returns to the properties panel.
 * Create mode also increments a stored counter. closeAction returns without writing. The index and
 * mode flag are fixed in the constructor and read by applyAction and fillLicense.
 */
package ixdanix.views;

import ixdanix.IxdaNixApp;
import ixdanix.utils.BussinessTypeComboBoxModel;
import ixdanix.utils.PopupTextFields;
import ixdanix.utils.PropLoader;
import ixdanix.utils.enums.BussinessType;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import org.jdesktop.application.Action;

/**
 * The constructor is private, so instances come only from createNewLicense and editLicense.
 */
public class LicensePanel extends JPanel{
    
    /**
     * Suffix appended to every property key this panel reads or writes. It stays -1 only until the
     * constructor replaces it in create mode. In edit mode it is whatever index the caller passed.
     */
    private int indexLicense=-1;
    
    /**
     * Set once in the constructor. It decides whether applyAction adds a new record or overwrites
     * an existing one.
     */
    private boolean isNewLicense=false;
    
    /**
     * The -1 given here is never used as a key, because the constructor overwrites it with the
     * result of getNewIndexLicense.
     */
    public static LicensePanel createNewLicense(){
        return new LicensePanel(-1,true);
    }
    
    /**
     * fillLicense copies whatever is stored under keys with this suffix into the fields, so the
     * index should point at a record that was saved earlier.
     */
    public static LicensePanel editLicense(int index){
        return new LicensePanel(index,false);
    }
    
    /**
     * initComponents must run first, because it creates every component that the following lines
     * configure.
     */
    private LicensePanel(int indexLicense,boolean isNewLicense) {
        this.indexLicense=indexLicense;
        this.isNewLicense=isNewLicense;
        initComponents();
        
        // Each field gets its own PopupTextFields instance rather than sharing one menu.
        jTextFieldSeries.setComponentPopupMenu(new PopupTextFields());
        jTextFieldNumber.setComponentPopupMenu(new PopupTextFields());
        jTextFieldBeginDate.setComponentPopupMenu(new PopupTextFields());
        jTextFieldEndDate.setComponentPopupMenu(new PopupTextFields());
        
        // The model has to be installed before fillLicense runs, so that setSelectedItem there
        // matches an item of this model.
        jComboBoxBusinesType.setModel(new BussinessTypeComboBoxModel());
        
        // Only one of these runs. A new record gets a fresh index and empty fields; an existing
        // one has its stored values loaded.
        if (isNewLicense){
            this.indexLicense=getNewIndexLicense();
        }else{
            fillLicense();
        }
        // The authority label and field are hidden because neither applyAction nor fillLicense
        // reads or writes that field.
        jLabelLicensingAuthority.setVisible(false);
        jTextFieldLicenseAutority.setVisible(false);
    }
    
    // first free index, i.e. one whose series key is not yet stored
    private int getNewIndexLicense(){
        // Scans indices 1 to 999 and stops at the first whose series key is absent. For example,
        // with records 1, 2 and 4 stored it returns 3, so a gap left by a removed record is reused
        // before higher numbers.
        for (int i=1;i<1000;i++){
            if (PropLoader.getProperty("\u041e\u0440\u0433\u0430\u043d\u0438\u0437\u0430\u0446\u0438\u044f.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u0438.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u044f.\u0421\u0435\u0440\u041b\u0438\u0446."+i)==null){
                return i;
            }
        }
        // Reached only when all 999 indices from 1 upward already have a series key stored.
        throw new UnsupportedOperationException("Либо больше 1000 подразделений либо зациклилось");
    }
    
    /**
     * Bound to the apply button by its method name through the action map in initComponents, so
     * renaming this method breaks that binding.
     */
    @Action
    public void applyAction(){
        // The mode chosen in the constructor decides whether the stored counter changes. An edit
        // leaves it alone.
        if (isNewLicense){
            // The counter is read, parsed and stored back one higher, so a stored 4 becomes 5. It
            // must already hold an integer text. Otherwise Integer.parseInt throws here, before
            // any of the record's keys are written.
            PropLoader.setProperty("\u041e\u0440\u0433\u0430\u043d\u0438\u0437\u0430\u0446\u0438\u044f.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u0438.\u041a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u0439",
                    String.valueOf(Integer.parseInt(PropLoader.getProperty("\u041e\u0440\u0433\u0430\u043d\u0438\u0437\u0430\u0446\u0438\u044f.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u0438.\u041a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u0439"))+1));
            // Every value is trimmed before storing, so a series typed as " AB " is kept as "AB".
            PropLoader.put("\u041e\u0440\u0433\u0430\u043d\u0438\u0437\u0430\u0446\u0438\u044f.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u0438.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u044f.\u0421\u0435\u0440\u041b\u0438\u0446."+indexLicense,jTextFieldSeries.getText().trim());
            PropLoader.put("\u041e\u0440\u0433\u0430\u043d\u0438\u0437\u0430\u0446\u0438\u044f.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u0438.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u044f.\u041d\u043e\u043c\u0435\u0440\u041b\u0438\u0446."+indexLicense,jTextFieldNumber.getText().trim());
            PropLoader.put("\u041e\u0440\u0433\u0430\u043d\u0438\u0437\u0430\u0446\u0438\u044f.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u0438.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u044f.\u0414\u0430\u0442\u0430\u041d\u0430\u0447\u041b\u0438\u0446."+indexLicense,jTextFieldBeginDate.getText().trim());
            PropLoader.put("\u041e\u0440\u0433\u0430\u043d\u0438\u0437\u0430\u0446\u0438\u044f.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u0438.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u044f.\u0414\u0430\u0442\u0430\u041e\u043a\u043e\u043d\u041b\u0438\u0446."+indexLicense,jTextFieldEndDate.getText().trim());
            // Stores the selected BussinessType's code rather than the object. fillLicense turns
            // it back with BussinessType.parseCode. The cast assumes the selection is a
            // BussinessType from the model installed in the constructor.
            PropLoader.put("\u041e\u0440\u0433\u0430\u043d\u0438\u0437\u0430\u0446\u0438\u044f.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u0438.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u044f.\u0412\u0438\u0434\u0414\u0435\u044f\u0442."+indexLicense,((BussinessType)jComboBoxBusinesType.getSelectedItem()).getCode());
        }else{
            // The edit branch overwrites the same five keys for the existing index and leaves the
            // counter unchanged.
            PropLoader.setProperty("\u041e\u0440\u0433\u0430\u043d\u0438\u0437\u0430\u0446\u0438\u044f.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u0438.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u044f.\u0421\u0435\u0440\u041b\u0438\u0446."+indexLicense,jTextFieldSeries.getText().trim());
            PropLoader.setProperty("\u041e\u0440\u0433\u0430\u043d\u0438\u0437\u0430\u0446\u0438\u044f.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u0438.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u044f.\u041d\u043e\u043c\u0435\u0440\u041b\u0438\u0446."+indexLicense,jTextFieldNumber.getText().trim());
            PropLoader.setProperty("\u041e\u0440\u0433\u0430\u043d\u0438\u0437\u0430\u0446\u0438\u044f.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u0438.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u044f.\u0414\u0430\u0442\u0430\u041d\u0430\u0447\u041b\u0438\u0446."+indexLicense,jTextFieldBeginDate.getText().trim());
            PropLoader.setProperty("\u041e\u0440\u0433\u0430\u043d\u0438\u0437\u0430\u0446\u0438\u044f.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u0438.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u044f.\u0414\u0430\u0442\u0430\u041e\u043a\u043e\u043d\u041b\u0438\u0446."+indexLicense,jTextFieldEndDate.getText().trim());
            PropLoader.setProperty("\u041e\u0440\u0433\u0430\u043d\u0438\u0437\u0430\u0446\u0438\u044f.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u0438.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u044f.\u0412\u0438\u0434\u0414\u0435\u044f\u0442."+indexLicense,((BussinessType)jComboBoxBusinesType.getSelectedItem()).getCode());
        }
        // One save after all keys are set, in either branch, so the five values and the counter
        // are saved together.
        PropLoader.saveProperties();
        // Leaves this panel by asking the forms manager to show the properties panel, the same
        // step closeAction takes.
        IxdaNixApp.getApplication().getFormsManager().showPropertiesPanel();
        
    }

    /**
     * Bound to the cancel button by name. Edits typed into the fields are dropped, because nothing
     * is written to PropLoader.
     */
    @Action
    public void closeAction(){
         IxdaNixApp.getApplication().getFormsManager().showPropertiesPanel();
    }
    
    private void initComponents() {

        jButtonApply = new javax.swing.JButton();
        jButtonCancel = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        jLabelSeries = new javax.swing.JLabel();
        jLabelLicensingAuthority = new javax.swing.JLabel();
        jLabelBussinesType = new javax.swing.JLabel();
        jLabelBegDate = new javax.swing.JLabel();
        jLabelEndDate = new javax.swing.JLabel();
        jTextFieldLicenseAutority = new javax.swing.JTextField();
        jTextFieldNumber = new javax.swing.JTextField();
        jTextFieldSeries = new javax.swing.JTextField();
        jLabelNumber = new javax.swing.JLabel();
        jComboBoxBusinesType = new javax.swing.JComboBox();
        jTextFieldBeginDate = new javax.swing.JFormattedTextField();
        jTextFieldEndDate = new javax.swing.JFormattedTextField();

        // Texts come from the resource map of this class, looked up under keys made of the
        // component name plus ".text".
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(ixdanix.IxdaNixApp.class).getContext().getResourceMap(LicensePanel.class);
        setName(resourceMap.getString("Form.name")); // NOI18N

        org.jdesktop.application.ApplicationContext appContext = org.jdesktop.application.Application.getInstance(ixdanix.IxdaNixApp.class).getContext();
        // The action map is built for this instance, so the looked-up actions call applyAction and
        // closeAction on this panel.
        javax.swing.ActionMap actionMap = appContext.getActionMap(LicensePanel.class, this);
        // The text set on the next line comes after the action, so the resource text is what the
        // button finally shows.
        jButtonApply.setAction(actionMap.get("applyAction")); // NOI18N
        jButtonApply.setText(resourceMap.getString("jButtonApply.text")); // NOI18N
        jButtonApply.setName("jButtonApply"); // NOI18N

        jButtonCancel.setAction(actionMap.get("closeAction")); // NOI18N
        jButtonCancel.setText(resourceMap.getString("jButtonCancel.text")); // NOI18N
        jButtonCancel.setName("jButtonCancel"); // NOI18N

        // A titled border with an empty title gives the form a frame with no caption.
        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        jPanel1.setName("jPanel1"); // NOI18N

        jLabelSeries.setText(resourceMap.getString("jLabelSeries.text")); // NOI18N
        jLabelSeries.setName("jLabelSeries"); // NOI18N

        jLabelLicensingAuthority.setText(resourceMap.getString("jLabelLicensingAuthority.text")); // NOI18N
        jLabelLicensingAuthority.setName("jLabelLicensingAuthority"); // NOI18N

        jLabelBussinesType.setText(resourceMap.getString("jLabelBussinesType.text")); // NOI18N
        jLabelBussinesType.setName("jLabelBussinesType"); // NOI18N

        jLabelBegDate.setText(resourceMap.getString("jLabelBegDate.text")); // NOI18N
        jLabelBegDate.setName("jLabelBegDate"); // NOI18N

        jLabelEndDate.setText(resourceMap.getString("jLabelEndDate.text")); // NOI18N
        jLabelEndDate.setName("jLabelEndDate"); // NOI18N

        jTextFieldLicenseAutority.setText(resourceMap.getString("jTextFieldLicenseAutority.text")); // NOI18N
        jTextFieldLicenseAutority.setName("jTextFieldLicenseAutority"); // NOI18N

        jTextFieldNumber.setText(resourceMap.getString("jTextFieldNumber.text")); // NOI18N
        jTextFieldNumber.setName("jTextFieldNumber"); // NOI18N

        jTextFieldSeries.setText(resourceMap.getString("jTextFieldSeries.text")); // NOI18N
        jTextFieldSeries.setName("jTextFieldSeries"); // NOI18N

        jLabelNumber.setText(resourceMap.getString("jLabelNumber.text")); // NOI18N
        jLabelNumber.setName("jLabelNumber"); // NOI18N

        jComboBoxBusinesType.setName("jComboBoxBusinesType"); // NOI18N

        // The formatter uses the dd.MM.yyyy pattern, for example 05.03.2021. applyAction and
        // fillLicense use the raw text, not the formatter's parsed value, so the stored string is
        // exactly what the field shows.
        jTextFieldBeginDate.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.DateFormatter(new java.text.SimpleDateFormat("dd.MM.yyyy"))));
        jTextFieldBeginDate.setText(resourceMap.getString("jTextFieldBeginDate.text")); // NOI18N
        jTextFieldBeginDate.setName("jTextFieldBeginDate"); // NOI18N

        jTextFieldEndDate.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.DateFormatter(new java.text.SimpleDateFormat("dd.MM.yyyy"))));
        jTextFieldEndDate.setText(resourceMap.getString("jTextFieldEndDate.text")); // NOI18N
        jTextFieldEndDate.setName("jTextFieldEndDate"); // NOI18N

        // Horizontal layout has two columns. The labels sit on the left. The inputs on the right
        // stretch from a 219-pixel preferred width. The series field stays fixed at 66 pixels,
        // with the number label and a growing number field beside it.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelLicensingAuthority)
                    .addComponent(jLabelSeries)
                    .addComponent(jLabelBussinesType)
                    .addComponent(jLabelBegDate)
                    .addComponent(jLabelEndDate))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jTextFieldSeries, GroupLayout.PREFERRED_SIZE, 66, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLabelNumber)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jTextFieldNumber, GroupLayout.DEFAULT_SIZE, 96, Short.MAX_VALUE))
                    .addComponent(jTextFieldLicenseAutority, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 219, Short.MAX_VALUE)
                    .addComponent(jComboBoxBusinesType, 0, 219, Short.MAX_VALUE)
                    .addComponent(jTextFieldBeginDate, GroupLayout.DEFAULT_SIZE, 219, Short.MAX_VALUE)
                    .addComponent(jTextFieldEndDate, GroupLayout.DEFAULT_SIZE, 219, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertical layout has one row per label and input, aligned on their text baselines. The
        // series row also holds the number label and field. Extra height goes to the gap under the
        // last row.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelSeries)
                    .addComponent(jTextFieldNumber, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTextFieldSeries, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelNumber))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldLicenseAutority, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelLicensingAuthority))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelBussinesType)
                    .addComponent(jComboBoxBusinesType, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelBegDate)
                    .addComponent(jTextFieldBeginDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelEndDate)
                    .addComponent(jTextFieldEndDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The outer layout stretches the bordered form across the panel and right-aligns the apply
        // and cancel buttons beneath it.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jButtonApply)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jButtonCancel)))
                .addContainerGap())
        );
        // The gap above the buttons is at least 43 pixels and absorbs any extra height, keeping
        // the buttons at the bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 43, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonCancel)
                    .addComponent(jButtonApply))
                .addContainerGap())
        );
    }

    /**
     * Loads the five keys for indexLicense into the fields, using the same key names that
     * applyAction writes. It is called only in edit mode, after the combo box model is installed.
     */
    private void fillLicense(){
        jTextFieldSeries.setText(PropLoader.getProperty("\u041e\u0440\u0433\u0430\u043d\u0438\u0437\u0430\u0446\u0438\u044f.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u0438.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u044f.\u0421\u0435\u0440\u041b\u0438\u0446."+indexLicense));
        jTextFieldNumber.setText(PropLoader.getProperty("\u041e\u0440\u0433\u0430\u043d\u0438\u0437\u0430\u0446\u0438\u044f.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u0438.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u044f.\u041d\u043e\u043c\u0435\u0440\u041b\u0438\u0446."+indexLicense));
        jTextFieldBeginDate.setText(PropLoader.getProperty("\u041e\u0440\u0433\u0430\u043d\u0438\u0437\u0430\u0446\u0438\u044f.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u0438.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u044f.\u0414\u0430\u0442\u0430\u041d\u0430\u0447\u041b\u0438\u0446."+indexLicense));
        jTextFieldEndDate.setText(PropLoader.getProperty("\u041e\u0440\u0433\u0430\u043d\u0438\u0437\u0430\u0446\u0438\u044f.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u0438.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u044f.\u0414\u0430\u0442\u0430\u041e\u043a\u043e\u043d\u041b\u0438\u0446."+indexLicense));
        // The stored code is turned back into a BussinessType so that the combo box can select the
        // matching item of its model.
        jComboBoxBusinesType.setSelectedItem(BussinessType.parseCode(PropLoader.getProperty("\u041e\u0440\u0433\u0430\u043d\u0438\u0437\u0430\u0446\u0438\u044f.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u0438.\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u044f.\u0412\u0438\u0434\u0414\u0435\u044f\u0442."+indexLicense)));
        
    }    
  
    /**
     * These components are created in initComponents and stay null until the constructor has
     * called it.
     */
    private javax.swing.JButton jButtonApply;
    private javax.swing.JButton jButtonCancel;
    private javax.swing.JComboBox jComboBoxBusinesType;
    private javax.swing.JLabel jLabelBegDate;
    private javax.swing.JLabel jLabelBussinesType;
    private javax.swing.JLabel jLabelEndDate;
    private javax.swing.JLabel jLabelLicensingAuthority;
    private javax.swing.JLabel jLabelNumber;
    private javax.swing.JLabel jLabelSeries;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JFormattedTextField jTextFieldBeginDate;
    private javax.swing.JFormattedTextField jTextFieldEndDate;
    private javax.swing.JTextField jTextFieldLicenseAutority;
    private javax.swing.JTextField jTextFieldNumber;
    private javax.swing.JTextField jTextFieldSeries;

}
