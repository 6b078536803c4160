package app.ui;

import java.io.File;
import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * Enumerates the entries of a string split on File.pathSeparator. The no-argument constructor
 * reads that string from a system property whose name it computes at runtime, while the other
 * constructor takes it directly. Both go through setTokenizer, which rejects null, and the
 * Enumeration methods then read the tokenizer.
 */
public class PathEnumeration implements Enumeration {
    public StringTokenizer tokenizer;

    public PathEnumeration() throws IllegalArgumentException {
        int key = CipherKey.value();
        int mask = 0x700dcd0 ^ 0x56859fff;
        int mixed = key ^ mask;
        int offset = CipherOffset.value();
        // The shift combines CipherKey.value(), CipherOffset.value() and a constant mask, so the
        // computed property name depends on all three.
        short shift = (short) (offset ^ mixed);
        // Decode the property name from its obfuscated literal, one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Each output code point adds three times the shift plus its position to the decoded
            // input before re-encoding it.
            codePoints[index] = codec.encode(shift + shift + shift + index + decoded);
            index++;
        }
        // Only the first index entries form the name; an unset property makes getProperty return
        // null, which setTokenizer rejects with IllegalArgumentException.
        setTokenizer(System.getProperty(new String(codePoints, 0, index)));
    }

    public PathEnumeration(String path) throws IllegalArgumentException {
        setTokenizer(path);
    }

    @Override // java.util.Enumeration
    public boolean hasMoreElements() {
        return this.tokenizer.hasMoreElements();
    }

    @Override // java.util.Enumeration
    public String nextElement() {
        // nextToken throws NoSuchElementException once tokens run out, so check hasMoreElements
        // first.
        return this.tokenizer.nextToken();
    }

    public void setTokenizer(String path) throws IllegalArgumentException {
        if (path == null) {
            throw new IllegalArgumentException();
        } else {
            // StringTokenizer skips empty segments, so with ':' as separator "a::b" yields two
            // entries.
            this.tokenizer = new StringTokenizer(path, File.pathSeparator);
        }
    }
}
