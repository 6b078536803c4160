/*
 * Holds two string constants computed once in the static initializer from SeedProvider,
 * SaltProvider and RandomSource.nextInt3(). keyName is built here one code point at a time, while
 * keyValue comes from TypographyComposables.decodeString.
 */
package app.ui;

public class ResourceKeys
{
    public static final String keyName;
    public static final String keyValue;

    static
    {
        {
            final int seedMask = SeedProvider.get() ^ 0x200c3075;
            final int stepMask = RandomSource.nextInt3() ^ (0x46b504e5 ^ 0xf8fb7bff);
            final short offset = (short) (seedMask ^ RandomSource.nextInt3());
            final short step = (short) (stepMask ^ RandomSource.nextInt3());
            final int[] nameArr = new int["".length()];

            final StringCursor sc = new StringCursor("");
            int i = 0;
            while (sc.hasNext())
            {
                final int res = sc.nextCodePoint();
                final FieldCodec localValues = FieldCodec.of(res);
                final int actualChar = localValues.lengthOf(res);
                // KeyTable.entries is indexed modulo its length, so the table repeats for longer
                // names. An empty table would throw ArithmeticException here.
                final short key = KeyTable.entries[i % KeyTable.entries.length];
                nameArr[i] = localValues.toCodeUnit(actualChar - (key ^ (i * step + offset)));
                i++;
            }

            keyName = new String(nameArr, 0, i);
        }

        {
            final int keyMask = (0x173d82f3 ^ 0x1ac1b344) ^ 0x0dfc4af5;
            final int factorMask = RandomSource.nextInt3() ^ (0x3e3637a4 ^ 0x8078116a);
            final int salt = SaltProvider.get();
            // SaltProvider.get() is called a second time here, so the two short arguments use
            // separate reads.
            keyValue = TypographyComposables.decodeString("", (short) (salt ^ keyMask), (short) (SaltProvider.get() ^ factorMask));
        }
    }
}
