/*
 * Weighted random sampler whose items are CurveSegment objects. One constructor takes prebuilt
 * weight-and-segment pairs and a random source, another takes the pairs alone, and a third builds
 * the pairs from parallel arrays.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class CurveSplineList extends WeightedRandomSampler<CurveSegment> {
   public CurveSplineList(RandomSource4 random, List<DecompResult<Double, CurveSegment>> entries) {
      super(random, entries);
   }

   public CurveSplineList(List<DecompResult<Double, CurveSegment>> entries) {
      super(entries);
   }

   public CurveSplineList(double[] weights, double[][] segmentValues, double[][][] segmentData) {
      super(createSegments(weights, segmentValues, segmentData));
   }

   /**
    * Pairs weights[i] with a segment built from segmentValues[i] and segmentData[i]. The loop
    * length comes from weights, so the other two arrays need at least that many rows or an
    * ArrayIndexOutOfBoundsException is thrown.
    */
   private static List createSegments(double[] weights, double[][] segmentValues, double[][][] segmentData) {
      ArrayList entries = new ArrayList(weights.length);

      for(int index = 0; index < weights.length; ++index) {
         CurveSegment segment = new CurveSegment(segmentValues[index], segmentData[index]);
         DecompResult entry = new DecompResult(Double.valueOf(weights[index]), segment);
         entries.add(entry);
      }

      return entries;
   }
}
