/*
 * Mapper that calls the function held by a LookupHolder with a single argument and requires the
 * result to be non-null.
 */
package app.ui;

public final class ItemLookupFunction implements Mapper2<Object, Object> {
  public ItemLookupFunction(LookupHolder mapper) {

    this.mapper = mapper;
  }

  @Override
  public Object apply(Object map) throws Throwable {
    // The input is wrapped in a one-element Object array, which is the form mapper.function.apply
    // takes.
    Object result = this.mapper.function.apply(new Object[] {map});
    // Decode the message for a null result
    short offset = (short) (Handlers0.nextInt0() ^ 0x1cf0);
    short shift = (short) (Handlers0.nextInt0() ^ 0x7333);
    String encoded = "";
    int[] chars = new int[encoded.length()];
    CodePointIterator iterator = new CodePointIterator(encoded);
    int length = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.nextCodePoint();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      // Each code point is shifted by offset plus its index, minus shift; the message is built on
      // every call, even when result is not null.
      chars[length] = codec.fromValue(codec.toValue(codePoint) + (offset + length) - shift);
      length++;
    }
    // The return value of ConstantHolder3.requireNonNull is what apply yields.
    return ConstantHolder3.requireNonNull(result, new String(chars, 0, length));
  }

  public final LookupHolder mapper;
}
