/*
 * An interface limited to the library group that opens a StreamPair from a request key and any
 * number of ScanFilter2 clauses, plus a generic dispatch entry.
 */
package app.ui;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface OperatorFactory3 {
    StreamPair openStream(RequestKey requestId, ScanFilter2... clauses);
public Object dispatch(int id, java.lang.Object... args);
}
