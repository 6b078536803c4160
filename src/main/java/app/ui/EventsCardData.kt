package app.ui

import java.util.ArrayList

@MarkerAnnotation
class EventsCardData(
    @JvmField val cgmType: CgmType?,
    @JvmField val arrayListNewsSourceFeed: ArrayList<String>,
    @JvmField val arrayListNewsSourceSkipped: ArrayList<String>,
    @JvmField val arrayListHidAppCoSdkRateLimitStatuses: ArrayList<String>,
)
