/*
 * Computes nearest-element queries and two aggregate measures over sample vectors. The aggregates
 * are the mean distance from each sample to its nearest centroid, and the fraction of samples
 * whose two nearest elements are not neighbours in a graph. Each public method passes its
 * arguments to dispatch with an integer code, and dispatch chooses a branch from that code reduced
 * modulo a value mixed with RandomSource.nextInt3(). The aggregate branches call nearest or
 * nearestTwo for every sample, so every distance comes from the supplied VectorOperation.
 */
package app.ui;

/**
 * Implements distance statistics computations.
 */
public class DistanceStats {

    /**
     * Fraction of samples whose nearest and second-nearest elements are not neighbours in {@code triangulation}.
     */
    public static double ratio(
            Iterable<double[]> sampleIter,
            DependencyGraph triangulation,
            VectorOperation vecOp) {
        // The result comes back as an Object and is unboxed as Double, so a null from dispatch's
        // default branch would throw NullPointerException here.
        return (Double) dispatch(955191, sampleIter, triangulation, vecOp);
    }

    /**
     * Returns the mean distance from each sample to its nearest centroid. centroidIter is iterated
     * once per sample, so it must support repeated iteration.
     */
    public static double averageDistance(
            Iterable<double[]> sampleIter,
            Iterable<VersionedDoubleArray> centroidIter,
            VectorOperation vecOp) {
        return (Double) dispatch(1040912, sampleIter, centroidIter, vecOp);
    }

    /**
     * Returns the element of set with the smallest distance to sample, or null when set yields no
     * elements.
     */
    public static VersionedDoubleArray nearest(
            double[] sample,
            Iterable<VersionedDoubleArray> set,
            VectorOperation vecOp) {
        return (VersionedDoubleArray) dispatch(673534, sample, set, vecOp);
    }

    /**
     * Returns the closest element as first and the second closest as second; either can be null
     * when set yields fewer elements.
     */
    @SuppressWarnings("unchecked")
    public static DecompResult<VersionedDoubleArray, VersionedDoubleArray> nearestTwo(
            double[] sample,
            Iterable<VersionedDoubleArray> set,
            VectorOperation vecOp) {
        return (DecompResult<VersionedDoubleArray, VersionedDoubleArray>) dispatch(1089899, sample, set, vecOp);
    }

    @SuppressWarnings("unchecked")
    public static Object dispatch(int code, Object... args) {
        Object result;
        // The branch is chosen by the remainder of code modulo the XOR of a fixed mask with
        // RandomSource.nextInt3(), so the case labels match that remainder and not the raw code.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2: {
                Iterable<double[]> sampleIter = (Iterable<double[]>) args[0];
                Iterable<VersionedDoubleArray> centroidIter = (Iterable<VersionedDoubleArray>) args[1];
                VectorOperation vecOp = (VectorOperation) args[2];
                double distance = 0;
                int numSamples = 0;

                // Each sample triggers a full pass over centroidIter inside nearest, so the cost
                // is samples times centroids.
                for (double[] sample : sampleIter) {
                    numSamples++;
                    double[] nearest = nearest(sample, centroidIter, vecOp).getValues();
                    distance += vecOp.distance(sample, nearest);
                }

                // Without samples the division below would be 0/0, which is NaN, so
                // DefaultSensorData is thrown instead.
                if (numSamples == 0) {
                    throw new DefaultSensorData();
                }

                // Example: distances 1.0, 2.0 and 3.0 sum to 6.0, giving 6.0 / 3 = 2.0.
                result = distance / numSamples;
                break;
            }
            case 3: {
                Iterable<double[]> sampleIter = (Iterable<double[]>) args[0];
                DependencyGraph triangulation = (DependencyGraph) args[1];
                VectorOperation vecOp = (VectorOperation) args[2];
                int total = 0;
                int bad = 0;

                for (double[] sample : sampleIter) {
                    total++;

                    DecompResult<VersionedDoubleArray, VersionedDoubleArray> nearestTwo =
                            nearestTwo(sample, triangulation, vecOp);
                    // A sample counts as bad when its second-nearest element is not in the
                    // neighbour collection of its nearest element.
                    if (!triangulation.neighborsOf(nearestTwo.first).contains(nearestTwo.second)) {
                        bad++;
                    }
                }

                if (total == 0) {
                    throw new DefaultSensorData();
                }

                // The cast makes this a floating-point division, so 1 bad out of 4 gives 0.25
                // rather than 0.
                result = (double) bad / total;
                break;
            }
            case 4: {
                double[] sample = (double[]) args[0];
                Iterable<VersionedDoubleArray> set = (Iterable<VersionedDoubleArray>) args[1];
                VectorOperation vecOp = (VectorOperation) args[2];
                VersionedDoubleArray nearest = null;
                // Starting at positive infinity lets the first finite distance win. Because the
                // comparison is strict, ties keep the earlier element.
                double nearestDist = Double.POSITIVE_INFINITY;

                for (VersionedDoubleArray element : set) {
                    double dist = vecOp.distance(element.getValues(), sample);
                    if (dist < nearestDist) {
                        nearest = element;
                        nearestDist = dist;
                    }
                }

                result = nearest;
                break;
            }
            case 5: {
                double[] sample = (double[]) args[0];
                Iterable<VersionedDoubleArray> set = (Iterable<VersionedDoubleArray>) args[1];
                VectorOperation vecOp = (VectorOperation) args[2];
                VersionedDoubleArray[] nearest = {null, null};
                double[] nearestDist = new double[]{Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY};

                for (VersionedDoubleArray element : set) {
                    double dist = vecOp.distance(element.getValues(), sample);

                    // Trace with distances 5, 2, 3: after 5 the slots hold [5, inf], after 2 the
                    // old best shifts down to give [2, 5], and after 3 they hold [2, 3].
                    if (dist < nearestDist[0]) {
                        nearestDist[1] = nearestDist[0];
                        nearest[1] = nearest[0];
                        nearestDist[0] = dist;
                        nearest[0] = element;
                    } else if (dist < nearestDist[1]) {
                        nearestDist[1] = dist;
                        nearest[1] = element;
                    }
                }

                result = new DecompResult<>(nearest[0], nearest[1]);
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
