/*
 * Extends FitState with a running double value that starts as NaN and is updated on each added
 * sample. Every overridden method routes through dispatch, and indexes it does not handle go to
 * FitState.invoke. The add case zeroes value and three inherited accumulators when count is below
 * one. It then saves the old cost and sumA, lets FitState.add update, and adjusts value from
 * count, curvature and weight. Copies are built as a fresh instance filled by copyTo, which merges
 * the FitState part and then copies value.
 */
package app.ui;

import java.io.Serializable;

public class OnlineStatistics extends FitState implements Serializable {

    public double value;

    public OnlineStatistics() {
        // NaN marks that no sample has been added. The add case replaces it with 0.0 before the
        // first update.
        this.value = Double.NaN;
    }

    public OnlineStatistics(OnlineStatistics stats) {
        copyTo(stats, this);
    }

    // Routes an encoded call key to its implementation; unknown keys go to the superclass.
    private Object dispatch(int i, Object... args) {
        Object obj = null;
        int index = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            // Cases 7, 8, 9, 10737 and 11482 all answer with copy(), so every call landing on them
            // gets a separate OnlineStatistics.
            case 7:
                obj = copy();
                break;
            case 8:
                obj = copy();
                break;
            case 9:
                obj = copy();
                break;
            case 10:
                // The new instance starts with a NaN value and then receives this object's merged
                // state and value.
                OnlineStatistics onlinestatistics = new OnlineStatistics();
                obj = onlinestatistics;
                copyTo(this, onlinestatistics);
                break;
            case 1098:
                super.clear();
                // value is reset after super.clear(), which restores the NaN of a fresh instance.
                this.value = Double.NaN;
                break;
            case 10737:
                obj = copy();
                break;
            case 10892:
                double doubleValue = ((Double) args[0]).doubleValue();
                // A count below one means no sample yet. Zeroing value, cost, sumA and sumB keeps
                // the initial NaN out of the first update.
                if (this.count < 1L) {
                    this.value = 0.0d;
                    this.cost = 0.0d;
                    this.sumA = 0.0d;
                    this.sumB = 0.0d;
                }
                // cost and sumA must be read before super.add changes them, because the formula
                // below uses their previous values.
                double previousCost = this.cost;
                double previousSumA = this.sumA;
                super.add(doubleValue);
                double n = this.count;
                double m = this.curvature;
                double nMinusOne = n - 1.0d;
                // After the first sample, n is 1 and nMinusOne is 0, and the saved cost and sumA
                // are 0. Every term then vanishes, so value stays 0.0.
                this.value = this.value - this.weight * 4.0d * previousCost + 6.0d * m * previousSumA + (n * n - 3.0d * nMinusOne) * (m * m * nMinusOne * n);
                break;
            case 11482:
                obj = copy();
                break;
            case 11725:
                obj = Double.valueOf(this.value);
                break;
            default:
                // The already reduced index is passed on, not the original key.
                return super.invoke(index, args);
        }
        return obj;
    }

    public static void copyTo(OnlineStatistics source, OnlineStatistics target) {
        dispatchStatic(661308, source, target);
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 24:
                OnlineStatistics from = (OnlineStatistics) args[0];
                OnlineStatistics to = (OnlineStatistics) args[1];
                // Both instances go through ActivityDetailHandler.validate before any state is
                // merged.
                ActivityDetailHandler.validate(from);
                ActivityDetailHandler.validate(to);
                FitState.merge(from, to);
                // FitState.merge covers the inherited fields, so value, which belongs to this
                // class, is copied separately.
                to.value = from.value;
                return null;
            default:
                return null;
        }
    }

    @Override
    public void clear() {
        dispatch(846072, new Object[0]);
    }

    @Override
    public DoubleBuffer2 getSummary() {
        return (DoubleBuffer2) dispatch(304641, new Object[0]);
    }

    @Override
    public void add(double d) {
        dispatch(292550, Double.valueOf(d));
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public StatsBase toStatsBase() {
        return (StatsBase) dispatch(61237, new Object[0]);
    }

    @Override
    public UnivariateSummary toUnivariateSummary() {
        return (UnivariateSummary) dispatch(685012, new Object[0]);
    }

    @Override
    public double getValue() {
        return ((Double) dispatch(942421, new Object[0])).doubleValue();
    }

    public OnlineStatistics copy() {
        return (OnlineStatistics) dispatch(477604, new Object[0]);
    }

    @Override
    public WeightedStats toWeightedStats() {
        return (WeightedStats) dispatch(171452, new Object[0]);
    }

    @Override
    public FitState toFitState() {
        return (FitState) dispatch(73485, new Object[0]);
    }
}
