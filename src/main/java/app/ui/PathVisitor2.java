/*
 * Acts as a marker interface that fixes FileVisitor to Path and adds no methods.
 */
package app.ui;

import java.nio.file.FileVisitor;
import java.nio.file.Path;

public interface PathVisitor2 extends FileVisitor<Path> {
}
