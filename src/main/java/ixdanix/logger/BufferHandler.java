package ixdanix.logger;

import java.util.logging.Handler;
import java.util.logging.LogRecord;

/**
 * Keeps every formatted log record in memory, so that Menu -> saveLog can write them to file.log.
 */
public class BufferHandler extends Handler {

    private final StringBuffer buffer = new StringBuffer();

    @Override
    public void publish(LogRecord record) {
        if (isLoggable(record)) {
            buffer.append(getFormatter().format(record));
        }
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    public String getLog() {
        return buffer.toString();
    }
}
