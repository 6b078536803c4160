/*
 * Runs a one-way analysis of variance over groups of numbers and turns the F statistic into a
 * p-value. Raw double[] groups are first copied into GroupSample objects. The core case then
 * validates the groups, accumulates per-group sums, sums of squares and counts, and returns a
 * Measurement2 holding between and within degrees of freedom and F. The p-value is the upper tail
 * of an F distribution with those degrees of freedom. All methods route through dispatchPrivate or
 * dispatchStatic, keyed by an id reduced with a modulus from DispatchKey.value().
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;

public class OneWayAnova {
    public OneWayAnova() {
    }

    public double pValue(Collection<double[]> categoryData) {
        return (double) dispatchPrivate(575563, categoryData);
    }

    public double pValue(Collection<GroupSample> categoryData, boolean allowOneElementData) {
        return (double) dispatchPrivate(832730, categoryData, allowOneElementData);
    }

    public static Measurement2 analyze(OneWayAnova this_, Collection<double[]> case_) {
        return (Measurement2) dispatchStatic(869470, this_, case_);
    }

    private Measurement2 analyzeWith(Collection<GroupSample> case_, boolean p2) {
        return (Measurement2) dispatchPrivate(134711, case_, p2);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchPrivate(id, args);
    }

    private Object dispatchPrivate(int id, Object... args) {
        // Reduce the encoded operation id to its case key
        switch (id % (0xbe4e639f ^ DispatchKey.value())) {
            case 1:
                Collection<double[]> categoryData = (Collection) args[0];
                Measurement2 result = analyze(this, categoryData);
                // Built with a null first argument; only its cumulative probability is used.
                FDistribution distribution = new FDistribution(null, result.dfBetween, result.dfWithin);
                // Upper-tail probability: 1 minus the F cumulative probability at the statistic,
                // which is read back as result.weight.
                return (1 - distribution.cumulativeProbability(result.weight));
            case 2:
                Collection<GroupSample> arr = (Collection) args[0];
                boolean boo = (boolean) args[1];
                result = analyzeWith(arr, boo);
                distribution = new FDistribution(null, result.dfBetween, result.dfWithin);
                return (1 - distribution.cumulativeProbability(result.weight));
            case 5:
                Collection<GroupSample> datasets = (Collection) args[0];
                boolean allowOneElementData = (boolean) args[1];
                ActivityDetailHandler.checkCollection(datasets);
                // With allowOneElementData false, at least two groups of at least two values each
                // are required; with true both checks are skipped.
                if (!allowOneElementData) {
                    if (datasets.size() < 2) {
                        throw new DimensionMismatchException(ErrorCode2.TWO_OR_MORE_CATEGORIES_REQUIRED, datasets.size(), 2);
                    }
                    for (GroupSample dataset : datasets) {
                        if (dataset.count() <= 1) {
                            throw new DimensionMismatchException(ErrorCode2.TWO_OR_MORE_VALUES_IN_CATEGORY_REQUIRED, (int) dataset.count(), 2);
                        }
                    }
                }
                double sumOfSquaredValues = 0;
                // Despite its name this accumulates the grand total of all values, not of group
                // means.
                double sumOfCategoryMeans = 0;

                int totalCount = 0;

                double comparisonResult = 0;
                int comparisonResult2 = 0;
                for (GroupSample dataset : datasets) {

                    double dataSum = dataset.sum();
                    double dataSumOfSquaredValues = dataset.sumSquares();
                    int dataCount = (int) dataset.count();

                    totalCount += dataCount;
                    sumOfCategoryMeans += dataSum;
                    sumOfSquaredValues += dataSumOfSquaredValues;


                    // Within-group degrees of freedom: total count minus the number of groups.
                    comparisonResult2 = comparisonResult2 + dataCount - 1;

                    // Adds each group's within sum of squares, Σx² − (Σx)²/n. A one-value group
                    // adds 0 here and 0 to the degrees of freedom, and an empty group makes this
                    // NaN.
                    comparisonResult += dataSumOfSquaredValues -
                            (dataSum * dataSum)/dataCount;


                }

                // Sum of squares between the categories
                double betweenSum = sumOfSquaredValues - (
                        (sumOfCategoryMeans * sumOfCategoryMeans)/totalCount) -
                        comparisonResult;

                // Between-group degrees of freedom: number of groups minus one.
                int comparisonResult5 = datasets.size() - 1;

                double numerator = betweenSum/comparisonResult5;
                double denominator = (comparisonResult)/comparisonResult2;
                // Groups {1,2,3} and {4,5,6}: within 2 + 2 = 4 on 4 df, total 91 − 21²/6 = 17.5,
                // between 13.5 on 1 df, so F = 13.5 / (4/4) = 13.5. If every group has one value,
                // the within df is 0, so the denominator and F are NaN.
                double F = numerator / denominator;
                // Arguments are between df, within df, F and a null fourth value.
                return new Measurement2(comparisonResult5, comparisonResult2, F, null);
        }
        return null;
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.value())) {
            case 4:
                // Converts category data from Collection<double[]> to Collection<GroupSample>
                OneWayAnova this_ = (OneWayAnova) args[0];
                Collection<double[]> categoryData = (Collection) args[1];
                ActivityDetailHandler.checkCollection(categoryData);
                // Each double[] becomes one GroupSample, in the collection's iteration order.
                Collection<GroupSample> result = new ArrayList(categoryData.size());
                for (double[] data : categoryData) {
                    GroupSample dataset = new GroupSample();
                    result.add(dataset);
                    for (double value : data) {
                        dataset.addValue(value);
                    }
                }
                // The conversion always passes false, so raw-array input gets the strict
                // group-size checks.
                return this_.analyzeWith(result, false);
        }
        return null;
    }
}
