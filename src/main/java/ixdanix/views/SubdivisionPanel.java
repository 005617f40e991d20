/*
 * A Swing form that edits one address record held in PropLoader properties: either the
 * organization's own address, or the name, KPP and address of a numbered subdivision. Three static
 * factories set the mode flags and index, and then the private constructor builds the fields,
 * installs numeric filters and popups, and either picks a free subdivision number or loads stored
 * values through getProperty. Apply validates the required fields, writes each value, saves, and
 * returns to the properties panel, while Cancel returns without writing. All help buttons share
 * one listener, which shows hint text in a single modal dialog.
 */
package ixdanix.views;

import ixdanix.IxdaNixApp;
import ixdanix.utils.CustomDocument;
import ixdanix.utils.PopupTextFields;
import ixdanix.utils.PropLoader;

import java.awt.Dimension;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import org.jdesktop.application.Action;
import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/*
 * SubdivisionPanel.java
 *
 *this class shows two modes:
 * 1 just fill own adress if thisIsOrganizationAdress == true
 * 2 edit or create new subdivision, if thisIsOrganizationAdress == false
 */
public class SubdivisionPanel extends javax.swing.JPanel {
    /**
     * Subdivision number appended to the per-subdivision keys. It is -1 in organization mode,
     * where getProperty and setProperty ignore it, and for a new subdivision the constructor
     * replaces it with the result of getNewIndexSubdivision.
     */
    private int indexSubdivision = -1;
    /**
     * True only for panels made by createNewSubdivisions. It makes the constructor skip loading
     * stored values and makes applyAction raise the stored subdivision count by one.
     */
    private boolean isNewDivision = false;
    /**
     * Selects the key family: true reads and writes the Организация.Реквизиты.АдрОрг. keys and
     * hides the name/KPP panel, while false uses the indexed Файл.Документ.ОбъемОборота keys.
     */
    private boolean thisIsOrganizationAdress = false;

    /**
     * The three assignments come first because fillAdress, getProperty and getNewIndexSubdivision
     * read these fields. initComponents must run before the setDocument and popup calls, since the
     * text fields are null until it creates them.
     */
    private SubdivisionPanel(boolean isOrganizationAdress, int indexSubdivision, boolean isNewDivision) {
        thisIsOrganizationAdress = isOrganizationAdress;
        this.isNewDivision = isNewDivision;
        this.indexSubdivision = indexSubdivision;
        initComponents();
        // Replacing the documents installs the numbers filter on the KPP, region code and index
        // fields. This happens before fillAdress, so loaded values are inserted into the filtered
        // documents, and the resource-map text that initComponents set stays behind in the
        // replaced documents.
        jTextFieldKpp.setDocument(new CustomDocument(CustomDocument.FilterType.NUMBERS));
        jTextFieldRegionCode.setDocument(new CustomDocument(CustomDocument.FilterType.NUMBERS));
        jTextFieldIndex.setDocument(new CustomDocument(CustomDocument.FilterType.NUMBERS));
        // Every text field gets its own PopupTextFields instance, including the name field, whose
        // panel is hidden in organization mode.
        jTextFieldName.setComponentPopupMenu(new PopupTextFields());
        jTextFieldKpp.setComponentPopupMenu(new PopupTextFields());
        jTextFieldRegionCode.setComponentPopupMenu(new PopupTextFields());
        jTextFieldKpp.setComponentPopupMenu(new PopupTextFields());
        jTextFieldSettlement.setComponentPopupMenu(new PopupTextFields());
        jTextFieldDistrict.setComponentPopupMenu(new PopupTextFields());
        jTextFieldCity.setComponentPopupMenu(new PopupTextFields());
        jTextFieldIndex.setComponentPopupMenu(new PopupTextFields());
        jTextFieldBuilding.setComponentPopupMenu(new PopupTextFields());
        jTextFieldStreet.setComponentPopupMenu(new PopupTextFields());
        jTextFieldRoom.setComponentPopupMenu(new PopupTextFields());
        jTextFieldLetter.setComponentPopupMenu(new PopupTextFields());
        jTextFieldCorps.setComponentPopupMenu(new PopupTextFields());
        // A new subdivision gets the first unused number and keeps the initComponents defaults in
        // its fields, while the edit and organization modes load stored values instead. The number
        // is not reserved, because nothing is written until applyAction, so a cancelled panel
        // leaves it free for the next call.
        if (this.isNewDivision) this.indexSubdivision = getNewIndexSubdivision();
        else fillAdress();
        addListeners();
    }

    /**
     * Scans subdivision numbers 1 to 999 and returns the first one whose НаимЮЛ name property is
     * null, so gaps are reused: with names stored for 1 and 3, it returns 2. If every number in
     * that range has a name, it throws UnsupportedOperationException, which propagates out of the
     * constructor and createNewSubdivisions.
     */
    private int getNewIndexSubdivision() {
        for (int i = 1; i < 1000; i++) {
            if (PropLoader.getProperty("Файл.Документ.ОбъемОборота.НаимЮЛ." + i) == null) return i;
        }
        throw new UnsupportedOperationException("Либо больше 1000 подразделений либо зациклилось");
    }

    /**
     * Panel for adding a subdivision; the -1 passed here is overwritten in the constructor by the
     * first free number.
     */
    public static SubdivisionPanel createNewSubdivisions() {
        return new SubdivisionPanel(false, -1, true);
    }

    /**
     * Panel for changing subdivision indexDivision. Its name, KPP and address are loaded from the
     * keys ending in that number, and applyAction writes back to the same keys.
     */
    public static SubdivisionPanel editSubdivisions(int indexDivision) {
        return new SubdivisionPanel(false, indexDivision, false);
    }


    /**
     * Panel for the organization's own address. fillAdress hides the name/KPP panel, and
     * applyAction skips both the name and KPP checks and their writes.
     */
    public static SubdivisionPanel fillOrganizationAdress() {
        return new SubdivisionPanel(true, -1, false);
    }


    /**
     * Loads stored values into the fields for the edit and organization modes. Only subdivision
     * mode reads name and KPP, which live under their own indexed keys outside the address family.
     * The ten address fields come through getProperty, so the same calls serve both modes, and
     * their key suffixes must match those written in applyAction for saved values to reload.
     */
    private void fillAdress() {
        if (!thisIsOrganizationAdress) {
            jTextFieldName.setText(PropLoader.getProperty("Файл.Документ.ОбъемОборота.НаимЮЛ." + indexSubdivision));
            jTextFieldKpp.setText(PropLoader.getProperty("Файл.Документ.ОбъемОборота.КППЮЛ." + indexSubdivision));
        } else jPanelSubdName.setVisible(false);
        jTextFieldIndex.setText(getProperty("Индекс"));
        jTextFieldRegionCode.setText(getProperty("КодРегион"));
        jTextFieldDistrict.setText(getProperty("Район"));
        jTextFieldCity.setText(getProperty("Город"));
        jTextFieldSettlement.setText(getProperty("НаселПункт"));
        jTextFieldStreet.setText(getProperty("Улица"));
        jTextFieldBuilding.setText(getProperty("Дом"));
        jTextFieldCorps.setText(getProperty("Корпус"));
        jTextFieldLetter.setText(getProperty("Литера"));
        jTextFieldRoom.setText(getProperty("Кварт"));
    }

    /**
     * Builds the full key from a short field key. Organization mode uses
     * Организация.Реквизиты.АдрОрг.<key>, and subdivision mode puts the index last, so key Город
     * with subdivision 3 reads Файл.Документ.ОбъемОборота.АдрОрг.Город.3.
     */
    private String getProperty(String key) {
        String ret;
        if (thisIsOrganizationAdress) {
            ret = PropLoader.getProperty("Организация.Реквизиты.АдрОрг." + key);
        } else {
            ret = PropLoader.getProperty("Файл.Документ.ОбъемОборота.АдрОрг." + key + "." + indexSubdivision);
        }
        return ret;
    }

    /**
     * Writes an address value under the same key that getProperty would read. In subdivision mode,
     * when PropLoader.setProperty returns null, the value is also stored with PropLoader.put; the
     * organization branch makes only the setProperty call.
     */
    private void setProperty(String key, String value) {
        if (thisIsOrganizationAdress) {
            PropLoader.setProperty("Организация.Реквизиты.АдрОрг." + key, value);
        } else {
            if (PropLoader.setProperty("Файл.Документ.ОбъемОборота.АдрОрг." + key + "." + indexSubdivision, value) == null) {
                PropLoader.put("Файл.Документ.ОбъемОборота.АдрОрг." + key + "." + indexSubdivision, value);
            }
        }
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        jButtonApply = new JButton();
        jButtonCancel = new JButton();
        jPanelSubdName = new JPanel();
        jTextFieldKpp = new JTextField();
        jLabelKpp = new JLabel();
        jButtonSubdivisionHelp = new JButton();
        jTextFieldName = new JTextField();
        jLabelName = new JLabel();
        jPanel4 = new JPanel();
        jLabelRegionCode = new JLabel();
        jTextFieldRegionCode = new JTextField();
        jTextFieldDistrict = new JTextField();
        jTextFieldCity = new JTextField();
        jTextFieldSettlement = new JTextField();
        jTextFieldStreet = new JTextField();
        jLabelDistrict = new JLabel();
        jLabelCity = new JLabel();
        jLabelSettlement = new JLabel();
        jLabelStreet = new JLabel();
        jButtonDistrictHelp = new JButton();
        jButtonCityHelp = new JButton();
        jButtonSettlementHelp = new JButton();
        jButtonStreetHelp = new JButton();
        jPanel3 = new JPanel();
        jLabelIndex = new JLabel();
        jTextFieldIndex = new JTextField();
        jLabelBuilding = new JLabel();
        jTextFieldBuilding = new JTextField();
        jLabelCorps = new JLabel();
        jTextFieldCorps = new JTextField();
        jTextFieldLetter = new JTextField();
        jLabelLetter = new JLabel();
        jTextFieldRoom = new JTextField();
        jLabelRoom = new JLabel();

        // The resource map is looked up for SubdivisionPanel.class, so all texts here are keyed by
        // this class.
        ResourceMap resourceMap = Application.getInstance(IxdaNixApp.class).getContext().getResourceMap(SubdivisionPanel.class);
        setName(resourceMap.getString("Form.name")); // NOI18N

        // The ActionMap is bound to this instance, so the two actions run applyAction and
        // cancelAction on this panel rather than on another SubdivisionPanel.
        ActionMap actionMap = Application.getInstance(IxdaNixApp.class).getContext().getActionMap(SubdivisionPanel.class, this);
        jButtonApply.setAction(actionMap.get("applyAction")); // NOI18N
        jButtonApply.setText(resourceMap.getString("jButtonApply.text")); // NOI18N
        // setText after setAction replaces the text that the action supplied to the button.
        jButtonApply.setName("jButtonApply"); // NOI18N

        jButtonCancel.setAction(actionMap.get("cancelAction")); // NOI18N
        jButtonCancel.setText(resourceMap.getString("jButtonCancel.text")); // NOI18N
        jButtonCancel.setName("jButtonCancel"); // NOI18N

        // A blank title keeps a frame around the name row without a caption.
        jPanelSubdName.setBorder(BorderFactory.createTitledBorder(""));
        jPanelSubdName.setName("jPanelSubdName"); // NOI18N

        jTextFieldKpp.setText(resourceMap.getString("jTextFieldKpp.text")); // NOI18N
        jTextFieldKpp.setName("jTextFieldKpp"); // NOI18N

        jLabelKpp.setText(resourceMap.getString("jLabelKpp.text")); // NOI18N
        jLabelKpp.setName("jLabelKpp"); // NOI18N

        jButtonSubdivisionHelp.setText(resourceMap.getString("jButtonSubdivisionHelp.text")); // NOI18N
        // HelpAction matches this name to show the rule for subdivision names.
        jButtonSubdivisionHelp.setName("jButtonSubdivisionHelp"); // NOI18N

        jTextFieldName.setText(resourceMap.getString("jTextFieldName.text")); // NOI18N
        jTextFieldName.setName("jTextFieldName"); // NOI18N

        jLabelName.setText(resourceMap.getString("jLabelName.text")); // NOI18N
        jLabelName.setName("jLabelName"); // NOI18N

        GroupLayout jPanelSubdNameLayout = new GroupLayout(jPanelSubdName);
        jPanelSubdName.setLayout(jPanelSubdNameLayout);
        // One right-aligned row: name label, a stretching name field with a preferred width of 126
        // px, the help button, then the KPP label and a KPP field fixed at 79 px.
        jPanelSubdNameLayout.setHorizontalGroup(
            jPanelSubdNameLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanelSubdNameLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelName)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jTextFieldName, GroupLayout.DEFAULT_SIZE, 126, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButtonSubdivisionHelp)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabelKpp)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jTextFieldKpp, GroupLayout.PREFERRED_SIZE, 79, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // The row is baseline-aligned; the KPP field is fixed at 21 px high, while the other
        // components use their preferred heights.
        jPanelSubdNameLayout.setVerticalGroup(
            jPanelSubdNameLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelSubdNameLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelSubdNameLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldKpp, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelKpp)
                    .addComponent(jButtonSubdivisionHelp)
                    .addComponent(jLabelName)
                    .addComponent(jTextFieldName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Panel for the region code and the district, city, settlement and street fields; each
        // field except region code has a help button beside it.
        jPanel4.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPanel4.border.title"))); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N

        jLabelRegionCode.setText(resourceMap.getString("jLabelRegionCode.text")); // NOI18N
        jLabelRegionCode.setName("jLabelRegionCode"); // NOI18N

        jTextFieldRegionCode.setText(resourceMap.getString("jTextFieldRegionCode.text")); // NOI18N
        jTextFieldRegionCode.setName("jTextFieldRegionCode"); // NOI18N

        jTextFieldDistrict.setText(resourceMap.getString("jTextFieldDistrict.text")); // NOI18N
        jTextFieldDistrict.setName("jTextFieldDistrict"); // NOI18N

        jTextFieldCity.setText(resourceMap.getString("jTextFieldCity.text")); // NOI18N
        jTextFieldCity.setName("jTextFieldCity"); // NOI18N

        jTextFieldSettlement.setText(resourceMap.getString("jTextFieldSettlement.text")); // NOI18N
        jTextFieldSettlement.setName("jTextFieldSettlement"); // NOI18N

        jTextFieldStreet.setText(resourceMap.getString("jTextFieldStreet.text")); // NOI18N
        jTextFieldStreet.setName("jTextFieldStreet"); // NOI18N

        jLabelDistrict.setText(resourceMap.getString("jLabelDistrict.text")); // NOI18N
        jLabelDistrict.setName("jLabelDistrict"); // NOI18N

        jLabelCity.setText(resourceMap.getString("jLabelCity.text")); // NOI18N
        jLabelCity.setName("jLabelCity"); // NOI18N

        jLabelSettlement.setText(resourceMap.getString("jLabelSettlement.text")); // NOI18N
        jLabelSettlement.setName("jLabelSettlement"); // NOI18N

        jLabelStreet.setText(resourceMap.getString("jLabelStreet.text")); // NOI18N
        jLabelStreet.setName("jLabelStreet"); // NOI18N

        // The four help-button names set here are the exact strings that HelpAction compares
        // against.
        jButtonDistrictHelp.setText(resourceMap.getString("jButtonDistrictHelp.text")); // NOI18N
        jButtonDistrictHelp.setName("jButtonDistrictHelp"); // NOI18N

        jButtonCityHelp.setText(resourceMap.getString("jButtonCityHelp.text")); // NOI18N
        jButtonCityHelp.setName("jButtonCityHelp"); // NOI18N

        jButtonSettlementHelp.setText(resourceMap.getString("jButtonSettlementHelp.text")); // NOI18N
        jButtonSettlementHelp.setName("jButtonSettlementHelp"); // NOI18N

        jButtonStreetHelp.setText(resourceMap.getString("jButtonStreetHelp.text")); // NOI18N
        jButtonStreetHelp.setName("jButtonStreetHelp"); // NOI18N

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // Labels form one column. The district, city, settlement and street fields share a
        // preferred width of 264 px beside a column of help buttons, while the region code field
        // has no button and spans 307 px across both columns.
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelRegionCode)
                    .addComponent(jLabelDistrict)
                    .addComponent(jLabelCity)
                    .addComponent(jLabelSettlement)
                    .addComponent(jLabelStreet))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(jTextFieldStreet, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 264, Short.MAX_VALUE)
                            .addComponent(jTextFieldSettlement, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 264, Short.MAX_VALUE)
                            .addComponent(jTextFieldCity, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 264, Short.MAX_VALUE)
                            .addComponent(jTextFieldDistrict, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 264, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addComponent(jButtonDistrictHelp, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jButtonCityHelp, 0, 0, Short.MAX_VALUE)
                            .addComponent(jButtonSettlementHelp, 0, 0, Short.MAX_VALUE)
                            .addComponent(jButtonStreetHelp, 0, 0, Short.MAX_VALUE)))
                    .addComponent(jTextFieldRegionCode, GroupLayout.DEFAULT_SIZE, 307, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Rows are stacked as region code, district, city, settlement, street. The flexible
        // leading gap pushes them to the bottom when the panel grows taller.
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldRegionCode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelRegionCode))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldDistrict, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelDistrict)
                    .addComponent(jButtonDistrictHelp))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldCity, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelCity)
                    .addComponent(jButtonCityHelp))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldSettlement, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelSettlement)
                    .addComponent(jButtonSettlementHelp))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldStreet, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelStreet)
                    .addComponent(jButtonStreetHelp)))
        );

        // Panel for the postal index and the building-level fields: building, corps, letter and
        // room.
        jPanel3.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPanel3.border.title"))); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N

        jLabelIndex.setText(resourceMap.getString("jLabelIndex.text")); // NOI18N
        jLabelIndex.setName("jLabelIndex"); // NOI18N

        jTextFieldIndex.setText(resourceMap.getString("jTextFieldIndex.text")); // NOI18N
        jTextFieldIndex.setName("jTextFieldIndex"); // NOI18N

        jLabelBuilding.setText(resourceMap.getString("jLabelBuilding.text")); // NOI18N
        jLabelBuilding.setName("jLabelBuilding"); // NOI18N

        jTextFieldBuilding.setText(resourceMap.getString("jTextFieldBuilding.text")); // NOI18N
        jTextFieldBuilding.setName("jTextFieldBuilding"); // NOI18N

        jLabelCorps.setText(resourceMap.getString("jLabelCorps.text")); // NOI18N
        jLabelCorps.setName("jLabelCorps"); // NOI18N

        jTextFieldCorps.setText(resourceMap.getString("jTextFieldCorps.text")); // NOI18N
        jTextFieldCorps.setName("jTextFieldCorps"); // NOI18N

        jTextFieldLetter.setText(resourceMap.getString("jTextFieldLetter.text")); // NOI18N
        jTextFieldLetter.setName("jTextFieldLetter"); // NOI18N

        jLabelLetter.setText(resourceMap.getString("jLabelLetter.text")); // NOI18N
        jLabelLetter.setName("jLabelLetter"); // NOI18N

        jTextFieldRoom.setText(resourceMap.getString("jTextFieldRoom.text")); // NOI18N
        jTextFieldRoom.setName("jTextFieldRoom"); // NOI18N

        jLabelRoom.setText(resourceMap.getString("jLabelRoom.text")); // NOI18N
        jLabelRoom.setName("jLabelRoom"); // NOI18N

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // Labels, a fixed 33 px gap, then all five fields at a preferred width of 307 px, matching
        // the region code field above.
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelIndex)
                    .addComponent(jLabelBuilding)
                    .addComponent(jLabelCorps)
                    .addComponent(jLabelLetter)
                    .addComponent(jLabelRoom))
                .addGap(33, 33, 33)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jTextFieldRoom, GroupLayout.DEFAULT_SIZE, 307, Short.MAX_VALUE)
                    .addComponent(jTextFieldLetter, GroupLayout.DEFAULT_SIZE, 307, Short.MAX_VALUE)
                    .addComponent(jTextFieldCorps, GroupLayout.DEFAULT_SIZE, 307, Short.MAX_VALUE)
                    .addComponent(jTextFieldBuilding, GroupLayout.DEFAULT_SIZE, 307, Short.MAX_VALUE)
                    .addComponent(jTextFieldIndex, GroupLayout.DEFAULT_SIZE, 307, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Five baseline-aligned rows, with any spare height taken by the trailing container gap.
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelIndex)
                    .addComponent(jTextFieldIndex, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldBuilding, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelBuilding))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldCorps, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelCorps))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldLetter, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelLetter))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldRoom, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelRoom))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Each panel stretches to the full width, and Apply and Cancel form a right-aligned pair
        // in the same column.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanelSubdName, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jButtonApply)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jButtonCancel))
                    .addComponent(jPanel4, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The flexible gap before the button row absorbs all extra height, so the buttons stay at
        // the bottom edge.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanelSubdName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonCancel)
                    .addComponent(jButtonApply))
                .addContainerGap())
        );
    }//GEN-END:initComponents

    /**
     * Validates first, then writes and saves in one pass; a failed check shows an error dialog and
     * returns before any property changes. Name and KPP are required only for subdivisions, and
     * region code in every mode. The checks test the untrimmed text, so a field holding only
     * spaces passes and is then stored as an empty string after trim(). The other address fields
     * may be empty.
     */
    @Action
    public void applyAction() {
        if (!thisIsOrganizationAdress) {
            if (jTextFieldName.getText().isEmpty()) {
                JOptionPane.showMessageDialog(this, "Не заполнено название подразделения", "Ошибка", JOptionPane.ERROR_MESSAGE);
                return;
            } else if (jTextFieldKpp.getText().isEmpty()) {
                JOptionPane.showMessageDialog(this, "Не заполнен кпп", "Ошибка", JOptionPane.ERROR_MESSAGE);
                return;
            }
        }
        if (jTextFieldRegionCode.getText().isEmpty()) {
            JOptionPane.showMessageDialog(this, "Не заполнен код региона", "Ошибка", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // For a new subdivision the stored count goes up by one, so "2" becomes "3". A missing or
        // non-numeric count makes Integer.parseInt throw NumberFormatException here, before the
        // name or address is written.
        if (this.isNewDivision) //увеличим кол-во подразделений
            PropLoader.setProperty(
                    "Файл.Документ.ОбъемОборота.КоличествоПодразделений",
                    String.valueOf(Integer.parseInt(PropLoader.getProperty("Файл.Документ.ОбъемОборота.КоличествоПодразделений")) + 1));
        // Name and KPP go straight to PropLoader because their keys lie outside the АдрОрг family
        // that the local setProperty builds. They use the same indexed keys that
        // getNewIndexSubdivision and fillAdress read, so storing the name is what marks this
        // number as taken.
        if (!thisIsOrganizationAdress) {
            PropLoader.setProperty(
                    "Файл.Документ.ОбъемОборота.НаимЮЛ." + indexSubdivision,
                    jTextFieldName.getText().trim());
            PropLoader.setProperty(
                    "Файл.Документ.ОбъемОборота.КППЮЛ." + indexSubdivision,
                    jTextFieldKpp.getText().trim());
        }
            // The country code is a fixed value written on every apply; no field on the form edits
            // it, and fillAdress never reads it back.
            setProperty("КодСтраны", "643");
            // Each value is trimmed before storage, so fields reloaded by fillAdress come back
            // without leading or trailing spaces.
            setProperty("Индекс", jTextFieldIndex.getText().trim());
            setProperty("КодРегион", jTextFieldRegionCode.getText().trim());
            setProperty("Район", jTextFieldDistrict.getText().trim());
            setProperty("Город", jTextFieldCity.getText().trim());
            setProperty("НаселПункт", jTextFieldSettlement.getText().trim());
            setProperty("Улица", jTextFieldStreet.getText().trim());
            setProperty("Дом", jTextFieldBuilding.getText().trim());
            setProperty("Корпус", jTextFieldCorps.getText().trim());
            setProperty("Литера", jTextFieldLetter.getText().trim());
            setProperty("Кварт", jTextFieldRoom.getText().trim());

            // Saving happens only after every value has been written, and the form is left only
            // after saving.
            PropLoader.saveProperties();
            IxdaNixApp.getApplication().getFormsManager().showPropertiesPanel();
    }

    /**
     * Leaves the form without writing anything, so typed values are discarded. For a new
     * subdivision neither the count nor any key is created, so its number stays free.
     */
    @Action
    public void cancelAction() {
        IxdaNixApp.getApplication().getFormsManager().showPropertiesPanel();
    }

    /**
     * One HelpAction instance serves all five help buttons and tells them apart by component name,
     * so each button needs the name set in initComponents.
     */
    private void addListeners() {
        ActionListener al = new HelpAction();
        jButtonDistrictHelp.addActionListener(al);
        jButtonCityHelp.addActionListener(al);
        jButtonSettlementHelp.addActionListener(al);
        jButtonStreetHelp.addActionListener(al);
        jButtonSubdivisionHelp.addActionListener(al);
    }

    /**
     * Picks a hint text by the clicked button's name and shows it in the shared helpDialog,
     * building that dialog only when none exists. The text goes into the TextArea only when the
     * dialog is built, so while helpDialog is non-null a later click shows the existing dialog
     * with its original text. Closing the window disposes the dialog and clears the field, so the
     * next click builds a new dialog with that button's text.
     */
    private class HelpAction implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            String name = ((JButton) e.getSource()).getName();
            String message = "";
            // The names compared are all different, so at most one of these independent checks
            // matches; a name that matches none leaves the message empty.
            if (name.equals("jButtonDistrictHelp"))
                message = "В данном поле нужно ввести регион/город/населённый пункт по образцам: \n"
                        + "Воронеж г \n"
                        + "Воробьёвский р-н";
            if (name.equals("jButtonCityHelp"))
                message = "В данном поле нужно ввести город по образцу если в поле \"район\" введено название района: \n"
                        + "Заволжск г";
            if (name.equals("jButtonSettlementHelp"))
                message = "В данном поле нужно ввести данные по образцу: \n"
                        + "Баженово д";
            if (name.equals("jButtonStreetHelp"))
                message = "В данном поле нужно ввести данные по образцу: \n"
                        + "50-летия Советской Власти ул \n"
                        + "Владимира Невского ул \n"
                        + "Труда пр-кт \n"
                        + "Купянский пер";
            if (name.equals("jButtonSubdivisionHelp"))
                message = "Наименование подразделения должно быть идентично тому что указано в файле Excel";
            // A modal dialog owned by the main frame, sized 320 by 240 px and able to shrink to 80
            // by 50, holding a read-only AWT TextArea.
            if (helpDialog == null) {
                helpDialog = new JDialog(IxdaNixApp.getApplication().getMainFrame(), true);
                helpDialog.setSize(320, 240);
                helpDialog.setMinimumSize(new Dimension(80, 50));
                helpDialog.setTitle("Help");
                TextArea ta = new TextArea(message);
                ta.setEditable(false);
                helpDialog.add(ta);
                // This listener is what resets helpDialog to null. Without it, the first dialog
                // built would be shown for every later help button, still with its first text.
                helpDialog.addWindowListener(new WindowAdapter() {
                    @Override
                    public void windowClosing(WindowEvent e) {
                        helpDialog.dispose();
                        helpDialog = null;
                    }
                });
                // Both branches end in the same show call; the only difference is whether the
                // dialog was just built.
                IxdaNixApp.getApplication().show(helpDialog);
            } else IxdaNixApp.getApplication().show(helpDialog);
        }
    }

    /**
     * Shared between HelpAction and its window listener; null means no help dialog exists, and the
     * next click will build one.
     */
    private JDialog helpDialog;

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButtonApply;
    private JButton jButtonCancel;
    private JButton jButtonCityHelp;
    private JButton jButtonDistrictHelp;
    private JButton jButtonSettlementHelp;
    private JButton jButtonStreetHelp;
    /**
     * Sits inside jPanelSubdName, so it is hidden along with that panel in organization mode.
     */
    private JButton jButtonSubdivisionHelp;
    private JLabel jLabelBuilding;
    private JLabel jLabelCity;
    private JLabel jLabelCorps;
    private JLabel jLabelDistrict;
    private JLabel jLabelIndex;
    private JLabel jLabelKpp;
    private JLabel jLabelLetter;
    private JLabel jLabelName;
    private JLabel jLabelRegionCode;
    private JLabel jLabelRoom;
    private JLabel jLabelSettlement;
    private JLabel jLabelStreet;
    private JPanel jPanel3;
    private JPanel jPanel4;
    /**
     * Holds the name and KPP fields. fillAdress hides it in organization mode, where those fields
     * are neither loaded nor saved.
     */
    private JPanel jPanelSubdName;
    private JTextField jTextFieldBuilding;
    private JTextField jTextFieldCity;
    private JTextField jTextFieldCorps;
    private JTextField jTextFieldDistrict;
    private JTextField jTextFieldIndex;
    /**
     * The constructor replaces this field's document with a numbers filter, as it does for the
     * region code and index fields.
     */
    private JTextField jTextFieldKpp;
    private JTextField jTextFieldLetter;
    private JTextField jTextFieldName;
    private JTextField jTextFieldRegionCode;
    private JTextField jTextFieldRoom;
    private JTextField jTextFieldSettlement;
    private JTextField jTextFieldStreet;
    // End of variables declaration//GEN-END:variables

}
