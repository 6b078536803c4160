/*
 * Splits a collection of points into k clusters with k-means. The first center is a random point;
 * each further center is drawn at random, weighted by its squared distance to the nearest center
 * chosen so far. The method then alternates two steps: it assigns every point to its nearest
 * center, and it moves each center to the mean of its points. It stops once a pass moves no point
 * and no cluster came up empty, or when the iteration limit runs out. An empty cluster takes a new
 * center out of another cluster, following the EmptyClusterStrategy2 setting. Distances come from
 * the inherited distance method; the VectorOperation goes to the superclass constructor.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class KMeansClusterer<T extends DoubleArraySource> extends PairScorer<T> {
    /**
     * Number of clusters requested. cluster throws NumberIsTooSmallException when the collection
     * has fewer points than this.
     */
    public final int k;

    /**
     * A negative value means no limit, because cluster swaps it for Integer.MAX_VALUE. The
     * one-argument constructor passes -1.
     */
    public final int maxIterations;

    /**
     * Used to choose seed centers and to pick the point taken from a donor cluster.
     */
    public final RandomSource random;

    /**
     * Decides where a new center comes from when a cluster ends an assignment pass with no points.
     */
    public final EmptyClusterStrategy2 emptyClusterStrategy;

    public KMeansClusterer(int k) {
        this(k, -1);
    }

    /**
     * Each shorter constructor calls the next longer one. Along the way they supply, in turn, a
     * new VectorOps, a new SeededRandom and LARGEST_VARIANCE.
     */
    public KMeansClusterer(int k, int maxIterations) {
        this(k, maxIterations, new VectorOps());
    }

    public KMeansClusterer(int k, int maxIterations, VectorOperation vectorOperation) {
        this(k, maxIterations, vectorOperation, new SeededRandom());
    }

    public KMeansClusterer(int k, int maxIterations, VectorOperation vectorOperation, RandomSource randomSource) {
        this(k, maxIterations, vectorOperation, randomSource, EmptyClusterStrategy2.LARGEST_VARIANCE);
    }

    public KMeansClusterer(int k, int maxIterations, VectorOperation vectorOperation, RandomSource randomSource, EmptyClusterStrategy2 emptyClusterStrategy) {
        super(vectorOperation);
        this.k = k;
        this.maxIterations = maxIterations;
        this.random = randomSource;
        this.emptyClusterStrategy = emptyClusterStrategy;
    }

    // Puts each point into its nearest cluster and returns how many points changed cluster.
    private int assignPoints(List<CentroidCluster<T>> centroidClusters, Collection<T> collection, int[] assignments) {
        // Points are visited in the collection's iteration order, and pointIndex links each one to
        // its slot in assignments. The same collection must therefore be passed on every call.
        int changes = 0;
        int pointIndex = 0;
        for (T t : collection) {
            Iterator<CentroidCluster<T>> it = centroidClusters.iterator();
            double minDistance = Double.MAX_VALUE;
            int clusterIndex = 0;
            int nearestIndex = 0;
            while (it.hasNext()) {
                double distance = distance(t, it.next().center);
                // Strict less-than keeps the lower-indexed cluster on a tie. For example, with
                // distances 2.0, 1.0 and 1.0, the point goes to cluster 1.
                if (distance < minDistance) {
                    nearestIndex = clusterIndex;
                    minDistance = distance;
                }
                clusterIndex++;
            }
            // A point counts as changed when its nearest cluster differs from the one recorded on
            // the previous pass. On the first pass the array is all zeros, so every point not
            // nearest to cluster 0 counts.
            if (nearestIndex != assignments[pointIndex]) {
                // adds one to changes
                int carry = 1;
                while (carry != 0) {
                    int sum = changes ^ carry;
                    carry = (changes & carry) << 1;
                    changes = sum;
                }
            }
            // The point is added to the cluster objects passed in, which is how the caller's fresh
            // clusters get filled. assignments is updated in place for the next pass.
            centroidClusters.get(nearestIndex).addPoint(t);
            assignments[pointIndex] = nearestIndex;
            pointIndex = 1 + pointIndex;
        }
        return changes;
    }

    // Selects the member by the id modulo the dispatch key.
    private Object invoke(int id, Object... args) {
        int key = id % (0xbe4e639f ^ DispatchKey.get());
        // Every branch returns, so the loop body runs only once.
        while (true) {
            switch (key) {
                case 3:
                    return emptyClusterStrategy;
                case 4:
                    return Integer.valueOf(k);
                case 5:
                    return Integer.valueOf(this.maxIterations);
                case 6:
                    return random;
                default:
                    // The reduced key, not the original id, is what the superclass receives.
                    return super.dispatch(key, args);
            }
        }
    }

    /**
     * These getters go through invoke with fixed ids instead of reading the fields. The result is
     * cast to each getter's return type, so the id has to reach the matching case.
     */
    public RandomSource getRandom() {
        return (RandomSource) invoke(489846, new Object[0]);
    }

    public int getK() {
        return (Integer) invoke(1077653, new Object[0]);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return invoke(id, args);
    }

    /**
     * Returns the final clusters with their points. Throws ConvergenceException if an empty
     * cluster cannot be refilled.
     */
    @Override
    public List<CentroidCluster<T>> cluster(Collection<T> collection) {
        ActivityDetailHandler.checkNotNull(collection);
        int size = collection.size();
        // Fewer points than k skips all the work and ends in the exception at the bottom.
        if (size >= this.k) {
            // The copy gives the seeding step stable index access to the points. The original
            // collection is still used later for assignment.
            List unmodifiableList = Collections.unmodifiableList(new ArrayList(collection));
            int pointCount = unmodifiableList.size();
            // taken marks points already used as centers. They are never picked twice and are left
            // out of the weight sums.
            boolean[] taken = new boolean[pointCount];
            ArrayList clusters = new ArrayList();
            int firstIndex = this.random.nextInt(pointCount);
            DoubleArraySource firstPoint = (DoubleArraySource) unmodifiableList.get(firstIndex);
            clusters.add(new CentroidCluster(firstPoint));
            taken[firstIndex] = true;
            // squared distance of each point to its nearest chosen center
            double[] minDistSquared = new double[pointCount];
            for (int i = 0; i < pointCount; i++) {
                // The first center's own slot stays 0, and it is never read because the point is
                // marked taken.
                if (i != firstIndex) {
                    double distance = distance(firstPoint, (DoubleArraySource) unmodifiableList.get(i));
                    minDistSquared[i] = distance * distance;
                }
            }
            // Each pass adds one center, until there are k centers or no untaken point can be
            // found.
            while (clusters.size() < this.k) {
                double runningSum = 0.0d;
                double totalSum = 0.0d;
                // (i & 1) + (i | 1) equals i + 1 for non-negative i. For i = 4 it gives 0 + 5, and
                // for i = 5 it gives 1 + 5.
                for (int i = 0; i < pointCount; i = (i & 1) + (i | 1)) {
                    if (!taken[i]) {
                        totalSum += minDistSquared[i];
                    }
                }
                // the next center is picked with probability proportional to its squared distance
                double threshold = this.random.nextDouble() * totalSum;
                // Worked example: untaken weights 4, 1 and 9 give a total of 14. A random draw of
                // 0.5 sets the threshold to 7. The running sum goes 4, 5, 14, so the scan stops at
                // the third point.
                int nextIndex = 0;
                while (true) {
                    if (nextIndex >= pointCount) {
                        nextIndex = -1;
                        break;
                    } else if (!taken[nextIndex]) {
                        runningSum += minDistSquared[nextIndex];
                        if (runningSum >= threshold) {
                            break;
                        }
                    }
                    // Increments nextIndex by ripple-carry addition. This also runs for taken
                    // points, which is how they are stepped over.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = nextIndex ^ carry;
                        carry = (nextIndex & carry) << 1;
                        nextIndex = sum;
                    }
                }
                // Reached when the scan ends without the running sum meeting the threshold.
                if (nextIndex == -1) {
                    // searches backwards from the last point for one not yet taken
                    int carry = -1;
                    // Adding -1 with the same carry loop sets candidate to pointCount - 1.
                    int candidate = pointCount;
                    while (carry != 0) {
                        int sum = candidate ^ carry;
                        carry = (candidate & carry) << 1;
                        candidate = sum;
                    }
                    while (candidate >= 0) {
                        if (!taken[candidate]) {
                            nextIndex = candidate;
                            break;
                        }
                        // Adding -1 steps candidate down by one. If no untaken point exists, the
                        // scan falls below 0 and nextIndex stays -1.
                        int borrow = -1;
                        while (borrow != 0) {
                            int sum = candidate ^ borrow;
                            borrow = (candidate & borrow) << 1;
                            candidate = sum;
                        }
                    }
                }
                if (nextIndex >= 0) {
                    DoubleArraySource nextPoint = (DoubleArraySource) unmodifiableList.get(nextIndex);
                    clusters.add(new CentroidCluster(nextPoint));
                    taken[nextIndex] = true;
                    // Weights are refreshed only while another center is still needed. Each
                    // untaken point's weight stays the squared distance to its closest center so
                    // far.
                    if (clusters.size() < this.k) {
                        for (int i = 0; i < pointCount; i = (i & 1) + (i | 1)) {
                            if (!taken[i]) {
                                double distance = distance(nextPoint, (DoubleArraySource) unmodifiableList.get(i));
                                double distanceSquared = distance * distance;
                                double current = minDistSquared[i];
                                // Keeps the smaller value: with an old weight of 9 and a new
                                // squared distance of 4, the weight becomes 4.
                                if (distanceSquared < current) {
                                    minDistSquared[i] = distanceSquared;
                                }
                            }
                        }
                    }
                } else {
                    // No untaken point is left, so seeding ends with fewer than k centers.
                    break;
                }
            }
            // assignments starts all zero. The change count from this first pass is ignored, since
            // the pass only fills the seed clusters.
            int[] assignments = new int[collection.size()];
            assignPoints(clusters, collection, assignments);
            int iterationLimit = this.maxIterations;
            if (iterationLimit < 0) {
                iterationLimit = Integer.MAX_VALUE;
            }
            // Each iteration builds new centers from the current clusters' points, then reassigns
            // every point to them.
            for (int iteration = 0; iteration < iterationLimit; iteration++) {
                ArrayList newClusters = new ArrayList();
                Iterator it = clusters.iterator();
                // Set when any cluster was empty in this iteration. It blocks the early return
                // even if no point moved.
                int emptyCluster = 0;
                while (it.hasNext()) {
                    CentroidCluster cluster = (CentroidCluster) it.next();
                    DoubleArraySource newCenter;
                    if (cluster.points.isEmpty()) {
                        emptyCluster = 1;
                        switch (this.emptyClusterStrategy) {
                            // The donor is the non-empty cluster whose point-to-center distances
                            // have the largest variance. A random point is removed from it and
                            // becomes the new center.
                            case LARGEST_VARIANCE: {
                                Iterator clusterIt = clusters.iterator();
                                double maxVariance = Double.NEGATIVE_INFINITY;
                                Cluster selected = null;
                                while (clusterIt.hasNext()) {
                                    CentroidCluster candidate = (CentroidCluster) clusterIt.next();
                                    if (!candidate.points.isEmpty()) {
                                        DoubleArraySource center = candidate.center;
                                        RunningStatistics runningStatistics = new RunningStatistics();
                                        for (Iterator pointIt = candidate.points.iterator(); pointIt.hasNext();) {
                                            DoubleArraySource point = (DoubleArraySource) pointIt.next();
                                            runningStatistics.push(distance(point, center));
                                        }
                                        double variance = runningStatistics.getVariance();
                                        // Strict greater-than keeps the earliest cluster on a tie.
                                        if (variance > maxVariance) {
                                            selected = candidate;
                                            maxVariance = variance;
                                        }
                                    }
                                }
                                // Reached when every cluster is empty.
                                if (selected == null) {
                                    throw new ConvergenceException(ArrayErrorMessages.EMPTY_CLUSTER_IN_K_MEANS);
                                }
                                List selectedPoints = selected.points;
                                // Removing the point changes the donor cluster. If the donor comes
                                // later in the list, its mean is computed without the moved point.
                                newCenter = (DoubleArraySource) selectedPoints.remove(this.random.nextInt(selectedPoints.size()));
                                break;
                            }
                            // The donor is the cluster with the most points. maxSize starts at 0,
                            // so an empty cluster is never chosen, and a tie keeps the earliest
                            // cluster.
                            case LARGEST_POINTS_NUMBER: {
                                Iterator clusterIt = clusters.iterator();
                                Cluster largest = null;
                                int maxSize = 0;
                                while (clusterIt.hasNext()) {
                                    Cluster candidate = (Cluster) clusterIt.next();
                                    int candidateSize = candidate.points.size();
                                    if (candidateSize > maxSize) {
                                        largest = candidate;
                                        maxSize = candidateSize;
                                    }
                                }
                                if (largest == null) {
                                    throw new ConvergenceException(ArrayErrorMessages.EMPTY_CLUSTER_IN_K_MEANS);
                                }
                                List largestPoints = largest.points;
                                newCenter = (DoubleArraySource) largestPoints.remove(this.random.nextInt(largestPoints.size()));
                                break;
                            }
                            // The new center is the point farthest from its own cluster's center,
                            // searched across every cluster. It is removed by index from that
                            // cluster.
                            case FARTHEST_POINT: {
                                Iterator clusterIt = clusters.iterator();
                                double maxDistance = Double.NEGATIVE_INFINITY;
                                Cluster selected = null;
                                int selectedIndex = -1;
                                while (true) {
                                    boolean hasNext = clusterIt.hasNext();
                                    // pointIndex is declared inside the outer loop, so it restarts
                                    // at 0 for each cluster.
                                    int pointIndex = 0;
                                    if (!hasNext) {
                                        break;
                                    }
                                    CentroidCluster candidate = (CentroidCluster) clusterIt.next();
                                    DoubleArraySource center = candidate.center;
                                    List candidatePoints = candidate.points;
                                    while (pointIndex < candidatePoints.size()) {
                                        double distance = distance((DoubleArraySource) candidatePoints.get(pointIndex), center);
                                        if (distance > maxDistance) {
                                            selected = candidate;
                                            selectedIndex = pointIndex;
                                            maxDistance = distance;
                                        }
                                        // Increments pointIndex by ripple-carry addition.
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = pointIndex ^ carry;
                                            carry = (pointIndex & carry) << 1;
                                            pointIndex = sum;
                                        }
                                    }
                                }
                                if (selected == null) {
                                    throw new ConvergenceException(ArrayErrorMessages.EMPTY_CLUSTER_IN_K_MEANS);
                                }
                                newCenter = (DoubleArraySource) selected.points.remove(selectedIndex);
                                break;
                            }
                            // Any other strategy value ends clustering with the same exception.
                            default:
                                throw new ConvergenceException(ArrayErrorMessages.EMPTY_CLUSTER_IN_K_MEANS);
                        }
                    } else {
                        Collection clusterPoints = cluster.points;
                        // The dimension comes from the current center, so every point needs at
                        // least that many coordinates.
                        int length = cluster.center.getData().length;
                        double[] centroid = new double[length];
                        Iterator pointIt = clusterPoints.iterator();
                        while (pointIt.hasNext()) {
                            double[] data = ((DoubleArraySource) pointIt.next()).getData();
                            for (int i = 0; i < length; i++) {
                                centroid[i] = centroid[i] + data[i];
                            }
                        }
                        for (int i = 0; i < length; i++) {
                            // Worked example: points (1, 2) and (3, 6) sum to (4, 8), and dividing
                            // by 2 gives (2, 4).
                            centroid[i] = centroid[i] / (double) clusterPoints.size();
                        }
                        newCenter = new DoubleArrayWrapper(centroid);
                    }
                    // New clusters start with no points; the assignment pass below fills them.
                    newClusters.add(new CentroidCluster(newCenter));
                }
                // Converged when no point moved and no cluster needed a replacement center. The
                // returned clusters already hold their points.
                if (assignPoints(newClusters, collection, assignments) == 0 && emptyCluster == 0) {
                    return newClusters;
                }
                // Otherwise the filled new clusters become the current ones for the next
                // iteration.
                clusters = newClusters;
            }
            // Reached when the iteration limit runs out. The clusters come from the last pass,
            // with points assigned but centers not yet moved to their means. With a limit of 0,
            // these are the seed clusters.
            return clusters;
        }
        // Reports the collection size and k.
        throw new NumberIsTooSmallException(Integer.valueOf(collection.size()), Integer.valueOf(this.k), false);
    }

    public int getMaxIterations() {
        return (Integer) invoke(293908, new Object[0]);
    }

    public EmptyClusterStrategy2 getEmptyClusterStrategy() {
        return (EmptyClusterStrategy2) invoke(404121, new Object[0]);
    }
}
