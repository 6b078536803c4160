/*
 * Creates a Health Connect AggregateRecordsRequest.Builder over the given time range filter and
 * returns it unbuilt for the caller.
 */
package evmerix;

import android.health.connect.AggregateRecordsRequest;
import android.health.connect.TimeRangeFilter;

public abstract class AggregateRequestFactory {
    public static AggregateRecordsRequest.Builder create(TimeRangeFilter timeRangeFilter) {
        return new AggregateRecordsRequest.Builder(timeRangeFilter);
    }
}
