/*
 * TimedTask that maps a time value to an integer through a DecayModel built from min, max and
 * period. computeIndex boxes the long and passes it to handle. handle evaluates range.valueAt at
 * that point and rounds the result to an int with MathUtils3.round. computeIndex then unboxes the
 * Integer.
 */
package app.ui;

public final class RangeLookup implements TimedTask {
    public final double max;
    public final double min;
    public final DecayModel range;
    public final long period;

    public RangeLookup(double d, double d2, long l) {
        this.min = d;
        this.max = d2;
        this.period = l;
        // min, max and period are also kept as fields, but handle reads only range.
        this.range = new DecayModel(d, d2, l);
    }

    private Object handle(int n, Object... object) {
        if (n % (0xbe4e639f ^ RandomSource.nextInt3()) != 11866) {
            return null;
        }
        long value = ((Long)object[0]).longValue();
        // The cast narrows whatever MathUtils3.round returns down to an int.
        return (int)MathUtils3.round(this.range.valueAt(value));
    }

    @Override
    public Object dispatch(int n, Object ... arrobject) {
        return this.handle(n, arrobject);
    }

    @Override
    public int computeIndex(long l) {
        return (Integer)this.handle(624166, l);
    }
}
