package app.ui;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.StringReader;
import org.junit.Test;

/** A mark lets the reader go on for its read-ahead limit counted from the mark, and reset goes back to it. */
public class LimitedMarkReaderTest {

    @Test
    public void aMarkAfterTheStartAllowsItsReadAheadFromTheMark() throws IOException {
        LimitedMarkReader reader = new LimitedMarkReader(new StringReader("0123456789012345678901234567890123456789012345678901234567890123456789"), 100);
        char[] skipped = new char[50];
        assertEquals(50, reader.read(skipped, 0, 50));

        reader.mark(10);
        char[] marked = new char[20];
        assertEquals(10, reader.read(marked, 0, 20));
        assertEquals("0123456789", new String(marked, 0, 10));
        assertEquals(-1, reader.read());

        reader.reset();
        assertEquals('0', reader.read());
    }
}
