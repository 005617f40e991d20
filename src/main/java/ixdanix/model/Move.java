/*
 * Holds one movement row: the supplier, producer and product it refers to, twelve quantity fields
 * and a ttn value, all kept as strings. checkEmptyFields writes "0" into any quantity that is null
 * or empty. parseToBigDecimal turns a quantity string, with either a comma or a dot as the decimal
 * separator, into a BigDecimal with five decimal places. The two static helpers take the Move or
 * the string as an argument and keep no state of their own.
 */
package ixdanix.model;

import java.math.BigDecimal;

public class Move {
    private Supplier supplier;
    private Producer producer;
    private Product product;
    /**
     * Every quantity starts as "0" rather than null, so a Move whose setters were never called
     * passes checkEmptyFields unchanged and parses to zero.
     */
    private String beginMouthVolume="0";
    private String supply="0";
    private String supplyRet="0";
    private String otherSupply="0";
    private String supplyInner="0";
    private String allSuply="0";
    private String expense="0";
    private String otherExpense="0";
    private String expenseRet="0";
    private String expenseInner="0";
    private String expenseAll="0";
    private String balance="0";
    private String ttn="0";

    public String getAllSuply() {
        return allSuply;
    }

    public void setAllSuply(String allSuply) {
        this.allSuply = allSuply;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getExpense() {
        return expense;
    }

    public void setExpense(String expense) {
        this.expense = expense;
    }

    public String getExpenseAll() {
        return expenseAll;
    }

    public void setExpenseAll(String expenseAll) {
        this.expenseAll = expenseAll;
    }

    public String getExpenseInner() {
        return expenseInner;
    }

    public void setExpenseInner(String expenseInner) {
        this.expenseInner = expenseInner;
    }

    public String getExpenseRet() {
        return expenseRet;
    }

    public void setExpenseRet(String expenseRet) {
        this.expenseRet = expenseRet;
    }

    public String getOtherExpense() {
        return otherExpense;
    }

    public void setOtherExpense(String otherExpense) {
        this.otherExpense = otherExpense;
    }

    public String getOtherSupply() {
        return otherSupply;
    }

    public void setOtherSupply(String otherSupply) {
        this.otherSupply = otherSupply;
    }

    public String getSupply() {
        return supply;
    }

    public void setSupply(String supply) {
        this.supply = supply;
    }

    public String getSupplyInner() {
        return supplyInner;
    }

    public void setSupplyInner(String supplyInner) {
        this.supplyInner = supplyInner;
    }

    public String getSupplyRet() {
        return supplyRet;
    }

    public void setSupplyRet(String supplyRet) {
        this.supplyRet = supplyRet;
    }
    
    public void setSupplier(Supplier supplier) {
        this.supplier = supplier;
    }
    public Supplier getSupplier() {
        return supplier;
    }

    public String getBeginMouthVolume() {
        return beginMouthVolume;
    }

    public void setBeginMouthVolume(String beginMouthVolume) {
        this.beginMouthVolume = beginMouthVolume;
    }

    public Producer getProducer() {
        return producer;
    }

    public void setProducer(Producer producer) {
        this.producer = producer;
    }

    public String getTtn() {
        return ttn;
    }

    public void setTtn(String ttn) {
        this.ttn = ttn;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * Checks the twelve quantity fields one at a time and sets each one that is null or empty to
     * "0". Whitespace such as " " is left as it is. ttn, supplier, producer and product are not
     * touched, so a null set on any of them stays null. A null move throws NullPointerException on
     * the first getter call.
     */
    public static void checkEmptyFields(Move move){
    if(move.getSupply()==null || move.getSupply().isEmpty()){
            move.setSupply("0");
        }
    if(move.getSupplyRet()==null || move.getSupplyRet().isEmpty()){
            move.setSupplyRet("0");
        }
    if(move.getOtherSupply()==null || move.getOtherSupply().isEmpty()){
            move.setOtherSupply("0");
        }
    if(move.getSupplyInner()==null || move.getSupplyInner().isEmpty()){
            move.setSupplyInner("0");
        }
    if(move.getAllSuply()==null || move.getAllSuply().isEmpty()){
            move.setAllSuply("0");
        }
    if(move.getExpense()==null || move.getExpense().isEmpty()){
            move.setExpense("0");
        }
    if(move.getOtherExpense()==null || move.getOtherExpense().isEmpty()){
            move.setOtherExpense("0");
        }
    if(move.getExpenseRet()==null || move.getExpenseRet().isEmpty()){
            move.setExpenseRet("0");
        }
    if(move.getExpenseInner()==null || move.getExpenseInner().isEmpty()){
            move.setExpenseInner("0");
        }
    if(move.getExpenseAll()==null || move.getExpenseAll().isEmpty()){
            move.setExpenseAll("0");
        }
    if(move.getBeginMouthVolume()==null || move.getBeginMouthVolume().isEmpty()){
            move.setBeginMouthVolume("0");
        }
    if(move.getBalance()==null || move.getBalance().isEmpty()){
            move.setBalance("0");
        }
    }
    /**
     * Replaces every comma with a dot, parses the result as a double and rounds half up to five
     * decimals. For example, "12,345678" becomes 12.345678 and then 12.34568. Null throws
     * NullPointerException. "", "abc" or a grouped value such as "1.234,5", which becomes
     * "1.234.5", throw NumberFormatException. Empty fields therefore need checkEmptyFields before
     * they are parsed.
     */
    public static BigDecimal parseToBigDecimal(String value){
        return BigDecimal.valueOf(Double.parseDouble(value.replace(',', '.')))
                .setScale(5, BigDecimal.ROUND_HALF_UP);
    }
}
