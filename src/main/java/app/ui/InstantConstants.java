/*
 * Holds one shared Instant, parsed once in the static initializer from text returned by
 * OverviewScreenKt.decodeString; creating an instance is refused.
 */
package app.ui;

import java.time.Instant;

public class InstantConstants {
    public static final Instant referenceInstant;

    // Holds constants only; not meant to be instantiated.
    public InstantConstants() {
        int seed;
        throw new IllegalStateException(PairObservers.buildMessage("", (short) (SeedHolder.seedKey() ^ 0x45AF), (short) ((~21231 & (seed = SeedHolder.seedKey())) | (~seed & 21231))));
    }

    static {
        // Instant.parse throws if the text is not an ISO-8601 instant, and that failure stops the
        // class from initializing.
        referenceInstant = Instant.parse(OverviewScreenKt.decodeString("", (short) (InstantKey.value() ^ 0x63DA)));
    }
}
