/*
 * An abstract fused subscription that also extends AtomicInteger, so its integer value is atomic
 * state available to subclasses. Both offer overloads pass through the dispatcher to cases that
 * throw UnsupportedOperationException. Each message is built at runtime from seeded keys.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FixedSizeQueue<T> extends AtomicInteger implements FuseableSubscription<T> {
   /**
    * Fixed serialization id, needed because AtomicInteger is Serializable.
    */
   public static final long serialVersionUID = -1001730202384742097L;

   private Object dispatchOp(int op, Object... args) {
      // The operation key is reduced by a runtime seed to select the case.
      int modulus = DispatchSeed.nextInt3() ^ 0xbe4e639f;
      int key = op % modulus;
      switch (key) {
         case 6722: {
            Object value = args[0];
            int seed = SeedProvider2.getSeed();
            // The key is the seed XOR a constant, since (a | b) & (~a | ~b) equals a ^ b;
            // unscramble turns it into the exception message.
            String message = UnscramblerKt.unscramble("", (short)((seed | 24643) & (~seed | ~24643)));
            throw new UnsupportedOperationException(message);
         }
         case 6724: {
            Object first = args[0];
            Object second = args[1];
            int seed = CipherSeed.getSeed();
            // The same XOR mix with a different constant gives the per-message shift.
            short shift = (short)((seed | 1616) & (~seed | ~1616));
            // Decode the obfuscated text.
            int[] decoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;

            while(cursor.hasMore()) {
               int codePoint = cursor.nextCodePoint();
               CodeUnit unit = CodeUnit.forCodePoint(codePoint);
               int encoded = unit.encode(codePoint);
               // The carry loop adds shift to itself without using +, so sum ends as 2 * shift;
               // for example, 3 gives 6.
               int sum = shift;
               int carry = shift;

               while(carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
               }

               // (a & b) + (a | b) equals a + b, so offset becomes 3 * shift; the next loop adds
               // the index i to it.
               int offset = (sum & shift) + (sum | shift);
               int indexCarry = i;

               while(indexCarry != 0) {
                  int partial = offset ^ indexCarry;
                  indexCarry = (offset & indexCarry) << 1;
                  offset = partial;
               }

               // Each code point is lowered by 3 * shift + i in the encoded form before it is
               // decoded back.
               decoded[i] = unit.decode(encoded - offset);
               i++;
            }

            String message = new String(decoded, 0, i);
            throw new UnsupportedOperationException(message);
         }
         default:
            return null;
      }
   }

   @Override
   public final boolean offer(T e) {
      // Routed to the dispatcher's throwing case: this queue does not accept offered elements.
      return (Boolean)this.dispatchOp(545546, e);
   }

   @Override
   public final boolean offer(T v1, T v2) {
      return (Boolean)this.dispatchOp(949666, v1, v2);
   }

   @Override
   public Object dispatch(int op, Object... args) {
      return this.dispatchOp(op, args);
   }
}
