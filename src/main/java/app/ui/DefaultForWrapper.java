/*
 * Wraps a Checker Framework DefaultFor annotation instance and exposes it again under the same
 * interface. Each accessor passes a selector to one dispatch method. The names and namesExceptions
 * branches build new arrays whose strings are rebuilt code point by code point, each with a
 * different position-dependent shift. The value, typeKinds and types branches return the
 * delegate's arrays without decoding. annotationType reports DefaultFor, so the wrapper presents
 * itself as that annotation.
 */
package app.ui;

import java.lang.annotation.Annotation;

import org.checkerframework.framework.qual.DefaultFor;
import app.ui.TypeKind;
import org.checkerframework.framework.qual.TypeUseLocation;

public class DefaultForWrapper implements DefaultFor {
  /**
   * This field is public and mutable, and every accessor reads it at call time, so replacing it
   * changes the results of later calls.
   */
  public org.checkerframework.framework.qual.DefaultFor delegate;

  public DefaultForWrapper(org.checkerframework.framework.qual.DefaultFor delegate) {
    this.delegate = delegate;
  }

  private Object dispatch(int selector, Object... args) {
    switch (selector % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
      case 9841:
        // These value, typeKinds and types branches hand back what the delegate returns, with no
        // decoding step.
        return delegate.value();
      case 6593:
        return decodeNames(delegate.names());
      case 6594:
        return decodeNameExceptions(delegate.namesExceptions());
      case 9667:
        return delegate.typeKinds();
      case 9669:
        return delegate.types();
      default:
        return null;
    }
  }

  private static String[] decodeNames(String[] encoded) {
    // A new array of the same length receives the results, so the input array is left unchanged,
    // and an empty input gives an empty output.
    String[] decoded = new String[encoded.length];
    for (int index = 0; index < encoded.length; index++) {
      decoded[index] = decodeName(encoded[index]);
    }
    return decoded;
  }

  // Each code point is shifted by a key that changes with its position.
  private static String decodeName(String encoded) {
    short key = (short) (CipherSeed.value() ^ 0x3a3);
    short step = (short) (CipherSeed.value() ^ 0x5203);
    int[] codePoints = new int[encoded.length()];
    CodePointIterator iterator = new CodePointIterator(encoded);
    int count = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.nextCodePoint();
      GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
      // The shift is key XOR (position times step). Multiplication binds tighter than XOR, so with
      // key 5 and step 2, position 3 shifts by 5 ^ 6 = 3.
      codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) + (key ^ count * step));
      count++;
    }
    return new String(codePoints, 0, count);
  }

  private static String[] decodeNameExceptions(String[] encoded) {
    String[] decoded = new String[encoded.length];
    for (int index = 0; index < encoded.length; index++) {
      decoded[index] = decodeNameException(encoded[index]);
    }
    return decoded;
  }

  /**
   * Unlike decodeName, this subtracts key plus position. With key 4, position 2 lowers the codec
   * index by 6.
   */
  private static String decodeNameException(String encoded) {
    short key = (short) (CipherSalt.value() ^ 0xa9d74487 ^ 0x5628ee8a);
    int[] codePoints = new int[encoded.length()];
    CodePointIterator iterator = new CodePointIterator(encoded);
    int count = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.nextCodePoint();
      GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
      codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - (key + count));
      count++;
    }
    return new String(codePoints, 0, count);
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    // Returns the annotation interface's class rather than this wrapper's, as the Annotation
    // contract expects from an implementation.
    return org.checkerframework.framework.qual.DefaultFor.class;
  }

  @Override
  public TypeUseLocation[] value() {
    return (TypeUseLocation[]) dispatch(916045);
  }

  @Override
  public String[] names() {
    return (String[]) dispatch(165791);
  }

  @Override
  public String[] namesExceptions() {
    return (String[]) dispatch(337236);
  }

  @Override
  public TypeKind[] typeKinds() {
    return (TypeKind[]) dispatch(646459);
  }

  @Override
  public Class<?>[] types() {
    return (Class[]) dispatch(744429);
  }

  /**
   * Exposes dispatch so outside callers can pass any selector and arguments.
   */
  public Object call(int selector, Object... args) {
    return dispatch(selector, args);
  }
}
