/*
 * A singleton cache key. getInstance reads the shared INSTANCE through the static dispatcher,
 * toString returns text built by StringDecoder, and updateDiskCacheKey passes the digest into the
 * instance dispatcher.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class DigestKey implements CacheKey {
    /**
     * The single shared key; getInstance returns this object rather than constructing a new one.
     */
    public static final DigestKey INSTANCE = new DigestKey();

    @NonNull
    public static DigestKey getInstance() {
        return (DigestKey) DigestKey.consultStatic(416367, new Object[0]);
    }

    private Object handle(int n, Object... args) {
        switch (n % (0xbe4e639f ^ DispatchKey.value())) {
            case 9584: {
                // Both short arguments to decode come from PcgRandom.getSeedInt(): the first from
                // this stored seed, the second from a fresh call.
                int seed = PcgRandom.getSeedInt();
                String string = StringDecoder.decode("", (short)((seed | 0x3677) & (~seed | ~13943)), (short)(PcgRandom.getSeedInt() ^ 0x22f2));
                return string;
            }
            case 11680: {
                Object o = args[0];
                MessageDigest messageDigest = (MessageDigest)o;
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public static Object consultStatic(int n, Object ... args) {
        // Only remainder 3 returns INSTANCE; other remainders give null.
        switch (n % (0xbe4e639f ^ DispatchKey.value())) {
            case 3: {
                return INSTANCE;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return (String)this.handle(487178, new Object[0]);
    }

    @Override
    public Object consult(int n, Object... args) {
        return this.handle(n, args);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The handler's return value is discarded; any effect on the digest depends on the branch
        // reached.
        this.handle(1187296, messageDigest);
    }
}
