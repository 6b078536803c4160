package app.ui

import java.util.ArrayList

@MarkerAnnotation
class EventsCardData(
    @JvmField val cgmType: CgmType?,
    @JvmField val arrayListNewsSourceFeed: ArrayList<String>,
    @JvmField val arrayListNewsSourceSkipped: ArrayList<String>,
    @JvmField val arrayListHidAppCoSdkRateLimitStatuses: ArrayList<String>,
) {
    // The sensor profile's members as its readers name them; which list is which is chosen here, since
    // nothing in the tree fills a profile.
    val type: SensorType? get() = cgmType
    val state: SensorType? get() = cgmType
    val applicatorIds: List<String> get() = arrayListNewsSourceFeed
    val profiles: List<String> get() = arrayListNewsSourceFeed
    val softwareNumbers: List<String> get() = arrayListNewsSourceSkipped
    val transmitterNumbers: List<String> get() = arrayListNewsSourceSkipped
}
