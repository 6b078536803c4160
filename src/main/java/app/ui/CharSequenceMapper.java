/*
 * Maps a CharSequence through the held CharSink. apply goes through dispatch, which casts its
 * argument and returns CharSink.format(formatter, string). A code that matches no case returns
 * null.
 */
package app.ui;

public final class CharSequenceMapper implements Function23 {
  public CharSequenceMapper(CharSink formatter) {
    this.formatter = formatter;
  }

  @Override
  public final Object apply(Object p1) {
    return (Object) dispatch(98676, p1);
  }

  @Override
  public Object dispatch(int c, Object... args) {
    switch (c % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 708:
        CharSequence string = (CharSequence) args[0];
        return CharSink.format(this.formatter, string);
    }
    return null;
  }

  public final CharSink formatter;
}
