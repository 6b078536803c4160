/*
 * Decides whether a survey trigger condition holds. evaluate forwards its four arguments to
 * dispatch, which picks a branch from a selector. The evaluating branch matches the trigger type
 * against names rebuilt at run time from seed values, turning it into an index from 0 to 9. It
 * then calls the resolver for that index with the target, the input as text and the trigger
 * variable. A type that matches no name leaves the index at -1, so the result is false; no state
 * is kept between calls.
 */
package com.pririmex.digital;

import com.pririmex.digital.resolvers.CustomPropertyResolver;
import com.pririmex.digital.resolvers.DateTimeTypeResolvers;
import com.pririmex.digital.resolvers.PririmexSurveyResolver;
import com.pririmex.digital.resolvers.SamplingResolver;
import com.pririmex.digital.resolvers.TimeSpentInAppResolver;
import com.pririmex.digital.resolvers.ViewCountResolver;

import decoding.CalendarTriggerDecoder;
import decoding.CharCodec;
import decoding.ClockTriggerDecoder;
import decoding.DateTriggerDecoder;
import decoding.PropertyTypeDecoder;
import decoding.SeedBeta;
import decoding.SeedDelta;
import decoding.SeedEpsilon;
import decoding.SeedEta;
import decoding.SeedGamma;
import decoding.SeedZeta;
import app.ui.StringCursor;
import decoding.SurveyTypeDecoder;
import decoding.ViewCountTypeDecoder;

/**
 * Evaluates a trigger condition by handing it, according to its trigger
 * type, to the matching resolver.
 */
public class ComparatorNode {
    /**
     * Returns whether the trigger holds, unboxing the Boolean that dispatch produces.
     */
    public static boolean evaluate(
        final String triggerType,
        final String triggerVariable,
        final Object objInput,
        final String objTarget) {
        // The selector 208184 is fixed; which branch it reaches depends on the divisor mixed from
        // SeedEpsilon inside dispatch.
        return (Boolean) dispatch(208184, triggerType, triggerVariable, objInput, objTarget);
    }

    /**
     * Reads args by position as trigger type, trigger variable, input and target, so callers must
     * pass them in that order and with those types or the casts throw ClassCastException.
     */
    public static Object dispatch(int selector, Object... args) {
        // Only a remainder of 2 runs the evaluation; every other remainder falls to default and
        // returns null.
        switch (selector % (0xbe4e639f ^ SeedEpsilon.value())) {
            case 2:
                {
                    String triggerType = (String) args[0];
                    String triggerVariable = (String) args[1];
                    Object input = args[2];
                    String objTarget = (String) args[3];
                    boolean result = false;
                    // A null input becomes an empty string so the input.toString() calls below
                    // never meet null.
                    if (input == null) {
                        input = "";
                    }

                    // Map the trigger type to a resolver index by comparing it with the decoded type names
                    int typeIndex = -1;
                    // Switching on hashCode narrows the type to one candidate, but each case still
                    // checks equals against the rebuilt name, so a different string with the same
                    // hash leaves typeIndex at -1.
                    switch (triggerType.hashCode()) {
                        case -2012215109:
                            {
                                // The name is rebuilt one code point at a time: each output value
                                // is the input value plus the key plus the position, so at
                                // position 3 a value v becomes v + key + 3.
                                short key = (short) (SeedZeta.value() ^ 0x26fe);
                                int[] chars = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    chars[length] = codec.fromValue(key + length + codec.toValue(codePoint));
                                    length++;
                                }
                                if (!triggerType.equals(new String(chars, 0, length))) {
                                    break;
                                }
                                typeIndex = 0;
                                break;
                            }
                        case -1359722156:
                            {
                                // Here each code point is raised by three times the key plus its
                                // position.
                                short key = (short) (SeedDelta.value() ^ 0xffffb388);
                                int[] chars = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    chars[length] = codec.fromValue(key + key + key + length + codec.toValue(codePoint));
                                    length++;
                                }
                                if (!triggerType.equals(new String(chars, 0, length))) {
                                    break;
                                }
                                typeIndex = 1;
                                break;
                            }
                        case -1359241517:
                            {
                                // The key is the bitwise complement of the seed mix, and each
                                // offset is the key xor-ed with the position, so position 1 flips
                                // the lowest bit of the key before it is added.
                                short key = (short) ~(SeedDelta.value() ^ 0x7862);
                                int[] chars = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    chars[length] = codec.fromValue((key ^ length) + codec.toValue(codePoint));
                                    length++;
                                }
                                if (!triggerType.equals(new String(chars, 0, length))) {
                                    break;
                                }
                                typeIndex = 2;
                                break;
                            }
                        case -718380177:
                            // This name comes from a decoder that takes two keys, both derived
                            // from SeedEta with different constants.
                            if (!triggerType.equals(PropertyTypeDecoder.decode("",
                                    (short) (SeedEta.value() ^ 0x644b), (short) (SeedEta.value() ^ 0x303f)))) {
                                break;
                            }
                            typeIndex = 3;
                            break;
                        case -611225146:
                            // The survey type name is decoded with a single key taken from
                            // SeedDelta.
                            if (!triggerType.equals(SurveyTypeDecoder.decode("",
                                    (short) (SeedDelta.value() ^ 0xffffae53)))) {
                                break;
                            }
                            typeIndex = 4;
                            break;
                        case 404956490:
                            if (!triggerType.equals(ViewCountTypeDecoder.decode("",
                                    (short) (SeedEta.value() ^ 0x56d9)))) {
                                break;
                            }
                            typeIndex = 5;
                            break;
                        // Indexes 6, 7 and 8 each use their own two-key decoder, keyed from
                        // SeedDelta or SeedGamma.
                        case 773825033:
                            if (!triggerType.equals(DateTriggerDecoder.decode("",
                                    (short) ~(SeedDelta.value() ^ 0x6079),
                                    (short) (SeedDelta.value() ^ 0xfffff6cd)))) {
                                break;
                            }
                            typeIndex = 6;
                            break;
                        case 774309160:
                            if (!triggerType.equals(ClockTriggerDecoder.decode("",
                                    (short) (SeedGamma.value() ^ 0x4b),
                                    (short) (SeedGamma.value() ^ 0x1ebb)))) {
                                break;
                            }
                            typeIndex = 7;
                            break;
                        case 1548982753:
                            if (!triggerType.equals(CalendarTriggerDecoder.decode("",
                                    (short) (SeedGamma.value() ^ 0x7024), (short) (SeedGamma.value() ^ 0x65f3)))) {
                                break;
                            }
                            typeIndex = 8;
                            break;
                        case 2040214535:
                            {
                                // Unlike the other inline loops, this one subtracts the key plus
                                // the position from each code point, so at position 2 a value v
                                // becomes v - (key + 2).
                                short key = (short) (SeedBeta.value() ^ 0x65bc);
                                int[] chars = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + length));
                                    length++;
                                }
                                if (!triggerType.equals(new String(chars, 0, length))) {
                                    break;
                                }
                                typeIndex = 9;
                                break;
                            }
                        default:
                            break;
                    }

                    // Indexes 1 to 3 share the custom-property resolver and 6 to 8 the date-time
                    // resolver; both receive triggerType so they can tell the variants apart.
                    switch (typeIndex) {
                        case 0:
                            // The time-spent check compares the target with the input text; the
                            // trigger variable is not passed.
                            result = new TimeSpentInAppResolver().evaluateTimeSpentInApp(objTarget, input.toString());
                            break;
                        case 1:
                        case 2:
                        case 3:
                            // Argument order is type, target, variable, input, which differs from
                            // the date-time call below, where input comes before the variable.
                            result = CustomPropertyResolver.evaluateCustomProperty(
                                triggerType,
                                objTarget,
                                triggerVariable,
                                input.toString());
                            break;
                        case 4:
                            // The survey resolver is built around the trigger variable and is
                            // given only the target; the input is not passed.
                            result = new PririmexSurveyResolver(triggerVariable).evaluatePririmexSurvey(objTarget);
                            break;
                        case 5:
                            new ViewCountResolver();
                            // The view count check gets the target, the input text and the trigger
                            // variable in that order.
                            result = ViewCountResolver.evaluateViewCount(
                                objTarget,
                                input.toString(),
                                triggerVariable);
                            break;
                        case 6:
                        case 7:
                        case 8:
                            result = DateTimeTypeResolvers.evaluateDateTime(
                                triggerType,
                                objTarget,
                                input.toString(),
                                triggerVariable);
                            break;
                        case 9:
                            // Sampling depends only on the trigger variable; target and input are
                            // not passed.
                            result = new SamplingResolver().evaluateSampling(triggerVariable);
                            break;
                        // A typeIndex of -1, from an unmatched type, leaves result false.
                        default:
                            break;
                    }

                    return result;
                }
            default:
                return null;
        }
    }
}
