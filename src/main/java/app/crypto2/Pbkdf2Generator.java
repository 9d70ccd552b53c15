/*
 * Derives a key from a password in the PBKDF2 manner. generate keys the Prf with the password
 * bytes, then compute builds the output one Prf-sized block at a time, each the XOR of a chain of
 * Prf results starting from salt plus the block number. Without a supplied Prf, an HmacCore for
 * the params algorithm is made on first use.
 */
package app.crypto2;

import net.lingala.zip4j.util.Zip4jUtil;

public class Pbkdf2Generator {
   public KeyParams params;
   public Prf prf;

   public Pbkdf2Generator(KeyParams params) {
      this(params, (Prf)null);
   }

   public Pbkdf2Generator(KeyParams params, Prf prf) {
      this.params = params;
      this.prf = prf;
   }

   /**
    * Ceiling division: 40 bytes with 32-byte blocks gives 1 + 1 = 2.
    */
   public final int blockCount(int length, int blockLength) {
      int extra;
      if (length % blockLength > 0) {
         extra = 1;
      } else {
         extra = 0;
      }

      return length / blockLength + extra;
   }

   public final byte[] compute(Prf prf, byte[] salt, int iterations, int keyLength) {
      byte[] saltBytes = salt == null ? new byte[0] : salt;
      int blockLength = prf.getMacLength2();
      int blocks = this.blockCount(keyLength, blockLength);
      // Example: keyLength 40 with a 32-byte MAC makes 2 blocks, 64 bytes and lastLength 8, so the
      // first 40 bytes are returned; a multiple of the MAC length is returned untrimmed. A null
      // salt acts as empty.
      int lastLength = keyLength - (blocks - 1) * blockLength;
      byte[] output = new byte[blocks * blockLength];
      int offset = 0;

      for(int block = 1; block <= blocks; ++block) {
         this.computeBlock(output, offset, prf, saltBytes, iterations, block);
         offset += blockLength;
      }

      if (lastLength < blockLength) {
         byte[] trimmed = new byte[keyLength];
         System.arraycopy(output, 0, trimmed, 0, keyLength);
         return trimmed;
      }

      return output;
   }

   /**
    * Block i starts from the salt followed by i as four big-endian bytes; each round hashes the
    * previous result and XORs it into the sum, so zero iterations leave the block all zero.
    */
   public final void computeBlock(byte[] output, int offset, Prf prf, byte[] salt, int iterations, int blockIndex) {
      int blockLength = prf.getMacLength2();
      byte[] result = new byte[blockLength];
      byte[] current = new byte[salt.length + 4];
      System.arraycopy(salt, 0, current, 0, salt.length);
      this.writeInt(current, salt.length, blockIndex);

      for(int round = 0; round < iterations; ++round) {
         current = prf.compute(current);
         this.xorInto(result, current);
      }

      System.arraycopy(result, 0, output, offset, blockLength);
   }

   public final void initPrf(byte[] key) {
      if (this.prf == null) {
         this.prf = new HmacCore(this.params.getAlgorithm());
      }

      this.prf.setKey(key);
   }

   // Writes the value as four big-endian bytes
   public void writeInt(byte[] target, int offset, int value) {
      target[offset] = (byte)(value / 16777216);
      target[offset + 1] = (byte)(value / 65536);
      target[offset + 2] = (byte)(value / 256);
      target[offset + 3] = (byte)value;
   }

   public final void xorInto(byte[] target, byte[] source) {
      for(int index = 0; index < target.length; ++index) {
         target[index] ^= source[index];
      }

   }

   /**
    * A keyLength of 0 means one MAC length; useUtf8 chooses how password chars become bytes.
    */
   public byte[] generate(char[] password, int keyLength, boolean useUtf8) {
      this.initPrf(Zip4jUtil.convertCharArrayToByteArray(password, useUtf8));
      int length;
      if (keyLength == 0) {
         length = this.prf.getMacLength2();
      } else {
         length = keyLength;
      }

      return this.compute(this.prf, this.params.getSalt(), this.params.getIterations(), length);
   }
}
