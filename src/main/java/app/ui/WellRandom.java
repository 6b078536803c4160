/*
 * A random generator built on WellRandomBase with fixed parameters; each constructor form only
 * adds a seed. next advances one slot of the state array using the index tables and returns the
 * top bits of the new word.
 */
package app.ui;

public class WellRandom extends WellRandomBase {
   public WellRandom() {
      super(1024, 3, 24, 10);
   }

   public WellRandom(int seed) {
      super(1024, 3, 24, 10, seed);
   }

   public WellRandom(long seed) {
      super(1024, 3, 24, 10, seed);
   }

   public WellRandom(int[] seed) {
      super(1024, 3, 24, 10, seed);
   }

   private Object dispatch(int opcode, Object... args) {
      int reduced = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (reduced) {
      case 2:
         // Advances the generator state and returns the requested top bits.
         Object bits = (Object) args[0];
         final int bitCount = ((Integer)bits).intValue();
         int[] indexTable = this.indexTable;
         int current = this.index;
         int previous = indexTable[current];
         int[] state = this.state;
         int v0 = state[current];
         int vM1 = state[this.table1[current]];
         int vM2 = state[this.table2[current]];
         int vM3 = state[this.table3[current]];
         int vPrevious = state[previous];
         // These shifted XOR terms mix the current word with the words at the three table offsets
         // and the word in the previous slot.
         int shifted = vM1 ^ vM1 >>> 8;
         int z1 = v0 ^ shifted;
         int z2 = (vM2 ^ vM2 << 19) ^ (vM3 ^ vM3 << 14);
         int z3 = (z1 ^ z1 << 7) ^ (vPrevious ^ vPrevious << 11);
         int z4 = z3 ^ (z2 ^ z2 << 13);
         state[current] = z1 ^ z2;
         // The previous slot receives the output word and becomes the next index, so successive
         // calls move through the state by following indexTable.
         state[previous] = z4;
         this.index = previous;
         // The unsigned shift by 32 minus bitCount keeps the high bits: bitCount 8 shifts by 24,
         // giving a value from 0 to 255.
         return z4 >>> 32 - bitCount;
      }
      // Remainders with no case here are passed to the base class's dispatch.
      return super.dispatchEntry(reduced, args);
   }

   @Override
   public int next(int bits) {
      return (Integer) this.dispatch(783746, bits);
   }

   @Override
   public Object dispatchEntry(int opcode, Object... args) {
      return this.dispatch(opcode, args);
   }
}
