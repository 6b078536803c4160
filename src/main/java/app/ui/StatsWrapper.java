/*
 * Adapts a RunningStatistics, held in stats, to the AbstractDoubleSummary contract. Each public
 * method boxes its arguments and routes through dispatchInternal, which forwards to stats and
 * passes evaluated doubles through DoubleFunctions.apply before returning. Copying goes through
 * copyInto, which registers both objects with ActivityDetailHandler, copies the inherited data and
 * gives the target a snapshot of the source's statistics. Codes not handled here are passed,
 * already reduced, to the superclass dispatcher.
 */
package app.ui;

import java.io.Serializable;

public class StatsWrapper extends AbstractDoubleSummary implements Serializable {
    public static final long VERSION_ID = 5728716329662425188L;
    /**
     * Starts null and is set by every constructor; the copy constructor leaves it null until
     * copyInto assigns the snapshot.
     */
    public RunningStatistics stats = null;

    public static void copyInto(StatsWrapper self, StatsWrapper other) {
        dispatchStatic(1138897, self, other);
    }

    // Operation codes are reduced modulo a runtime key before being matched.
    public static Object dispatchStatic(int __op, Object... __args) {
        switch (__op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 19: {
                StatsWrapper self = (StatsWrapper) __args[0];
                StatsWrapper other = (StatsWrapper) __args[1];
                ActivityDetailHandler.register(self);
                ActivityDetailHandler.register(other);
                // Data is handed over through setData before the statistics, and the target's
                // previous stats object is replaced, not merged.
                other.setData(self.data);
                // self.stats must be non-null here, or the snapshot call throws
                // NullPointerException.
                other.stats = self.stats.snapshot();
                return null;
            }
            default:
                return null;
        }
    }

    public StatsWrapper() {
        this.stats = new RunningStatistics();
    }

    public StatsWrapper(final boolean biasCorrected) {
        this.stats = new RunningStatistics(biasCorrected);
    }

    public StatsWrapper(final WeightedStats stats) {
        this.stats = new RunningStatistics(stats);
    }

    public StatsWrapper(final boolean biasCorrected, final WeightedStats stats) {
        this.stats = new RunningStatistics(biasCorrected, stats);
    }

    public StatsWrapper(final StatsWrapper source) {
        // The source is the first argument to copyInto and this object the second, so state flows
        // from source into this object.
        copyInto(source, this);
    }

    public boolean isBiasCorrected() {
        return (Boolean) dispatchInternal(918460);
    }

    public void setBiasCorrected(boolean biasCorrected) {
        dispatchInternal(942953, biasCorrected);
    }

    @Override
    public double evaluate(double[] values) {
        return (Double) dispatchInternal(427336, new Object[]{values});
    }

    @Override
    public double evaluateRange(double[] values, int start, int length) {
        return (Double) dispatchInternal(218906, values, start, length);
    }

    public double evaluateShifted(double[] values, double center) {
        return (Double) dispatchInternal(1004180, values, center);
    }

    public double evaluateWindowed(double[] values, double center, int start, int length) {
        return (Double) dispatchInternal(465357, values, center, start, length);
    }

    @Override
    public DoubleArrayOps getSummary() {
        return (DoubleArrayOps) dispatchInternal(635283);
    }

    @Override
    public SummaryStatistic copyStatistic() {
        return (SummaryStatistic) dispatchInternal(280894);
    }

    @Override
    public double getValue() {
        return (Double) dispatchInternal(440335);
    }

    @Override
    public void push(double value) {
        dispatchInternal(353780, value);
    }

    @Override
    public long getCount() {
        return (Long) dispatchInternal(182894);
    }

    @Override
    public void clear() {
        dispatchInternal(123558);
    }

    public StatsWrapper duplicate() {
        return (StatsWrapper) dispatchInternal(538831);
    }

    @Override
    public Object dispatch(int __op, Object... __args) {
        return dispatchInternal(__op, __args);
    }

    private Object dispatchInternal(int __op, Object... __args) {
        // Cases that only mutate stats, such as pushing a value or clearing, leave this null.
        Object result = null;
        int __key = __op % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (__key) {
            case 7: {
                // The new wrapper's own fresh RunningStatistics is discarded when copyInto
                // replaces it with a snapshot of this object's stats.
                StatsWrapper copy = new StatsWrapper();
                result = copy;
                copyInto(this, copy);
                break;
            }
            case 8: {
                double[] values = (double[]) __args[0];
                double center = (Double) __args[1];
                // The center value is handed to stats.evaluateAround with the whole array; the
                // next case does the same over a start and length window.
                result = DoubleFunctions.apply(stats.evaluateAround(values, center));
                break;
            }
            case 9: {
                double[] values = (double[]) __args[0];
                double center = (Double) __args[1];
                int start = (Integer) __args[2];
                int length = (Integer) __args[3];
                result = DoubleFunctions.apply(stats.evaluateAroundRange(values, center, start, length));
                break;
            }
            case 10:
                // Reads and writes go straight to the flag on stats, with no validation.
                result = stats.biasCorrected;
                break;
            case 11: {
                boolean boolValue = (Boolean) __args[0];
                stats.biasCorrected = boolValue;
                break;
            }
            case 1098:
                stats.clear();
                break;
            case 10724: {
                double[] values = (double[]) __args[0];
                int start = (Integer) __args[1];
                int length = (Integer) __args[2];
                result = DoubleFunctions.apply(stats.evaluateRange(values, start, length));
                break;
            }
            case 10737:
                // Both this case and 11482 defer to duplicate, which dispatches again to build the
                // copy.
                result = duplicate();
                break;
            case 10892: {
                double value = (Double) __args[0];
                stats.push(value);
                break;
            }
            case 10972: {
                double[] values = (double[]) __args[0];
                result = DoubleFunctions.apply(stats.evaluate(values));
                break;
            }
            case 11450:
                result = stats.getCount();
                break;
            case 11482:
                result = duplicate();
                break;
            case 11725:
                result = DoubleFunctions.apply(stats.getValue());
                break;
            default:
                // Receives the reduced key rather than the original operation code.
                return super.dispatch(__key, __args);
        }
        return result;
    }
}
