/*
 * Checks whether an arbitrary object is a ForegroundServiceStartNotAllowedException instance.
 */
package com.fendaria.coresdk.g6txkit.g6core

import android.app.ForegroundServiceStartNotAllowedException

internal object G6CoreApiOutline0 {
    fun isServiceStartNotAllowed(e: Any): Boolean = e is ForegroundServiceStartNotAllowedException
}
