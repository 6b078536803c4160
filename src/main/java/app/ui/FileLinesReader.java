/*
 * Reads a whole file as a list of lines, taking the Path and the Charset as the two apply
 * arguments.
 */
package app.ui;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FileLinesReader implements BiTransform {
  @Override
  public Object dispatch(int token, Object... state) {
    // Any Throwable, including the checked IOException from Files.readAllLines or a
    // ClassCastException from the casts, is rethrown unchanged, so apply needs no throws clause.
    try {
      switch (token % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 709:
        Object path = state[0];
        Object charset = state[1];
        return Files.readAllLines((Path)path, (Charset)charset);

        default:
        return null;
      }
    } catch(Throwable $t) {
    throw sneakyThrow($t);
  }
  }

  @Override
  public final Object apply(Object p1, Object p2) {
    return this.dispatch(37447, p1, p2);
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
