/*
 * Groups points by density: a point with at least minPoints other points within epsilon seeds a
 * cluster, which then grows through every reachable dense neighbour. cluster walks the entries,
 * labels sparse points as noise in a shared visited map, and hands dense points to expandCluster.
 * expandCluster extends a growing seed list and marks its members, so no point joins two clusters.
 * Noise points stay out of the result unless a later cluster reaches them.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DbscanClusterer2<T extends DoubleArraySource> extends PairScorer<T> {

    public final double epsilon;

    public final int minPoints;

    public DbscanClusterer2(double epsilon, int minPoints) {
        this(epsilon, minPoints, new DefaultVectorOperation());

    }

    public DbscanClusterer2(double epsilon, int minPoints, VectorOperation vectorOperation) {
        super(vectorOperation);

        // Zero is accepted for both values; with minPoints of 0, every point not yet visited
        // starts a cluster, even an isolated one.
        if (epsilon < 0.0d) {
            throw new NumericValue(epsilon);
        } else if (minPoints < 0) {
            throw new NumericValue(minPoints);
        }

        this.epsilon = epsilon;
        this.minPoints = minPoints;
    }

    // Key 3 yields epsilon, key 4 yields minPoints; other keys go to the superclass.
    private Object dispatch(int i, Object... os) {
        int key = i % (0xbe4e639f ^ DispatchSeed.get());
        Number number;
        switch (key) {
            case 3:
                number = epsilon;
                break;
            case 4:
                number = minPoints;
                break;
            default:
                // The superclass receives the already reduced key, not the original i.
                return super.invoke(key, os);
        }
        return number;
    }

    // Collects the points within epsilon of the given point, excluding the point itself.
    private List<T> neighborsOf(T point, Collection<T> points) {
        List<T> neighbors = new ArrayList<>();

        for (T neighbor : points) {
            // The identity check excludes only the same object, so a distinct but equal point
            // still counts as a neighbour, while the visited map matches keys by equals and
            // hashCode.
            if (point != neighbor && distance(neighbor, point) <= this.epsilon) {
                neighbors.add(neighbor);
            }
        }

        return neighbors;
    }

    public double getEpsilon() {
        // The cast works because dispatch boxes epsilon as a Double.
        return (Double) dispatch(146955);
    }

    @Override
    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }

    public int getMinPoints() {
        return (Integer) dispatch(171448);
    }

    /**
     * Performs DBSCAN cluster analysis.
     *
     * @param entries
     *            the points to cluster
     * @return the list of clusters
     */
    @Override
    public List<SerializableList<T>> cluster(Collection<T> entries) {
        // sanity checks
        ActivityDetailHandler.validateInput(entries);

        final List<SerializableList<T>> clusters = new ArrayList<>();
        final Map<T, PointLabel> visited = new HashMap<>();

        for (T point : entries) {
            if (visited.get(point) != null) {
                continue;
            }
            List<T> neighbors = neighborsOf(point, entries);
            // The count leaves out the point itself. Example on a line with epsilon 1 and
            // minPoints 2: point 0 has neighbours {1}, so it becomes noise; point 1 has {0, 2}, so
            // it seeds a cluster that also takes in 0 and 2.
            if (neighbors.size() >= minPoints) {
                // DBSCAN does not care about center points
                SerializableList<T> cluster = new SerializableList<>();
                clusters.add(expandCluster(cluster, point, neighbors, entries, visited));
            } else {
                visited.put(point, PointLabel.NOISE);
            }
        }

        return clusters;
    }

    private SerializableList<T> expandCluster(final SerializableList<T> cluster,
                                              final T point,
                                              List<T> neighbors,
                                              final Collection<T> entries,
                                              final Map<T, PointLabel> visited) {

        cluster.addItem(point);
        visited.put(point, PointLabel.PART_OF_CLUSTER);

        List<T> seeds = new ArrayList<>(neighbors);
        // An index loop is needed because seeds grows while it is being walked; a for-each loop
        // would throw ConcurrentModificationException on the first addition.
        for (int index = 0; index < seeds.size(); index++) {
            T current = seeds.get(index);
            PointLabel pLabel = visited.get(current);
            // only check non-visited points
            if (pLabel == null) {
                List<T> currentNeighbors = neighborsOf(current, entries);
                if (currentNeighbors.size() >= minPoints) {
                    // merged is rebuilt from the current seeds on each pass, so no point is queued
                    // twice.
                    Set<T> merged = new HashSet<>(seeds);
                    for (T toFilter : currentNeighbors) {
                        if (!merged.contains(toFilter)) {
                            seeds.add(toFilter);
                        }
                    }
                }
            }

            // Each point is added once; a point already placed in this or an earlier cluster keeps
            // its place.
            if (pLabel != PointLabel.PART_OF_CLUSTER) {
                visited.put(current, PointLabel.PART_OF_CLUSTER);
                cluster.addItem(current);
            }
        }

        return cluster;
    }

}
