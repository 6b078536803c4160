/*
 * Singleton subclass of StabilityMarker6 that adds no members; using it needs opt-in to Glide's
 * experimental Compose API.
 */
package app.ui

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi

@ExperimentalGlideComposeApi
object EmptyState11 : StabilityMarker6()
