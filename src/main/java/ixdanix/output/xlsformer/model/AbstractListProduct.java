/*
 * Base for lists of report product units, which can find the unit that matches a given rotation
 * and move.
 */
package ixdanix.output.xlsformer.model;

import ixdanix.model.Move;
import ixdanix.model.Rotation;

import java.util.ArrayList;

public abstract class AbstractListProduct<T extends AbstractProductUnit> extends ArrayList<T> {
    
    public abstract boolean contains(Rotation r, Move m);    
    public abstract int indexOf(Rotation r, Move m);    
}
