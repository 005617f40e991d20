/*
 * Holds the rotation and move that a report row was built from, and derives the row's text labels
 * from them. Each getter returns an empty string when the source it reads is null, so it never
 * dereferences a missing rotation or move.
 */
package ixdanix.output.xlsformer.model;

import ixdanix.model.Move;
import ixdanix.model.Rotation;

public abstract class AbstractProductUnit {
    protected final Move move;
    protected final Rotation rotation;
    
    /**
     * The section classes use this for running totals; with both references null, every label
     * getter here returns an empty string.
     */
    public AbstractProductUnit () {
        this.move = null;
        this.rotation = null;
    }
    
    public AbstractProductUnit (Rotation rotation) {
        this.move = null;
        this.rotation = rotation;
    }
    
    public AbstractProductUnit (Rotation rotation, Move move) {
        this.move = move;
        this.rotation = rotation;
    }
    
    
    public String getKindOfProduct() {
        if ( rotation == null ) return "";
         return rotation.getKindOfProduct();
    }
    
    public String getProducerName() {
        if ( move == null ) return "";
        return move.getProducer().getName();        
    }
    
    public String getProducerInn() {
        if ( move == null ) return "";
        return move.getProducer().getInn();        
    }
    
    public String getProducerKpp() {
        if ( move == null ) return "";
        return move.getProducer().getKpp();        
    }
    
    public String getNameKindOfProduct() {
        if ( rotation == null ) return "";
        return rotation.getNameKindOfProduct();        
    }   
}
