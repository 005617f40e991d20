/*
 * Carries one row of the second report section: the supply quantity of one kind of product from
 * one supplier for one producer under one TTN. The supplier and license getters read through the
 * stored move and return an empty string when the move or its supplier is missing.
 * SubdivisionUnitSection2 sums rows by adding to the public supply field.
 */
package ixdanix.output.xlsformer.model;

import ixdanix.model.Move;
import ixdanix.model.Producer;
import ixdanix.model.Rotation;
import ixdanix.model.Supplier;
import ixdanix.output.xlsformer.XLSFormerException;

import java.math.BigDecimal;

public class ProductProducerSupplier extends AbstractProductUnit {
    
    public BigDecimal supply = new BigDecimal(0);
    
    /**
     * Used for totals: supply starts at zero, and every getter that reads the move returns an
     * empty string.
     */
    public ProductProducerSupplier() {
        
    }
    
    public ProductProducerSupplier(Rotation rotation) {
        super(rotation);
    }
    
    public ProductProducerSupplier(Rotation rotation, Move m) {     
        super(rotation, m);
        
        Move.checkEmptyFields(m);
        supply = Move.parseToBigDecimal(m.getSupply());
        
    }
      
    /**
     * Package-private match key for ListProductProducersSupplier. Unlike ProductProducer.isSame,
     * it rejects any null argument with an XLSFormerException, which the list logs before moving
     * on to the next row.
     */
    boolean isSame(Producer p, Rotation r, Supplier s, String ttn) throws XLSFormerException {
        if (p == null || r == null || s == null || ttn == null) throw new XLSFormerException("is same method with null arguments");
        if (
            this.getProducerName().equals(p.getName()) && 
            this.getSupplierName().equals(s.getName()) &&
            this.getKindOfProduct().equals(r.getKindOfProduct()) &&
            this.getTtn().equals(ttn)
            ) {
            return true;
        }        
        return false;
    }

    public String getSupplierName() {
        if (move == null || move.getSupplier() == null) return "";
        return move.getSupplier().getName();        
    }
    
    public String getSupplierInn() {
        if (move == null || move.getSupplier() == null) return "";
        return move.getSupplier().getInn();        
    }
    
    public String getSupplierKpp() {
        if (move == null || move.getSupplier() == null) return "";
        return move.getSupplier().getKpp();        
    }
    
    public String getTtn() {
        if (move == null) return "";
        return move.getTtn();        
    }  
    
    /**
     * The four license getters read only the first entry in the supplier's licenses.
     */
    public String getNumberLic() {
        if (move == null || move.getSupplier() == null) return "";
        return move.getSupplier().getLicenses().get(0).getNumber();        
    } 
    
    public String getBeginDateLic() {
        if (move == null || move.getSupplier() == null) return "";
        return move.getSupplier().getLicenses().get(0).getBeginDate();        
    }  
    
    public String getEndDateLic() {
        if (move == null || move.getSupplier() == null) return "";
        return move.getSupplier().getLicenses().get(0).getEndDate();        
    }  
    
    public String getLicensingAuthority() {
        if (move == null || move.getSupplier() == null) return "";
        return move.getSupplier().getLicenses().get(0).getLicensingAuthority();        
    }
    
    /**
     * Looks up the supplier's products by this move's TTN, so the date and the customs declaration
     * come from the entry for that TTN.
     */
    public String getDateSupply() {
        if (move == null || move.getSupplier() == null) return "";
        return move.getSupplier().getProducts().get(move.getTtn()).getDate();        
    }
    
    public String getCustomDeclaration() {
        if (move == null || move.getSupplier() == null) return "";
        return move.getSupplier().getProducts().get(move.getTtn()).getCustomDeclaration();        
    }
}
