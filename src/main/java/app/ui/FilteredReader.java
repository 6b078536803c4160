/*
 * Wraps a Reader as an ExceptionSafeReader subclass, created through the constructor or the static
 * of method. Its dispatch has one case of its own, which replaces the wrapped reader with
 * EmptyReader.EMPTY. Any other key goes to the superclass dispatch.
 */
package app.ui;

import java.io.IOException;
import java.io.Reader;

public class FilteredReader extends ExceptionSafeReader {

  /**
   * Creates a new filtered reader.
   *
   * @param in a Reader object providing the underlying stream.
   */
  @Deprecated
  public FilteredReader(final Reader in) {
    super(in);
  }

  public static FilteredReader of(final Reader in) {
    return (FilteredReader)dispatchStatic(1126635, in);
  }

  @Override
  public void close() throws IOException {
    this.dispatch(1054292);
  }

  @Override
  public Object dispatch(final int dispatch, final Object... args) throws IOException {
    final int key = dispatch % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (key) {

      case 1136: {
        // The old reader is dropped without having close called on it here, and later use of in
        // goes to EmptyReader.EMPTY.
        this.in = EmptyReader.EMPTY;
        return null;
      }
      default:
        // The already-reduced key, not the raw dispatch value, is what the superclass receives.
        return super.dispatch(key, args);

    }
  }

  public static Object dispatchStatic(final int dispatch, final Object... args) {
    switch (dispatch % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 3: {
        final Reader in = (Reader) args[0];
        return new FilteredReader(in);
      }
      default:
        return null;
    }
  }
}
