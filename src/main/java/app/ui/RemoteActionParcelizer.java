/*
 * Library-restricted static entry points that write a `RemoteActionCompat` to a `VersionedParcel`
 * and read one back. Both directions delegate to `RemoteActionCompatParcelizer`'s `write` and
 * `read`.
 */
package app.ui;

import androidx.annotation.RestrictTo;
import androidx.core.app.RemoteActionCompat;
import androidx.core.app.RemoteActionCompatParcelizer;
import androidx.versionedparcelable.VersionedParcel;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class RemoteActionParcelizer extends RemoteActionCompatParcelizer {
    public static void writeRemoteAction(RemoteActionCompat obj, VersionedParcel versionedParcel) {
        RemoteActionCompatParcelizer.write(obj, versionedParcel);
    }

    public static RemoteActionCompat readRemoteAction(VersionedParcel versionedParcel) {
        return RemoteActionCompatParcelizer.read(versionedParcel);
    }
}
