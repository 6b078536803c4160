package app.ui;

import java.io.File;
import java.io.IOException;

public class FileIOException extends IOException
{
    public static final long serialVersionUID = 1L;

    public FileIOException()
    {
    }

    public FileIOException(final File file)
    {
        super(buildMessage(file));
    }

    public FileIOException(final String message)
    {
        super(message);
    }

    private static String buildMessage(final File file)
    {
        StringBuilder builder = new StringBuilder();
        int value = SeedProviderB.nextValue();
        StringBuilder prefixed = builder.append(TextDecoder.decode("h\u000b\r\u0005>",
                (short) ((~0x2961 & value) | (~value & 0x2961)))).append(file);
        int seed = SeedRandom.nextInt();
        short s8 = (short) ((seed | 0xffffffb9) & (~seed | ~-71));
        String cypher = "\tM_OXXV";
        int[] array = new int[cypher.length()];
        StringCursor textCursor = new StringCursor(cypher);
        int index = 0;
        // Decodes the message suffix one code point at a time.
        while (textCursor.hasNext())
        {
            int symbol = textCursor.next();
            FieldCodec codec = FieldCodec.lookup(symbol);
            int c = codec.getIndex(symbol);
            int shift = s8 + index;
            array[index] = codec.toChar((shift & c) + (shift | c));
            index++;
        }
        return prefixed.append(new String(array, 0, index)).toString();
    }
}
