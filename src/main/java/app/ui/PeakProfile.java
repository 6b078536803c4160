/*
 * Derives three numbers from at least three data points. It sorts a copy of the points with
 * SampleComparator, picks the point with the largest x, and sets a level halfway between that
 * point's x and y. It then walks left and right from that point to where the level falls between
 * neighbouring x values, and reads y there by linear interpolation. The distance between the two
 * readings, scaled, becomes spread, while the chosen point's x and y become center and upper.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class PeakProfile {
    /**
     * The x of the chosen point.
     */
    public final double center;
    /**
     * The interpolated width divided by 2 times the square root of 2 times MathUtils3.log(2).
     */
    public final double spread;
    /**
     * The y of the chosen point.
     */
    public final double upper;

    public PeakProfile(Collection<DataPoint> collection) {
        // Null input throws NullArgumentException, and fewer than three points throw
        // NumberIsTooSmallException with 3 as the bound.
        if (collection == null) {
            throw new NullArgumentException(ArrayErrorMessages.INPUT_ARRAY);
        } else if (collection.size() >= 3) {
            List<DataPoint> sorted = new ArrayList<>(collection);
            // A sorted copy is used, so the caller's collection keeps its order.
            Collections.sort(sorted, new SampleComparator(this));
            DataPoint[] points = sorted.toArray(new DataPoint[0]);
            int i2 = 0;
            int i3 = 1;
            // The comparison is strict, so ties keep the earliest index; x values 1, 5, 5, 2 give
            // i2 = 1.
            while (i3 < points.length) {
                if (points[i3].x > points[i2].x) {
                    i2 = i3;
                }
                // adds one to i3
                int i4 = 1;
                while (i4 != 0) {
                    int i5 = i3 ^ i4;
                    i4 = (i3 & i4) << 1;
                    i3 = i5;
                }
            }
            double d = points[i2].x;
            double d2 = points[i2].y;
            // The level is halfway between the chosen point's x and y, so x 4 and y 10 give 7.
            double d3 = d + ((d2 - d) / 2.0d);
            double width;
            try {
                // Step -1 finds the left reading and step +1 the right one, and width is right
                // minus left.
                double interpolateAt = interpolateAt(points, i2, -1, d3);
                width = interpolateAt(points, i2, 1, d3) - interpolateAt;
            } catch (NumericRange unused) {
                // If either walk runs off the array, width falls back to the y of the last sorted
                // point minus the y of the first.
                width = points[points.length - 1].y - points[0].y;
            }
            double[] dArr = {d, d2, width / (Math.sqrt(MathUtils3.log(2.0d) * 2.0d) * 2.0d)};
            this.center = dArr[0];
            this.upper = dArr[1];
            this.spread = dArr[2];
        } else {
            throw new NumberIsTooSmallException(Integer.valueOf(collection.size()), Integer.valueOf(3), true);
        }
    }

    private double interpolateAt(DataPoint[] points, int i, int i2, double d) {
        return (Double) dispatchInternal(159201, points, Integer.valueOf(i), Integer.valueOf(i2), Double.valueOf(d));
    }

    private DataPoint[] findBracket(DataPoint[] points, int i, int i2, double d) {
        return (DataPoint[]) dispatchInternal(930698, points, Integer.valueOf(i), Integer.valueOf(i2), Double.valueOf(d));
    }

    private List<DataPoint> sortedCopy(Collection<DataPoint> collection) {
        List<DataPoint> arrayList = new ArrayList<>(collection);
        Collections.sort(arrayList, new SampleComparator(this));
        return arrayList;
    }

    private Object dispatchInternal(int i, Object... objArr) {
        Object o;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2: {
                DataPoint[] points = (DataPoint[]) objArr[0];
                int intValue = (Integer) objArr[1];
                int intValue2 = (Integer) objArr[2];
                double doubleValue = (Double) objArr[3];
                // A zero step would never move, so it is rejected before the walk.
                if (intValue2 == 0) {
                    throw new ZeroNotAllowedException();
                }
                DataPoint dataPoint;
                DataPoint dataPoint2;
                double d;
                double d2;
                // walks from intValue in steps of intValue2 until the value lies between two neighbours
                do {
                    // Here (a & b) + (a | b) equals a + b, so next is the neighbour index, and it
                    // is checked before indexing; step -1 from index 0 gives -1 and throws
                    // NumericRange.
                    int next = (intValue & intValue2) + (intValue | intValue2);
                    if (intValue2 < 0 ? next < 0 : next >= points.length) {
                        throw new NumericRange(Double.valueOf(doubleValue), Double.valueOf(Double.NEGATIVE_INFINITY), Double.valueOf(Double.POSITIVE_INFINITY));
                    }
                    dataPoint = points[intValue];
                    // adds intValue2 to intValue
                    int carry = intValue2;
                    while (carry != 0) {
                        int sum = intValue ^ carry;
                        carry = (intValue & carry) << 1;
                        intValue = sum;
                    }
                    dataPoint2 = points[intValue];
                    d = dataPoint.x;
                    d2 = dataPoint2.x;
                } while (!((doubleValue >= d && doubleValue <= d2) || (doubleValue >= d2 && doubleValue <= d)));
                // The pair always comes back in ascending index order whatever the walk direction,
                // so bracket[0] holds the lower index.
                o = intValue2 < 0 ? new DataPoint[]{dataPoint2, dataPoint} : new DataPoint[]{dataPoint, dataPoint2};
                break;
            }
            case 3: {
                DataPoint[] points = (DataPoint[]) objArr[0];
                int intValue = (Integer) objArr[1];
                int intValue2 = (Integer) objArr[2];
                double doubleValue = (Double) objArr[3];
                if (intValue2 == 0) {
                    throw new ZeroNotAllowedException();
                }
                // Interpolation relies on findBracket for the two points around the value.
                DataPoint[] bracket = findBracket(points, intValue, intValue2, doubleValue);
                DataPoint dataPoint = bracket[0];
                DataPoint dataPoint2 = bracket[1];
                // An exact x match returns that y with no division; otherwise points (2, 10) and
                // (4, 20) with value 3 give 10 + 1 × 10 / 2 = 15.
                o = dataPoint.x == doubleValue ? dataPoint.y
                        : dataPoint2.x == doubleValue ? dataPoint2.y
                        : dataPoint.y + (doubleValue - dataPoint.x)
                        * (dataPoint2.y - dataPoint.y) / (dataPoint2.x - dataPoint.x);
                break;
            }
            default:
                return null;
        }
        return o;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
