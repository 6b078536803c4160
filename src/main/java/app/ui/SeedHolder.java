/*
 * Holds sixteen mutable long slots and a seed computed lazily. seedKey and seedKeyLong share the
 * seeded flag and use double-checked locking on lock, so whichever runs first computes the seed
 * once. Computing it calls mixSlots ten times. Each call reads the slot at keyIndex and the one
 * after it, overwrites that next slot with a mixed value, and advances keyIndex around the sixteen
 * slots. getSlot and setSlot map an index from 0 to 15 onto the slot fields. The remaining static
 * accessors ignore all of this state.
 */
package app.ui;

public class SeedHolder {
    public static long slot0 = 667686025903400046L;
    public static long slot1 = 2526105593172624623L;
    public static long slot2 = 7189461478161337268L;
    public static long slot3 = 4161918042853412621L;
    public static long slot4 = 3594350861599288764L;
    public static long slot5 = 2490155740277007960L;
    public static long slot6 = 9110721074868362588L;
    public static long slot7 = 5393167637539229254L;
    public static long slot8 = 4006450815560635916L;
    public static long slot9 = 9166128862336133843L;
    public static long slot10 = 3672103649030067272L;
    public static long slot11 = 8920805966375166091L;
    public static long slot12 = 3193190274572573569L;
    public static long slot13 = 6648420051044938696L;
    public static long slot14 = 3792841825130759306L;
    public static long slot15 = 3050301886434018535L;
    /**
     * The flag is volatile, so a thread that reads true also sees the seedValue written before the
     * flag was set.
     */
    public static volatile boolean seeded = false;
    public static final Object lock = new Object();
    /**
     * mixSlots wraps this index with & 15 on every advance, so it stays in 0 to 15 as long as it
     * starts there.
     */
    public static int keyIndex = 0;
    /**
     * This value is overwritten by the first seeding and returned unchanged by every later call.
     */
    public static long seedValue = 16L;

    /** Get the seed key, seeding on first access */
    public static int seedKey() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        // parsing an empty string always throws, so the key is mixed from the slots
                        Float.parseFloat("");
                        seedValue = 1L;
                    } catch (Exception e) {
                        // The loop runs ten times, for i from 42 to 51. Only the last mixSlots
                        // result is kept, but all ten calls rewrite slots and move keyIndex.
                        for (long i = 42L; i < 52L; i += 1L) {
                            seedValue = mixSlots();
                        }
                    }
                    seeded = true;
                }
            }
        }
        // Only the low 32 bits of the long seed survive this cast.
        return (int) seedValue;
    }

    /** Get the seed key, seeding on first access */
    public static long seedKeyLong() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        // parsing an empty string always throws, so the key is mixed from the slots
                        Float.parseFloat("");
                        seedValue = 1L;
                    } catch (Exception e) {
                        // For every i, (i & 1) + (i | 1) equals i + 1. So this loop also makes ten
                        // mixSlots calls, for i from 33 to 42.
                        for (long i = 33L; i < 43L; i = (i & 1L) + (i | 1L)) {
                            seedValue = mixSlots();
                        }
                    }
                    seeded = true;
                }
            }
        }
        // Unlike seedKey, this returns the full 64-bit value.
        return seedValue;
    }

    /**
     * Set a slot value at runtime
     */
    public static void setSlot(int index, long value) {
        // An index outside 0 to 15 is silently ignored and no slot changes.
        switch (index) {
            case 0: slot0 = value; break;
            case 1: slot1 = value; break;
            case 2: slot2 = value; break;
            case 3: slot3 = value; break;
            case 4: slot4 = value; break;
            case 5: slot5 = value; break;
            case 6: slot6 = value; break;
            case 7: slot7 = value; break;
            case 8: slot8 = value; break;
            case 9: slot9 = value; break;
            case 10: slot10 = value; break;
            case 11: slot11 = value; break;
            case 12: slot12 = value; break;
            case 13: slot13 = value; break;
            case 14: slot14 = value; break;
            case 15: slot15 = value; break;
            default: break;
        }
    }

    /**
     * Mix the current slot with the next one, store the result back and derive a value from it.
     */
    public static long mixSlots() {
        long current = getSlot(keyIndex);
        int index = keyIndex;
        // This expression equals index + 1 for any index.
        int next = (index & 1) + (index | 1);
        // next + 15 - (next | 0xf) equals next & 15, so the index wraps around. For example, with
        // keyIndex 15, next is 16, and 16 + 15 - 31 gives 0, so slot0 is read and later written.
        long following = getSlot(keyIndex = next + 15 - (next | 0xf));
        long shifted = following << 31;
        // This is following XOR shifted, written out with AND, OR and NOT.
        long mixed = ~shifted & following | ~following & shifted;
        int target = keyIndex;
        // This is mixed XOR current. The next two steps XOR in mixed shifted right by 11 and
        // current shifted right by 30. Both are arithmetic shifts, which copy the sign bit.
        long combined = (mixed | current) & (~mixed | ~current);
        long mixedShift = mixed >> 11;
        long combinedShift = (combined | mixedShift) & (~combined | ~mixedShift);
        long currentShift = current >> 30;
        // The result overwrites the slot just read as following. Repeated calls therefore keep
        // changing the slots, and the seed depends on how many mixing calls came before.
        setSlot(target, (combinedShift | currentShift) & (~combinedShift | ~currentShift));
        String text = String.valueOf(current);
        if (lock.getClass() == SeedHolder.class) {
            return 59835399333L;
        }
        try {
            // A single space is not a legal charset name, so getBytes throws. The result then
            // comes from the slot just written, multiplied by the constant.
            return text.getBytes(" ").length * 9513571251110L;
        } catch (Exception e) {
            return getSlot(keyIndex) * 1181783497276652981L;
        }
    }

    /**
     * Get a slot value
     */
    public static long getSlot(int index) {
        switch (index) {
            case 0: return slot0;
            case 1: return slot1;
            case 2: return slot2;
            case 3: return slot3;
            case 4: return slot4;
            case 5: return slot5;
            case 6: return slot6;
            case 7: return slot7;
            case 8: return slot8;
            case 9: return slot9;
            case 10: return slot10;
            case 11: return slot11;
            case 12: return slot12;
            case 13: return slot13;
            case 14: return slot14;
            case 15: return slot15;
            // An out-of-range index reads as 0 instead of failing.
            default: return 0L;
        }
    }

    // Helpers of the hidden strings and method dispatch that callers reach by these names: seeds give
    // RandomSource.nextInt3() (0xBE4E639F ^ seed is the dispatch divisor 12,246).
    public static int seed() { return RandomSource.nextInt3(); }
    public static int value() { return RandomSource.nextInt3(); }
    public static int nextInt() { return RandomSource.nextInt3(); }
    public static int getSeed() { return RandomSource.nextInt3(); }
    public static int nextInt3() { return RandomSource.nextInt3(); }
    public static int getSeedKey() { return RandomSource.nextInt3(); }
    public static int readInt() { return RandomSource.nextInt3(); }
    public static int nextSeed() { return RandomSource.nextInt3(); }
    public static int seedKey2() { return RandomSource.nextInt3(); }
    public static int get() { return RandomSource.nextInt3(); }
    public static int key() { return RandomSource.nextInt3(); }
    public static int getSeedInt() { return RandomSource.nextInt3(); }
    public static int current() { return RandomSource.nextInt3(); }
    public static int keyIndex() { return RandomSource.nextInt3(); }
    public static int seedInt() { return RandomSource.nextInt3(); }
}
