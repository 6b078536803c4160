/*
 * Enforces a set-once rule for FlowSubscription holders: a second subscription arriving where one
 * already sits is cancelled and, unless the holder holds SubscriptionHelper2.CANCELLED, reported
 * through reportInvalid. setOnce applies the rule atomically to an AtomicReference, while
 * replaceCheck applies it to a current value the caller passes in. Message texts are rebuilt at
 * run time by walking code points through FieldCodec and shifting each code unit by a key built
 * from a seed source and the position. The constructor ends by throwing IllegalStateException, so
 * the class is never instantiated.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionHelper {
    public SubscriptionHelper() {
        int seed = SeedRandom.nextInt();
        // (a | b) & (~a | ~b) equals a ^ b, so this is seed XOR 0xffff9e6e; the short cast keeps
        // only the low 16 bits.
        short key = (short) ((seed | 0xffff9e6e) & (~seed | ~-24978));
        int[] codes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int nextCodePoint = stringCursor.nextCodePoint();
            FieldCodec lookup = FieldCodec.lookup(nextCodePoint);
            int codeUnit = lookup.toCodeUnit(nextCodePoint);
            // Masks cycle through ParcelUtils.KEYS by position, so position 5 with a four-entry
            // table reuses entry 1.
            short mask = ParcelUtils.KEYS[i % ParcelUtils.KEYS.length];
            int doubled = key + key;
            // (d & i) + (d | i) equals d + i, and + binds tighter than ^, so value is mask XOR (2
            // * key + i).
            int value = mask ^ (doubled & i) + (doubled | i);
            // Adds codeUnit to value without +: XOR gives the carry-free sum, AND shifted left the
            // carry, until no carry is left; 5 + 3 goes sum 6 carry 2, sum 4 carry 4, sum 0 carry
            // 8, sum 8 carry 0.
            while (codeUnit != 0) {
                int sum = value ^ codeUnit;
                codeUnit = (value & codeUnit) << 1;
                value = sum;
            }
            codes[i] = lookup.encode(value);
            // (i & 1) + (i | 1) is i + 1; for i = 2 it gives 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        // Only the first i entries are used, i being the number of code points rebuilt.
        String message = new String(codes, 0, i);
        throw new IllegalStateException(message);
    }

    /**
     * Builds a report naming the offending class twice between rebuilt fragments and hands it to
     * PenDispatcher.reportThrowable as a BindingStateException rather than throwing, so callers go
     * on and return false.
     */
    public static void reportInvalid(Class<?> user) {
        String name = user.getName();
        StringBuilder builder = new StringBuilder();
        int seed = SeedProviderB.nextSeed();
        StringBuilder append = builder.append(OverviewScreenKt.decodeString("",
                (short) (~30919 & seed | ~seed & 0x78c7))).append(name);
        int seedKey = SeedHolder.seedKey();
        // ~a & b | ~b & a is another form of XOR: the seed key XOR 0x16a2.
        short isq = (short) (~5794 & seedKey | ~seedKey & 0x16a2);
        short seedKey2 = (short) (SeedHolder.seedKey() ^ 0x4c24);
        int[] codes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int nextCodePoint = stringCursor.nextCodePoint();
            FieldCodec lookup = FieldCodec.lookup(nextCodePoint);
            int codeUnit = lookup.toCodeUnit(nextCodePoint);
            short s = ParcelUtils.KEYS[i % ParcelUtils.KEYS.length];
            // The offset grows linearly with position: 2 * isq plus i times seedKey2.
            int offset = isq + isq + i * seedKey2;
            int value = (s | offset) & (~s | ~offset);
            // (value & codeUnit) + (value | codeUnit) is value + codeUnit, value being the mask
            // XOR offset.
            codes[i] = lookup.encode((value & codeUnit) + (value | codeUnit));
            int increment = 1;
            // Increments i by one through the same carry loop used for addition.
            while (increment != 0) {
                int sum = i ^ increment;
                increment = (i & increment) << 1;
                i = sum;
            }
        }
        StringBuilder withMiddle = append.append(new String(codes, 0, i)).append(name);
        int seed2 = RandomSource.nextInt3();
        int seed3 = RandomSource.nextInt3();
        String sb = withMiddle.append(CountryOfResidenceScreen.decodeWithKey("",
                (short) ((seed2 | 0x600d) & (~seed2 | ~24589)), (short) ((seed3 | 0x6217) & (~seed3 | ~25111)))).toString();
        PenDispatcher.reportThrowable(new BindingStateException(sb));
    }

    /**
     * Installs next only while field is still null; compareAndSet makes test and store one atomic
     * step, so of two racing callers exactly one gets true.
     */
    public static boolean setOnce(AtomicReference<FlowSubscription> field, FlowSubscription next, Class<?> user) {
        short key = (short) (SeededRandom2.nextSecureInt() ^ 31603);
        int[] codes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int nextCodePoint = stringCursor.nextCodePoint();
            FieldCodec lookup = FieldCodec.lookup(nextCodePoint);
            // Each code unit is lowered by key + i, so position 3 uses key + 3.
            codes[i] = lookup.encode(lookup.toCodeUnit(nextCodePoint) - (key + i));
            i = (i & 1) + (i | 1);
        }
        ConstantHolder3.requireNonNull(next, new String(codes, 0, i));
        // A losing next is cancelled so it is not left running. A holder already at the CANCELLED
        // sentinel is not reported; any other occupant means a double subscription and is. Both
        // cases return false.
        if (!field.compareAndSet(null, next)) {
            next.cancel();
            if (field.get() != SubscriptionHelper2.CANCELLED) {
                reportInvalid(user);
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * No store happens here: a true result only tells the caller it may keep next, and any
     * concurrent access must be guarded by the caller.
     */
    public static boolean replaceCheck(FlowSubscription current, FlowSubscription next, Class<?> user) {
        ConstantHolder3.requireNonNull(next, StatusBannerUi.decode("", (short) (MersenneTwister.nextInt() ^ 27815), (short) (MersenneTwister.nextInt() ^ 17314)));
        // Any non-null current, the CANCELLED sentinel included, rejects next; only the sentinel
        // case is silent.
        if (current != null) {
            next.cancel();
            if (current != SubscriptionHelper2.CANCELLED) {
                reportInvalid(user);
                return false;
            }
            return false;
        }
        return true;
    }
}
