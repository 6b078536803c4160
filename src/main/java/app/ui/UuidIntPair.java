/*
 * Pairs a UUID with an Integer and formats both in toString. toString goes through dispatch, whose
 * case depends on the selector remainder modulo a divisor from RandomSource.nextInt3(). The
 * matching branch builds two label strings by running code points through CharCodec with keys from
 * SeedProviderB, KeyTable and StringKeySeed. The first label goes before the UUID text, the second
 * before the Integer text, and a closing brace ends the string.
 */
package app.ui;

import android.util.Pair;

import java.util.UUID;

/**
 * Pairs a UUID with an integer value.
 */
public class UuidIntPair extends Pair<UUID, Integer> {

    public UuidIntPair(UUID id, Integer index) {
        // Both values are stored in the Pair fields first and second, which toString reads.
        super(id, index);
    }

    // Selects the behaviour by the remainder of the selector.
    private Object dispatch(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9584: // toString()
            {
                StringBuilder builder = new StringBuilder();
                int seed = SeedProviderB.nextValue();
                short key = (short) (seed ^ 0xac9);
                short step = (short) (SeedProviderB.nextValue() ^ 0x5816);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    // The mask for each position adds the key twice and the index times step. It
                    // is XORed with the KeyTable entry chosen cyclically by the index, then added
                    // to the code point value.
                    int mask = key + key + index * step;
                    codes[index] = codec.encode((tableKey ^ mask) + value);
                    index++;
                }
                // The UUID text follows the first label, read from the Pair's first field.
                StringBuilder prefixed = builder.append(new String(codes, 0, index)).append(first.toString());
                short secondKey = (short) (StringKeySeed.nextValue() ^ 0x29f9);
                int secondSeed = StringKeySeed.nextValue();
                short secondStep = (short) (secondSeed ^ 0x2a19);
                int[] secondCodes = new int["".length()];
                CodePointReader secondReader = new CodePointReader("");
                int secondIndex = 0;
                while (secondReader.hasNext()) {
                    int codePoint = secondReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The second label uses only secondKey and secondStep at each position,
                    // without a KeyTable entry.
                    secondCodes[secondIndex] = codec.encode((secondIndex * secondStep ^ secondKey) + codec.decode(codePoint));
                    secondIndex++;
                }
                // The Integer from the second field follows the second label, and a closing brace
                // ends the text.
                return prefixed.append(new String(secondCodes, 0, secondIndex))
                        .append(second.toString()).append('}').toString();
            }
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return (String) dispatch(1074986);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
