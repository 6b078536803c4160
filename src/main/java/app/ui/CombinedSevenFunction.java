/*
 * Adapts a seven-argument combiner into a function that takes one Object array. apply hands the
 * array to handle, which unpacks the seven slots by position, casts each to its type parameter and
 * returns the combiner's result. An array of any other length raises IllegalArgumentException, and
 * the message ends with the array's actual length.
 */
package app.ui;

public final class CombinedSevenFunction<T1, T2, T3, T4, T5, T6, T7, R> implements Mapper2<Object[], R> {
   public final ColorTokenDefaults<T1, T2, T3, T4, T5, T6, T7, R> combiner;

   public CombinedSevenFunction(ColorTokenDefaults<T1, T2, T3, T4, T5, T6, T7, R> combiner) {
      this.combiner = combiner;
   }

   private Object handle(int i, Object... args) {
      switch (i % (0xbe4e639f ^ DispatchKey.value())) {
         case 708: {
            Object[] values = (Object[]) args[0];
            // The length must be exactly 7. The casts are unchecked because of erasure, so an
            // element of the wrong type fails only where the combiner first uses it as that type.
            if (values.length == 7) {
               return this.combiner.apply((T1) values[0], (T2) values[1], (T3) values[2], (T4) values[3],
                     (T5) values[4], (T6) values[5], (T7) values[6]);
            }
            // Builds the error text from the prefix produced by the loop below, then the array
            // length; a five-element array, for example, gives a message ending in 5.
            StringBuilder builder = new StringBuilder();
            short seed = (short) (CipherKey.value() ^ 0x104e);
            short step = (short) (CipherKey.value() ^ 0x5fa2);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            // Decodes the message prefix one code point at a time.
            while (reader.hasNext()) {
               int codePoint = reader.next();
               CharCodec codec = CharCodec.forCodePoint(codePoint);
               int base = codec.toIndex(codePoint);
               short mask = CipherTable.values[index % CipherTable.values.length];
               int offset = seed + seed + index * step;
               // Each output code point mixes the table entry for this position, an offset that
               // grows by step per position, and the input's index within its codec.
               decoded[index] = codec.fromIndex((mask ^ offset) + base);
               index++;
            }
            String message = builder.append(new String(decoded, 0, index)).append(values.length).toString();
            throw new IllegalArgumentException(message);
         }
         default:
            return null;
      }
   }

   @Override
   public Object apply(Object values) {
      return this.handle(600762, values);
   }

   @Override
   public Object dispatch(int i, Object... args) {
      return this.handle(i, args);
   }
}
