/*
 * DateExpression is an Expression that tests a date parsed from LeftOperand against the current
 * date, comparing calendar year first and day of year second, so time of day never matters. The
 * operator string is lowercased and matched against six names to pick one of six comparisons.
 * evaluate calls run with a fixed id and casts the result to Boolean; run reduces any id by a
 * DispatchKey-derived modulus, handles one action itself and passes every other action to the
 * superclass dispatch. Because dispatch is overridden to call run, superclass dispatch calls also
 * reach it.
 */
package com.pririmex.digital;

import app.ui.BaseKey;
import app.ui.CharCodec;
import app.ui.DispatchKey;
import app.ui.DualKeyDecoder;
import app.ui.LiteralDecoder;
import app.ui.MaskKey;
import app.ui.MessageDecoder;
import app.ui.NameDecoder;
import app.ui.OffsetKey;
import app.ui.PairKeyDecoder;
import app.ui.SaltKey;
import app.ui.ShiftKey;
import app.ui.StepKey;
import app.ui.StringCursor;
import app.ui.StringUnmasker;
import app.ui.SymbolDecoder;
import app.ui.TextDecoder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateExpression extends Expression
{
    /**
     * Public and mutable, so evaluate always uses the current value; a null TimeZone keeps the
     * default zone for the current-date calendar.
     */
    public String LeftOperand;
    public String TimeZone;

    /**
     * Final, so it is assigned exactly once, at the end of the constructor loop.
     */
    public final String DATE_FORMAT;

    /**
     * The first three arguments go to the superclass; only LeftOperand and TimeZone are stored
     * here.
     */
    public DateExpression(String expressionId, String Operator, String RightOperand, String LeftOperand, String TimeZone){
        super(expressionId, Operator, RightOperand);
        // decode the obfuscated date format
        short key = (short) (BaseKey.value() ^ 0x784e);
        // The array is sized by the source length, which bounds the number of code points the
        // cursor can yield, so writes by index stay in range.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point moves back within its own codec's ordinal space by twice the key
            // plus its index; with key k, the third code point (index 2) moves down by 2k + 2.
            codes[length] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (key + key + length));
            length++;
        }
        DATE_FORMAT = new String(codes, 0, length);
        this.LeftOperand = LeftOperand;
        this.TimeZone = TimeZone;
    }

    @Override
    public boolean evaluate()
    {
        return (Boolean) run(932643);
    }

    private Object run(int id, Object... args) {
        // Java's % keeps the sign of id, so a negative id gives a zero or negative action that
        // falls through to the superclass.
        int action = id % (0xbe4e639f ^ DispatchKey.value());

        switch (action) {
            case 1947:
                NameDecoder.decode("", (short) (DispatchKey.value() ^ 0x34f4));
                boolean valid = false;
                DateFormat format;
                try
                {
                    // The pattern is produced anew on every call, from PairKeyDecoder and two
                    // SaltKey-derived keys.
                    format = new SimpleDateFormat(PairKeyDecoder.decode("", (short) (SaltKey.value() ^ 0x6a0e), (short) (SaltKey.value() ^ 0x3316)));
                    Calendar d1 = Calendar.getInstance();
                    Calendar d2 = Calendar.getInstance();
                    // d2 already holds the current instant in the default zone; switching its zone
                    // and resetting the time makes YEAR and DAY_OF_YEAR read in the given zone.
                    if (this.TimeZone != null) {
                        d2.setTimeZone(java.util.TimeZone.getTimeZone(this.TimeZone));
                        d2.setTime(new Date());
                    }
                    // A text the pattern cannot parse throws ParseException, which skips every
                    // comparison and leaves valid false.
                    d1.setTime(format.parse(this.LeftOperand));

                    // Year difference dominates: a parsed day 10 of next year against today's day
                    // 300 gives yea 1 and day -290, which still counts as after.
                    int yea = d1.get(Calendar.YEAR) - d2.get(Calendar.YEAR);
                    int day = d1.get(Calendar.DAY_OF_YEAR) - d2.get(Calendar.DAY_OF_YEAR);
                    // Stays -1 when no name matches, sending control to the default branch.
                    int op = -1;
                    String sameDay = StringUnmasker.decode("", (short) (ShiftKey.value() ^ 0x1c81));
                    String after = TextDecoder.decode("", (short) (MaskKey.value() ^ 0x3879));
                    String before = LiteralDecoder.decode("", (short) (DispatchKey.value() ^ 0x5add));
                    String onOrAfter = SymbolDecoder.decode("", (short) (StepKey.value() ^ ~0x1a23));
                    String onOrBefore = DualKeyDecoder.decode("", (short) (OffsetKey.value() ^ 0x3107), (short) (OffsetKey.value() ^ 0x6482));
                    // the operator for a different day is decoded inline
                    short notSameDayKey = (short) (OffsetKey.value() ^ 0x1c31);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Unlike the constructor loop, each code point moves forward by the key
                        // plus its index.
                        codes[length] = codec.fromOrdinal(notSameDayKey + length + codec.toOrdinal(codePoint));
                        length++;
                    }
                    String notSameDay = new String(codes, 0, length);
                    // Lowercasing makes the match ignore the operator's case, provided the six
                    // names are lowercase.
                    String oper = this.getOperator().toLowerCase();
                    if(oper.equals(sameDay))
                        op = 0;
                    else if(oper.equals(after))
                        op = 1;
                    else if(oper.equals(before))
                        op = 2;
                    else if(oper.equals(onOrAfter))
                        op = 3;
                    else if(oper.equals(onOrBefore))
                        op = 4;
                    else if(oper.equals(notSameDay))
                        op = 5;

                    switch (op)
                    {
                        case 0:
                            // Same year and day of year; for example day 62 against day 62 gives
                            // yea 0, day 0.
                            valid = (yea == 0 && day == 0) ? true : false;
                            break;
                        case 1:
                            valid = ((yea > 0 || (yea == 0 && day > 0))) ? true : false;
                            break;
                        case 2:
                            valid = ((yea < 0 || (yea == 0 && day < 0))) ? true : false;
                            break;
                        case 3:
                            // Same as the after test but also true when the day difference is
                            // zero.
                            valid = ((yea > 0 || (yea == 0 && day >= 0))) ? true : false;
                            break;
                        case 4:
                            valid = ((yea < 0 || (yea == 0 && day <= 0))) ? true : false;
                            break;
                        case 5:
                            // Exact negation of case 0.
                            valid = ((yea == 0 && day  == 0)) ? false : true;
                            break;
                        default:
                            // message for an unmatched operator; the result is not used
                            short firstKey = (short) (MaskKey.value() ^ 0x1b9);
                            short secondKey = (short) (MaskKey.value() ^ 0x7535);
                            int[] messageCodes = new int["".length()];
                            StringCursor messageCursor = new StringCursor("");
                            int messageLength = 0;
                            while (messageCursor.hasNext()) {
                                int codePoint = messageCursor.nextCodePoint();
                                CharCodec codec = CharCodec.of(codePoint);
                                messageCodes[messageLength] = codec.fromOrdinal(firstKey + messageLength + codec.toOrdinal(codePoint) + secondKey);
                                messageLength++;
                            }
                            // The built string is discarded, so an unknown operator only leaves
                            // valid false.
                            new StringBuilder().append(new String(messageCodes, 0, messageLength)).append(this.getOperator()).toString();
                            break;
                    }
                }
                catch (ParseException e)
                {
                    //invalid date format
                    MessageDecoder.decode("", (short) (SaltKey.value() ^ 0x5977));
                }
                // False after a parse failure or an unmatched operator.
                return valid;
        }

        // Every action other than the one handled above is resolved by the superclass.
        return super.dispatch(action, args);
    }


    /**
     * Routing through run lets this class intercept its own action before deferring to the
     * superclass.
     */
    @Override
    public Object dispatch(int id, Object... args) {
        return run(id, args);
    }

}
