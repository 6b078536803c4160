/*
 * Pairs a URI with its ZipFileHandle so that closing asks ArchiveFileSystem to evict exactly that
 * pair. close and dispatch share one selector switch, and it returns null either way.
 */
package app.ui;

import java.io.Closeable;
import java.net.URI;

public final class UriConnection implements Closeable {
  public final URI uri;

  public final ZipFileHandle connection;

  public UriConnection(URI uri, ZipFileHandle connection) {
    this.uri = uri;
    this.connection = connection;
  }

  private Object closeInternal(int selector, Object... args) {
    switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1136:
        ArchiveFileSystem.evict(this.uri, this.connection);
        return null;
      default:
        return null;
    }
  }

  @Override
  public final void close() {
    closeInternal(478730);
  }

  public Object dispatch(int selector, Object... args) {
    return closeInternal(selector, args);
  }
}
