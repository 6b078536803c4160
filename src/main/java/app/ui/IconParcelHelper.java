/*
 * Exposes IconCompat's versioned-parcel reading and writing as static methods in this package,
 * forwarding each call unchanged to IconCompatParcelizer.
 */
package app.ui;

import androidx.annotation.RestrictTo;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.graphics.drawable.IconCompatParcelizer;
import androidx.versionedparcelable.VersionedParcel;

/**
 * Restricted to library scope, so lint flags any use from outside the library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class IconParcelHelper extends IconCompatParcelizer {
    public static IconCompat readIcon(VersionedParcel versionedParcel) {
        return IconCompatParcelizer.read(versionedParcel);
    }

    public static void writeIcon(IconCompat iconCompat, VersionedParcel versionedParcel) {
        IconCompatParcelizer.write(iconCompat, versionedParcel);
    }
}
