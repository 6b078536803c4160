/*
 * Accepts a follower name only if no existing follower already uses it.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation

class FollowerNameValidator(
    val followers: List<FollowerInformation>,
    override val error: String
) : ErrorHolder {
    override fun validate(text: String): Boolean {
        // Names are trimmed and compared ignoring case, so " ann" clashes with "Ann", and an empty
        // followers list accepts any text.
        return followers.map { it.contactInformation.followerDisplayName.trim() }.none { it.equals(text.trim(), ignoreCase = true) }
    }
}
