/*
 * One quiet mode's timer, activation time and first-use flags, embedded twice by
 * QuietModesSettings.
 */
package com.fendaria.coresdk.cgmkit.persistence.quietmodes

data class QuietModesSetting(
    var quietModeTimer: Long = 0,
    var quietModeActivatedTime: Long = 0,
    var toolTipViewed: Boolean = false,
    var isFirstTime: Boolean = false,
    var showFirstTimeAcknowledge: Boolean = false,
)
