/*
 * Exception whose message is the UUID placed between text segments built at construction, with the
 * last segment chosen by the flag. Each segment is built one code point at a time. A key made from
 * a seed provider, a constant and the position is added to or subtracted from each code, and the
 * result is turned back into a character. The UUID and flag remain readable as fields, through
 * getters and through far.
 */
package app.ui;

import java.util.UUID;

public class UuidException extends TextException
{
    public final UUID uuid;
    public final boolean flag;

    public UuidException(final UUID uuid, final boolean flag)
    {
        super(buildMessage(uuid, flag));
        this.uuid = uuid;
        this.flag = flag;
    }

    private static String buildMessage(final UUID uuid, final boolean flag)
    {
        final StringBuilder sb = new StringBuilder();

        // The short cast keeps only the low 16 bits of the seed XOR 0x7b26, and they are
        // sign-extended when used as an int.
        final short prefixSeed0 = (short) (SeedProvider5.nextInt() ^ 0x7b26);
        final int prefixLen0 = "".length();
        final int[] out0 = new int[prefixLen0];
        final CodePointIterator it0 = new CodePointIterator("");
        int len0 = 0;
        while (it0.hasNext())
        {
            final int ch0 = it0.next();
            final CharDecoder2 c0 = CharDecoder2.of(ch0);
            int code0 = c0.codeOf(ch0);
            // Starts at twice the seed, so each code ends up with three times the seed plus its
            // position; with seed 5 and position 2, code 70 becomes 70 + 15 + 2 = 87.
            int sum0 = prefixSeed0 + prefixSeed0;
            int key0 = prefixSeed0;

            // add the seed a third time (carry loop)
            while (key0 != 0) { final int t0 = sum0 ^ key0; key0 = (sum0 & key0) << 1; sum0 = t0; }

            // add the position
            sum0 = (sum0 & len0) + (sum0 | len0);

            // add the code (carry loop)
            while (code0 != 0) { final int t0 = sum0 ^ code0; code0 = (sum0 & code0) << 1; sum0 = t0; }

            // The decoder chosen for the input code point turns the summed code back into a
            // character.
            out0[len0++] = c0.charOf(sum0);
        }

        final String prefS0 =  new String(out0, 0, len0);
        sb.append(prefS0);

        // The UUID is appended in its standard toString form, between the first two segments.
        sb.append(uuid);

        final short prefixSeed = (short) (SeedProvider.getSeedInt() ^ 0x2a7b);
        final int prefixLen = "".length();
        final int[] out = new int[prefixLen];
        final CodePointIterator it = new CodePointIterator("");
        int len = 0;
        while (it.hasNext())
        {
            final int ch = it.next();
            final CharDecoder2 c = CharDecoder2.of(ch);
            int code = c.codeOf(ch);
            // This segment adds the seed only once, together with the position: seed 5, position 2
            // and code 70 give 77.
            int key = prefixSeed;

            // add the position
            code = (code & len) + (code | len);

            // add the seed (carry loop)
            while (key != 0) { final int t = code ^ key; key = (code & key) << 1; code = t; }

            out[len++] = c.charOf(code);
        }

        final String prefS =  new String(out, 0, len);
        sb.append(prefS);

        if (flag)
        {
            final short prefixSeed3 = (short) (SeedProvider3.seedKey() ^ 0x1496);
            final int prefixLen3 = "".length();
            final int[] out3 = new int[prefixLen3];
            final CodePointIterator it3 = new CodePointIterator("");
            int len3 = 0;
            while (it3.hasNext())
            {
                final int ch3 = it3.next();
                final CharDecoder2 c3 = CharDecoder2.of(ch3);
                final int dec3 = c3.codeOf(ch3);

                // k3 is the position XOR the seed, and it is subtracted from the code rather than
                // added.
                final int c30 = len3 & ~prefixSeed3;
                final int c31 = prefixSeed3 & ~len3;
                final int k3 = c30 | c31;

                final int res3 = dec3 - k3;
                out3[len3++] = c3.charOf(res3);
            }

            final String prefS3 =  new String(out3, 0, len3);
            sb.append(prefS3);
        }
        else
        {
            final int prefixSeed3 = SeedSource.nextInt();
            // This mask form equals the random value XOR 0xffff8a27, truncated to 16 bits.
            final short prefixSeed3c = (short) ((prefixSeed3 | 0xffff8a27) & (~prefixSeed3 | ~0xffff8a27));

            final int prefixSeed2 = SeedSource.nextInt();
            // This form is the complement of the random value XOR 0xcb5, that is, the bits where
            // the two agree, truncated to 16 bits.
            final short prefixSeed2c = (short) ((prefixSeed2 & 0xcb5) | (~prefixSeed2 & ~0xcb5));

            final int prefixLen22 = "".length();
            final int[] out22 = new int[prefixLen22];
            final CodePointIterator it22 = new CodePointIterator("");
            int len22 = 0;
            while (it22.hasNext())
            {
                final int ch22 = it22.next();
                final CharDecoder2 c22 = CharDecoder2.of(ch22);
                final int dec22 = c22.codeOf(ch22);

                // This is position plus seed, by the identity (a & b) + (a | b) = a + b; both it
                // and the second seed are subtracted from the code.
                final int s22 = (len22 & prefixSeed3c) + (len22 | prefixSeed3c);
                final int res22 = dec22 - s22 - prefixSeed2c;
                out22[len22++] = c22.charOf(res22);
            }

            final String prefS22 =  new String(out22, 0, len22);
            sb.append(prefS22);
        }

        return sb.toString();
    }

    public Object far(final int id, final Object... args)
    {
        // Reduced modulo a value from SeedProvider4.nextInt3; the three matching results return
        // the UUID, the flag or its negation, and anything else returns null.
        switch (id % (0xbe4e639f ^ SeedProvider4.nextInt3()))
        {
            case 1:
                return uuid;
            case 2:
                return flag;
            case 3:
                return !flag;
            default:
                return null;
        }
    }

    public UUID getUuid() { return uuid; }
    public boolean isFlag() { return flag; }
    public boolean isNotFlag() { return !flag; }
}
