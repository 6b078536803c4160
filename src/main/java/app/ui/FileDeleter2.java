/*
 * Flow stage that deletes the file at a given Path if it exists. It returns the Boolean from
 * Files.deleteIfExists: true when a file was removed and false when none was there.
 */
package app.ui;

import java.nio.file.Files;
import java.nio.file.Path;

public final class FileDeleter2 implements FlowStage {

  private Object dispatchImpl(int meta, Object... args) {
    try {
      switch (meta % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 708: {
          return Files.deleteIfExists((Path) args[0]);
        }
        default: {
          return null;
        }
      }
    } catch (Throwable thrown) {
      // Failures, including checked IOException, are rethrown unchanged; the throw keyword lets
      // the compiler treat this path as ending.
      throw rethrow(thrown);
    }
  }

  @Override
  public final Object apply(Object p) {
    return dispatchImpl(25200, p);
  }

  @Override
  public Object dispatch(int meta, Object... args) {
    return dispatchImpl(meta, args);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
