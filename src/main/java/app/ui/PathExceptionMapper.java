/*
 * Two-argument function that casts its inputs to a Path and an IOException and returns whatever
 * FileUtils.mapIOException produces for them. Arguments of other types throw ClassCastException
 * before the mapping runs.
 */
package app.ui;

import java.io.IOException;
import java.nio.file.Path;

public final class PathExceptionMapper implements BiTransform {
    @Override
    public final Object apply(Object path, Object exception) {
        return FileUtils.mapIOException((Path) path, (IOException) exception);
    }

    // Invokes the member selected by the given dispatch id.
    @Override
    public Object callDispatch(int i, Object...args) {
      switch (i % (0xbe4e639f ^ Dispatcher.nextInt3())) {
      case 709:
          return this.apply((Path) args[0], (IOException) args[1]);
      default:
          return null;
      }}
}
