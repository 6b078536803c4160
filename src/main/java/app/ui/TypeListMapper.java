/*
 * Combines two streams into one: byte[] items from the held ConnectionSubject, and the input
 * StreamSource attached to that subject. They are listed in that order, wrapped in a
 * SourceListStream and passed through StreamHooks.wrap. apply and dispatch route through
 * dispatchInternal, and other cases return null.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public class TypeListMapper
        implements Mapper2
{
    public final CharacteristicNotificationCallable callable;
    public final ConnectionSubject subject;

    public TypeListMapper(CharacteristicNotificationCallable callable, ConnectionSubject subject)
    {
        this.callable = callable;
        this.subject = subject;
    }

    private Object dispatchInternal(int id, Object... args)
    {
        switch (id % (RandomSource.nextInt() ^ 0xBE4E639F)) {
            case 708:
            {
                StreamSource[] sources = new StreamSource[2];
                StreamSource input = (StreamSource) args[0];
                sources[0] = this.subject.ofType(byte[].class);
                // The input stream is attached to the same subject that supplies the byte[]
                // stream, so both sources share it.
                sources[1] = input.attach(this.subject);
                List list = Arrays.asList(sources);
                // The message for requireNonNull is built from code points mapped through
                // FieldCodec with a key derived from PcgRandom.
                short key = (short) (PcgRandom.getSeedInt() ^ 0x4B48);
                int[] codePoints = new int["".length()];
                StringCursor reader = new StringCursor("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    int decoded = codec.decodeIndex(codePoint);
                    codePoints[length] = codec.transform((key ^ length) + decoded);
                    length++;
                }
                NullChecks.requireNonNull(list, new String(codePoints, 0, length));
                // SourceListStream receives null as its first argument and the two-element list of
                // sources.
                return StreamHooks.wrap(new SourceListStream<>(null, list));
            }
            default:
                return null;
        }
    }

    @Override
    public Object apply(Object value)
    {
        return dispatchInternal(551778, value);
    }

    @Override
    public Object dispatch(int id, Object... args)
    {
        return dispatchInternal(id, args);
    }
}
