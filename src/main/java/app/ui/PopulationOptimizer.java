/*
 * Multi-start wrapper around another TrendSeries optimizer. A run removes the IndexSample and
 * ValueSample markers from the caller's array, then calls the wrapped optimizer populationSize
 * times. The first call starts from the initial value and the rest from random points in
 * [lowerBound, upperBound], each with an evaluation budget reduced by what earlier runs used.
 * Results are sorted by ValueComparator10 and the first is returned, and the sorted population
 * stays available through getPopulation. seedState carries the evaluation total between the start
 * loop and nextSeed.
 */
package app.ui;

import java.util.Arrays;

public class PopulationOptimizer extends TrendSeries {
    /**
     * feasibleIndex and infeasibleIndex hold the array positions of the IndexSample and
     * ValueSample markers, with -1 meaning not found.
     */
    public int feasibleIndex;
    public int infeasibleIndex;
    public int populationSize;
    /**
     * population is null until a run allocates it, then holds one result per start, or null for a
     * start that threw.
     */
    public DoublePair2[] population;
    public RandomSource4 random;
    public final TrendSeries trend;

    public Marker5[] markers;
    public int seedState;

    public PopulationOptimizer(TrendSeries trendSeries, int populationSize, RandomSource4 random) {
        // The superclass is built from the wrapped series' source, so both share it.
        super(trendSeries.source);
        this.feasibleIndex = -1;
        this.infeasibleIndex = -1;

        // Zero or negative sizes are rejected before any field but the two indices is set.
        if (populationSize < 1) {
            throw new NotStrictlyPositiveException(populationSize);
        }
        this.trend = trendSeries;
        this.populationSize = populationSize;
        this.random = random;
    }

    private void sortPopulation(Objective objective) {
        this.dispatchInternal(600068, objective);
    }

    // Dispatches by operation code reduced modulo a runtime key.
    private Object dispatchInternal(int type, Object... args) {
        int code = type % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 1 -> {
                Marker5[] evalMarkers = this.markers;
                // Found markers are cleared in the caller's array itself; those slots are refilled
                // for each start in the loop below.
                for (int i = 0; i < evalMarkers.length; i = i + 1) {
                    Marker5 marker = evalMarkers[i];
                    if (marker instanceof IndexSample) {
                        evalMarkers[i] = null;
                        this.feasibleIndex = i;
                    } else if (marker instanceof ValueSample) {
                        evalMarkers[i] = null;
                        this.infeasibleIndex = i;
                    }
                }

                // A run needs both markers; without either there is no budget or start range to
                // vary, so it fails with AppIllegalStateException.
                if (this.feasibleIndex == -1) {
                    throw new AppIllegalStateException();
                }
                if (this.infeasibleIndex == -1) {
                    throw new AppIllegalStateException();
                }

                this.population = new DoublePair2[populationSize];
                this.seedState = 0;
                int length = this.evaluationCounter.maxCount;
                double min = this.lowerBound;
                double max = this.upperBound;
                double initial = this.initialValue;
                RuntimeException runtimeException = null;

                // The first run starts from the initial value, the others from random points in [min, max].
                for (int i = 0; i < this.populationSize; i++) {
                    try {
                        // Each start gets the total budget minus evaluations already spent: with
                        // maxCount 1000 and a first run that used 120, the second start gets
                        // IndexSample(880).
                        this.markers[this.feasibleIndex] = new IndexSample(length - this.seedState);
                        // For random starts, with min 2, max 10 and nextDouble 0.25, the start is
                        // 0.25 * 8 + 2 = 4.0.
                        double value = (i == 0) ? initial : this.random.nextDouble() * (max - min) + min;
                        this.markers[this.infeasibleIndex] = new ValueSample(min, max, value);

                        this.population[i] = this.trend.optimize(this.markers);
                    } catch (RuntimeException cause) {
                        runtimeException = cause;
                        this.population[i] = null;
                    }
                    // Evaluations are added even after a failure, so later starts receive a
                    // correspondingly smaller budget.
                    this.seedState = this.seedState + this.trend.nextSeed();
                }

                Objective objectiveSpec = this.objectiveSpec;
                // Sorting uses the objective recorded on this optimizer, so population[0] is
                // whichever entry ValueComparator10 ranks first.
                Arrays.sort(this.population, new ValueComparator10(this, objectiveSpec));

                DoublePair2 result = this.population[0];
                // A null first entry causes the last caught exception to be rethrown instead of
                // returning a result.
                if (result == null) {
                    throw runtimeException;
                }
                return result;
            }
            case 2 -> {
                // Reports the total evaluations summed over all starts of the last run.
                return this.seedState;
            }
            case 7 -> {
                return this.optimize((Marker5[]) args[0]);
            }
            case 10 -> {
                Marker5[] evalMarkers = (Marker5[]) args[0];
                // The markers are stored before delegating so the run can find and modify them.
                this.markers = evalMarkers;
                return super.optimize(evalMarkers);
            }
            case 11 -> {
                // Asking for results before any run has allocated the population fails with
                // NO_OPTIMUM_COMPUTED_YET.
                if (this.population == null) {
                    throw new AppIllegalStateException(ErrorCode2.NO_OPTIMUM_COMPUTED_YET);
                }
                // Array clone is shallow: callers may reorder or replace entries without affecting
                // this optimizer, but the DoublePair2 objects are shared.
                return this.population.clone();
            }
            case 14 -> {
                Objective objective = (Objective) args[0];
                // Re-sorts the stored results in place under a different objective, changing what
                // population[0] holds.
                Arrays.sort(this.population, new ValueComparator10(this, objective));
                return null;
            }
            default -> {
                return super.dispatch(code, args);
            }
        }
    }

    @Override
    public DoublePair2 optimize(Marker5... markers) {
        // The markers array is wrapped in an Object[] so varargs passes it as a single argument
        // instead of spreading its elements into args.
        return (DoublePair2) dispatchInternal(1151134, new Object[] { markers });
    }

    @Override
    public Object dispatch(int type, Object... args) {
        return dispatchInternal(type, args);
    }

    @Override
    public int nextSeed() {
        return (Integer) dispatchInternal(722516);
    }

    public DoublePair2[] getPopulation() {
        return (DoublePair2[]) dispatchInternal(881723);
    }

    @Override
    public Object getState() {
        return dispatchInternal(808237);
    }

    @Override
    public Object evaluate(Marker5[] markers) {
        // The same wrapping keeps the markers array intact as args[0].
        return dispatchInternal(1114393, new Object[] { markers });
    }
}
