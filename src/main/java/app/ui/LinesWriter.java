/*
 * Adapts Files.write to a four-argument function: it casts the arguments, writes each line
 * followed by a line separator, and returns the path.
 */
package app.ui;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

public final class LinesWriter implements QuadFunction2 {
      @Override
      public Object apply(Object path, Object lines, Object encoding, Object linkOpts) throws IOException {
         return Files.write((Path)path, (Iterable)lines, (Charset)encoding, (OpenOption[])linkOpts);
      }
   }
