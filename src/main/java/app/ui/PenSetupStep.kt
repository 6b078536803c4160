/*
 * Holds one pen setup step as an IntPair3, with equality by that step, under Glide's internal API
 * opt-in.
 */
package app.ui

import com.bumptech.glide.integration.ktx.InternalGlideApi

@InternalGlideApi
internal data class PenSetupStep(val step: IntPair3) : BaseGlideHolder()
