package app.ui;

public class DecodedStrings {
    public static final String PRIMARY_TEXT;
    public static final String SECONDARY_TEXT;

    static {
        int firstKey = SeedHolder.seedKey() ^ 0x200c06c5;
        int seed = SeedProviderB.nextSeed();
        int mask = 0x63b8dcb5 ^ 0x323dda1c;
        int secondKey = (seed | mask) & (~seed | ~mask);
        int firstSeed = SeedSource.nextSeed();
        int secondSeed = SeedSource.nextSeed();
        PRIMARY_TEXT = ScreensKt.decode("VOa`ja[Q[KdQWW`OUCOD@;=", (short) (~firstKey & firstSeed | ~firstSeed & firstKey),
                (short) ((secondSeed | secondKey) & (~secondSeed | ~secondKey)));
        int thirdSeed = SeedProviderB.nextSeed();
        int thirdKey = (thirdSeed | 0x5185735c) & (~thirdSeed | ~1367700316);
        int fourthSeed = SeededRandom2.nextSecureInt();
        SECONDARY_TEXT = BoundServiceConnection.decodeAlt("b]qr~muw\u0003qntpu~w", (short) (~thirdKey & fourthSeed | ~fourthSeed & thirdKey));
    }
}
