/*
 * Reports whether the device runs API level 35 or newer.
 */
package app.ui

import android.os.Build

object SdkVersionGate {
    fun isAtLeast35(): Boolean = Build.VERSION.SDK_INT >= 35
}
