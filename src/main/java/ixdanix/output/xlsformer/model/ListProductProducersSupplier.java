/*
 * Keeps one row per combination of producer name, supplier name, kind of product and TTN.
 * SubdivisionUnitSection2 finds rows with contains and indexOf while it adds moves, and reads them
 * back with findByType, filtered by kind and producer name.
 */
package ixdanix.output.xlsformer.model;

import ixdanix.model.Move;
import ixdanix.model.Producer;
import ixdanix.model.Rotation;
import ixdanix.model.Supplier;
import ixdanix.output.xlsformer.XLSFormerException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ListProductProducersSupplier extends AbstractListProduct<ProductProducerSupplier> {

    @Override
    public boolean contains(Rotation r, Move m) {
        if (indexOf (r, m) == -1) return false;
        return true;
    }

    @Override
    public int indexOf(Rotation r, Move m) {
        
        Producer p = m.getProducer();
        Supplier s = m.getSupplier();
        String ttn = m.getTtn();        
        
        Iterator<ProductProducerSupplier> iterator = this.iterator();
        while (iterator.hasNext()) {
            try {
                ProductProducerSupplier pp = iterator.next();
                if ( pp.isSame(p, r, s, ttn) ) {
                    return this.indexOf(pp);
                }
            } catch (XLSFormerException ex ) {
                // If the move's producer, supplier or TTN is null, isSame throws for every row.
                // Each throw is logged at SEVERE level and the scan goes on, so the result ends as
                // -1.
                Logger.getLogger(ListProductProducersSupplier.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return -1;
    }    
    
    
    /**
     * A row must match both the kind and the producer name; the result is a new list holding the
     * same row objects.
     */
    public ArrayList<ProductProducerSupplier> findByType(String kindOfProduct, String producerName) {
        
        ArrayList<ProductProducerSupplier> retVal = new ArrayList<>();
        
        Iterator<ProductProducerSupplier> iterator = this.iterator();
        while (iterator.hasNext()) {
            ProductProducerSupplier pp = iterator.next();
            if (pp.getKindOfProduct().equals(kindOfProduct) && pp.getProducerName().equals(producerName)) {
                retVal.add(pp);
            }
        }
        return retVal;
    }
    
    
    
}
