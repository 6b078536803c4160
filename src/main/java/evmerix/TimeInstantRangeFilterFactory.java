/*
 * Returns a new, unconfigured TimeInstantRangeFilter.Builder from the platform Health Connect API.
 */
package evmerix;

import android.health.connect.TimeInstantRangeFilter;

public abstract class TimeInstantRangeFilterFactory {
    public static TimeInstantRangeFilter.Builder create() {
        return new TimeInstantRangeFilter.Builder();
    }
}
