// Stand-in for the survey SDK's crash reporter (outside code: it reports to the SDK's server): it logs the crash.
package com.pririmex.digital

import android.util.Log

object CrashReporter {
    @JvmStatic
    fun logCrash(throwable: Throwable) {
        Log.e("CrashReporter", "", throwable)
    }
}
