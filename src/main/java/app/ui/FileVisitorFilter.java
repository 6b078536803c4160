/*
 * Adapts a PathVisitor into a DirectoryStream filter, so a directory listing keeps only the
 * entries that the visitor accepts.
 */
package app.ui;

import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.util.Objects;

public class FileVisitorFilter implements DirectoryStream.Filter<Path> {

  public final PathVisitor delegate;

  public FileVisitorFilter(PathVisitor delegate) {
    int seed = MersenneTwister.nextInt();
    // A null delegate fails here at construction, not later inside accept.
    Objects.requireNonNull(delegate, HealthSystemsScreenKt.unpack("", (short) (~6025 & seed | ~seed & 0x1789)));
    this.delegate = delegate;
  }

  @Override // java.nio.file.DirectoryStream.Filter
  public boolean accept(Path path) {
    // Reads the entry's basic attributes with the shared link options and keeps the path only when
    // the visitor answers CONTINUE; any other result leaves it out.
    return this.delegate.accept(path, FileUtils2.readBasicFileAttributes(path, FileUtils2.linkOptions)) == FileVisitResult.CONTINUE;
  }

  public PathVisitor getDelegate() {
    return this.delegate;
  }
}
