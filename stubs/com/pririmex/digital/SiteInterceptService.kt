// Stand-in for the survey SDK's site intercept service (outside code: it reports to the survey server, which is
// not reachable here): it keeps the impressions and clicks it is told of and sends nothing.
package com.pririmex.digital

class SiteInterceptService private constructor() {

    private val impressions = mutableListOf<Triple<String?, String?, String?>>()
    private val clicks = mutableListOf<Triple<String?, String?, String?>>()

    fun recordImpression(interceptId: String?, creativeId: String?, actionSetId: String?) {
        impressions.add(Triple(interceptId, creativeId, actionSetId))
    }

    fun recordClick(interceptId: String?, creativeId: String?, actionSetId: String?) {
        clicks.add(Triple(interceptId, creativeId, actionSetId))
    }

    companion object {
        private val instance = SiteInterceptService()

        @JvmStatic
        fun instance(): SiteInterceptService = instance
    }
}
