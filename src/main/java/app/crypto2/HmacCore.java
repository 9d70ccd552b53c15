/*
 * Prf backed by a javax.crypto.Mac for the named algorithm. update collects input in a 4096-byte
 * buffer and flushBuffer feeds it to the Mac in 16-byte pieces; compute and doFinalTrimmed flush
 * pending bytes first, so buffered data precedes the final input. setKey must run before any Mac
 * work, since an uninitialized Mac throws IllegalStateException.
 */
package app.crypto2;

import java.io.ByteArrayOutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacCore implements Prf {
   public String algorithm;
   public ByteArrayOutputStream buffer;
   public Mac mac;
   public int macLength;

   public HmacCore(String algorithm) {
      this.algorithm = algorithm;
      this.buffer = new ByteArrayOutputStream(4096);

      try {
         this.mac = Mac.getInstance(algorithm);
         this.macLength = this.mac.getMacLength();
      } catch (NoSuchAlgorithmException e) {
         throw new RuntimeException(e);
      }
   }

   @Override
   public byte[] compute(byte[] input) {
      // Mac.doFinal resets the Mac to its keyed state, so repeated compute calls with one key are
      // independent; Pbkdf2Generator depends on this for every round.
      if (this.buffer.size() > 0) {
         this.flushBuffer(0);
      }

      return this.mac.doFinal(input);
   }

   @Override
   public int getMacLength2() {
      return this.macLength;
   }

   @Override
   public void setKey(byte[] key) {
      try {
         this.mac.init(new SecretKeySpec(key, this.algorithm));
      } catch (InvalidKeyException e) {
         throw new RuntimeException(e);
      }
   }

   public byte[] doFinal() {
      return this.doFinalTrimmed(0);
   }

   /**
    * The last trailing buffered bytes never reach the MAC and are dropped by the reset: 40
    * buffered bytes with trailing 8 feed 32.
    */
   public byte[] doFinalTrimmed(int trailing) {
      if (this.buffer.size() > 0) {
         this.flushBuffer(trailing);
      }

      return this.mac.doFinal();
   }

   // Feeds the buffered bytes to the MAC in 16-byte chunks, leaving out the last "trailing" bytes
   public final void flushBuffer(int trailing) {
      byte[] data = this.buffer.toByteArray();
      int length = data.length - trailing;

      int next;
      // Example: 20 bytes go in pieces of 16 and 4; a zero or negative length feeds nothing.
      for(int offset = 0; offset < length; offset = next) {
         int chunk = offset + 16;
         if (chunk <= length) {
            chunk = 16;
         } else {
            chunk = length - offset;
         }

         this.mac.update(data, offset, chunk);
         next = offset + 16;
      }

      this.buffer.reset();
   }

   public void update(byte[] input, int offset, int length) {
      try {
         // Flushing first keeps the buffer near 4096 bytes; a single larger write still goes in
         // whole because the stream grows.
         if (this.buffer.size() + length > 4096) {
            this.flushBuffer(0);
         }

         this.buffer.write(input, offset, length);
      } catch (IllegalStateException e) {
         throw new RuntimeException(e);
      }
   }
}
