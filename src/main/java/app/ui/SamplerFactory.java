/*
 * Static factories that build TimedTask objects from two doubles and a long. Each public factory
 * boxes its arguments and passes a fixed code to dispatchOp, which builds a DoubleRangeIndexer for
 * remainder 2 and a RangeLookup for remainder 3. It returns null for any other remainder.
 */
package app.ui;

public class SamplerFactory {
    public static TimedTask createPrimary(double d, double d2, long j) {
        return (TimedTask) dispatchOp(771500, Double.valueOf(d), Double.valueOf(d2), Long.valueOf(j));
    }

    public static TimedTask createSecondary(double d, double d2, long j) {
        return (TimedTask) dispatchOp(747009, Double.valueOf(d), Double.valueOf(d2), Long.valueOf(j));
    }

    public static Object dispatchOp(int i, Object... objArr) {
        Object obj;
        int i2 = i % (0xbe4e639f ^ RandomSource.getFlagValue());
        if (i2 == 2) {
            // The arguments must be Double, Double and Long in this order, or the casts throw.
            // Both branches pass them to the constructor unchanged.
            double doubleValue = ((Double) objArr[0]).doubleValue();
            double doubleValue2 = ((Double) objArr[1]).doubleValue();
            long longValue = ((Long) objArr[2]).longValue();
            obj = new DoubleRangeIndexer(doubleValue, doubleValue2, longValue);
        } else if (i2 != 3) {
            return null;
        } else {
            double doubleValue3 = ((Double) objArr[0]).doubleValue();
            double doubleValue4 = ((Double) objArr[1]).doubleValue();
            long longValue2 = ((Long) objArr[2]).longValue();
            obj = new RangeLookup(doubleValue3, doubleValue4, longValue2);
        }
        return obj;
    }
}
