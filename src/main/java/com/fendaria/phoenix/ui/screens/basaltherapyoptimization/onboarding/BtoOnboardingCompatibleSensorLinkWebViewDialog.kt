package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding

import app.ui.MarkerAnnotation
import app.ui.RandomSource
import app.ui.StringDecoder
import app.ui.WebDialogFragment
import app.ui.ResourceIds79

@MarkerAnnotation
class BtoOnboardingCompatibleSensorLinkWebViewDialog : WebDialogFragment() {
    override fun getWebTitle(): String =
        getString(ResourceIds79.webDialogTitle)

    // The address is stored encoded and decoded at runtime
    override fun getWebUrl(): String =
        StringDecoder.decode(
            "",
            (RandomSource.key() xor 0x2e4).toShort(),
            (RandomSource.key() xor 0x5b9a).toShort()
        )
}
