/*
 * Reads a record header from a LittleEndianInputStream, keeping only the size and the offset. A
 * boolean flag after the size selects one of two layouts with the offset in different places, and
 * the remaining fields are read only to skip past them.
 */
package app.ui;

import java.io.IOException;

public class RecordHeader {

  public final int size;

  public final long offset;

  public RecordHeader(final LittleEndianInputStream reader) throws IOException {
    this.size = reader.readInt();
    final boolean csflag = reader.readBoolean();
    if (csflag) {
      reader.readShort();
      reader.readShort();
      reader.readByte();
      this.offset = reader.readLong();
      reader.readFlag();
    } else {
      this.offset = reader.readLong();
      reader.readInt();
      reader.readShort();
      reader.readShort();
      reader.readByte();
    }
  }
}
