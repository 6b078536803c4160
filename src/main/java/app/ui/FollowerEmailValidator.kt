/*
 * Accepts an email only when it matches no follower's email after trimming and ignoring case, so
 * existing followers fail validation.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation

class FollowerEmailValidator(val followers: List<FollowerInformation>, override val error: String) :
    ErrorHolder {

    override fun validate(email: String): Boolean {
        val followerList = followers.map { it.contactInformation.email.trim() }
            .none { it.equals(email.trim(), ignoreCase = true) }
        return followerList
    }

}
