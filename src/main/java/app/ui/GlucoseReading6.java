/*
 * Immutable glucose reading holding a value, a time, a rate and a trend arrow, whose accessors,
 * equals, hashCode, toString and toBuilder all route through dispatchOp. The switch chooses its
 * case from the op code modulo a value mixed with RandomSource.nextInt3(); codes matching no case
 * return null. Equality and hashing use the raw bit patterns of the doubles, so two NaN values
 * count as equal and 0.0 differs from -0.0.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow;

public final class GlucoseReading6 extends GlucoseReading2 {

    // Routes an operation code to the matching accessor or Object method.
    private Object dispatchOp(int op, Object... a) {
        switch (op%(0xBE4E639F^RandomSource.nextInt3())) {
            case 1:
                return Double.valueOf(value);

            case 2:
                return Double.valueOf(time);

            case 3:
                return Double.valueOf(rate);

            case 4:
                return trendArrow;

            case 5:
                // The builder is seeded from this reading, with null as its second argument.
                return new GlucoseTrendReading(this, null);

            case 1930:
                // A null argument fails the instanceof test below and yields false.
                Object obj = a[0];
                if (obj == this)
                {
                    return Boolean.valueOf(true);
                }
                // Any GlucoseReading2 can match, not only this class, because the other side is
                // read through its getters; trendArrow.equals needs this reading's arrow to be
                // non-null.
                if (obj instanceof GlucoseReading2)
                {
                    GlucoseReading2 other = (GlucoseReading2)obj;
                    return Boolean.valueOf(Double.doubleToLongBits(value) == Double.doubleToLongBits(other.getValue()) &&
                           Double.doubleToLongBits(time) == Double.doubleToLongBits(other.getTime()) &&
                           trendArrow.equals(other.getTrendArrow()) &&
                           Double.doubleToLongBits(rate) == Double.doubleToLongBits(other.getRate()));
                }
                else
                {
                    return Boolean.valueOf(false);
                }

            case 5601:
                // (x | y) & (~x | ~y) is x XOR y, so h1 folds the 64-bit pattern by XORing its
                // high half into the low half; for 1.0 the bits are 0x3FF0000000000000 and h1 is
                // 0x3FF00000.
                long valueHigh = Double.doubleToLongBits(value) >>> 32;
                long valueBits = Double.doubleToLongBits(value);
                int h1 = (int) ((valueHigh | valueBits) & (~valueHigh | ~valueBits));
                long timeHigh = Double.doubleToLongBits(time) >>> 32;
                long timeBits = Double.doubleToLongBits(time);
                // The first term is h1 XOR 1000003 (0xf4243 is 1000003 in hex); the result is
                // multiplied by 1000003, XORed with the folded time bits and multiplied again, so
                // ints may overflow and wrap.
                int h2 = ((~1000003 & h1 | ~h1 & 0xf4243) * 1000003
                        ^ (int) ((timeHigh | timeBits) & (~timeHigh | ~timeBits))) * 1000003;
                int trendHash = trendArrow.hashCode();
                // The trend arrow's hash is mixed in the same XOR-then-multiply way.
                int h3 = ((h2 | trendHash) & (~h2 | ~trendHash)) * 1000003;
                long rateHigh = Double.doubleToLongBits(rate) >>> 32;
                long rateBits = Double.doubleToLongBits(rate);
                int h4 = (int) (~rateBits & rateHigh | ~rateHigh & rateBits);
                // The folded rate bits are XORed in last without a further multiply; the int
                // result is boxed as Integer for hashCode to unbox.
                return (h4 | h3) & (~h4 | ~h3);

            case 9584:
                StringBuilder builder = new StringBuilder();
                // Each field is appended after a label whose text comes from a decoder given a
                // short derived from one of the key sources and a fixed mask.
                int valueKey = PrimaryKeySource.key();
                builder.append(EncodedResourceProvider.decode("",
                        (short) ((valueKey | 0x7364) & (~valueKey | ~29540)))).append(value);
                int timeKey = SecondaryKeySource.key();
                short timeMask = (short) ((timeKey | 0x17e6) & (~timeKey | ~6118));
                int[] timeLabel = new int["".length()];
                StringCursor timeCursor = new StringCursor("");
                int n = 0;
                while (timeCursor.hasNext()) {
                    int codePoint = timeCursor.next();
                    FieldCodec codec = FieldCodec.of(codePoint);
                    // Each label code point is shifted down by n XOR timeMask before re-encoding.
                    timeLabel[n] = codec.encode(codec.decode(codePoint) - (~n & timeMask | ~timeMask & n));
                    n++;
                }
                builder.append(new String(timeLabel, 0, n)).append(time);
                int trendKey = TertiaryKeySource.key();
                short trendMask = (short) (~46 & trendKey | ~trendKey & 0x2e);
                short trendOffset = (short) (TertiaryKeySource.key() ^ 0x3e79);
                int[] trendLabel = new int["".length()];
                StringCursor trendCursor = new StringCursor("");
                int m = 0;
                while (trendCursor.hasNext()) {
                    int codePoint = trendCursor.next();
                    FieldCodec codec = FieldCodec.of(codePoint);
                    // Here the downward shift is trendMask + m + trendOffset, with m advanced by
                    // the carry loop below.
                    trendLabel[m] = codec.encode(codec.decode(codePoint) - (trendMask + m) - trendOffset);
                    int increment = 1;
                    while (increment != 0) {
                        int next = m ^ increment;
                        increment = (m & increment) << 1;
                        m = next;
                    }
                }
                builder.append(new String(trendLabel, 0, m)).append(trendArrow);
                int rateKey = PrimaryKeySource.key();
                builder.append(LabelDecoder.decode("",
                        (short) (~5650 & rateKey | ~rateKey & 0x1612))).append(rate);
                int endKey1 = SecondaryKeySource.key();
                int endKey2 = SecondaryKeySource.key();
                // The closing text comes from a decoder fed two shorts, each derived from a
                // separate SecondaryKeySource.key() call.
                return builder.append(PairKeyDecoder.decode("", (short) ((endKey1 | 0x1373) & (~endKey1 | ~4979)),
                        (short) (~266 & endKey2 | ~endKey2 & 0x10a))).toString();

            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        return ((Boolean)dispatchOp(577492, new Object[] {
            obj
        })).booleanValue();
    }

    @Override
    public int hashCode()
    {
        return ((Integer)dispatchOp(617901)).intValue();
    }

    @Override
    public String toString()
    {
        return (String)dispatchOp(646376);
    }

    @Override
    public SensorReadingBuilder toBuilder()
    {
        return (SensorReadingBuilder)dispatchOp(416369);
    }

    @Override
    public double getTime()
    {
        return ((Double)dispatchOp(563318)).doubleValue();
    }

    @Override
    public double getRate()
    {
        return ((Double)dispatchOp(906207)).doubleValue();
    }

    public GlucoseReading6(double value2, double time2, TrendArrow trendArrow2, double rate2)
    {
        value = value2;
        time = time2;
        trendArrow = trendArrow2;
        rate = rate2;
    }

    /**
     * The token is not stored; this overload only delegates to the four-argument constructor.
     */
    public GlucoseReading6(double value2, double time2, TrendArrow trendArrow2, double rate2, GlucoseReadingToken token)
    {
        this(value2, time2, trendArrow2, rate2);
    }

    @Override
    @NonNull
    public TrendArrow getTrendArrow()
    {
        return (TrendArrow)dispatchOp(587812);
    }

    @Override
    public double getValue()
    {
        return ((Double)dispatchOp(967435)).doubleValue();
    }

    @Override
    public Object dispatch(int op, Object... aobj)
    {
        return dispatchOp(op, aobj);
    }

    public final double value;
    public final double time;
    /**
     * Expected to be non-null: getTrendArrow is marked NonNull, and equals and hashCode call
     * methods on it.
     */
    public final TrendArrow trendArrow;
    public final double rate;

}
