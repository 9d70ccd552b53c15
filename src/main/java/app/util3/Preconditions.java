package app.util3;

/**
 * Static checks that throw a {@link PreconditionException} when an expected
 * condition does not hold.
 */
public abstract class Preconditions {

	/**
	 * Ensures the truth of an expression.
	 *
	 * @param expression a boolean expression
	 * @throws PreconditionException if {@code expression} is false
	 * @see PreconditionException
	 */
	public static void checkTrue(boolean expression) {
		// Throws without a message; use checkTrueWithMessage when the caller needs to say which
		// condition failed.
		if (!expression) {
			throw new PreconditionException();
		}
	}

	/**
	 * Ensures the truth of an expression.
	 *
	 * @param expression a boolean expression
	 * @param errorMessage the exception message to use if the check fails
	 *
	 * @throws PreconditionException if {@code expression} is false
	 * @see PreconditionException
	 */
	public static void checkTrueWithMessage(boolean expression,
			String errorMessage) {
		// The message is passed straight to the exception and never checked here, so null is
		// accepted.
		if (!expression) {
			throw new PreconditionException(errorMessage);
		}
	}

}
