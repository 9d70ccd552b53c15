/*
 * Keyed function whose output length sets the block size; setKey comes first.
 */
package app.crypto2;

public interface Prf {
   byte[] compute(byte[] input);

   int getMacLength2();

   void setKey(byte[] key);
}
