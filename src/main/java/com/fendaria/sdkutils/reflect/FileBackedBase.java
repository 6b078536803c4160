/*
 * Opens a file through LittleEndianReader and reads its header and section table, then wraps
 * selected sections so records can be found by name. The constructor seeks to tableOffset, reads
 * entryCount section headers and loads the section at rootIndex as the string table. It then scans
 * every header: a KEY_DATA section whose name matches one of two decoded strings becomes
 * primaryData or secondaryData, and RECORDS and ALT_RECORDS sections become record lists.
 * getTimestamp searches altRecords against secondaryData before records against primaryData. The
 * reader stays open until close.
 */
package com.fendaria.sdkutils.reflect;

import app.ui.LittleEndianReader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileBackedBase implements AutoCloseable {
    public final List<BinaryHeader> headers = new ArrayList<>();
    public final HeaderReader header;

    /**
     * Each section reader stays null until a matching section is found, and findIn returns null
     * when its list or its data is missing.
     */
    public ByteStringReader primaryData;
    public ByteStringReader secondaryData;
    public ByteStringReader keys;

    public RecordListParser records;
    public RecordListParser altRecords;

    public final String path;
    public final LittleEndianReader reader;

    public FileBackedBase(String path) throws IOException {
        this.path = path;
        reader = new LittleEndianReader(new File(path));
        header = new HeaderReader(reader);

        reader.seek(header.tableOffset);
        // (i | 1) + (i & 1) equals i + 1, so the entryCount headers are read one after another in
        // file order.
        for (int i = 0; i < header.entryCount; i = (i | 1) + (i & 1)) {
            headers.add(new BinaryHeader(reader));
        }

        // The string table is read before the scan because every KEY_DATA name is looked up in it
        // by majorVersion.
        BinaryHeader keyListHeader = headers.get(header.rootIndex);
        keys = new ByteStringReader(readBytes(keyListHeader));

        for (BinaryHeader header : headers) {
            switch (EnumConstants.fromCode(header.type)) {
                case KEY_DATA:
                    String keyName = keys.readString(header.majorVersion);
                    // A later matching section replaces an earlier one in primaryData, and
                    // secondaryData below works the same way.
                    if (keyName.equals(CryptoUtils.decodeString("", (short) (
                            EntropySource.nextInt() ^ 0xc3391620 ^ SeedSource.nextInt()
                    )
                    ))) {
                        primaryData = new ByteStringReader(readBytes(header));
                    }

                    int altSeed = KeySeed.nextInt() ^ 0xa16458a7;
                    int firstSeed = SeedSource.nextInt();
                    int secondSeed = SeedSource.nextInt();
                    if (keyName.equals(ArchiveScanner.decodeWithKeys("", (short) (
                            (~firstSeed | 0xffffb3bb) & (firstSeed | 0x4c44)
                    ),
                            (short) (
                                    (~altSeed | ~secondSeed) & (secondSeed | altSeed))
                    ))) {
                        secondaryData = new ByteStringReader(readBytes(header));
                    }

                    break;
                case RECORDS:
                    // The record count is dataSize divided by elementSize, and the entry width and
                    // byte order come from the reader.
                    records = new RecordListParser(
                            readBytes(header),
                            (int) (header.dataSize / header.elementSize),
                            reader.isExtended(),
                            reader.isByteSwapped()
                    );
                    break;
                case ALT_RECORDS:
                    altRecords = new RecordListParser(
                            readBytes(header),
                            (int) (header.dataSize / header.elementSize),
                            reader.isExtended(),
                            reader.isByteSwapped()
                    );
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void close() {
        // An IOException from closing is dropped, so close never throws it.
        try {
            reader.close();
        } catch (IOException ignored) {
        }
    }

    public boolean isBigEndian() {
        return reader.isByteSwapped();
    }

    public boolean isLongFormat() {
        return reader.isExtended();
    }

    public int getOffsetSize() {
        return reader.isExtended() ? 8 : 4;
    }

    public byte[] readBytes(BinaryHeader header) throws IOException {
        final byte[] bytes = new byte[(int) header.dataSize];
        reader.seek(header.dataOffset);
        // A short read raises IOException instead of returning a partly filled array.
        if (reader.read(bytes) != header.dataSize) {
            throw new IOException(CipherStreamLoader.decodeSecret("", (short) (RandomState.nextInt() ^ 0xffffbb9d)));
        }

        return bytes;
    }

    public BinaryHeader findHeader(String name) {
        for (BinaryHeader entry : headers) {
            String keyName = keys.readString(entry.majorVersion);
            // The first header in file order whose name matches is returned, or null when none
            // does.
            if (keyName != null && keyName.equals(name)) {
                return entry;
            }
        }

        return null;
    }

    public long getTimestamp(String key) {
        RecordHeader entry = findRecord(key);
        // 0 is returned both when no record matches and when the matching record's timestamp is 0.
        return entry == null ? 0 : entry.timestamp;
    }

    private RecordHeader findRecord(String key) {
        // altRecords with secondaryData is searched first, so its entry wins over one in records
        // with the same key.
        RecordHeader entry = findIn(key, altRecords, secondaryData);

        return entry != null
                ? entry
                : findIn(key, records, primaryData);
    }

    private RecordHeader findIn(String key, RecordListParser list, ByteStringReader raw) {
        if (list == null || raw == null) {
            return null;
        }

        for (RecordHeader track : list.records) {
            final String type = raw.readString(track.type);
            if (type != null && type.equals(key)) {
                return track;
            }
        }

        return null;
    }
}
