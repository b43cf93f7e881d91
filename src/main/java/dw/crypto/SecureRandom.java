package dw.crypto;

import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.core.security.controls.random.SecureRandomManaged;

import dw.util.Bytes;

/**
 * Generate cryptographic secure random numbers.
 * 
 * <p>
 * This implementation of a script facade forwards all its methods to the
 * delegate available at construction time.
 * </p>
 */
public class SecureRandom extends API {


   /**
    * Backing secure random implementation
    */
   private final SecureRandomManaged sr;


   /**
    * Constructor for use in scripts. The script engine fully manages the secure random number.
    */
   public SecureRandom() {
      // Each script-created instance gets its own backing generator.
      this( new SecureRandomManaged() );
   } // END SecureRandom()


   /**
    * Constructor to capture the implementation.
    */
   SecureRandom( final SecureRandomManaged sr ) {
      // Package-private so the backing generator can be supplied directly. It is not null-checked.
      this.sr = sr;
   } // END SecureRandom()


   /**
    * Generates a random seed for use by secure random algorithms.
    *
    * @param numBytes the number of bytes to return.
    * @return The bytes.
    */
   public Bytes generateSeed( final int numBytes ) {
      return Bytes.Factory.instance.create( sr.generateSeed( numBytes ) );
   }

   /**
    * Sets the seed value of this object.
    */
   public void setSeed( final Bytes seed ) {
      NullArgumentException.assertArgs( "SecureRandom.setSeed()", seed );
      sr.setSeed( seed.__toArray() );
   }


   /**
    * Generates a random int, uniformly distributed between
    * -2<sup>31</sup> and 2<sup>31</sup>-1.
    *
    * @return The int.
    */
   public int nextInt() {
      return sr.nextInt();
   }


   /**
    * Generates a random non-negative int, uniformly distributed on the
    * interval [0, n-1].
    * 
    * @param n The upper index.
    *
    * @return The int.
    */
   public int nextInt( final int n ) {
      // n is forwarded unchecked. The bound is exclusive, so nextInt(6) yields 0 to 5.
      return sr.nextInt( n );
   }


   /**
    * Generates a random double value, uniformly distributed between 0.0 and 1.0.
    *
    * @return The value.
    */
   public double nextNumber() {
      return sr.nextDouble();
   }


   /**
    * Generates an array of random bytes, uniformly distributed in the range
    * [-128, 127].
    * 
    * @param numBits The number of bytes to generate.
    *
    * @return The bytes.
    */
   public Bytes nextBytes( int numBits ) {
      // numBits counts bytes, not bits: nextBytes(16) returns 16 bytes. Zero returns empty Bytes,
      // and a negative count throws NegativeArraySizeException.
      final byte[] byteArray = new byte[numBits];
      sr.nextBytes( byteArray );
      return Bytes.Factory.instance.create( byteArray );
   }

}
