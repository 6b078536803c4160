/*
 * Comparator for Vec3 values that puts null before non-null and otherwise compares primary, then
 * secondary, then x with Double.compare, returning -1, 0 or 1. compare and compareVectors reach
 * route with different selectors. One routed case holds the ordering, and another passes both
 * arguments to compareVectors.
 */
package app.ui;

import java.util.Comparator;

/**
 * Orders vectors by their primary, secondary and x components; nulls sort first.
 */
public class MeasurementComparator implements Comparator {

    public final Sorter base;

    public MeasurementComparator(Sorter infoReadingHeader) {
        this.base = infoReadingHeader;
    }

    private Object route(int flag_1, Object... ctx_3) {
        Object object_1 = null;
        int role_2 = flag_1 % (0xBE4E639F ^ RouteKey.value());
        switch(role_2) {

            case 1:
                Vec3 a_3 = (Vec3) ctx_3[0];
                Vec3 b_3 = (Vec3) ctx_3[1];
                // flag_2 stays 0 only when every component ties, because any difference returns
                // early.
                int flag_2 = 0;

                if (a_3 == null && b_3 == null) {
                    flag_2 = 0;
                } else if (a_3 == null) {
                    flag_2 = -1;
                } else if (b_3 == null) {
                    flag_2 = 1;
                } else {
                    // Double.compare places NaN above every other value and -0.0 below 0.0;
                    // primary 1.0 against 2.0 returns -1 at once, without reading secondary.
                    int cmp3_or_cmp = Double.compare(a_3.primary, b_3.primary);
                    if (cmp3_or_cmp < 0) {
                        return -1;
                    }

                    if (cmp3_or_cmp > 0) {
                        return 1;
                    }

                    cmp3_or_cmp = Double.compare(a_3.secondary, b_3.secondary);
                    if (cmp3_or_cmp < 0) {
                        return -1;
                    }

                    if (cmp3_or_cmp > 0) {
                        return 1;
                    }

                    // Reached only when primary and secondary tie; (1,2,3) against (1,2,5) returns
                    // -1 here.
                    cmp3_or_cmp = Double.compare(a_3.x, b_3.x);
                    if (cmp3_or_cmp < 0) {
                        return -1;
                    }

                    if (cmp3_or_cmp > 0) {
                        return 1;
                    }
                }

                object_1 = flag_2;
                break;
            case 1174:
                Object v1_2 = ctx_3[0];
                Object v2_2 = ctx_3[1];
                object_1 = this.compareVectors((Vec3) v1_2, (Vec3) v2_2);
                break;
            default:
                return null;
        }
        return object_1;
    }

    @Override
    public int compare(Object o1_0, Object o2_0) {
        // Both arguments must be Vec3 or null, since both routed cases cast them to Vec3.
        return (Integer) this.route(1189036, o1_0, o2_0);
    }

    public Object dispatch(int flag_1, Object... ctx_1) {
        return route(flag_1, ctx_1);
    }

    public int compareVectors(Vec3 v1_1, Vec3 v2_1) {
        return (Integer) this.route(673531, v1_1, v2_1);
    }
}
