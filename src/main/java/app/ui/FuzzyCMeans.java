/*
 * Fuzzy c-means clustering: each point gets a degree of membership in every cluster, and centroids
 * are the membership-weighted means of the points. Memberships are then recomputed from distances,
 * and the loop repeats until the largest membership change is at most epsilon or the step limit is
 * reached. cluster drives the whole run and leaves points, centroids and the membership matrix in
 * fields. The objective-function and membership-matrix cases read those fields and throw
 * AppIllegalStateException while they are still null. Distances come from PairScorer.score with
 * the VectorOperation given to the constructor.
 */
package app.ui;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class FuzzyCMeans<T extends DoubleArraySource> extends PairScorer<T> {
    /**
     * Number of clusters k; cluster rejects inputs with fewer points than this.
     */
    public final int clusterCount;
    public final double epsilon;
    /**
     * The fuzzifier m, which must exceed 1. Memberships are raised to this power when weighting
     * centroids, and 2/(m-1) is the exponent that turns distance ratios into memberships.
     */
    public final double fuzziness;
    /**
     * A negative value means no step limit, which cluster treats as Integer.MAX_VALUE steps.
     */
    public final int maxIterations;
    public List<ValueWrapper6<T>> centroids;
    /**
     * One row per point and one column per cluster; null until cluster runs.
     */
    public double[][] membership;
    public final RandomSource4 random;
    public List<T> points;

    /**
     * Defaults to no iteration limit and VectorOps as the distance measure.
     */
    public FuzzyCMeans(int k, double fuzziness) {
        this(k, fuzziness, -1, new VectorOps());
    }

    public FuzzyCMeans(int k, double fuzziness, int maxIterations, VectorOperation measure) {
        // epsilon defaults to 0.001, and a SeededRandom supplies the initial memberships.
        this(k, fuzziness, maxIterations, measure, 0.001d, new SeededRandom());
    }

    public FuzzyCMeans(int k, double fuzziness, int maxIterations, VectorOperation measure, double epsilon, RandomSource4 random) {
        super(measure);
        // With m equal to 1, the exponent 2/(m-1) would divide by zero, so any value at or below 1
        // is rejected.
        if (fuzziness <= 1.0d) {
            throw new NumberIsTooSmallException(Double.valueOf(fuzziness), Double.valueOf(1.0d), false);
        }
        this.clusterCount = k;
        this.fuzziness = fuzziness;
        this.maxIterations = maxIterations;
        this.epsilon = epsilon;
        this.random = random;
        this.membership = null;
        this.points = null;
        this.centroids = null;
    }

    private Object dispatchGet(int opcode, Object... params) {
        int op = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (op) {
            case 5:
                return this.epsilon;
            case 6:
                return this.fuzziness;
            case 7:
                return this.clusterCount;
            case 8:
                return this.maxIterations;
            case 9:
                if (this.membership != null) {
                    return MatrixFactory.toMatrix(this.membership);
                }
                throw new AppIllegalStateException();
            case 10:
                if (this.points == null || this.centroids == null) {
                    throw new AppIllegalStateException();
                }
                // J is the sum over points i and clusters j of d(i,j)^2 times u(i,j)^m. For
                // example, a point at distance 2 from a centroid, with membership 0.5 and m = 2,
                // adds 4 × 0.25 = 1.
                double objFunction = 0.0d;
                int i = 0;
                for (T point : this.points) {
                    int j = 0;
                    for (ValueWrapper6<T> centroid : this.centroids) {
                        double distance = score(point, centroid.vector);
                        objFunction += (distance * distance) * MathUtils3.pow(this.membership[i][j], this.fuzziness);
                        j++;
                    }
                    i++;
                }
                return objFunction;
            case 11:
                return this.random;
            default:
                // Opcodes without a case here fall back to the PairScorer dispatch.
                return super.dispatch(op, params);
        }
    }

    public double getFuzziness() {
        return ((Double) dispatchGet(918455, new Object[0])).doubleValue();
    }

    public double getObjectiveFunctionValue() {
        return ((Double) dispatchGet(551080, new Object[0])).doubleValue();
    }

    /**
     * Unmodifiable copy of the last input to cluster; null before the first run.
     */
    public List<T> getPoints() {
        return this.points;
    }

    public List<ValueWrapper6<T>> getCentroids() {
        return this.centroids;
    }

    public int getMaxIterations() {
        return ((Integer) dispatchGet(624554, new Object[0])).intValue();
    }

    public RealMatrix getMembershipMatrix() {
        return (RealMatrix) dispatchGet(97977, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchGet(i, objArr);
    }

    @Override
    public List<ValueWrapper6<T>> cluster(Collection<T> collection) {
        ActivityDetailHandler.checkNotNull(collection);
        int size = collection.size();
        // Because the count must be at least k, an empty collection reaches the size == 0 return
        // only when k is zero.
        if (size < this.clusterCount) {
            throw new NumberIsTooSmallException(Integer.valueOf(size), Integer.valueOf(this.clusterCount), false);
        }
        // The points are copied, so later changes to the caller's collection do not affect this
        // run or the stored points.
        this.points = Collections.unmodifiableList(new ArrayList(collection));
        this.centroids = new ArrayList();
        this.membership = (double[][]) Array.newInstance(Double.TYPE, size, this.clusterCount);
        // Holds the previous step's memberships for the convergence test.
        double[][] oldMatrix = (double[][]) Array.newInstance(Double.TYPE, size, this.clusterCount);
        if (size == 0) {
            return this.centroids;
        }
        // Random initial memberships, normalised per point
        int i = 0;
        while (i < this.points.size()) {
            for (int j = 0; j < this.clusterCount; j++) {
                this.membership[i][j] = this.random.nextDouble();
            }
            this.membership[i] = DexComposeScreens.scale(this.membership[i], 1.0d);
            i++;
        }
        // Every centroid takes the dimension of the first point. These zero centroids only fix
        // that dimension, because the first step replaces them with weighted means.
        int cardinality = this.points.get(0).getData().length;
        for (i = 0; i < this.clusterCount; i++) {
            this.centroids.add(new ValueWrapper6(new DoubleArrayWrapper(new double[cardinality])));
        }
        int currentStep = 0;
        int steps = this.maxIterations >= 0 ? this.maxIterations : Integer.MAX_VALUE;
        while (true) {
            double maxMembership;
            int i2;
            for (i = 0; i < this.points.size(); i++) {
                // The snapshot is taken before the memberships are overwritten further down in the
                // same step.
                System.arraycopy(this.membership[i], 0, oldMatrix[i], 0, this.centroids.size());
            }
            // Centroids become the membership-weighted means of all points
            List<ValueWrapper6<T>> newCentroids = new ArrayList(this.clusterCount);
            i = 0;
            for (ValueWrapper6<T> oldCentroid : this.centroids) {
                cardinality = oldCentroid.vector.getData().length;
                double[] location = new double[cardinality];
                maxMembership = 0.0d;
                i2 = 0;
                for (T point : this.points) {
                    // The weight of point i2 in cluster i is u^m. maxMembership here accumulates
                    // the sum of these weights, which is the divisor for the weighted mean.
                    double d = MathUtils3.pow(this.membership[i2][i], this.fuzziness);
                    double[] ptData = point.getData();
                    for (int k = 0; k < cardinality; k++) {
                        location[k] = location[k] + (ptData[k] * d);
                    }
                    maxMembership += d;
                    i2++;
                }
                // The accumulated weighted sum is passed to scaleInPlace together with 1/(total
                // weight) to form the new centroid location.
                DailyReportsScreenKt.scaleInPlace(1.0d / maxMembership, location);
                newCentroids.add(new ValueWrapper6(new DoubleArrayWrapper(location)));
                i++;
            }
            this.centroids.clear();
            this.centroids = newCentroids;
            // Recompute memberships from the distances to the new centroids
            i2 = 0;
            while (i2 < this.points.size()) {
                T t2 = this.points.get(i2);
                // Tracks which cluster gives this point its highest membership, for the hard
                // assignment further down.
                double maxMembership2 = Double.MIN_VALUE;
                int index = -1;
                for (int j2 = 0; j2 < this.centroids.size(); j2++) {
                    double membershipSum;
                    // u(i,j) = 1 / sum over c of (d_j/d_c)^(2/(m-1)). With m = 2 and distances 1
                    // and 3, the first cluster gets 1/(1 + 1/9) = 0.9 and the second gets 1/(9 +
                    // 1) = 0.1.
                    double memdeg = MathUtils3.abs(score(t2, this.centroids.get(j2).vector));
                    if (memdeg != 0.0d) {
                        membershipSum = 0.0d;
                        for (ValueWrapper6<T> centroid2 : this.centroids) {
                            double score = MathUtils3.abs(score(t2, centroid2.vector));
                            // If the point sits exactly on some other centroid, the sum becomes
                            // infinite, so this cluster gets membership 0.
                            if (score == 0.0d) {
                                membershipSum = Double.POSITIVE_INFINITY;
                                break;
                            } else {
                                membershipSum += MathUtils3.pow(memdeg / score, 2.0d / (this.fuzziness - 1.0d));
                            }
                        }
                    } else {
                        // A point lying exactly on this centroid leaves the sum at zero, and the
                        // zero case below maps that to membership 1.
                        membershipSum = 0.0d;
                    }
                    double inverseSum;
                    if (membershipSum != 0.0d) {
                        inverseSum = membershipSum == Double.POSITIVE_INFINITY ? 0.0d : 1.0d / membershipSum;
                    } else {
                        inverseSum = 1.0d;
                    }
                    this.membership[i2][j2] = inverseSum;
                    if (inverseSum > maxMembership2) {
                        double d2 = inverseSum;
                        index = j2;
                        maxMembership2 = d2;
                    }
                }
                ((SerializableList) this.centroids.get(index)).addPoint(t2);
                i2++;
            }
            // Largest change of any membership decides convergence
            maxMembership = 0.0d;
            for (i2 = 0; i2 < this.points.size(); i2++) {
                for (int j3 = 0; j3 < this.centroids.size(); j3++) {
                    maxMembership = MathUtils3.max(MathUtils3.abs(this.membership[i2][j3] - oldMatrix[i2][j3]), maxMembership);
                }
            }
            // At least one step always runs, even when maxIterations is 0. After that, iteration
            // stops once no membership moved by more than epsilon or the step count reaches steps,
            // and the latest centroids are returned.
            if (maxMembership > this.epsilon) {
                currentStep++;
                if (currentStep < steps) {
                    continue;
                }
            }
            return this.centroids;
        }
    }

    public double getEpsilon() {
        return ((Double) dispatchGet(747012, new Object[0])).doubleValue();
    }

    public RandomSource4 getRandom() {
        return (RandomSource4) dispatchGet(685787, new Object[0]);
    }

    public int getClusterCount() {
        return ((Integer) dispatchGet(342895, new Object[0])).intValue();
    }
}
