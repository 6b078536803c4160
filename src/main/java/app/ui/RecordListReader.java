/*
 * Parses count consecutive RecordHeader entries from a byte array through one shared
 * LittleEndianInputStream, so each header starts where the previous one ended.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RecordListReader {
    public final List<RecordHeader> items = new ArrayList<>();

    public RecordListReader(byte[] data, int count, boolean bigEndian, boolean signed) throws IOException {
        LittleEndianInputStream stream = new LittleEndianInputStream(data, bigEndian, signed);
        // A count of zero or less gives an empty list; an IOException stops parsing and no reader
        // is returned.
        for (int i = 0; i < count; i++) {
            items.add(new RecordHeader(stream));
        }
    }
}
