package ixdanix.utils;

import ixdanix.utils.enums.BussinessType;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

/**
 * Класс BussinessTypeComboBoxModel является моделью для ComboBox, для отображения элементов перечисления BussinessType.
 *
 * @see ComboBoxModel
 */
public class BussinessTypeComboBoxModel extends AbstractListModel implements ComboBoxModel {

    private BussinessType[] vals = BussinessType.values();
    private Object selected;

    public int getSize() {
        return vals.length;
    }

    public Object getElementAt(int index) {
        return vals[index];
    }

    /**
     * Only an element equal to one of the enum constants is kept; any other object, including
     * null, clears the selection to null.
     */
    public void setSelectedItem(Object anItem) {
        Object selectObj = null;
        for (BussinessType val : vals) {
            if (val.equals(anItem)) {
                selectObj = val;
                break;
            }
        }
        this.selected = selectObj;
        // Index -1 tells the combo box that the selection changed, so it repaints and notifies its
        // listeners.
        fireContentsChanged(this, -1, -1);
    }

    public Object getSelectedItem() {
        return this.selected;
    }
}
