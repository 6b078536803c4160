/*
 * Holds three final longs and converts them to and from a separator-joined string; each direction
 * gets its separator at runtime from decoder calls fed by seed providers.
 */
package app.ui;

import java.util.regex.Pattern;

public class LongTriple {
   public final long first;
   public final long second;
   public final long third;

   public LongTriple(long a, long b, long c) {
      this.first = a;
      this.second = b;
      this.third = c;
   }

   // Parses up to three separator-delimited longs; missing or malformed parts stay 0.
   public LongTriple(String str) {
      // The separator is quoted, so split treats it literally rather than as a regex; an empty
      // input yields one empty part, which fails parseLong and leaves first at 0.
      String[] parts = str.split(Pattern.quote(StringDecoder6.decryptString("T", (short)(SeedProvider5.next() ^ (~1220075736 & 0x48b8c6e5 | ~1220069093 & 0x48b8e0d8)))));
      long p1 = 0L;
      if (parts.length >= 1) {
         try {
            p1 = Long.parseLong(parts[0]);
         } catch (NumberFormatException e) {
         }
      }

      long p2 = 0L;
      if (parts.length >= 2) {
         try {
            p2 = Long.parseLong(parts[1]);
         } catch (NumberFormatException e) {
         }
      }

      long p3 = 0L;
      if (parts.length >= 3) {
         try {
            p3 = Long.parseLong(parts[2]);
         } catch (NumberFormatException e) {
         }
      }

      // Parts beyond the third are ignored.
      this.first = p1;
      this.second = p2;
      this.third = p3;
   }

   @Override
   public String toString() {
      int key = SeedProvider5.next() ^ (0x7861f629 ^ 0x586dfa40);
      int seed = SeedProvider.getSeedInt();
      // (x | c) & (~x | ~c) equals x ^ c, so mask is seed XOR 0x387d3276; the two short keys below
      // use the same identity.
      int mask = (seed | 0x387d3276) & (~seed | ~947729014);
      int seedA = SeedProvider2.getSeed();
      int seedB = SeedProvider2.getSeed();
      String sep = StringDecoder12.decrypt(
         "&",
         (short)((seedA | key) & (~seedA | ~key)),
         (short)((seedB | mask) & (~seedB | ~mask))
      );
      // The values are joined without padding, so -2 prints as "-2", and Long.parseLong accepts
      // that sign when parsing back.
      return this.first + sep + this.second + sep + this.third;
   }
}
