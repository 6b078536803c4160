/*
 * Evaluates a time-based condition: it reads an elapsed amount from DurationTimer in the unit
 * picked by TimeType, parses RightOperand as a whole number and compares the two with the operator
 * inherited from Expression. TimeType is matched by hash code and then by equality with a string
 * built at run time, which gives an index of 0, 1 or 2. The operator is matched the same way
 * against two built strings, one for strictly greater and one for strictly less. Any unmatched
 * unit, unmatched operator or unparsable operand ends with false.
 */
package com.pririmex.digital;

import app.ui.FieldCodec;
import app.ui.HashConstants;
import app.ui.MersenneTwister;
import app.ui.OverviewScreenKt;
import app.ui.ParcelUtils;
import app.ui.RandomSource;
import app.ui.SeedHolder;
import app.ui.SeedProviderB;
import app.ui.SeedRandom;
import app.ui.SeededRandom2;
import app.ui.StringCursor;
import app.ui.TypographyComposables;

public class DurationExpression extends Expression {
    /**
     * Kept as text and parsed with Long.parseLong on every evaluate call, so it must hold a whole
     * number such as "30"; a value like "1.5" makes the method return false.
     */
    public String RightOperand;
    /**
     * Selects the unit of the elapsed value; it is lowercased before matching, and a null value
     * throws NullPointerException from toLowerCase, which evaluate does not catch.
     */
    public String TimeType;

    /**
     * Type, LeftOperand and Operator go to Expression; only RightOperand and TimeType are stored
     * here.
     */
    public DurationExpression(String Type, String LeftOperand, String Operator, String RightOperand, String TimeType) {
        super(Type, LeftOperand, Operator);
        this.RightOperand = RightOperand;
        this.TimeType = TimeType;
    }

    @Override
    public boolean evaluate() {
        // Encoded string that is decoded and never used
        int unusedSeed = SeedHolder.seed();
        short unusedKey = (short) (unusedSeed ^ 29428);
        int[] unusedChars = new int["".length()];
        StringCursor unusedCursor = new StringCursor("");
        int unusedLength = 0;
        while (unusedCursor.hasNext()) {
            int c = unusedCursor.next();
            FieldCodec codec = FieldCodec.forChar(c);
            int value = codec.decode(c);
            short mask = ParcelUtils.TABLE[unusedLength % ParcelUtils.TABLE.length];
            unusedChars[unusedLength] = codec.encode((mask ^ (unusedKey + unusedKey + unusedLength)) + value);
            unusedLength++;
        }
        new String(unusedChars, 0, unusedLength);

        // Stays false unless one of the two comparisons below succeeds, so every early return and
        // the final return give false by default.
        boolean result = false;
        try {
            String timeType = TimeType.toLowerCase();
            // Stays -1 when no branch below matches, which leads to the early false return further
            // down.
            int timeTypeIndex = -1;
            int hashCode = timeType.hashCode();
            // The hash check only narrows the choice; the equals test inside each branch decides
            // the index, so a different string with the same hash still leaves the index at -1.
            if (hashCode == 99469071) {
                int seedA = RandomSource.seed();
                short offset = (short) (seedA ^ 1252);
                int seedB = RandomSource.seed();
                short step = (short) (seedB ^ 13689);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    FieldCodec codec = FieldCodec.forChar(c);
                    int value = codec.decode(c);
                    chars[length] = codec.encode(((length * step) ^ offset) + value);
                    length++;
                }
                String expectedType = new String(chars, 0, length);
                // Index 2 means the elapsed value is expressed in hours, computed from minutes
                // below.
                if (timeType.equals(expectedType)) {
                    timeTypeIndex = 2;
                }
            } else if (hashCode == 1064901855) {
                int seedA = SeedRandom.seed();
                short offset = (short) (seedA ^ -32518);
                int seedB = SeedRandom.seed();
                short step = (short) (seedB ^ -14543);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    FieldCodec codec = FieldCodec.forChar(c);
                    int value = codec.decode(c);
                    short mask = ParcelUtils.TABLE[length % ParcelUtils.TABLE.length];
                    int shift = offset + offset + length * step;
                    chars[length] = codec.encode((shift ^ mask) + value);
                    length++;
                }
                String expectedType = new String(chars, 0, length);
                // Index 1 means the elapsed value is used in minutes as returned.
                if (timeType.equals(expectedType)) {
                    timeTypeIndex = 1;
                }
            } else if (hashCode == 1970096767) {
                int seed = SeedProviderB.seed();
                String expectedType = OverviewScreenKt.decode("", (short) (seed ^ 8504));
                // Index 0 means the elapsed value is used in seconds as returned.
                if (timeType.equals(expectedType)) {
                    timeTypeIndex = 0;
                }
            }

            double elapsed;
            if (timeTypeIndex == 0) {
                // Read at the moment evaluate runs, so two calls can give different results for
                // the same expression.
                elapsed = DurationTimer.instance().getElapsedSeconds();
            } else if (timeTypeIndex == 1) {
                elapsed = DurationTimer.instance().getElapsedMinutes();
            } else if (timeTypeIndex == 2) {
                // Hours come from minutes divided by 60.0 in double arithmetic, so 90 minutes
                // gives 1.5 and is compared against the whole-number operand, making 1.5 greater
                // than 1 but less than 2.
                elapsed = DurationTimer.instance().getElapsedMinutes() / 60.0;
            } else {
                // Message for an unsupported time type is built but not used
                StringBuilder builder = new StringBuilder();
                int seed = HashConstants.seed();
                short key = (short) (seed ^ 7324);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    FieldCodec codec = FieldCodec.forChar(c);
                    chars[length] = codec.encode(codec.decode(c) - (key + length));
                    length++;
                }
                String prefix = new String(chars, 0, length);
                builder.append(prefix).append(TimeType).toString();
                // An unmatched unit ends evaluation here with false, before RightOperand is
                // parsed, so a bad operand is not reported in that case.
                return result;
            }

            // A non-numeric or null operand throws NumberFormatException, which jumps to the catch
            // block and leaves result false.
            long timeTypeValue = Long.parseLong(RightOperand);
            // Lowercased so that the match against the built operator strings does not depend on
            // the case stored in the expression.
            String operator = getOperator().toLowerCase();

            int greaterSeedA = SeededRandom2.seed();
            short greaterOffset = (short) (greaterSeedA ^ 18429);
            int greaterSeedB = SeededRandom2.seed();
            short greaterStep = (short) (greaterSeedB ^ 19534);
            int[] greaterChars = new int["".length()];
            StringCursor greaterCursor = new StringCursor("");
            int greaterLength = 0;
            while (greaterCursor.hasNext()) {
                int c = greaterCursor.next();
                FieldCodec codec = FieldCodec.forChar(c);
                int value = codec.decode(c);
                short mask = ParcelUtils.TABLE[greaterLength % ParcelUtils.TABLE.length];
                int shift = greaterLength * greaterStep + greaterOffset;
                greaterChars[greaterLength] = codec.encode(value - (mask ^ shift));
                greaterLength++;
            }
            String greaterOperator = new String(greaterChars, 0, greaterLength);
            if (operator.equals(greaterOperator)) {
                // Strictly greater: with 10.0 elapsed and an operand of 10 the difference is 0.0
                // and the result stays false.
                if (elapsed - timeTypeValue > 0.0) {
                    result = true;
                }
                // Returns at once so a matched greater operator is never tested against the less
                // operator.
                return result;
            }

            // Read and lowercased again from getOperator for the second match; it is lowercased
            // the same way as operator.
            String secondOperator = getOperator().toLowerCase();
            short lessKeyA = (short) (SeedProviderB.seed() ^ 24861);
            int lessSeed = SeedProviderB.seed();
            String lessOperator = TypographyComposables.decode("", lessKeyA, (short) (lessSeed ^ 6442));
            if (secondOperator.equals(lessOperator)) {
                // Strictly less: with 9.5 elapsed and an operand of 10 the difference is -0.5, so
                // the result is true; equal values give false here too.
                if (elapsed - timeTypeValue < 0.0) {
                    result = true;
                }
                return result;
            }

            // Message for an unsupported operator is built but not used
            StringBuilder operatorBuilder = new StringBuilder();
            int messageSeedA = MersenneTwister.seed();
            short messageOffset = (short) (messageSeedA ^ 30891);
            int messageSeedB = MersenneTwister.seed();
            short messageStep = (short) (messageSeedB ^ 11846);
            int[] messageChars = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int c = messageCursor.next();
                FieldCodec codec = FieldCodec.forChar(c);
                int value = codec.decode(c);
                messageChars[messageLength] = codec.encode(messageOffset + messageLength + value - messageStep);
                messageLength++;
            }
            String messagePrefix = new String(messageChars, 0, messageLength);
            // Reached only when the operator matched neither comparison; control then falls to the
            // final return with result still false.
            operatorBuilder.append(messagePrefix).append(getOperator()).toString();
        } catch (NumberFormatException nfe) {
            // Message for an unparsable right operand is built but not used
            StringBuilder builder = new StringBuilder();
            int seed = HashConstants.seed();
            short key = (short) (seed ^ 12590);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                FieldCodec codec = FieldCodec.forChar(c);
                int value = codec.decode(c);
                chars[length] = codec.encode(value - (key + key + length));
                length++;
            }
            // Reached only from Long.parseLong, since the unit was already matched by then;
            // evaluation goes on to return false.
            builder.append(new String(chars, 0, length)).append(RightOperand).toString();
        }
        // Shared exit for an unmatched operator and for an operand that could not be parsed; both
        // give false.
        return result;
    }
}
