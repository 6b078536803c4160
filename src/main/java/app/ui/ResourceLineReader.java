/*
 * Reads a text file line by line and keeps, in a HashSet, one field from each line that splits
 * into enough fields and whose field starts with a prefix. Each kept field loses its first
 * character. The set is then exposed as an Enumeration of strings. The separator, the prefix and,
 * for the no-argument constructor, the file path are built at run time by shifting code points
 * with seed-derived keys. Both constructors call readEntries, which creates the iterator that
 * hasMoreElements and nextElement need.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

public class ResourceLineReader implements Enumeration {
    /**
     * This set is rebuilt on each readEntries call. Repeated values collapse, and enumeration
     * order need not follow file order.
     */
    public HashSet<String> entries;
    public Iterator<String> iterator;

    @Override
    public boolean hasMoreElements() {
        return this.iterator.hasNext();
    }

    @Override
    public String nextElement() {
        return this.iterator.next();
    }

    // Collects the matching field of every line in the file; read failures leave the set as far as it got.
    public void readEntries(String str) {
        HashSet<String> hashSet = new HashSet<>();
        this.entries = hashSet;
        try {
            File file = new File(str);
            FileReader fileReader = new FileReader(file);
            try {
                BufferedReader bufferedReader = new BufferedReader(fileReader);
                try {
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        int separatorMask = 0x15ab6565 ^ 0x15ab38c8;
                        int separatorSeed = SeparatorSeed.value();
                        // (~a & b) | (~b & a) is a ^ b, so the key is the mask XOR SeparatorSeed,
                        // cut to 16 bits.
                        short separatorKey = (short) (~separatorMask & separatorSeed | ~separatorSeed & separatorMask);
                        int[] iArr = new int["".length()];
                        CodePointReader codePointReader = new CodePointReader("");
                        int length = 0;
                        while (codePointReader.hasMore()) {
                            int codePoint = codePointReader.nextCode();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            int doubledKey = separatorKey;
                            int addend = separatorKey;
                            // Adds separatorKey to itself, using XOR for the bits and a shifted
                            // AND for the carry. For example, a key of 5 gives 10.
                            while (addend != 0) {
                                int sum = doubledKey ^ addend;
                                addend = (doubledKey & addend) << 1;
                                doubledKey = sum;
                            }
                            // (a & b) + (a | b) equals a + b, so this is three times the key. The
                            // next line likewise subtracts that amount plus the position.
                            int tripledKey = (doubledKey & separatorKey) + (doubledKey | separatorKey);
                            iArr[length] = codec.fromValue(value - ((tripledKey & length) + (tripledKey | length)));
                            // This carry loop adds 1 to length, which is the position of the next
                            // code point.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = length ^ carry;
                                carry = (length & carry) << 1;
                                length = sum;
                            }
                        }
                        final String str2 = new String(iArr, 0, length);
                        // split treats the built separator as a regular expression.
                        String[] split = readLine.split(str2);
                        // Lines that split into fewer fields than the threshold computed here are
                        // skipped.
                        if (split.length < (~1178717351 & 0x4641ccaf | ~1178717359 & 0x4641cca7)) {
                            continue;
                        }
                        int fieldIndex = (0x77f3e829 | 0x2d8ef5ae) & (~2012473385 | ~764343726) ^ 0x5a7d1d80;
                        String str3 = split[fieldIndex];
                        int prefixMask = (~2126211960 & 0x6f3ec4f | ~116649039 & 0x7ebb6b78) ^ 0x7848fcec;
                        int prefixSeed = PrefixSeed.value();
                        short prefixKey = (short) (~prefixMask & prefixSeed | ~prefixSeed & prefixMask);
                        short prefixStep = (short) (PrefixSeed.value()
                                ^ (~2114690112 & 0x7e0befaf | ~2114711471 & 0x7e0b9c40));
                        int[] iArr2 = new int["".length()];
                        CodePointReader codePointReader2 = new CodePointReader("");
                        int i = 0;
                        while (codePointReader2.hasMore()) {
                            int codePoint = codePointReader2.nextCode();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            int offset = i * prefixStep;
                            // (a | b) & (~a | ~b) is a ^ b, so each code point drops by its
                            // position times prefixStep, XOR prefixKey.
                            iArr2[i] = codec.fromValue(value - ((offset | prefixKey) & (~offset | ~prefixKey)));
                            i++;
                        }
                        final String str4 = new String(iArr2, 0, i);
                        if (str3.startsWith(str4)) {
                            // substring(1) drops the field's first character before storing. The
                            // set ignores a value that is already present.
                            this.entries.add(split[fieldIndex].substring(1));
                        }
                    }
                } catch (Throwable th) {
                    // Closes the buffered reader on failure and attaches any close error as
                    // suppressed, so the original throwable is the one rethrown.
                    try {
                        bufferedReader.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                bufferedReader.close();
            } catch (Throwable th) {
                try {
                    // Same close-and-suppress step for the file reader. The outer catch then
                    // swallows whatever is thrown.
                    fileReader.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            fileReader.close();
        } catch (Throwable unused) {
        }
        // This runs after a success or a swallowed failure. A missing file yields an empty
        // enumeration, and a partial read yields what was collected so far.
        this.iterator = this.entries.iterator();
    }

    public ResourceLineReader(String str) {
        readEntries(str);
    }

    public ResourceLineReader() {
        int seed = StringSeed.value();
        int mixed = (seed | 0xed5eb099) & (~seed | ~-312561511);
        int dispatchSeed = DispatchSeed.value();
        short key = (short) (~mixed & dispatchSeed | ~dispatchSeed & mixed);
        int[] iArr = new int["".length()];
        CodePointReader codePointReader = new CodePointReader("");
        int length = 0;
        while (codePointReader.hasMore()) {
            int codePoint = codePointReader.nextCode();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // (a & b) + (a | b) is a + b, so this is twice the key. Each code point drops by that
            // amount plus its position.
            int doubledKey = (key & key) + (key | key);
            iArr[length] = codec.fromValue(value - ((doubledKey & length) + (doubledKey | length)));
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        final String str = new String(iArr, 0, length);
        // The built string is used as the file path.
        readEntries(str);
    }
}
