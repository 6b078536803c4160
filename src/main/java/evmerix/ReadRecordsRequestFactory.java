/*
 * Returns a Health Connect ReadRecordsRequestUsingFilters.Builder for the record class given as a
 * raw Class.
 */
package evmerix;

import android.health.connect.ReadRecordsRequestUsingFilters;

public abstract class ReadRecordsRequestFactory {
    public static ReadRecordsRequestUsingFilters.Builder create(Class recordType) {
        return new ReadRecordsRequestUsingFilters.Builder(recordType);
    }
}
