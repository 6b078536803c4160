/*
 * Maps a double by handing the input and a fixed factor to a DoubleCombiner, so the combiner alone
 * decides the arithmetic. The input is always the first argument and the factor the second.
 */
package app.ui;

public final class ScaledValueMapper implements DoubleTransform
{
    public final DoubleCombiner combiner;
    public final double factor;

    private Object dispatchApply(final int n, final Object... array) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default:
                return null;
            case 11090:
                return this.combiner.combine((double)array[0], this.factor);
        }
    }
    
    @Override
    public double apply(final double o) {
        // The input is boxed into the varargs array and the Object result is unboxed. A null from
        // the dispatcher's default branch would therefore throw NullPointerException here.
        return (double)this.dispatchApply(1003016, o);
    }
    
    public ScaledValueMapper(final DoubleCombiner combiner, final double factor) {
        this.combiner = combiner;
        this.factor = factor;
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchApply(n, array);
    }
}
