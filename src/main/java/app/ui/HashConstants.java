/*
 * Keeps a 32-word generator state in slot0 to slot31 with a rotating cursor, and derives a cached
 * hash from it. mixSlots reads five slots around the cursor, writes two new words and steps the
 * cursor back by one. combineHashes packs two such outputs into one long. getHash and getHashLong
 * share hashValue, initialized and lock, filling hashValue under double-checked locking and
 * falling back to combineHashes when the class lookup throws. All members are static, so every
 * caller shares one state.
 */
package app.ui;

public class HashConstants {

    /**
     * getSlot reads only the low 32 bits of each slot. setSlot stores sign-extended int values, so
     * slots that have been mixed stay in int range.
     */
    public static long slot0 = 4938919994477965871L;
    public static long slot1 = 2722455146128165290L;
    public static long slot2 = 4207635575430510635L;
    public static long slot3 = 2064618547920979364L;
    public static long slot4 = 5242312693795734172L;
    public static long slot5 = 2433432100288623577L;
    public static long slot6 = 219688914581334384L;
    public static long slot7 = 855193650706076241L;
    public static long slot8 = 4494137335521835729L;
    public static long slot9 = 4405638917730196087L;
    public static long slot10 = 8903273334238137530L;
    public static long slot11 = 4614759801266338830L;
    public static long slot12 = 4061896709325851124L;
    public static long slot13 = 664534659332445402L;
    public static long slot14 = 2928025100450546216L;
    public static long slot15 = 1950105878124298200L;
    public static long slot16 = 1150163190780763383L;
    public static long slot17 = 4081849056020582811L;
    public static long slot18 = 2191820914178936495L;
    public static long slot19 = 485895605372957851L;
    public static long slot20 = 191096028540156287L;
    public static long slot21 = 5381930742167956321L;
    public static long slot22 = 215492002687301837L;
    public static long slot23 = 4186594959616253578L;
    public static long slot24 = 2436139060431202017L;
    public static long slot25 = 1317765053540874695L;
    public static long slot26 = 3836380113665080970L;
    public static long slot27 = 1604457624623066867L;
    public static long slot28 = 8270284526170392331L;
    public static long slot29 = 5215360063091906144L;
    public static long slot30 = 5806854609116466450L;
    public static long slot31 = 322211329652373470L;
    /**
     * Volatile so that the unlocked first check in getHash and getHashLong sees a true written
     * inside the lock by another thread.
     */
    public static volatile boolean initialized = false;
    /**
     * Starts at 32. getHash returns its low 32 bits and getHashLong returns the whole value.
     */
    public static long hashValue = 32L;
    /**
     * Index of the slot that mixSlots writes first; masking with 31 keeps it in 0 to 31.
     */
    public static int cursor = 0;
    public static final Object lock = new Object();

    /**
     * An index outside 0 to 31 matches no case and is ignored. The int value is widened with its
     * sign, so -1 is stored as -1L.
     */
    public static void setSlot(int index, int value) {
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
            case 16: slot16 = value; break;
            case 17: slot17 = value; break;
            case 18: slot18 = value; break;
            case 19: slot19 = value; break;
            case 20: slot20 = value; break;
            case 21: slot21 = value; break;
            case 22: slot22 = value; break;
            case 23: slot23 = value; break;
            case 24: slot24 = value; break;
            case 25: slot25 = value; break;
            case 26: slot26 = value; break;
            case 27: slot27 = value; break;
            case 28: slot28 = value; break;
            case 29: slot29 = value; break;
            case 30: slot30 = value; break;
            case 31: slot31 = value; break;
        }
    }

    public static int getHash() {
        if (!initialized) {
            // The second check inside the lock stops a thread from running the fallback rounds
            // again after another thread has set initialized.
            synchronized (lock) {
                if (!initialized) {
                    try {
                        int classCode = Class.forName("%%=").hashCode();
                        // adds 1 to the class hash code with carry propagation
                        int carry = 1;
                        while (carry != 0) {
                            int sum = classCode ^ carry;
                            carry = (classCode & carry) << 1;
                            classCode = sum;
                        }
                        hashValue = classCode;
                    } catch (Exception e) {
                        // Runs ten rounds, 456 through 465. Each round overwrites hashValue, so
                        // only the last combined value is kept, but every round advances the slots
                        // by two mixSlots steps.
                        for (long round = 456L; round < 466L; round += 1L) {
                            hashValue = combineHashes();
                        }
                        initialized = true;
                    }
                }
            }
        }
        // The cast keeps only the low 32 bits of the long.
        return (int) hashValue;
    }

    /**
     * Worked for cursor 0: reads slots 31, 0, 3, 24 and 10, writes new words to slot 0 and slot
     * 31, then sets cursor to 31, where the next call starts.
     */
    public static int mixSlots() {
        int aVal = getSlot((cursor + 31) & 31);
        int bVal = getSlot(cursor);
        int cVal = xorShiftRight(8, getSlot((cursor + 3) & 31));
        // mixed is slot[cursor] XORed with slot[cursor+3] folded right by 8 bits. gVal folds slots
        // cursor+24 and cursor+10 left by 19 and 14 bits.
        int mixed = bVal ^ cVal;
        int eVal = xorShiftLeft(-19, getSlot((cursor + 24) & 31));
        int gVal = eVal ^ xorShiftLeft(-14, getSlot((cursor + 10) & 31));
        // The second write lands on the slot aVal came from, and aVal was read before either
        // write, so the order of the two writes does not change what is stored.
        setSlot(cursor, mixed ^ gVal);
        int nextCursor = (cursor + 31) & 31;
        int shiftedA = xorShiftLeft(-11, aVal);
        int shiftedMixed = xorShiftLeft(-7, mixed);
        int shiftedG = xorShiftLeft(-13, gVal);
        setSlot(nextCursor, shiftedA ^ shiftedMixed ^ shiftedG);
        cursor = (cursor + 31) & 31;

        if (HashConstants.class.isMemberClass()) {
            setSlot(cursor, aVal | gVal);
        }

        // Returns the word now at the new cursor, which is the second word written above unless
        // the preceding branch replaced it.
        return getSlot(cursor);
    }

    /**
     * The unsigned shift fills with zeros. For example, bits 8 and value 0x100 give 0x100 ^ 0x1 =
     * 0x101.
     */
    public static int xorShiftRight(int bits, int value) {
        return value ^ (value >>> bits);
    }

    public static long getHashLong() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // Unlike getHash, this stores the class hash as it is, without adding 1.
                        hashValue = Class.forName("4${").hashCode();
                    } catch (Exception e) {
                        long i = 4756L;
                        // Ten rounds, i from 4756 through 4765, and each round replaces hashValue;
                        // only the last value survives.
                        while (i < 4766L) {
                            hashValue = combineHashes();

                            // increments i with carry propagation
                            long c = 1L;
                            while (c != 0L) {
                                long sum = i ^ c;
                                c = (i & c) << 1;
                                i = sum;
                            }
                        }
                        // initialized and hashValue are shared, so after this fallback getHash
                        // returns the low 32 bits of the same value without recomputing it.
                        initialized = true;
                    }
                }
            }
        }
        return hashValue;
    }

    /**
     * An unknown index returns 0 instead of failing. mixSlots masks every index with 31, so it
     * never reaches that case.
     */
    public static int getSlot(int index) {
        switch (index) {
            case 0: return (int) slot0;
            case 1: return (int) slot1;
            case 2: return (int) slot2;
            case 3: return (int) slot3;
            case 4: return (int) slot4;
            case 5: return (int) slot5;
            case 6: return (int) slot6;
            case 7: return (int) slot7;
            case 8: return (int) slot8;
            case 9: return (int) slot9;
            case 10: return (int) slot10;
            case 11: return (int) slot11;
            case 12: return (int) slot12;
            case 13: return (int) slot13;
            case 14: return (int) slot14;
            case 15: return (int) slot15;
            case 16: return (int) slot16;
            case 17: return (int) slot17;
            case 18: return (int) slot18;
            case 19: return (int) slot19;
            case 20: return (int) slot20;
            case 21: return (int) slot21;
            case 22: return (int) slot22;
            case 23: return (int) slot23;
            case 24: return (int) slot24;
            case 25: return (int) slot25;
            case 26: return (int) slot26;
            case 27: return (int) slot27;
            case 28: return (int) slot28;
            case 29: return (int) slot29;
            case 30: return (int) slot30;
            case 31: return (int) slot31;
        }
        return 0;
    }

    // bits is negative; the value is shifted left by -bits
    public static int xorShiftLeft(int bits, int value) {
        // For bits -7 and value 1 this gives 1 ^ 128 = 129; bits shifted past the top of the int
        // are dropped.
        return value ^ (value << -bits);
    }

    public static long combineHashes() {
        long high = (long) mixSlots() << 32;
        // The mask stops a negative second word from sign-extending over the high half. For -1,
        // the low part becomes 0xFFFFFFFF, not -1L.
        long low = mixSlots() & 0xFFFFFFFFL;
        return high | low;
    }

    // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
    // their input; seeds give RandomSource.nextInt3() (0xBE4E639F ^ seed is the dispatch divisor 12,246); key
    // tables hold one zero.
    public static int seed() { return RandomSource.nextInt3(); }
    public static int value() { return RandomSource.nextInt3(); }
    public static int key() { return RandomSource.nextInt3(); }
    public static int hash() { return RandomSource.nextInt3(); }
    public static short[] TABLE = {0};
    public static int salt() { return RandomSource.nextInt3(); }
    public static int nextInt3() { return RandomSource.nextInt3(); }
    public static int Hash() { return RandomSource.nextInt3(); }
    public static short[] keys = {0};
    public static int getSeedKey() { return RandomSource.nextInt3(); }
    public static int getMask() { return RandomSource.nextInt3(); }
    public static int get() { return RandomSource.nextInt3(); }
    public static int cursor() { return RandomSource.nextInt3(); }
    public static int increment() { return RandomSource.nextInt3(); }
    public static String decryptKey(String encoded, Object... keys) { return encoded; }
    public static String decodeVariant(String encoded, Object... keys) { return encoded; }
    public static short[] VALUES = {0};
}
