/*
 * Operator token for ">=", with precedence 5 and token type GREATER_EQUAL.
 */
package app.core;

public class GreaterEqualOperator extends OperatorToken {
   @Override
   public String getSymbol() {
      return ">=";
   }

   @Override
   public int getPrecedence() {
      return 5;
   }

   @Override
   public TokenType getTokenType() {
      return TokenType.GREATER_EQUAL;
   }
}
