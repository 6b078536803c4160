/*
 * Wraps another CombinableFilter and gives the opposite of its answer in each of the three accept
 * forms: path visit, File, and directory plus name. The wrapped filter is fixed at construction
 * and may not be null. It is asked on each call, so the inverted answer follows whatever it
 * returns at that moment. toString places the wrapped filter's text between a prefix and a suffix
 * that are built when it is called.
 */
package app.ui;

import java.io.File;
import java.io.Serializable;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Objects;

public class NotFilter extends FileFilterBase implements Serializable {

   public static final long serialVersionUID = 6131563330944994230L;
   public final CombinableFilter filter;


   public NotFilter(CombinableFilter filter) {
      // The message is built before the null check runs, so it is computed even for a non-null
      // filter; a null filter throws NullPointerException with that message.
      short messageKey = (short) (SaltSource.value() ^ 0x60f4);
      int messageSeed = SaltSource.value();
      this.filter = Objects.requireNonNull(filter,
            MessageDecoder.decode("", messageKey, (short) ((messageSeed | 0x4ac2) & (~messageSeed | ~19138))));
   }

   /**
    * Only CONTINUE maps to TERMINATE; TERMINATE, SKIP_SUBTREE and SKIP_SIBLINGS all map to
    * CONTINUE, so skip results from the wrapped filter are not kept.
    */
   private FileVisitResult not(final FileVisitResult result) {
      if (result == FileVisitResult.CONTINUE) {
         return FileVisitResult.TERMINATE;
      }
      return FileVisitResult.CONTINUE;
   }

   @Override
   public FileVisitResult accept(
         final Path file,
         final BasicFileAttributes attributes) {
      return not(filter.accept(file, attributes));
   }

   @Override
   public boolean accept(final File file) {
      return !filter.accept(file);
   }

   @Override
   public boolean accept(final File dir, final String name) {
      // inverts the wrapped filter's result
      boolean accepted = filter.accept(dir, name);
      // (a || true) is always true and (!a || false) is !a, so the result is !a; e.g. accepted
      // true gives true && false = false.
      return (accepted || true) && (!accepted || false);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      int prefixSeed = OffsetSource.value();
      short prefixKey = (short) ((prefixSeed | 0x166e) & (~prefixSeed | ~5742));
      int prefixShiftSeed = OffsetSource.value();
      short prefixShift = (short) ((prefixShiftSeed | 0x4326) & (~prefixShiftSeed | ~17190));
      int[] prefixCodes = new int["".length()];
      CodePointIterator prefixChars = new CodePointIterator("");
      int prefixSize = 0;
      while (prefixChars.hasNext()) {
         int codePoint = prefixChars.next();
         CharMapper mapper = CharMapper.forCodePoint(codePoint);
         // Takes prefixKey + index (written as the AND/OR sum) off the code, and the carry loop
         // then adds prefixShift back onto it.
         int code = mapper.codeOf(codePoint) - ((prefixKey & prefixSize) + (prefixKey | prefixSize));
         int carry = prefixShift;
         while (carry != 0) {
            int partial = code ^ carry;
            carry = (code & carry) << 1;
            code = partial;
         }
         prefixCodes[prefixSize] = mapper.charOf(code);
         prefixSize++;
      }
      builder.append(new String(prefixCodes, 0, prefixSize)).append(filter.toString());

      int suffixSeed = OffsetSource.value();
      short suffixKey = (short) ((suffixSeed | 0x1893) & (~suffixSeed | ~6291));
      short suffixShift = (short) (OffsetSource.value() ^ 0x22be);
      int[] suffixCodes = new int["".length()];
      CodePointIterator suffixChars = new CodePointIterator("");
      int suffixSize = 0;
      while (suffixChars.hasNext()) {
         int codePoint = suffixChars.next();
         CharMapper mapper = CharMapper.forCodePoint(codePoint);
         int code = mapper.codeOf(codePoint);
         int sum = suffixKey;
         int carry = suffixSize;
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }
         // The character is suffixKey + index + code - suffixShift; e.g. key 4, index 2, code 60
         // and shift 1 give 65.
         suffixCodes[suffixSize] = mapper.charOf(sum + code - suffixShift);
         int step = 1;
         // Adds one to suffixSize with the carry loop.
         while (step != 0) {
            int partial = suffixSize ^ step;
            step = (suffixSize & step) << 1;
            suffixSize = partial;
         }
      }
      return builder.append(new String(suffixCodes, 0, suffixSize)).toString();
   }

}
