/*
 * Groups the Move rows for one kind of product. The kind is fixed in the constructor and a name
 * can be set later. getMoves returns the list itself, so callers add rows directly to it.
 */
package ixdanix.model;

import java.util.ArrayList;
import java.util.List;

public class Rotation {
    private String kindOfProduct;
    private String nameKindOfProduct;

    private List<Move> moves =  new ArrayList<Move>();

    public Rotation(String kindOfProduct){
        this.kindOfProduct=kindOfProduct;
    }
    public String getKindOfProduct() {
        return kindOfProduct;
    }

    public List<Move> getMoves() {
        return moves;
    }
    public String getNameKindOfProduct() {
        return nameKindOfProduct;
    }

    public void setNameKindOfProduct(String nameKindOfProduct) {
        this.nameKindOfProduct = nameKindOfProduct;
    }
    
}
