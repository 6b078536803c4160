/*
 * Chooses a SmartButtonSettings source for a device address: getInsulinConfig forwards the address
 * to dispatch. In its one working branch, dispatch rejects a null address, lowercases it and tests
 * it against two regular expressions in turn. A match on the first gives the default settings, a
 * match on the second the cached settings, and no match the network settings. Each pattern, the
 * null-check message and TAG are rebuilt character by character from key values that the
 * key-source classes return at call time.
 */
package com.priveren.ddcs.lillydevice.insulin;

import common.CharCodec;
import common.CodePointIterator;
import common.DispatchKeySource;
import common.GuardKeySource;
import com.fendaria.sdkutils.reflect.KeyTable;
import common.MessageDecoder;
import common.ParameterCheck;
import common.PatternKeySource;
import app.ui.SmartButtonSettings;
import common.StringDecoder;
import common.TagKeySource;

/**
 * Picks the injector configuration whose pattern matches the given address.
 */
public class InjectorConfigFactory {
    /**
     * Set in the static initializer from two successive TagKeySource keys, each XORed with its own
     * constant; it is public and not final, so other code can reassign it.
     */
    public static String TAG;

    static {
        TAG = "";
        int seed = TagKeySource.key();
        int seed1 = TagKeySource.key();
        TAG = StringDecoder.decode("", (short) (seed ^ 0x19b0), (short) (seed1 ^ 0xae9));
    }

    // Utility class: constructing it always fails with a decoded message.
    public InjectorConfigFactory() {
        short key = (short) (GuardKeySource.key() ^ 0x134e);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int current = iterator.next();
            CharCodec codec = CharCodec.of(current);
            // Each output character is the input code shifted down by the key plus its position,
            // so identical input characters at different positions give different output.
            chars[index] = codec.charOf(codec.codeOf(current) - (key + index));
            index++;
        }
        String message = new String(chars, 0, index);
        throw new IllegalStateException(message);
    }

    /**
     * Returns whatever dispatch returns for this op code, so the result is null whenever the
     * remainder does not select the working branch.
     */
    public static SmartButtonSettings getInsulinConfig(String macAddress) {
        return (SmartButtonSettings) dispatch(122463, macAddress);
    }

    public static Object dispatch(int op, Object... args) {
        // The divisor depends on DispatchKeySource.key(), so the case chosen for a given op is
        // decided at run time; every remainder other than 3 returns null.
        switch (op % (0xbe4e639f ^ DispatchKeySource.key())) {
            case 3: {
                String macAddress = (String) args[0];
                int seed = DispatchKeySource.key();
                short base = (short) (seed ^ 0x4320);
                int seed1 = DispatchKeySource.key();
                short step = (short) (seed1 ^ 0x39);
                int[] nameChars = new int["".length()];
                CodePointIterator nameIterator = new CodePointIterator("");
                int nameLength = 0;
                while (nameIterator.hasNext()) {
                    int current = nameIterator.next();
                    CharCodec codec = CharCodec.of(current);
                    int code = codec.codeOf(current);
                    // Unlike the pattern loops, this message also XORs the position-based shift
                    // with an entry of KeyTable.KEYS, cycling through the table by index.
                    short tableKey = KeyTable.KEYS[nameLength % KeyTable.KEYS.length];
                    int shift = nameLength * step + base;
                    nameChars[nameLength] = codec.charOf(code - (shift ^ tableKey));
                    nameLength++;
                }
                // A null address fails here, before toLowerCase could be reached.
                ParameterCheck.checkNotNull(macAddress, new String(nameChars, 0, nameLength));

                // Lowercasing first means the patterns only need to cover one letter case; the
                // same conversion is repeated before the second test.
                String address = macAddress.toLowerCase();
                short firstKey = (short) (DispatchKeySource.key() ^ 0x2052);
                int seed2 = DispatchKeySource.key();
                short firstOffset = (short) (seed2 ^ 0x5085);
                int[] firstChars = new int["".length()];
                CodePointIterator firstIterator = new CodePointIterator("");
                int firstLength = 0;
                while (firstIterator.hasNext()) {
                    int current = firstIterator.next();
                    CharCodec codec = CharCodec.of(current);
                    firstChars[firstLength] = codec.charOf(codec.codeOf(current) - (firstKey + firstLength) + firstOffset);
                    firstLength++;
                }
                SmartButtonSettings config;
                // String.matches requires the whole address to match, not just a substring.
                if (address.matches(new String(firstChars, 0, firstLength))) {
                    config = SmartButtonSettings.fromDefault();
                } else {
                    String lowerAddress = macAddress.toLowerCase();
                    int seed3 = PatternKeySource.key();
                    short secondKey = (short) (seed3 ^ 0x6d13);
                    int seed4 = PatternKeySource.key();
                    short secondOffset = (short) (seed4 ^ 0x7e6b);
                    int[] secondChars = new int["".length()];
                    CodePointIterator secondIterator = new CodePointIterator("");
                    int secondLength = 0;
                    while (secondIterator.hasNext()) {
                        int current = secondIterator.next();
                        CharCodec codec = CharCodec.of(current);
                        // The shift runs the opposite way to the first pattern: key and position
                        // are added and the offset subtracted, with keys from PatternKeySource
                        // instead of DispatchKeySource.
                        secondChars[secondLength] = codec.charOf(secondKey + secondLength + codec.codeOf(current) - secondOffset);
                        secondLength++;
                    }
                    if (lowerAddress.matches(new String(secondChars, 0, secondLength))) {
                        config = SmartButtonSettings.fromCache();
                    } else {
                        String tag = TAG;
                        int seed5 = PatternKeySource.key();
                        MessageDecoder.decode("", (short) (seed5 ^ 0x4644));
                        // Reached only when neither pattern matches, so the network source is the
                        // fallback for any other address.
                        config = SmartButtonSettings.fromNetwork();
                    }
                }
                return config;
            }
            default:
                return null;
        }
    }
}
