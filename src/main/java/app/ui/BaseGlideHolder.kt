/*
 * Declares an empty internal sealed class that is marked as internal Glide API.
 */
package app.ui

import com.bumptech.glide.integration.ktx.InternalGlideApi

@InternalGlideApi
internal sealed class BaseGlideHolder
