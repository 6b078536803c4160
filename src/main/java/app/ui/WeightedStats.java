/*
 * Keeps a running sum on top of StatsBase. Each add calls StatsBase.add and then adds (count - 1)
 * * delta * weight to value, using the fields the base left. value is NaN when new or after clear,
 * and is reset to 0, together with mean, while count is below 1. Public methods send fixed ids to
 * handle, which picks a case by id modulo a divisor from RandomSource.nextInt3() and sends
 * unmatched ids to StatsBase.dispatch. copyTo uses a static handler that copies the base state and
 * then value.
 */
package app.ui;

import java.io.Serializable;

public class WeightedStats extends StatsBase implements Serializable {
    public double value;

    public WeightedStats() {
        // NaN marks a statistic with no data yet. The first add replaces it with 0 before
        // accumulating.
        value = Double.NaN;
    }

    public WeightedStats(WeightedStats weightedStats) {
        super(weightedStats);
        value = weightedStats.value;
    }

    @Override
    public void clear() {
        handle(882810);
    }

    @Override
    public DoubleBuffer2 getSummary() {
        return (DoubleBuffer2) handle(1100631);
    }

    @Override
    public void add(double d) {
        handle(329288, d);
    }

    @Override
    public DoubleArrayOps getArrayOps() {
        return (DoubleArrayOps) handle(746242);
    }

    @Override 
    public long getCount() {
        return (long) handle(207386);
    }

    @Override 
    public StatsBase getBase() {
        return (StatsBase) handle(1212361);
    }

    @Override 
    public double getValue() {
        return (double) handle(72955);
    }

    public static void copyTo(WeightedStats weightedStats, WeightedStats weightedStats2) {
        handleStatic(906222, weightedStats, weightedStats2);
    }

    public WeightedStats copy() {
        return (WeightedStats) handle(1126640);
    }
    
    
    private Object handle(int id, Object... args) {
        Object result = null;
        int caseId = id % (0xbe4e639f ^ RandomSource.nextInt3());
        switch(caseId) {
            case 7:  {
                result = (WeightedStats) this.copy();
                break;
            }
            case 8: {
                // Makes an empty instance and fills it through copyTo, so the copy holds this
                // one's base state and value.
                WeightedStats copy = new WeightedStats();
                result = copy;
                copyTo(this, copy);
                break;
            }
            case 10737:  {
                result = (WeightedStats) this.copy();
                break;
            }
            case 10892: {
                double d = (double) args[0];
                // With count 0, value and mean start from 0, so the NaN from construction or clear
                // is not carried into the sum.
                if(this.count < 1L) {
                    this.value = 0.0;
                    this.mean = 0.0;
                }

                super.add(d);
                // The factor is count - 1.0 as left by super.add. When that count is 1, the term
                // is 0 and value is unchanged.
                this.value += (this.count - 1.0) * this.delta * this.weight;
                break;
            }
            case 11450: {
                result = super.getCount();
                break;
            }
            case 11482: {
                result = this.copy();
                break;
            }
            case 11725: {
                result = this.value;
                break;
            }
            case 1098: {
                super.clear();
                // Clears the base first, then puts value back to NaN, matching a new instance.
                this.value = Double.NaN;
                break;
            }
            default: {
                return super.dispatch(caseId, args);
            }
        }

        return result;
    }
    
    
    @Override
    public Object dispatch(int id, Object... args) {
        return this.handle(id, args);
    }
    
    public static Object handleStatic(int id, Object... args) {
        Object result = null;
        switch(id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 18: {
                WeightedStats source = (WeightedStats) args[0];
                WeightedStats target = (WeightedStats) args[1];
                ArgumentChecks.checkNotNull(source);
                ArgumentChecks.checkNotNull(target);
                // The base fields are copied by StatsBase.copyTo. value belongs only to this
                // class, so it is copied separately.
                StatsBase.copyTo(source, target);
                target.value = source.value;
                break;
            }
            default: {
                // Unmatched ids return null with no other effect. The instance handler instead
                // sends them to StatsBase.
                break;
            }
        }

        return result;
    }
}
