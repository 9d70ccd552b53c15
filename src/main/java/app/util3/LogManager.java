/*
 * Creates one shared logger the first time getLogger is called. initialize takes the class name
 * from the "logger" system property or, if that is unset, from LoggerSettings.DEFAULT_LOGGER, and
 * creates it through its no-argument constructor. If the class is missing, has the wrong type,
 * cannot be created or access is denied, a DefaultLogger is used and a warning logged. Each call
 * returns forClass(clazz) on the shared instance.
 */
package app.util3;

import java.security.AccessControlException;

import app.logging.DefaultLogger;
import app.logging.LoggerSettings;

public abstract class LogManager {

    public static LogManager logger;

    public static final LogManager getLogger(Class<?> clazz) {
        if (logger == null) {
            initialize();
        }
        return logger.forClass(clazz);
    }

    public abstract void log(Object msg);

    public abstract LogManager forClass(Class<?> clazz);

    public abstract void setEnabled(boolean enable);

    public abstract void warn(Object msg);

    public abstract void logError(Object msg, Throwable exception);

    public static synchronized void initialize() {
        // Checked again under the lock, so two threads making the first call create only one
        // logger.
        if (logger != null) {
            return;
        }
        String loggerClass = LoggerSettings.DEFAULT_LOGGER;
        try {
            String override = System.getProperty("logger");
            if (override != null) {
                loggerClass = override;
            }
            // Any other exception from the constructor propagates and leaves logger null.
            logger = (LogManager) Class.forName(loggerClass).newInstance();
        } catch (IllegalAccessException | InstantiationException | ClassCastException t) {
            logger = new DefaultLogger();
            logger.warn("Could not " + "instantiate logger " + loggerClass + " using default");
        } catch (AccessControlException t) {
            logger = new DefaultLogger();
            logger.warn("Could not " + "instantiate logger " + loggerClass + " using default");
        } catch (ClassNotFoundException t) {
            logger = new DefaultLogger();
            logger.warn("Could not " + "instantiate logger " + loggerClass + " using default");
        }
    }

}
