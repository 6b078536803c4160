/*
 * Returns a new, unconfigured LocalTimeRangeFilter.Builder from the platform Health Connect API.
 */
package evmerix;

import android.health.connect.LocalTimeRangeFilter;

public abstract class LocalTimeRangeFilterFactory {
    public static LocalTimeRangeFilter.Builder create() {
        return new LocalTimeRangeFilter.Builder();
    }
}
