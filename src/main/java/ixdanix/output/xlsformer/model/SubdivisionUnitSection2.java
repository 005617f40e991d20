package ixdanix.output.xlsformer.model;

import ixdanix.model.Move;
import ixdanix.model.Producer;
import ixdanix.model.Rotation;
import ixdanix.output.xlsformer.XLSFormerException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Section 2 data of one subdivision: supplied quantities summed per producer, supplier, kind of
 * product and TTN.
 */
public class SubdivisionUnitSection2 extends AbstractSubdivisionUnit {    
    
    protected ListProductProducersSupplier productsProducersSupplier = new ListProductProducersSupplier();
    
    
    
    public SubdivisionUnitSection2(String nameSubdivision) {
        super(nameSubdivision);
    }

    @Override
    public void addRotation(Rotation rotation) throws XLSFormerException {
        //так как одна ротация это набор ходов, то запихиваем набор ходов 
        List<Move> moves = rotation.getMoves(); 
        // Moves without a supplier are skipped before the lookup, so isSame never sees a null
        // supplier here.
        for (Move m : moves) {
            //пропускаем ходы без поставщика
            if (m.getSupplier() == null) continue;
            //проверяем, нет ли в моей листе таблицы продукции с таким производителем, 
            //видом продукции, поставщиком и номером ТТН
            if ( productsProducersSupplier.contains(rotation, m)) {                
                //если такая позиция имеется, то группируем данный мув с существующим набором моуов
                if (Move.parseToBigDecimal(m.getSupply()).compareTo(BigDecimal.ZERO) != 0) {
                    // Reached only when the supply is non-zero. compareTo ignores scale, so "0.00"
                    // also counts as zero.
                    int index = productsProducersSupplier.indexOf(rotation, m);
                    groupRotationsByProducerBySupplier(productsProducersSupplier.get(index), m);
                }
                continue;
            }            
            //иначе просто добавляем в список новый, сформированный на основе нашей ротации
            if (Move.parseToBigDecimal(m.getSupply()).compareTo(BigDecimal.ZERO) != 0) {
                // A row is created only by a move with non-zero supply; negative amounts are kept.
                // Example: moves with supply 10, 0 and 5 for one key give a single row with supply
                // 15.
                productsProducersSupplier.add(new ProductProducerSupplier(rotation, m));     
            }    
        }
    }
    
    /**
     * получить результирующий список продукции сгруппированный по производителям
     * @return результирующий список продукции
     */
    public ArrayList<ProductProducerSupplier> getProductUnits() {
        // Returns the live list, not a copy, so changes made by the caller alter this unit.
        return productsProducersSupplier;          
    }
    
     /**
     * получить результирующий список продукции сгруппированный по производителям
     * с тем же видом продукции, что и в параметре
     * с тем же производителем, что и в параметре
     * 
     * @param rotation ротация с нужным видом продукции
     * @param producer - производитель
     * @return результирующий список продукции
     */
    public ArrayList<ProductProducerSupplier> getProductUnitsByTypeByProducer(Rotation rotation, Producer producer) {
        return productsProducersSupplier.findByType(rotation.getKindOfProduct(), producer.getName());        
    }    
     
     /**
     * получить результирующий список продукции сгруппированный по производителям
     * с тем же видом продукции, что и в параметре
     * с тем же производителем, что и в параметре
     * 
     * @param kindOfProduct тип продукции
     * @param producerName - название производителя
     * @return результирующий список продукции
     */
    public ArrayList<ProductProducerSupplier> getProductUnitsByTypeByProducer(String kindOfProduct, String producerName) {
        return productsProducersSupplier.findByType(kindOfProduct, producerName);        
    }
     
    
    /**
     * получить все виды продукции,
     * сохраненные в данном юните
     * @return виды продукции
     */
    @Override
    public Set<String> getKindsOfProducts() {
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
     * получить всех производителей.
     * сохраненных в данном юните
     * @return названия производителей
     */
    public Set<String> getProducerNames() {
        // Each distinct producer name appears once; HashSet order is unspecified.
        Set<String> retVal = new HashSet<>();
        for (AbstractProductUnit p : this.getProductUnits()) {
            String val = p.getProducerName();
            if (!retVal.contains(val)) {
                retVal.add(val);
            }
        }        
        return retVal;
    }
    
    /**
     * получить итоговое состояние дел для 2 раздела
     * по конкретному типу продукции и
     * конкретному производителю
     * 
     * @param rotation ротация с нужным видом продукции
     * @param producer производитель
     * @return итог по виду продукции и производителю
     */ 
    public ProductProducerSupplier getTotalByTypeByProducer(Rotation rotation, Producer producer) {
        // The total keeps the rotation, so its kind is printed, while producer, supplier and
        // license columns are blank. Only supply is summed, and it is zero when nothing matches.
        ProductProducerSupplier retVal = new ProductProducerSupplier(rotation);
        ArrayList<ProductProducerSupplier> findedValues = productsProducersSupplier.findByType(rotation.getKindOfProduct(), producer.getName());        
        for (ProductProducerSupplier pp : findedValues) {
            groupRotationsByProducerBySupplier(retVal, pp);
        }
        return retVal;
    }
    
    /**
     * получить итоговое состояние дел для 2 раздела
     * по конкретному типу продукции и
     * конкретному производителю
     * 
     * @param kindOfProduct вид продукции
     * @param producerName название производителя
     * @return итог по виду продукции и производителю
     */ 
    public ProductProducerSupplier getTotalByTypeByProducer(String kindOfProduct, String producerName) {
        // Without a rotation, every text column of the total is blank.
        ProductProducerSupplier retVal = new ProductProducerSupplier();
        ArrayList<ProductProducerSupplier> findedValues = productsProducersSupplier.findByType(kindOfProduct, producerName);                
        for (ProductProducerSupplier pp : findedValues) {            
            groupRotationsByProducerBySupplier(retVal, pp);
        }
        return retVal;
    }  
    
    /**
     * получить состояние дел для раздела по подразделению
     * @return итог по подразделению
     */
    public ProductProducerSupplier getTotalBySubdivision() {
        ProductProducerSupplier retVal = new ProductProducerSupplier();
        for (ProductProducerSupplier pp : this.productsProducersSupplier) {
            groupRotationsByProducerBySupplier(retVal, pp);
        }
        return retVal;
    }    
    
    /**
     * группировка по типу производителю и поставщику
     * аналогичных элементов объекта ProductProducerSupplier
     * @param p1 первый аргумент
     * @param p2 второй аргумент 
     */
    protected void groupRotationsByProducerBySupplier(ProductProducerSupplier p1, ProductProducerSupplier p2) {
        // supply is the only numeric field of the row, so it is the only one summed. p2 is not
        // changed.
        p1.supply = p1.supply.add(p2.supply);
    }
    
    /**
     * группировка аналогичных полей объектов Move
     * @param p объект для суммирования
     * @param m агрегируемый объект
     */
    protected void groupRotationsByProducerBySupplier(ProductProducerSupplier p, Move m) {
        // Unlike addRotation, this does not skip zero supply, though adding zero leaves the sum
        // unchanged.
        Move.checkEmptyFields(m); 
        p.supply = p.supply.add(Move.parseToBigDecimal(m.getSupply()));
    }
}
