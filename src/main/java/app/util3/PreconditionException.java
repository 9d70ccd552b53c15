package app.util3;

/**
 * Exception thrown to indicate that a precondition failure (such as a required
 * object not present or a condition which a method requires was not met).
 */

public class PreconditionException extends RuntimeException {

    public PreconditionException() {
        // Prints its stack trace as soon as it is created, even if it is later caught.
        this.printStackTrace();
    }

    public PreconditionException(String message) {
        super(message);
    }

}
