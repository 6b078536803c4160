package app.ui

import kotlin.Unit

@GeneratedMarker object ArgsLambda : (Boolean) -> Unit {
    // Accepts the value and does nothing with it.
    override fun invoke(ignored: Boolean) {
    }
}
