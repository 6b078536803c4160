/*
 * Orders followers by display name without regard to case, lowercasing both names in the default
 * locale before comparing; each argument is cast to FollowerInformation, so other element types
 * throw ClassCastException.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import java.util.Comparator
import java.util.Locale
import kotlin.comparisons.compareValues

class FollowerNameComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as FollowerInformation).followerDisplayName.lowercase(Locale.getDefault()),
            (b as FollowerInformation).followerDisplayName.lowercase(Locale.getDefault())
        )
    }
}
