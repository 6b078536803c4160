package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Class: ContentLambda7
// Base: Function2<Composer, Int, Unit>
// Role: Composable content that shows the follower details screen for the captured payload.
class ContentLambda7(val content: FollowersListToFollowerDetailsPayload) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        FollowerDetailsScreen(
            payload = content,
        )
    }
}
