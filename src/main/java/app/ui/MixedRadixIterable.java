/*
 * Converts between flat integer indices and coordinate tuples of a mixed-radix grid whose
 * dimension sizes are set at construction. The constructor computes a stride for each dimension
 * except the last, equal to the product of all later sizes, along with the total element count.
 * getCoordinates then finds each coordinate by adding its stride repeatedly and takes the
 * remainder as the last coordinate. Iteration is handed to a ProductIndexIterator built over this
 * instance.
 */
package app.ui;

import java.util.Iterator;

public class MixedRadixIterable
implements Iterable<Integer> {
   public final int[] radix;
   public final int lastIndex;
   /**
    * Stride per dimension is the product of the sizes after it, and the last entry is set to 0.
    */
   public final int[] strides;
   public final int size;
   public final int dimensions;

   private Object init(int id, Object ... args) {
      switch (id % (RandomSource.nextInt3() ^ 0xBE4E639F)) {
         default: {
            return null;
         }
         case 3: {
            return this.size;
         }
         case 6244: {
            return new ProductIndexIterator(this);
         }
         case 9584: {
            StringBuilder builder = new StringBuilder();
            for (int dim = 0; dim < this.dimensions; dim++) {
               int seed = SeedRandom.nextInt();
               int seed2 = SeedRandom.nextInt();
               builder.append(EventScreens2.decodeRange("", (short)((seed | 0xFFFFD6BF) & (~seed | ~0xFFFFD6BF)), (short)((seed2 | 0xFFFFCB01) & (~seed2 | ~0xFFFFCB01))));
               int[] position = {dim};
               if (position.length != this.dimensions) {
                  throw new DimensionMismatchException(position.length, this.dimensions);
               }
               int count = 0;
               int i = 0;
               while (i < this.dimensions) {
                  int value = position[i];
                  if (value < 0 || value >= this.radix[i]) {
                     throw new ValueOutOfRangeException(Integer.valueOf(value), Integer.valueOf(0), Integer.valueOf(this.radix[i] - 1));
                  }
                  count += this.strides[i] * value;
                  i++;
               }
               count += position[this.lastIndex];
               builder.append(count);
               int seed3 = KotlinClass.getSeedInt();
               builder.append(StringDecoder2.decode("", (short)((seed3 | 0x584D) & (~seed3 | ~0x584D))));
            }
            return builder.toString();
         }
         case 2: {
            return this.dimensions;
         }
         case 4: {
            return ChildrenSubscriptionAdapter.copyArray(this.radix);
         }
         case 1: {
            int index = (Integer)args[0];
            // Valid indices run from 0 to size - 1, and anything outside that range, including a
            // negative index, throws.
            if (index < 0 || index >= this.size) {
               throw new ValueOutOfRangeException(Integer.valueOf(index), Integer.valueOf(0), Integer.valueOf(this.size));
            }
            int[] coordinates = new int[this.dimensions];
            int dim = 0;
            int count = 0;
            // For sizes {2, 3, 4}, the strides are {12, 4}. With index 17, dimension 0 counts 12
            // then 24, steps back to 12 and records 1. Dimension 1 counts 16 then 20, steps back
            // to 16 and records 1. The last coordinate is 17 - 16 = 1, which gives {1, 1, 1}.
            while (dim < this.lastIndex) {
               int stride = this.strides[dim];
               int steps = 0;
               // Count how many strides fit into the remaining index
               while (count <= index) {
                  count += stride;
                  steps++;
               }
               // The inner loop always goes one stride too far, so one stride is removed from the
               // running total and one from the step count.
               count -= stride;
               coordinates[dim] = steps - 1;
               dim++;
            }
            coordinates[this.lastIndex] = index - count;
            return coordinates;
         }
      }
   }

   public int[] getCoordinates(int index) {
      return (int[])this.init(636793, index);
   }

   @Override
   public Iterator<Integer> iterator() {
      return (Iterator)this.init(471592, new Object[0]);
   }

   public int getDimensions() {
      return (Integer)this.init(195938, new Object[0]);
   }

   public int[] getRadix() {
      return (int[])this.init(208186, new Object[0]);
   }

   public Object dispatch(int n, Object ... args) {
      return this.init(n, args);
   }

   public MixedRadixIterable(int ... sizes) {
      this.dimensions = sizes.length;
      this.radix = ChildrenSubscriptionAdapter.copyArray(sizes);
      this.strides = new int[this.dimensions];
      this.lastIndex = this.dimensions - 1;
      // Sizes must not be empty: with none, lastIndex is -1 and reading sizes[-1] throws.
      int total = sizes[this.lastIndex];
      int i = 0;
      while (i < this.lastIndex) {
         // i + 1
         int next = (i & 1) + (i | 1);
         int stride = 1;
         int j = next;
         while (j < this.dimensions) {
            stride *= sizes[j];
            j++;
         }
         this.strides[i] = stride;
         // A zero size makes the total zero, and the check below rejects that.
         total *= sizes[i];
         i = next;
      }
      this.strides[this.lastIndex] = 0;
      if (total <= 0) {
         throw new NotStrictlyPositiveException(Integer.valueOf(total));
      }
      this.size = total;
   }

   public int getSize() {
      return (Integer)this.init(991929, new Object[0]);
   }

   @Override
   public String toString() {
      return (String)this.init(732098, new Object[0]);
   }
}
