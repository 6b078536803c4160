/*
 * A singleton subclass of StabilityMarker6, gated behind Glide's experimental Compose opt-in.
 */
package app.ui

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi

@ExperimentalGlideComposeApi
object EmptyState7 : StabilityMarker6()
