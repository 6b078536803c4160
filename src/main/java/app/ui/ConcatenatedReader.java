package app.ui;

import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

public class ConcatenatedReader extends Reader {

    public final Iterator<? extends Reader> readers;
    public Reader currentReader;


    public ConcatenatedReader(Reader... readers ) {
        this( Arrays.asList(readers) );
    }

    public ConcatenatedReader( Iterable<? extends Reader> readers  ) {
        int seed = StringSeed.value();
        this.readers = Objects.requireNonNull(readers,
                StringCipher.decode("", (short) (~24210 & seed | ~seed & 0x5e92))
        ).iterator();
        this.currentReader = (Reader) Unchecked.get(
                new SupplierAdapter5(this)
        );
    }

    public static Reader nextReader(ConcatenatedReader cr) throws IOException {
        Reader result;

        // clean up and close current reader
        if ( cr.currentReader != null ) {
            cr.currentReader.close();
        }

        // if there is a next reader in the collection
        if ( cr.readers.hasNext() ) {
            // take it as currentReader
            cr.currentReader = cr.readers.next();
            result = cr.currentReader;
        } else {
            // otherwise set currentReader to null to indicate that there are no more readers
            cr.currentReader = null;
            result = cr.currentReader;
        }

        return result;
    }

    @Override
    public int read() throws IOException {
        int value = -1;

        // while there is more reader and not read a value
        while ( currentReader != null && (value = currentReader.read()) == -1 ) {
            // switch to next reader in the readers list
            nextReader(this);
        }

        return value;
    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        // decode the message for the null check
        int startSeed = CharSeed.value();
        short start = (short) (~-20179 & startSeed | ~startSeed & ~0x4ed2);
        int stepSeed = CharSeed.value();
        short step = (short) ((stepSeed | 0xffff82b9) & (~stepSeed | ~-32071));
        int[] codePoints = new int["".length()];
        CodePointReader cursor = new CodePointReader("");
        int index = 0;
        while ( cursor.hasNext() ) {
            int codePoint = cursor.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            int shifted = shifter.toIndex(codePoint);
            short key = CipherTable.KEY[index % CipherTable.KEY.length];
            int mask = index * step + start;
            codePoints[index] = shifter.fromIndex(shifted - (~mask & key | ~key & mask));
            index++;
        }
        Objects.requireNonNull(cbuf, new String(codePoints, 0, index));

        if ( len >= 0 && off >= 0 && off + len <= cbuf.length ) {
            int totalSize = 0;

            // while there is a reader
            while ( currentReader != null ) {
                int curValue = currentReader.read(cbuf, off, len);
                if ( curValue == -1 ) {
                    // switch to next reader in the readers list
                    nextReader(this);
                    continue;
                }
                totalSize += curValue;
                off += curValue;
                len -= curValue;

                // stop once the requested block is filled
                if ( len <= 0 ) {
                    break;
                }
            }

            return totalSize <= 0 ? -1 : totalSize;
        }

        int lengthSeed;
        int offsetSeed;
        int countSeed;
        throw new IndexOutOfBoundsException(
                PairedCipher.decode("", (short) (((lengthSeed = CharSeed.value()) | 0xffffa4b3) & (~lengthSeed | ~-23373)),
                        (short) (CharSeed.value() ^ 0xffffca33)) + cbuf.length
                + MaskedCipher.decode("", (short) (((offsetSeed = MaskSeed.value()) | 0x2e1a) & (~offsetSeed | ~11802)),
                        (short) (MaskSeed.value() ^ 0x5383)) + off
                + ShortCipher.decode("", (short) (((countSeed = SwitchSeed.value()) | 0x5428) & (~countSeed | ~21544))) + len);
    }

    @Override
    public void close() throws IOException {
        // close all readers
        while ( nextReader(this) != null );
    }
}
