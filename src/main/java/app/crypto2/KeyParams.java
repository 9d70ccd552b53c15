/*
 * Holds key-derivation settings: algorithm name, digest name, salt, iteration count and an
 * optional pepper, which the four-argument constructor leaves null. Pbkdf2Generator reads the
 * algorithm, salt and iterations.
 */
package app.crypto2;

public class KeyParams {
   public String algorithm;
   public byte[] pepper;
   public int iterations;
   public String digest;
   public byte[] salt;

   public KeyParams(String algorithm, String digest, byte[] salt, int iterations) {
      this(algorithm, digest, salt, iterations, (byte[])null);
   }

   public KeyParams(String algorithm, String digest, byte[] salt, int iterations, byte[] pepper) {
      this.algorithm = algorithm;
      this.digest = digest;
      this.salt = salt;
      this.iterations = iterations;
      this.pepper = pepper;
   }

   public String getAlgorithm() {
      return this.algorithm;
   }

   public int getIterations() {
      return this.iterations;
   }

   public byte[] getSalt() {
      return this.salt;
   }
}
