/*
 * Implements Retrofit's POST annotation by hand around another POST instance. It reports
 * POST.class as its type and produces value() by decoding the delegate's value one code point at a
 * time with a key that depends on position.
 */
package app.ui;

import java.lang.annotation.Annotation;

import retrofit2.http.POST;

public class PostAnnotationProxy implements POST 
{
  public POST delegate;

  public PostAnnotationProxy(POST delegate) {
    this.delegate = delegate;
  }

  // Selects the member body from the token modulo a runtime key.
  private Object dispatch(final int token, final Object... args) {
    switch (token % (0xbe4e639f ^ RandomSource.nextInt3())) {
    case 9840: {
        final String value = delegate.value();
        final StringCursor stringCursor = new StringCursor(value);
        StringBuilder stringBuilder = new StringBuilder(value.length());
        // For the two constants A and B, (A | B) & (~A | ~B) equals A ^ B, so the seed is XORed
        // with one fixed value before being truncated to short.
        final short s = (short) (SeededRandom2.nextSecureInt() ^ (0x5c2076a2 | 0x5c204072) & (~1545631394 | ~1545617522));
        int m = 0;

        // Decodes the delegate's value code point by code point.
        while (stringCursor.hasMore()) {
          int mCode = stringCursor.nextCodePoint();
          final CharDecoder2 charDecoder = CharDecoder2.forCodePoint(mCode);
          final int mCodeOf = charDecoder.codeOf(mCode);
          // Combines a table entry chosen by position, which cycles once m passes the table
          // length, with the seed plus the position, so equal input characters decode differently
          // at different positions.
          int mK = KeyTable2.KEYS[m % KeyTable2.KEYS.length] ^ (s + m);

          mCode = charDecoder.encodeChar(mCodeOf - mK);
          int $this$itr$iv = m;

          int acc$iv = 1;

          // Adds m to the starting 1, doing the carries with XOR and a shifted AND. For m = 3 the
          // accumulator goes 1, 2, 0, 4, so m advances by one.
          while ($this$itr$iv != 0) {
            final int xor$iv = acc$iv ^ $this$itr$iv;
            final int and$iv = acc$iv & $this$itr$iv;
            $this$itr$iv = and$iv << 1;
            acc$iv = xor$iv;
          }

          final int new_char = acc$iv;

          stringBuilder.appendCodePoint(mCode);
          m = new_char;
        }

        return stringBuilder.toString();
      }
    default:
    }
    return null;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    return POST.class;
  }

  @Override
  public String value() {
    return (String)dispatch(46578);
  }

  public Object invokeDispatch(final int token, final Object... args) {
    return dispatch(token, args);
  }
}
