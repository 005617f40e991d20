/*
 * Carries one row of the first report section: the period's quantity figures for one producer and
 * kind of product, held as BigDecimal fields that start at zero. The rotation-and-move constructor
 * fills them from a single move. SubdivisionUnitSection1 finds matching rows with isSame, then
 * adds later moves to them and sums rows into totals by writing these public fields directly.
 */
package ixdanix.output.xlsformer.model;

import ixdanix.model.Move;
import ixdanix.model.Producer;
import ixdanix.model.Rotation;

import java.math.BigDecimal;

public class ProductProducer extends AbstractProductUnit {
    
    public BigDecimal beginMouthVolume = new BigDecimal(0);                       //Остаток на копец прошлого месяца

    public BigDecimal procurementOrg = new BigDecimal(0);
    public BigDecimal procurementOpt = new BigDecimal(0);
    public BigDecimal procurementImport = new BigDecimal(0);
    public BigDecimal procurementAll = new BigDecimal(0);                         //Закупочная оптовая

    public BigDecimal supplyRet = new BigDecimal(0);                              //Розница
    public BigDecimal otherSupply = new BigDecimal(0);                            //Прочее поступление
    public BigDecimal supplyInner = new BigDecimal(0);                            //Внутреннее обороты
    public BigDecimal allSuply = new BigDecimal(0);                               //ВСЕГО ПОСТУПЛЕНИЕ:

    public BigDecimal expense = new BigDecimal(0);                                //Отгрузка оптовая  
    public BigDecimal otherExpense = new BigDecimal(0);                           //Прочее выбытие
    public BigDecimal expenseRet = new BigDecimal(0);                             //Отгрузка розничная
    public BigDecimal expenseInner = new BigDecimal(0);                           //Внутреннее обороты
    public BigDecimal expenseAll = new BigDecimal(0);                             //Всего выбыло продукции
    public BigDecimal balance = new BigDecimal(0); 
    
    /**
     * Used for totals: it has no rotation or move, and every figure stays zero.
     */
    public ProductProducer() {
        
    }
    
    public ProductProducer(Rotation rotation) {
        super(rotation);
    }
    
    public ProductProducer(Rotation rotation, Move m) {
        super(rotation, m);
        
        Move.checkEmptyFields(m);      
        //ПОЛЕЗЛИ НАПОЛНЯТЬ ОБЪЕКТ ПОЛЯМИ ИЗ ОБЪЕКТА РОТАЦИИ:
        beginMouthVolume = Move.parseToBigDecimal(m.getBeginMouthVolume());
        // Without a supplier, the supply counts only toward procurementAll. With one, whoIs picks
        // the split column: for whoIs 2 the parsed supply goes into procurementOpt and again into
        // procurementAll, while procurementOrg and procurementImport stay zero.
        if ( m.getSupplier() != null) {
            int type = m.getSupplier().getWhoIs();
            switch (type) {
                case 1:             // организация по производству СМ
                    procurementOrg = Move.parseToBigDecimal(m.getSupply());
                    break;
                case 2:             // оптовик
                    procurementOpt = Move.parseToBigDecimal(m.getSupply());
                    break;
                case 3:             // импортер
                    procurementImport = Move.parseToBigDecimal(m.getSupply());
                    break;
                default:
                    // Any whoIs other than 1, 2 or 3 aborts construction with an unchecked
                    // exception, so the move is never added to the list.
                    throw new UnsupportedOperationException();
            }
        }
        // Set whatever the supplier type is; for a move that has a supplier, it therefore equals
        // the sum of the three split fields.
        procurementAll = Move.parseToBigDecimal(m.getSupply());
        supplyRet = Move.parseToBigDecimal(m.getSupplyRet());
        otherSupply = Move.parseToBigDecimal(m.getOtherSupply());
        supplyInner = Move.parseToBigDecimal(m.getSupplyInner());
        allSuply = Move.parseToBigDecimal(m.getAllSuply());

        expense = Move.parseToBigDecimal(m.getExpense());
        otherExpense = Move.parseToBigDecimal(m.getOtherExpense());
        expenseRet = Move.parseToBigDecimal(m.getExpenseRet());
        expenseInner = Move.parseToBigDecimal(m.getExpenseInner());
        expenseAll = Move.parseToBigDecimal(m.getExpenseAll());
        balance = Move.parseToBigDecimal(m.getBalance());        
    }
    
    /**
     * Match key for ListProductProducers, using only the producer name and the kind of product.
     * Both p and r must be non-null because their getters are called directly.
     */
    public boolean isSame(Producer p, Rotation r) {
        if (
            this.getProducerName().equals(p.getName()) && 
            this.getKindOfProduct().equals(r.getKindOfProduct()) 
            ) {
            return true;
        }        
        return false;
    }    
}
