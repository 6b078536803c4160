/*
 * Web dialog for the compatible-sensor link. Its title comes from a string resource, and its
 * address comes from StringDecoder, called with two 16-bit values derived from RandomSource.key().
 * Both are getters, so every read repeats the work.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding

import app.ui.MarkerAnnotation
import app.ui.RandomSource
import app.ui.StringDecoder
import app.ui.WebDialogFragment
import app.ui.ResourceIds79

@MarkerAnnotation
class BtoOnboardingCompatibleSensorLinkWebViewDialog : WebDialogFragment() {
    override val webTitle: String get() =
        getString(ResourceIds79.webDialogTitle)

    // The address is stored encoded and decoded at runtime
    override val webUrl: String get() =
        StringDecoder.decode(
            "",
            (RandomSource.key() xor 0x2e4).toShort(),
            (RandomSource.key() xor 0x5b9a).toShort()
        )
}
