/*
 * Decides whether the seconds counted by a shared DurationTimer satisfy a configured limit under a
 * named comparison operator. The limit text is parsed to a long first, and text that does not
 * parse ends in false. The operator is then matched against two decoded strings. The first selects
 * elapsed greater than the limit, and the second selects elapsed less than the limit. Any other
 * operator only builds a message and yields false. Both public entry points go through the same
 * dispatch switch.
 */
package com.pririmex.digital.resolvers;

import com.pririmex.digital.DurationTimer;

import app.ui.SeedHolder;
import app.ui.StringCursor;
import app.ui.HashConstants;
import app.ui.RandomSource;
import app.ui.SeededRandom2;
import app.ui.MersenneTwister;
import app.ui.FieldCodec;
import app.ui.PhotoPickerScreen;

public class TimeSpentInAppResolver {

    /**
     * Static, so every resolver instance reads the same running timer.
     */
    public static DurationTimer durationTimer = DurationTimer.instance();

    /**
     * Evaluates if the time spent in app will satisfy the question/logic
     *
     * @param operator The time item operator
     * @param time     Time the question is configured
     * @return A boolean showing the answer of the question conforms
     */
    public boolean evaluateTimeSpentInApp(String operator, String time) {
        return (boolean) dispatch(991927, operator, time);
    }

    private Object dispatch(int i, Object... argList) {
        // The selector is reduced modulo a key mixed with RandomSource.value(). Remainder 1 runs
        // the comparison, and any other remainder returns null.
        switch (i % (0xbe4e639f ^ RandomSource.value())) {
            case 1: {
                String operator = (String) argList[0];
                String time = (String) argList[1];
                short tagKey = (short) (MersenneTwister.value() ^ 0x1c26);
                int[] tagChars = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int current = tagCursor.next();
                    FieldCodec codec = FieldCodec.forChar(current);
                    int code = codec.decode(current);
                    // (k & k) + (k | k) is k + k, so each character is shifted down by twice
                    // tagKey plus its position.
                    int doubled = (tagKey & tagKey) + (tagKey | tagKey);
                    tagChars[tagLength] = codec.encode(code - ((doubled & tagLength) + (doubled | tagLength)));
                    // Increments tagLength by one without +. For example, 3 becomes 2, then 0,
                    // then 4 as the carry moves left.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = tagLength ^ carry;
                        carry = (tagLength & carry) << 1;
                        tagLength = partial;
                    }
                }
                new String(tagChars, 0, tagLength);
                boolean result = false;
                long timeLimit;
                try {
                    // Long.parseLong rejects text such as "1.5" or "ten", and the catch block then
                    // returns the still-false result.
                    timeLimit = Long.parseLong(time);
                } catch (Exception e) {
                    // Builds the error message; the result is not used
                    StringBuilder builder = new StringBuilder();
                    short errorKey = (short) (SeededRandom2.value() ^ 0x6f43);
                    int[] errorChars = new int["".length()];
                    StringCursor errorCursor = new StringCursor("");
                    int errorLength = 0;
                    while (errorCursor.hasNext()) {
                        int current = errorCursor.next();
                        FieldCodec codec = FieldCodec.forChar(current);
                        int code = codec.decode(current);
                        // tripled is 3 * errorKey. Each character is shifted up by that amount
                        // plus its position.
                        int tripled = (errorKey & errorKey) + (errorKey | errorKey) + errorKey;
                        errorChars[errorLength] = codec.encode((tripled & errorLength) + (tripled | errorLength) + code);
                        errorLength = (errorLength & 1) + (errorLength | 1);
                    }
                    builder.append(new String(errorChars, 0, errorLength)).append(time).toString();
                    return result;
                }
                // The hash is unused, but this call throws NullPointerException for a null
                // operator before any match is attempted.
                operator.hashCode();
                int firstSeed = SeedHolder.value();
                short firstKey = (short) ((firstSeed | 0x2ff7) & (~firstSeed | ~12279));
                int[] firstChars = new int["".length()];
                StringCursor firstCursor = new StringCursor("");
                int firstLength = 0;
                while (firstCursor.hasNext()) {
                    int current = firstCursor.next();
                    FieldCodec codec = FieldCodec.forChar(current);
                    int code = codec.decode(current);
                    int doubled = (firstKey & firstKey) + (firstKey | firstKey);
                    // Subtracts 2 * firstKey + firstKey + position, that is 3 * firstKey +
                    // position, from each code.
                    firstChars[firstLength] = codec.encode(code - ((doubled & firstKey) + (doubled | firstKey) + firstLength));
                    firstLength++;
                }
                // If the operator equals the first decoded string, the greater-than test below
                // applies. Otherwise the second decoded string is tried.
                if (!operator.equals(new String(firstChars, 0, firstLength))) {
                    int secondSeed = SeededRandom2.value();
                    short secondKey = (short) ((secondSeed | 0x6002) & (~secondSeed | ~24578));
                    short secondFactor = (short) (SeededRandom2.value() ^ 0x7df7);
                    int[] secondChars = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int current = secondCursor.next();
                        FieldCodec codec = FieldCodec.forChar(current);
                        int code = codec.decode(current);
                        // Each character's offset is its position times secondFactor, XORed with
                        // secondKey.
                        int product = secondLength * secondFactor;
                        secondChars[secondLength] = codec.encode(code - ((product | secondKey) & (~product | ~secondKey)));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = secondLength ^ carry;
                            carry = (secondLength & carry) << 1;
                            secondLength = partial;
                        }
                    }
                    // An operator matching neither string only builds a message that is never
                    // used, so result stays false.
                    if (!operator.equals(new String(secondChars, 0, secondLength))) {
                        int messageSeed = HashConstants.value();
                        String message = PhotoPickerScreen.decode("",
                                (short) ((messageSeed | 0x44b4) & (~messageSeed | ~17588))) + operator;
                    } else if (durationTimer.getElapsedSeconds() < timeLimit) {
                        result = true;
                    }
                } else if (durationTimer.getElapsedSeconds() > timeLimit) {
                    result = true;
                }
                return result;
            }
            default:
                return null;
        }
    }

    public Object invoke(int ix, Object... argList) {
        return this.dispatch(ix, argList);
    }

}
