/*
 * Keeps one row per pair of producer name and kind of product. SubdivisionUnitSection1 calls
 * contains and then indexOf to find the row a move should be added to, and calls findByType to
 * pick the rows for each kind's totals.
 */
package ixdanix.output.xlsformer.model;

import ixdanix.model.Move;
import ixdanix.model.Producer;
import ixdanix.model.Rotation;

import java.util.ArrayList;
import java.util.Iterator;

public class ListProductProducers extends AbstractListProduct<ProductProducer> {

    @Override
    public boolean contains(Rotation r, Move m) {
        if ( indexOf(r, m) == -1 ) return false;
        return true;
    }

    @Override
    public int indexOf(Rotation r, Move m) {
        // The move must be non-null, and only its producer is compared, through
        // ProductProducer.isSame.
        Producer p = m.getProducer();
        Iterator<ProductProducer> iterator = this.iterator();
        while (iterator.hasNext()) {
            ProductProducer pp = iterator.next();
            if (pp.isSame(p, r)) {
                // Stops at the first matching row and returns that element's position in this
                // list.
                return this.indexOf(pp);
            }
        }
        return -1;
    }    
    
    public ArrayList<ProductProducer> findByType(String kindOfProduct) {
        
        ArrayList<ProductProducer> retVal = new ArrayList<>();
        
        Iterator<ProductProducer> iterator = this.iterator();
        while (iterator.hasNext()) {
            ProductProducer pp = iterator.next();
            if (pp.getKindOfProduct().equals(kindOfProduct)) {
                retVal.add(pp);
            }
        }
        return retVal;
    }    
    
}
