/*
 * Builds a class name and a field name at class load. Each is built by passing the code points of
 * an encoded string through FieldCodec, keyed by computed seeds. It then looks up the declared
 * field reflectively and writes a freshly created Object into it.
 */
package app.ui;

import java.lang.reflect.Field;

public abstract class FieldInjector {
  /**
   * SENTINEL itself stays null. The created object goes only into the reflected field.
   */
  public static final Object SENTINEL = null;

  static {
    // Use reflection to inject a sentinel object into a static field named by the encoded strings
    Object sentinel = new Object();

    int classMask = ~550766968 & 0x38a927e7 | ~950609895 & 0x20d40978;
    int classKey = classMask ^ 0x187d6eaf;
    // The seed mixes a constant with StringKey.value(), so the resulting class name depends on
    // that runtime value.
    short classSeed = (short) (classKey ^ StringKey.value());
    String encodedClass = "Y]\u001d\ud7aa\ud7b5";
    int[] classChars = new int[encodedClass.length()];
    StringCursor classCursor = new StringCursor(encodedClass);
    int classLength = 0;
    while (classCursor.hasNext()) {
      int c = classCursor.next();
      FieldCodec codec = FieldCodec.of(c);
      int bits = codec.mask(c);
      // Each output code point is the codec mapping of twice the seed, plus the character
      // position, plus the masked input bits.
      int t = classSeed + classSeed + classLength;
      classChars[classLength] = codec.encode(t + bits);
      classLength++;
    }
    String decodedClass = new String(classChars, 0, classLength);

    int fieldKey = (0x2db1850 | 0xfd24b153) & (~47913040 | ~-47926957);
    int fieldOffsetKey =
        (~132227433 & 0x36b7f3d3 | ~918025171 & 0x7e1a169) ^ 0xcea9c300;
    // SeedRandom.nextInt() is called twice in this order, first for the seed and then for the
    // offset. Both values enter every field-name character.
    short fieldSeed = (short) (fieldKey ^ SeedRandom.nextInt());
    short fieldOffset = (short) (SeedRandom.nextInt() ^ fieldOffsetKey);
    String encodedField = "\uc7b6";
    int[] fieldChars = new int[encodedField.length()];
    StringCursor fieldCursor = new StringCursor(encodedField);
    int fieldLength = 0;
    while (fieldCursor.hasNext()) {
      int c = fieldCursor.next();
      FieldCodec codec = FieldCodec.of(c);
      int bits = codec.mask(c);
      int t = fieldSeed + fieldLength + bits;
      fieldChars[fieldLength] = codec.encode(t + fieldOffset);
      fieldLength++;
    }
    String fieldName = new String(fieldChars, 0, fieldLength);

    try {
      Class<?> targetClass = Class.forName(decodedClass);
      Field f;
      if (0 != 0) {
        f = targetClass.getField(fieldName);
      } else {
        // getDeclaredField finds fields declared by the class itself, including non-public ones,
        // but not inherited ones.
        f = targetClass.getDeclaredField(fieldName);
      }
      f.setAccessible(true);

      // The null receiver requires a static field. Any failure in lookup, access or assignment is
      // swallowed, so class loading continues either way.
      f.set(null, sentinel);
    } catch (Throwable t) {
      // ignore
    }
  }
}
