package ixdanix.output.xlsformer.model;

import ixdanix.model.Move;
import ixdanix.model.Rotation;
import ixdanix.output.xlsformer.XLSFormerException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Section 1 data of one subdivision: moves of all added rotations are summed per producer name and
 * kind of product.
 */
public class SubdivisionUnitSection1 extends AbstractSubdivisionUnit {
    
     protected ListProductProducers productsProducers = new ListProductProducers();
    
    
    public SubdivisionUnitSection1(String nameSubdivision) {
        super(nameSubdivision);
    }

    @Override
    public void addRotation(Rotation rotation) throws XLSFormerException {
        //так как одна ротация это набор ходов, то запихиваем набор ходов 
        List<Move> moves = rotation.getMoves();        
        // The first move for a key creates a row, and later ones add into it. Example: two moves
        // of one producer and kind with supply 10 and 5 give one row with procurementAll 15. An
        // unsupported supplier type throws mid-loop, and moves handled before it stay in the list.
        for ( Move m : moves ) {
            //проверяем, нет ли в моей листе таблицы продукции с таким производителем и видом продукции
            if ( productsProducers.contains(rotation, m)) {
                //если такая позиция имеется, то группируем данный мув с существующим набором моуов
                int index = productsProducers.indexOf(rotation, m);
                // Adds into the stored row, so the list element changes in place.
                groupRotationsByProducer(productsProducers.get(index), m);
                continue;
            }            
            //иначе просто добавляем в список новый, сформированный на основе нашей ротации
            productsProducers.add(new ProductProducer(rotation, m));
        }
    }
    
    /**
     * получить результирующий список продукции сгруппированный по производителям
     * @return результирующий список продукции
     */
    public ArrayList<ProductProducer> getProductUnits() {
        // Returns the live list, not a copy, so changes made by the caller alter this unit.
        return productsProducers;          
    }
    
     /**
     * получить результирующий список продукции 
     * сгруппированный по производителям
     * с тем же видом продукции, что и в параметре
     * 
     * @param rotation ротация с нужным видом продукции
     * @return результирующий список продукции
     */
    public ArrayList<ProductProducer> getProductUnitsByType(Rotation rotation) {
        return productsProducers.findByType(rotation.getKindOfProduct());        
    }  
    
    /**
     * получить результирующий список продукции 
     * сгруппированный по производителям
     * с тем же видом продукции, что и в параметре
     * 
     * @param kindOfProduct тип продукции
     * @return результирующий список продукции
     */
     public ArrayList<ProductProducer> getProductUnitsByType(String kindOfProduct) {
        return productsProducers.findByType(kindOfProduct);                
    }
        
    /**
     * получить все виды продукции,
     * сохраненные в данном юните
     * @return виды продукции
     */
    @Override
    public Set<String> getKindsOfProducts() {
        // Each distinct kind appears once; HashSet order is unspecified.
        Set<String> retVal = new HashSet<>();
        for (AbstractProductUnit p : this.getProductUnits()) {
            String val = p.getKindOfProduct();
            if (!retVal.contains(val)) {
                retVal.add(val);
            }
        }        
        return retVal;
    }
    
    /**
     * получить итоговое состояние дел для 1 раздела
     * по конкретному типу продукции
     * @param rotation ротация с нужным видом продукции
     * @return итог по виду продукции
     */ 
    public ProductProducer getTotalByType(Rotation rotation) {
        // The total keeps the rotation, so its kind is printed, but it has no move, so producer
        // columns are blank. If nothing matches, every sum stays zero.
        ProductProducer retVal = new ProductProducer(rotation);
        ArrayList<ProductProducer> findedValues = productsProducers.findByType(rotation.getKindOfProduct());        
        for (ProductProducer pp : findedValues) {
            groupRotationsByProducer(retVal, pp);
        }
        return retVal;
    }
    
    /**
     * получить итоговое состояние дел для 1 раздела
     * по конкретному типу продукции
     * @param kindOfProduct вид продукции
     * @return итог по виду продукции
     */ 
    public ProductProducer getTotalByType(String kindOfProduct) {
        // Without a rotation, the total's kind and producer columns are blank.
        ProductProducer retVal = new ProductProducer();
        ArrayList<ProductProducer> findedValues = productsProducers.findByType(kindOfProduct);        
        for (ProductProducer pp : findedValues) {
            groupRotationsByProducer(retVal, pp);
        }
        return retVal;
    }
    
    /**
     * получить состояние дел для раздела по подразделению
     * @return итог по подразделению
     */
    public ProductProducer getTotalBySubdivision() {
        ProductProducer retVal = new ProductProducer();
        for (ProductProducer pp : this.productsProducers) {
            groupRotationsByProducer(retVal, pp);
        }
        return retVal;
    }
       
    
    /**
     * группировка аналогичных по типу и производителю
     * элементов объекта ProductProducer
     * @param p1 первый аргумент
     * @param p2 второй аргумент
     */
    protected void groupRotationsByProducer(ProductProducer p1, ProductProducer p2) {
        // BigDecimal is immutable, so each sum is reassigned. Every numeric field of
        // ProductProducer must be listed here, or it is left out of totals. p2 is not changed.
        p1.beginMouthVolume = p1.beginMouthVolume.add(p2.beginMouthVolume);
        p1.procurementOrg = p1.procurementOrg.add(p2.procurementOrg);
        p1.procurementOpt = p1.procurementOpt.add(p2.procurementOpt);
        p1.procurementImport = p1.procurementImport.add(p2.procurementImport);
        p1.procurementAll = p1.procurementAll.add(p2.procurementAll);
        p1.supplyRet = p1.supplyRet.add(p2.supplyRet);
        p1.otherSupply = p1.otherSupply.add(p2.otherSupply);
        p1.supplyInner = p1.supplyInner.add(p2.supplyInner);
        p1.allSuply = p1.allSuply.add(p2.allSuply);
        p1.expense = p1.expense.add(p2.expense);
        p1.otherExpense = p1.otherExpense.add(p2.otherExpense);
        p1.expenseRet = p1.expenseRet.add(p2.expenseRet);
        p1.expenseInner = p1.expenseInner.add(p2.expenseInner);
        p1.expenseAll = p1.expenseAll.add(p2.expenseAll);
        p1.balance = p1.balance.add(p2.balance);
    }
    
    /**
     * группировка по типу и производителю
     * аналогичных поляй объекта Move
     * @param p объект для сохранения результата
     * @param m агрегируемый объект м у в
     */
    protected void groupRotationsByProducer(ProductProducer p, Move m) {
        // Mirrors the ProductProducer(Rotation, Move) constructor, with the same supplier-type
        // routing and the same fields, but values are added instead of assigned.
        Move.checkEmptyFields(m);        
        p.beginMouthVolume = p.beginMouthVolume.add(Move.parseToBigDecimal(m.getBeginMouthVolume()));
        
        if ( m.getSupplier() != null) {
             int type = m.getSupplier().getWhoIs();
             switch (type) {
                 case 1:             // организация по производству СМ
                    p.procurementOrg = p.procurementOrg.add(Move.parseToBigDecimal(m.getSupply()));
                    break;
                case 2:             // оптовик
                    p.procurementOpt = p.procurementOpt.add(Move.parseToBigDecimal(m.getSupply()));
                    break;
                case 3:             // импортер
                    p.procurementImport = p.procurementImport.add(Move.parseToBigDecimal(m.getSupply()));
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
        }
        p.procurementAll = p.procurementAll.add(Move.parseToBigDecimal(m.getSupply()));
        p.supplyRet = p.supplyRet.add(Move.parseToBigDecimal(m.getSupplyRet()));
        p.otherSupply = p.otherSupply.add(Move.parseToBigDecimal(m.getOtherSupply()));
        p.supplyInner = p.supplyInner.add(Move.parseToBigDecimal(m.getSupplyInner()));
        p.allSuply = p.allSuply.add(Move.parseToBigDecimal(m.getAllSuply()));
        p.expense = p.expense.add(Move.parseToBigDecimal(m.getExpense()));
        p.otherExpense = p.otherExpense.add(Move.parseToBigDecimal(m.getOtherExpense()));
        p.expenseRet = p.expenseRet.add(Move.parseToBigDecimal(m.getExpenseRet()));
        p.expenseInner = p.expenseInner.add(Move.parseToBigDecimal(m.getExpenseInner()));
        p.expenseAll = p.expenseAll.add(Move.parseToBigDecimal(m.getExpenseAll()));
        p.balance = p.balance.add(Move.parseToBigDecimal(m.getBalance()));
    }    
}
