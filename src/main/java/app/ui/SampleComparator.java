/*
 * Orders Vec3 points by z, then y, then x, with null sorting before any point.
 */
package app.ui;

import java.util.Comparator;

public class SampleComparator implements Comparator {
    public final PeakProfile samples;

    public SampleComparator(PeakProfile samples) {
        this.samples = samples;
    }

    /**
     * Returns only -1, 0 or 1, whatever sizes the raw differences have.
     */
    public int compareVec3(Vec3 first, Vec3 second) {
        // Two nulls count as equal; a single null sorts first.
        if (first == null && second == null) {
            return 0;
        } else if (first == null) {
            return -1;
        } else if (second == null) {
            return 1;
        } else {
            // Double.compare places NaN above every number and -0.0 below 0.0.
            int byZ = Double.compare(first.z, second.z);
            if (byZ < 0) {
                return -1;
            } else if (byZ > 0) {
                return 1;
            } else {
                // Ties on z fall through to y: (1,2,3) against (0,5,3) ties on z, then 2 is less
                // than 5, giving -1.
                int byY = Double.compare(first.y, second.y);
                if (byY < 0) {
                    return -1;
                } else if (byY > 0) {
                    return 1;
                } else {
                    int byX = Double.compare(first.x, second.x);
                    if (byX < 0) {
                        return -1;
                    } else if (byX > 0) {
                        return 1;
                    }
                }
            }
        }
        // Reached only when x, y and z all tie.
        return 0;
    }

    @Override
    public int compare(Object left, Object right) {
        // Both arguments must be Vec3 or null; any other type throws ClassCastException.
        Vec3 first = (Vec3) left;
        Vec3 second = (Vec3) right;
        return this.compareVec3(first, second);
    }

}
