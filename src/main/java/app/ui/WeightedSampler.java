package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Weighted estimator over a fixed set of sample observations. */
public class WeightedSampler {

  /** The sample dimensionality. */
  public final int dimension;

  /** The requested capacity for the sampler. */
  public final int capacity;

  /** The highest ratio of unweighted samples for which the weighted mean is still returned. */
  public final double ratioLimit;

  /** The minimum weight necessary to be considered. */
  public final double minWeight;

  /** The value returned when too many samples have no weight. */
  public final double fallbackValue;

  /** The sample observations. */
  public final List<DoubleArrayHolder3> vectors;

  /** The weights for each observation to a particular query. */
  public final List<WeightedValue2> weights;

  /**
   * Creates a new sampler.
   *
   * @param dimension the sample dimension
   * @param capacity the maximum capacity of the sampler
   * @param ratioLimit the highest ratio of unweighted samples for which the weighted mean is used
   * @param minWeight the minimum weight
   * @param fallbackValue the value to return when the ratio of unweighted samples exceeds the
   *     ratio limit
   */
  public WeightedSampler(
      int dimension, int capacity, double ratioLimit, double minWeight, double fallbackValue) {

    // Dimension and capacity must be positive, ratioLimit within 0 to 1 and minWeight
    // non-negative; fallbackValue is not checked.
    if (dimension <= 0) {
      throw new NotStrictlyPositiveException(dimension);
    }

    if (capacity <= 0) {
      throw new NotStrictlyPositiveException(capacity);
    }

    if ((ratioLimit < 0.0) || (ratioLimit > 1.0)) {
      throw new NumericRange(ratioLimit, 0, 1);
    }

    if (minWeight < 0.0) {
      throw new NumericValue(minWeight);
    }

    this.dimension = dimension;
    this.capacity = capacity;
    this.ratioLimit = ratioLimit;
    this.minWeight = minWeight;
    this.fallbackValue = fallbackValue;

    vectors = new ArrayList<>(capacity);
    weights = new ArrayList<>(capacity);
  }

  /**
   * Creates a new sampler filled with samples from the given source.
   *
   * @param dimension the sample dimension
   * @param capacity the maximum capacity of the sampler
   * @param ratioLimit the highest ratio of unweighted samples for which the weighted mean is used
   * @param minWeight the minimum weight
   * @param fallbackValue the value to return when the ratio of unweighted samples exceeds the
   *     ratio limit
   * @param rng the random number generator
   */
  public WeightedSampler(
      int dimension,
      int capacity,
      double ratioLimit,
      double minWeight,
      double fallbackValue,
      RandomSource2 rng) {

    this(dimension, capacity, ratioLimit, minWeight, fallbackValue);

    // Fills the sampler to exactly capacity; arrays from rng are stored uncopied, so later changes
    // to them show through.
    for (int i = 0; i < capacity; i++) {
      addSample(rng.nextSample(), false);
    }
  }

  /**
   * Copy constructor. The sample observations are shared, the weights are copied.
   *
   * @param other the sampler to copy
   */
  public WeightedSampler(WeightedSampler other) {
    dimension = other.dimension;
    capacity = other.capacity;
    ratioLimit = other.ratioLimit;
    minWeight = other.minWeight;
    fallbackValue = other.fallbackValue;
    // The same list object is kept, so a sample added through either sampler appears in both,
    // while weights grows only in the one that added it.
    vectors = other.vectors;
    weights = new ArrayList<>(capacity);
    for (WeightedValue2 w : other.weights) {
      weights.add(new WeightedValue2(w.weight, w.value));
    }
  }

  /**
   * Adds a sample observation to the weighted sampler.
   *
   * @param vector the sample
   * @param copy whether to store a copy of the sample
   * @throws DimensionMismatchException if the sample length is larger than the dimension
   * @throws CountLimitException if the capacity of the sampler has been reached
   */
  public void addSample(final double[] vector, boolean copy) {
    if (vectors.size() >= capacity) {
      throw new CountLimitException(capacity);
    }

    // Only longer samples are rejected; shorter ones are accepted.
    if (vector.length > dimension) {
      throw new DimensionMismatchException(vector.length, dimension);
    }

    final double[] value;
    if (copy) {
      value = vector.clone();
    } else {
      value = vector;
    }

    vectors.add(new DoubleArrayHolder3(value));
    // A zero-weight entry per sample keeps weights index j matched to vectors index j.
    weights.add(new WeightedValue2(0.0, 0.0));
  }

  /**
   * Returns the capacity of the weighted sampler.
   *
   * @return the capacity of the sampler
   */
  public int size() {
    // Returns capacity, not the number of samples added so far.
    return capacity;
  }

  /**
   * Creates a copy of the weighted sampler that shares the sample observations but has its own
   * weights.
   *
   * @return the copy of the sampler.
   */
  public WeightedSampler copy() {
    return new WeightedSampler(this);
  }

  /**
   * Calculates the weighted estimate of a query.
   *
   * @param query the sample to query
   * @param planes the plane normals
   * @param values the values for each plane
   * @param p the power to apply to the distance of a query
   * @param distanceFromPlaneFallback return the plane value if it is this close to the plane
   * @return the weighted estimate of the sample
   * @throws NumericValue if the power is negative
   */
  public double estimate(
      final double[] query,
      final double[][] planes,
      final double[] values,
      final double p,
      final double distanceFromPlaneFallback) {

    // Loops below index 0 to capacity - 1, so every sample must already be added, or get and set
    // throw IndexOutOfBoundsException.
    if (p < 0.0) {
      throw new NumericValue(p);
    }

    // 1. reset the weights to zero
    for (int i = 0; i < capacity; i++) {
      // Weights persist between calls and step 9 compares against them, so stale weights must be
      // cleared first.
      weights.set(i, new WeightedValue2(0.0, 0.0));
    }

    // 2. Calculate the distances etc relative to each plane
    for (int i = 0, np = planes.length; i < np; i++) {
      // 3. project the query vector onto the plane
      final double[] normal = planes[i];
      final double[] v = GeometryMath.project(normal, query);

      // 4. Find the distance from the plane
      final double distance = GeometryMath.norm(v);

      // 5. Check if we need to bail because we are on the plane
      if (MathUtils3.abs(distance) < distanceFromPlaneFallback) {
        // The first plane in array order within the threshold wins; values needs at least
        // planes.length entries.
        return values[i];
      }

      // 6. Otherwise, calculate the power-p scaled distance
      final double distanceFromPlaneScaled = MathUtils3.pow(distance, -p);
      final double value = values[i];

      // 7. Find the cosine similarity between each observation and the projected vector
      for (int j = 0; j < capacity; j++) {
        final DoubleArrayHolder3 vector = vectors.get(j);
        final double cosineSimilarity =
            DailyReportsScreenKt.dotProduct(vector.values, v)
                / (GeometryMath.norm(vector.values) * GeometryMath.norm(v));

        // 8. Only observations pointing the same way are candidates
        if (cosineSimilarity > 0.0) {
          // Example: distance 0.5 and p = 2 scale by 4, so cosine 0.75 gives weight 3; with p = 0
          // the weight is just the cosine.
          final double bilinearPlaneDistance = cosineSimilarity * distanceFromPlaneScaled;

          // 9. candidate value must have a strictly higher weight to be used
          if (bilinearPlaneDistance > minWeight
              && bilinearPlaneDistance > weights.get(j).weight) {
            weights.set(j, new WeightedValue2(bilinearPlaneDistance, value));
          }
        }
      }
    }

    // 10. Calculate and return the final weighted mean
    double num = 0.0;
    double denom = 0.0;
    int mistcount = 0;

    for (final Iterator<WeightedValue2> iter = weights.iterator(); iter.hasNext(); ) {
      final WeightedValue2 next = iter.next();

      // Assigned weights exceed minWeight, which is non-negative, so exactly zero marks an
      // observation no plane reached.
      if (next.weight != 0.0) {
        num += next.value * next.weight;
        denom += next.weight;
      } else {
        mistcount++;
      }
    }

    final double mistRatio = mistcount / (double) capacity;
    // Example: capacity 10 with 3 misses gives 0.3, above a limit of 0.25, so fallbackValue is
    // returned. With every weight zero and a limit of 1, 0/0 gives NaN.
    return mistRatio <= ratioLimit ? num / denom : fallbackValue;
  }
}
