/*
 * Writes messages both to a Swing text area and to java.util.logging. Plain messages are logged at
 * INFO, and exceptions at WARNING with their stack trace. Empty cells reported through check are
 * logged at WARNING. One shared instance keeps the text area passed on the first getInstance call.
 * A null text area sends output only to the log.
 */
package ixdanix.logger;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTextArea;

public final class FrameLogger {

    private JTextArea output = null;
    private static  FrameLogger _instance = null;
    private boolean containsNullCells=false;

    private FrameLogger(JTextArea output) {
        this.output=output;
    }
    /**
     * The first caller fixes the text area for good: getInstance(a) followed by getInstance(b)
     * returns the same logger, which still writes to a.
     */
    public static synchronized FrameLogger getInstance(JTextArea output){
        if(_instance==null){
            _instance = new FrameLogger(output);
        }
        return _instance;
    }
    /**
     * Only the exception's message goes to the text area, so an exception without a message shows
     * there as "null".
     */
    public void append(Throwable trown){

        if(output!=null){
            output.append(trown.getMessage()+"\n");
        }
        Logger.getLogger(FrameLogger.class.getName()).log(Level.WARNING, trown.getMessage(), trown);
    }

    public void append(String message){
        if(output!=null){
            output.append(message+"\n");
        }
        Logger.getLogger(FrameLogger.class.getName()).log(Level.INFO, message);
    }
    /**
     * Null and "" both count as empty, while whitespace such as " " passes. Both indexes are shown
     * plus one, so colNumber 2 and rowNumber 0 appear as column 3, row 1.
     */
    public void check(String checkString,int colNumber,int rowNumber, String colName){
        if(checkString==null || "".equals(checkString)){
            String message="Ошибка! Колонка \""+colName+"\", номер "+(colNumber+1)+", в строке "+(rowNumber+1)+": содержит пустое значение!\n";
            // The summary goes to the text area, if there is one, once per instance; each empty
            // cell is written only to the log.
            if(output!=null && !containsNullCells){
                containsNullCells=true;
                output.append("XLS файл содержит пустые значения, XML может сгенерироваться с ошибками. \n" +
                          "Если хотите посмотреть номера строк с пустыми значениями, посмотрите в лог файле. \n" );
            }
            Logger.getLogger(FrameLogger.class.getName()).log(Level.WARNING,message);

        }

    }

}
