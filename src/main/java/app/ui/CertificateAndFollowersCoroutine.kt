package app.ui

import com.fendaria.phoenix.ui.MainActivity

/** Checks for a new certificate, then loads the share followers and their state. */
class CertificateAndFollowersCoroutine(private val activity: MainActivity) {
    suspend fun checkCertificateAndFollowers(): Any? {
        activity.checkForNewCertificate()
        return activity.shareFollowerTracker.getFollowersAndState()
    }
}
