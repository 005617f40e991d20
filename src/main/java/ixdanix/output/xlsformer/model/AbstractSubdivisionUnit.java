package ixdanix.output.xlsformer.model;

import ixdanix.model.Rotation;
import ixdanix.output.xlsformer.XLSFormerException;

import java.util.Set;

/**
 * Data of one subdivision for one report section. Subclasses group the moves of each added
 * rotation into rows and report the kinds of products among them.
 */
public abstract class AbstractSubdivisionUnit {
    
    protected String nameSubdivision;
    
    public AbstractSubdivisionUnit (String nameSubdivision) {
        this.nameSubdivision = nameSubdivision;
    }
    
    /**
     * получить название подразделения
     * @return название подразделения
     */
    public String getNameSubdivision() {
        return nameSubdivision;
    }
    
    /**
     * установить значение названия подразделения
     * @param nameSubdivision название подразделения
     */
    public void setNameSubdivision(String nameSubdivision) {
        this.nameSubdivision = nameSubdivision;
    }
    
    /**
     * получить все виды продукции,
     * сохраненные в данном юните
     * @return виды продукции
     */
    public abstract Set<String> getKindsOfProducts();
    
    /**
     * метод для добавления очередной ротации
     * @param rotation ротация
     * @throws ixdanix.output.xlsformer.XLSFormerException при ошибке добавления
     */
    public abstract void addRotation(Rotation rotation) throws XLSFormerException;      
}
