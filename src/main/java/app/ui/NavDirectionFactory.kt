/*
 * Four builders share one signature and defaults and differ only in which NavDirections type they
 * return.
 */
package app.ui

import androidx.navigation.NavDirections

object NavDirectionFactory {

    /**
     * With defaults, hasBgGraph and defaultFlag are true and customXPast is
     * DefaultValues.DEFAULT_POSITION.
     */
    fun buildActionOne(
    hasBgGraph: Boolean = true,
    customXPast: Int = DefaultValues.DEFAULT_POSITION,
    defaultFlag: Boolean = true
    ): NavDirections {
        // customXPast is stored as timesToRetxPubsubUploadCommand, and defaultFlag becomes
        // extraFlag.
        return NavDirectionsWithExtras(
            showBgGraph = hasBgGraph,
            timesToRetxPubsubUploadCommand = customXPast,
            extraFlag = defaultFlag
        )
    }

    fun buildActionTwo(
        hasBgGraph: Boolean = true,
        customXPast: Int = DefaultValues.DEFAULT_POSITION,
        defaultFlag: Boolean = true
    ): NavDirections {
        // defaultFlag fills retryEnabled here.
        return NavDirectionsWithRetry(
            showBgGraph = hasBgGraph,
            timesToRetxPubsubUploadCommand = customXPast,
            retryEnabled = defaultFlag
        )
    }

    fun buildActionThree(
        hasBgGraph: Boolean = true,
        customXPast: Int = DefaultValues.DEFAULT_POSITION,
        defaultFlag: Boolean = true
    ): NavDirections {
        // defaultFlag fills useCache here.
        return NavDirectionsWithFlags(
            showBgGraph = hasBgGraph,
            timesToRetxPubsubUploadCommand = customXPast,
            useCache = defaultFlag
        )
    }

    fun buildActionFour(
        hasBgGraph: Boolean = true,
        customXPast: Int = DefaultValues.DEFAULT_POSITION,
        defaultFlag: Boolean = true
    ): NavDirections {
        // defaultFlag fills timeoutEnabled here, so one flag argument feeds a differently named
        // field in each builder.
        return NavDirectionsWithTimeout(
            showBgGraph = hasBgGraph,
            timesToRetxPubsubUploadCommand = customXPast,
            timeoutEnabled = defaultFlag
        )
    }

}
