/*
 * Feeds a fixed array of doubles into a shared ArrayStore. One operation adds each value to the
 * bucket that ArrayStore.bucketOf picks for it. The other replaces store.stats with a new
 * StatsAccumulator filled with every value. onStart and onStop route through handle, which picks
 * the operation by the remainder of the code and returns null for codes that match no case.
 */
package app.ui;

public class DoubleArraySource2 extends BaseHandler {

    public double[] values;
    public final ArrayStore store;

    public DoubleArraySource2(ArrayStore store, double[] values) {
        super(store, null);
        this.store = store;
        ActivityDetailHandler.validate(values);
        this.values = values;

    }

    private Object handle(int code, Object... project) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                for (int i = 0; i < values.length; i++) {
                    store.buckets.get(ArrayStore.bucketOf(store, values[i])).add(values[i]);
                }
                break;
            case 2:
                // A fresh accumulator on every run, so running this twice does not count the
                // values twice.
                store.stats = new StatsAccumulator();
                for (int i = 0; i < values.length; i++) {
                    store.stats.add(values[i]);
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onStart() {
        handle(97970, new Object[0]);
    }

    @Override
    public Object dispatch(int code, Object... project) {
        return handle(code, project);
    }

    @Override
    public void onStop() {
        handle(293905, new Object[0]);
    }
}
