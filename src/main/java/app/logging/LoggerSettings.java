package app.logging;

/**
 * The logger LogManager builds when the "logger" system property names none.
 */
public class LoggerSettings {

    public static final String DEFAULT_LOGGER = "app.logging.DefaultLogger";
}
