/*
 * Empty abstract class annotated with ExperimentalGlideComposeApi and declaring no members.
 */
package app.ui

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi

@ExperimentalGlideComposeApi
public abstract class StabilityMarker6
