/*
 * Models an arc as a spherical circle plus an interval set of positions along it, and intersects
 * two such arcs. intersect finds where the two circles meet and drops a point that fails the other
 * circle's contains check. It then locates the point in each arc's intervals and keeps it
 * according to whether boundary hits count. toKeyTriples turns each interval back into its two end
 * points on the circle, and the constructors build the circle and the intervals from the same two
 * points and radius.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class PolygonClipper {
   /**
    * This is the same value the two-point constructor passes as its radius.
    */
   public static final double EPSILON = 1.0E-10D;
   public final SphericalCircle edgeSet;
   public final IntervalSet intervals;

   public static Object dispatchStatic(int n, Object... argv) {
      switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 7: {
         Vector3 first = (Vector3) argv[0];
         Vector3 second = (Vector3) argv[1];
         double radius = (Double) argv[2];
         SphericalCircle circle = new SphericalCircle(first, second, radius);
         // Both end points are projected onto the circle they define. The two projected positions
         // and the radius then build the IntervalSet.
         return new IntervalSet(circle.project(first).value, circle.project(second).value, radius);
      }
      default:
         return null;
      }
   }

   private Object dispatchLocal(int i, Object... argv) {
      switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 2: {
         PolygonClipper other = (PolygonClipper) argv[0];
         boolean includeBoundary = (Boolean) argv[1];
         SphericalCircle otherCircle = other.edgeSet;
         Vector3 intersection = this.edgeSet.intersect(otherCircle);
         // Dropping the point here makes the result null without consulting either interval set.
         if (!otherCircle.contains(intersection)) {
            intersection = null;
         }

         Vector3 result = null;
         if (intersection != null) {
            // Each side projects the point onto its own circle and locates it in its own interval
            // set.
            Location2 firstLoc = this.intervals.locate(this.edgeSet.project(intersection));
            Location2 secondLoc = other.intervals.locate(other.edgeSet.project(intersection));
            if (includeBoundary) {
               // Rejected only when either side lies outside
               result = firstLoc == Location2.OUTSIDE || secondLoc == Location2.OUTSIDE ? null : intersection;
            } else {
               // Accepted only when both sides lie strictly inside
               result = firstLoc != Location2.INSIDE || secondLoc != Location2.INSIDE ? null : intersection;
            }
         }

         return result;
      }
      default:
         return null;
      }
   }

   public Object dispatch(int ln, Object... argv) {
      return this.dispatchLocal(ln, argv);
   }

   public PolygonClipper(SphericalCircle edgeSet, IntervalSet intervals) {
      this.edgeSet = edgeSet;
      this.intervals = intervals;
   }

   public PolygonClipper(KeyTriple triple) {
      // Reuses the triple's circle and rebuilds the interval set from the triple's two points and
      // that circle's radius.
      this(triple.circle, intervalsFor(triple.first, triple.second, triple.circle.radius));
   }

   public List<KeyTriple> toKeyTriples() {
      List<Interval> list = this.intervals.getIntervals();
      // The list is sized to the interval count, since each interval yields exactly one triple.
      List<KeyTriple> triples = new ArrayList<>(list.size());

      for (Interval interval : list) {
         // Unprojecting the lower and upper positions gives the interval's end points as vectors
         // on this circle.
         Vector3 first = this.edgeSet.unproject(new DoubleScalar(interval.lower));
         Vector3 second = this.edgeSet.unproject(new DoubleScalar(interval.upper));
         triples.add(new KeyTriple(first, second, this.edgeSet));
      }

      return triples;
   }

   public Vector3 intersect(PolygonClipper other, boolean includeBoundary) {
      return (Vector3) this.dispatchLocal(893960, other, includeBoundary);
   }

   public PolygonClipper(Vector3 p1, Vector3 p2, double radius) {
      // The circle and the interval set are built separately from the same points and radius.
      this(new SphericalCircle(p1, p2, radius), intervalsFor(p1, p2, radius));
   }

   public PolygonClipper(Vector3 p1, Vector3 p2) {
      this(p1, p2, 1.0E-10D);
   }

   public static IntervalSet intervalsFor(Vector3 p1, Vector3 p2, double radius) {
      return (IntervalSet) dispatchStatic(24499, p1, p2, radius);
   }
}
