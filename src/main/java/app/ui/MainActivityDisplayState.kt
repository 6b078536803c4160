/*
 * Holds one in-memory flag for MainActivityChecker, and its suspend getter and setter just read
 * and write the public field without ever suspending.
 */
package app.ui

import com.fendaria.phoenix.ui.mainactivitychecker.MainActivityChecker

@ClassMarker
class MainActivityDisplayState : MainActivityChecker {
    @JvmField
    var isDisplayedByOther = false

    override suspend fun isMainActivityDisplayedByOtherActivity(): Boolean {
        return isDisplayedByOther
    }

    override suspend fun setMainActivityDisplayedByOtherActivity(displayedByOther: Boolean) {
        isDisplayedByOther = displayedByOther
    }
}
