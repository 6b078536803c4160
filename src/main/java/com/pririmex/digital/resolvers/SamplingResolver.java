/*
 * Parses a text percentage and returns SamplingUtil.checkSampling's verdict on it, reached through
 * an integer-keyed dispatch that evaluateSampling and invoke share. Text that does not parse sends
 * control to a catch branch that builds a message from a decoded prefix plus the raw input and
 * then returns false.
 */
package com.pririmex.digital.resolvers;

import com.pririmex.digital.SamplingUtil;

import app.ui.StringCursor;
import app.ui.HashConstants;
import app.ui.RandomSource;
import app.ui.ScreensKt;
import app.ui.MersenneTwister;
import app.ui.FieldCodec;

public class SamplingResolver {

    public boolean evaluateSampling(String values) {
        return (boolean) dispatch(526579, values);
    }

    /**
     * The selector iw is reduced modulo a key mixed with RandomSource.value(). Remainder 1 runs
     * the sampling check, and any other remainder yields null.
     */
    private Object dispatch(int iw, Object... argList) {
        switch (iw % (0xbe4e639f ^ RandomSource.value())) {
            case 1: {
                String value = (String) argList[0];
                try {
                    // Double.parseDouble throws for null or non-numeric text such as "abc", which
                    // leads to the catch block and the false result below.
                    double samplePercentage = Double.parseDouble(value);
                    return SamplingUtil.checkSampling(samplePercentage);
                } catch (Exception e) {
                    // Builds the error message; the result is not used
                    StringBuilder builder = new StringBuilder();
                    int offsetSeed = HashConstants.value();
                    // Equals offsetSeed XOR 0x7e37, since (a | k) & (~a | ~k) keeps only the bits
                    // that differ.
                    short offset = (short) ((offsetSeed | 0x7e37) & (~offsetSeed | ~32311));
                    int shiftSeed = HashConstants.value();
                    short shift = (short) (~22142 & shiftSeed | ~shiftSeed & 0x567e);
                    int[] decoded = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int current = cursor.next();
                        FieldCodec codec = FieldCodec.forChar(current);
                        int code = codec.decode(current);
                        int sum = offset;
                        int carry = index;
                        // Adds index to offset using XOR and shifted carries. For example, sum 5
                        // with carry 3 steps through 6/2, 4/4 and 0/8 to 8/0, giving 8.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int difference = code - sum;
                        // (d & s) + (d | s) equals d + s, so each output code is code - (offset +
                        // index) + shift.
                        decoded[index] = codec.encode((difference & shift) + (difference | shift));
                        index++;
                    }
                    builder.append(new String(decoded, 0, index)).append(value).toString();
                    short firstKey = (short) (MersenneTwister.value() ^ 0x1984);
                    int secondSeed = MersenneTwister.value();
                    ScreensKt.decode("", firstKey, (short) ((secondSeed | 0x3aae) & (~secondSeed | ~15022)));
                }
                return false;
            }
            default:
                return null;
        }
    }

    public Object invoke(int ix, Object... argList) {
        return this.dispatch(ix, argList);
    }

}
