/*
 * Supplies fixed coefficient arrays and a matrix factory to its integrator base class, with every
 * element built from the field source held in lastInternalClockStart.
 */
package app.ui;

public class EntryArrayFactory<T extends Entry2<T>> extends AbstractMultistepIntegrator2<T> {
    // decodes the obfuscated name passed to the base class
    private static String decodeName() {
        // The key comes from a runtime seed XORed with a constant, so the result depends on that
        // seed.
        short key = (short) (OffsetSeed.get() ^ 0x2e18);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Each character is moved back in its codec's offset space by its index XORed with the
            // key, so equal input characters at different positions come out different.
            chars[i] = codec.fromOffset(codec.toOffset(codePoint) - (i ^ key));
            i++;
        }
        return new String(chars, 0, i);
    }

   public EntryArrayFactory(ValueSource4<T> field, T zero) {
      // A static helper is used because only static code may run inside the argument list of a
      // super call.
      super(field, decodeName(), zero);
   }

   @Override
   public T[][] createMatrix() {
      T[][] v = MatrixAllocator.newMatrix(lastInternalClockStart, 1, 1);
      v[0][0] = newEntry(1, 2);
      return v;
   }

   @Override
   public T[] createWeights() {
      T[] v = ArrayAllocator.newArray(lastInternalClockStart, 2);
      // The weights array holds zero first and the field's unit second.
      v[0] = lastInternalClockStart.zero();
      v[1] = lastInternalClockStart.unit();
      return v;
   }

   @Override
   public T[] createArray() {
      T[] v = ArrayAllocator.newArray(lastInternalClockStart,1);
      v[0] = lastInternalClockStart.unit().scale(0.5);
      return v;
   }

   @Override
   public FieldMatrix2 newFieldMatrix(
           boolean square, T[][] magnitude,
           MultiArray mapper, MultiArray conditioner, ChunkedArray hornPreconditioner) {
      // mapper and conditioner are each passed twice, so both pairs of constructor slots hold the
      // same objects.
      return new ArrayFieldMatrix<>(lastInternalClockStart,
              square, magnitude,
              mapper, conditioner, mapper, conditioner, hornPreconditioner);
   }

}
