/*
 * File filter that rejects everything. Both File accept overloads return false, and the Path form
 * returns TERMINATE, which ends a file tree walk. Combining follows boolean rules: and gives back
 * this filter, or gives back the other filter, and negate gives the TrueFilter instance.
 */
package app.ui;

import java.io.File;
import java.io.Serializable;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

public class NoneFileFilter implements CombinableFilter, Serializable {
   public static final long serialVersionUID = 6210271677940926200L;
   public static final String FALSE_STRING;
   public static final CombinableFilter INSTANCE;
   public static final CombinableFilter NONE;

   static {
      // toString returns the text of Boolean.FALSE, fixed once when the class loads.
      FALSE_STRING = Boolean.FALSE.toString();
      // INSTANCE and NONE refer to one shared object, so and returns that object rather than
      // building a new filter.
      INSTANCE = new NoneFileFilter();
      NONE = INSTANCE;
   }

   @Override
   public FileVisitResult accept(Path path, BasicFileAttributes attributes) {
      return FileVisitResult.TERMINATE;
   }

   @Override
   public boolean accept(File file) {
      return false;
   }

   @Override
   public boolean accept(File dir, String name) {
      return false;
   }

   @Override
   public String toString() {
      return FALSE_STRING;
   }

   @Override
   public CombinableFilter and(CombinableFilter other) {
      return NONE;
   }

   @Override
   public CombinableFilter negate() {
      return TrueFilter.INSTANCE;
   }

   @Override
   public CombinableFilter or(CombinableFilter other) {
      return other;
   }
}
