package com.fendaria.sdkutils.reflect;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a table of fixed-size records, one RecordHeader after the other.
 */
public class RecordListParser {
    public final List<RecordHeader> records = new ArrayList<>();

    public RecordListParser(byte[] data, int count, boolean longFormat, boolean bigEndian) throws IOException {
        LittleEndianReader2 reader = new LittleEndianReader2(data, longFormat, bigEndian);
        for (int i = 0; i < count; i++) {
            records.add(new RecordHeader(reader));
        }
    }
}
