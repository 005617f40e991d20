/*
 * Turns each log record into one text line of timestamp, level, logger name and message, followed
 * by the full stack trace when the record carries an exception.
 */
package ixdanix.logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * One line a record: time, level, logger and message, then the stack trace of its exception.
 */
public class SpecialFormatter extends Formatter {

    @Override
    public String format(LogRecord record) {
        StringBuilder sb = new StringBuilder();
        // A new SimpleDateFormat on each call, since that class keeps mutable state and must not
        // be shared between threads.
        sb.append(new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(new Date(record.getMillis())));
        sb.append(' ').append(record.getLevel()).append(' ').append(record.getLoggerName());
        // formatMessage fills in the record's parameters before the text is appended.
        sb.append(": ").append(formatMessage(record)).append('\n');
        if (record.getThrown() != null) {
            StringWriter sw = new StringWriter();
            record.getThrown().printStackTrace(new PrintWriter(sw));
            sb.append(sw);
        }
        return sb.toString();
    }
}
