/*
 * Builds review-invitation navigation directions, with both flags defaulting to true and the token
 * to a preset resource constant.
 */
package app.ui

import androidx.navigation.NavDirections

object NavDirectionFactory2 {
    fun create(onlyIfCanPromptReview: Boolean = true, token: Int = ResourceIds97.DEFAULT_TOKEN, cachedOnly: Boolean = true): NavDirections {
        return ReviewInvitationDirections10(onlyIfCanPromptReview, token, cachedOnly)
    }
}
