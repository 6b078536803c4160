/*
 * Parses a header byte array into one of two forms, chosen from the running Android SDK level. One
 * form is a ByteRecordReader over a fixed-size record block and the other is a zero-terminated
 * printable string. metadataStringList is set only on the record path, while on the string path
 * metadataString can still be null when the bytes fail validation.
 */
package app.ui;

import android.os.Build;

import java.io.IOException;

public class HeaderReader2 {
   public final String metadataString;
   public final ByteRecordReader metadataStringList;

   public HeaderReader2(byte[] headerBytes, boolean isEncrypted, boolean dataRecordArePadded) throws IOException {
      LittleEndianInputStream lei = new LittleEndianInputStream(headerBytes, isEncrypted, dataRecordArePadded);
      int stringSdkVersion = PcgRandom.getSeedInt() ^ 0x387d1a2f;
      // The header holds a plain string on the derived SDK level, or on API 22 when not encrypted
      boolean binaryRecords = Build.VERSION.SDK_INT != stringSdkVersion
         && (Build.VERSION.SDK_INT != 22 || isEncrypted);
      if (binaryRecords) {
         // A leading block sized by StatusBannerUi.sdkVersionFlag is read and discarded before the
         // record bytes.
         byte[] recordBytes = new byte[StatusBannerUi.sdkVersionFlag(isEncrypted)];
         lei.read(recordBytes);
         // The record block is 24 bytes when encrypted and 12 otherwise, and the ByteRecordReader
         // sees only these bytes.
         recordBytes = new byte[isEncrypted ? 24 : 12];
         lei.read(recordBytes);
         this.metadataStringList = new ByteRecordReader(recordBytes, isEncrypted, dataRecordArePadded);
         this.metadataString = null;
      } else {
         int seed = SeedProviderB.getSeed();
         // The string field's length comes from a run-time seed rather than from the header
         // itself.
         byte[] buffer = new byte[seed ^ 0x4e4f2f73];
         lei.read(buffer);
         this.metadataString = this.readText(buffer);
         this.metadataStringList = null;
      }

   }

   // Reads a zero-terminated field of printable bytes; everything after the terminator must be zero
   private String readText(byte[] bs) {
      StringBuilder sb = new StringBuilder();
      boolean terminated = false;

      // The bound comes from a run-time value, not bs.length, so bs must be at least that long or
      // indexing throws ArrayIndexOutOfBoundsException.
      for(int i = 0; i < (HashConstants.getHash() ^ 0xe98e1d51); ++i) {
         byte c = bs[i];
         if (terminated) {
            if (c != 0) {
               return null;
            }
         } else if (c == 0) {
            terminated = true;
         } else {
            if (!PhotoPickerScreen.isPrintable(c)) {
               return null;
            }

            sb.append((char) c);
         }
      }

      // Example with a bound of 4: bytes A,B,0,0 give "AB"; A,0,B,0 give null because of the
      // nonzero byte after the terminator; A,B,C,D give null because no terminator is seen.
      return terminated ? sb.toString() : null;
   }
}
