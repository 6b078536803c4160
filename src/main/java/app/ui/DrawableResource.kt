/*
 * Wraps a drawable resource id so it can be passed as a ResourceIdHolder.
 */
package app.ui

import androidx.annotation.DrawableRes

@Keep
data class DrawableResource(@DrawableRes override val resId: Int) : ResourceIdHolder
