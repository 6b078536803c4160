/*
 * Bundles nullable pairing-screen values, so null marks an unset field; only isConnected can
 * change after construction.
 */
package app.ui

import android.graphics.Bitmap

internal data class PairingScreenState(

    var isConnected: Boolean? = null,

    val isPaired: Boolean? = null,

    val count: Int? = null,

    val isReady: Boolean? = null,

    val reading: GlucoseReading? = null,

    val icon: Bitmap? = null,

    val isVisible: Boolean? = null
)
