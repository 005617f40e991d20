/*
 * Hands out consecutive integers from one shared counter that starts at 1. Each getCounter call
 * returns the current value and then advances it, so successive calls return 1, 2, 3 and so on.
 */
package ixdanix.model;

import java.util.concurrent.atomic.AtomicInteger;

public class Sequence {

    private static  Sequence _instance = null;
    private AtomicInteger atomicInteger;
    
    private Sequence(int initValue){
        atomicInteger=new AtomicInteger(initValue);       
    }
    public static synchronized Sequence getInstance(){
        if(_instance==null){
            _instance = new Sequence(1);
        }
        return _instance;
    }
    public int getCounter(){
        return atomicInteger.getAndIncrement();
    }     
}
