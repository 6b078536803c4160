/*
 * Builds a set of distinct string entries from delimited text and hands them out through the
 * Enumeration methods. The text comes either from a file whose path is decoded at construction or
 * from a string passed in. parse cuts text into pieces and loadFile reads a file line by line;
 * both send each piece to addEntry, which splits it into fields, rebuilds the entry from the sixth
 * field onward and may trim it after a marker. Every keyword, separator and prefix is built at run
 * time by mapping characters through CharacterSet with keys taken from the random and cache
 * sources. Each load replaces the entry set and makes a new iterator.
 */
package com.fendaria.sdkutils.reflect;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Enumerates the distinct entries taken from delimited lines.
 */
public class DelimitedEntryEnumeration
        implements Enumeration<String> {
    /**
     * Created only after entries is filled; changing entries afterwards would make this iterator
     * fail on its next call.
     */
    public Iterator<String> entryIterator;

    /**
     * A HashSet, so repeated entries keep one copy and the order they come out in is not defined.
     */
    public HashSet<String> entries;

    public DelimitedEntryEnumeration()
            throws IOException {
        int first = ValueCache.getValue();
        int second = ValueCache.getValue() ^ 0x250cf343;
        // The mask expression works as a bitwise XOR of first with the constant, then with a
        // secure random int, giving the key used to decode the file path.
        short key = (short) ((~first & 0x250cd6c5 | 0xdaf3293a & first) ^ EntropySource.nextSecureInt());
        short shift = (short) (second ^ EntropySource.nextSecureInt());
        int[] codePoints = new int[15];
        final StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int index = stringCursor.nextChar();
            CharacterSet set = CharacterSet.forValue(index);
            // Each character is shifted within its CharacterSet by the key plus its position minus
            // the shift; the 15-slot buffer caps the decoded path length, and a longer one would
            // throw ArrayIndexOutOfBoundsException.
            codePoints[i] = set.toChar(key + i + set.offsetOf(index) - shift);
            i++;
        }

        String path = new String(codePoints, 0, i);
        File file = new File(path);
        // loadFile replaces entries and the iterator, so the enumeration is ready when the
        // constructor returns.
        loadFile(file);
    }

    public DelimitedEntryEnumeration(String data) {
        this.parse(data);
    }

    @Override
    public boolean hasMoreElements() {
        return this.entryIterator.hasNext();
    }

    public void parse(final String data) {
        // Splits data on a decoded keyword, which String.split treats as a regular expression, and
        // passes each piece to addEntry; a null data throws NullPointerException at the split.
        this.entries = new HashSet<String>();
        int first = RandomSource2.nextInt2() ^ 0xa577aa0;
        int second = RandomSource.getCachedInt();
        short key = (short) ((~first | ~second) & (second | first));
        int[] codePoints = new int[5];
        final StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int index = stringCursor.nextChar();
            CharacterSet set = CharacterSet.forValue(index);
            int offset = set.offsetOf(index);
            // (key ^ key) is zero, so shift starts at three times the key; the carry loop then
            // adds i bitwise, e.g. shift 5 and i 3 pass through 6, 4 and 0 and end at 8.
            int shift = (key + key + key) + (key ^ key);
            int carry = i;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }

            codePoints[i] = set.toChar(offset - shift);
            i++;
        }

        String keyword = new String(codePoints, 0, i);
        String[] parts = data.split(keyword);
        for (String part : parts) {
            this.addEntry(part);
        }

        // Taken only after every piece has been added.
        this.entryIterator = this.entries.iterator();
    }

    public void addEntry(final String data) {
        // Splits one line into fields on a decoded keyword; lines with fewer than six fields add
        // nothing.
        short key = (short) (RandomSource2.nextInt2() ^ 0x2ceb);
        int[] codePoints = new int[3];
        final StringCursor stringCursor = new StringCursor("");
        int count = 0;
        while (stringCursor.hasNext()) {
            int index = stringCursor.nextChar();
            CharacterSet set = CharacterSet.forValue(index);
            codePoints[count] = set.toChar(set.offsetOf(index) - (key + key + count));
            // This loop adds 1 to count bitwise, so count advances by one for each decoded
            // character.
            int sum = count;
            int carry = 1;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }

            count = sum;
        }

        String keyword = new String(codePoints, 0, count);
        String[] parts = data.split(keyword);
        if (parts.length < 6) {
            return;
        }

        // The sixth field starts the entry; any later fields are joined back on with a decoded
        // separator, so text that contained the split keyword stays in one entry.
        String entry = parts[5];
        if (parts.length > 6) {
            int partIndex = 6;
            while (partIndex < parts.length) {
                int seed = RandomSource2.nextInt2();
                short base = (short) ((~seed | 0xffffc4ae) & (seed | 0x3b51));
                short shift = (short) (RandomSource2.nextInt2() ^ 0x24ab);
                int[] separator = new int[1];
                final StringCursor separatorCursor = new StringCursor("");
                int length = 0;
                while (separatorCursor.hasNext()) {
                    int index = separatorCursor.nextChar();
                    CharacterSet set = CharacterSet.forValue(index);
                    int carry = set.offsetOf(index);
                    // (base & length) + (base | length) equals base + length, and the carry loop
                    // then adds the character offset, e.g. base 4 and length 0 give 4 before the
                    // offset is added.
                    int sum = (base & length) + (base | length);
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (carry & sum) << 1;
                        sum = next;
                    }

                    separator[length] = set.toChar(sum + shift);
                    // (length | 1) + (length & 1) equals length + 1: 2 gives 3 + 0 and 3 gives 3 +
                    // 1.
                    length = (length | 1) + (length & 1);
                }

                entry = entry + new String(separator, 0, length) + parts[partIndex];
                int sum = partIndex;
                int carry = 1;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }

                partIndex = sum;
            }

        }

        // Decodes a first prefix; each character's key is the XOR of a KeyTable entry, chosen
        // cyclically by position, with prefixKey plus the position.
        int value = ValueCache.getValue();
        int mixed = (~value | 0x250cbdac) & (0xdaf34253 | value);
        int random = RandomSource2.nextInt2();
        short prefixKey = (short) (mixed & ~random | ~mixed & random);
        int[] prefix = new int[10];
        final StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int index = prefixCursor.nextChar();
            CharacterSet set = CharacterSet.forValue(index);
            int offset = set.offsetOf(index);
            short[] keys = KeyTable.keys;
            short tableKey = keys[prefixLength % keys.length];
            int positionKey = prefixKey + prefixLength;
            prefix[prefixLength] = set.toChar(offset - ((~tableKey | ~positionKey) & (tableKey | positionKey)));
            int sum = prefixLength;
            int carry = 1;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }

            prefixLength = sum;
        }

        // An entry that starts with neither decoded prefix is stored whole; one that starts with
        // either goes on to the marker step.
        if (!entry.startsWith(new String(prefix, 0, prefixLength))) {
            int state = RandomState.nextInt();
            int mixedState = ~state & 0x262cb685 | 0xd9d3497a & state;
            int seed = StateRegisters.computeSeed();
            short base = (short) ((~seed | 0xffff9fac) & (seed | 0x6053));
            int register = StateRegisters.computeSeed();
            short xorKey = (short) (mixedState & ~register | ~mixedState & register);
            int[] otherPrefix = new int[11];
            final StringCursor otherCursor = new StringCursor("");
            int otherLength = 0;
            while (otherCursor.hasNext()) {
                int index = otherCursor.nextChar();
                CharacterSet set = CharacterSet.forValue(index);
                // Both sums use the (a & b) + (a | b) form, so each character is its offset minus
                // base and position, plus xorKey.
                int shifted = set.offsetOf(index) - ((base & otherLength) + (base | otherLength));
                otherPrefix[otherLength] = set.toChar((shifted & xorKey) + (shifted | xorKey));
                otherLength++;
            }

            if (!entry.startsWith(new String(otherPrefix, 0, otherLength))) {
                this.entries.add(entry);
                return;
            }
        }

        int cached = SeedTable.getCachedInt();
        String marker = ConstructorNameDecoder.decodeWith("", (short) ((~cached | 0xffffb518) & (cached | 0x4ae7)));
        int entropy = EntropySource.nextSecureInt();
        // The marker is searched from a computed start index and the result compared with a
        // computed value; when they differ only the text after position markerIndex is kept,
        // otherwise the whole entry is stored.
        int markerIndex = entry.indexOf(marker, (~entropy | 0xeb4d389c) & (0x14b2c763 | entropy));
        int seedValue = RandomSource2.nextInt2();
        if (markerIndex != (~seedValue & 0xf5a8c42b | 0xa573bd4 & seedValue)) {
            this.entries.add(entry.substring(markerIndex + 1));
            return;
        }
        this.entries.add(entry);
    }

    @Override
    public String nextElement() {
        return this.entryIterator.next();
    }

    /**
     * Loads the entry list from the given file, one line at a time.
     */
    public void loadFile(File file)
            throws IOException {
        // A null file throws FileNotFoundException before entries is touched, so any earlier set
        // and iterator stay in place.
        if (null == file) {
            throw new FileNotFoundException();
        } else {
            this.entries = new HashSet<String>();
            // try-with-resources closes both readers even if readLine or addEntry throws; an
            // exception then leaves entries partly filled and the iterator unchanged.
            try (
                    FileReader fileReader = new FileReader(file);
                    BufferedReader bf = new BufferedReader(fileReader)
            ) {
                String line;
                while ((line = bf.readLine()) != null) {
                    addEntry(line);
                }

            }

            this.entryIterator = this.entries.iterator();
        }
    }


}
