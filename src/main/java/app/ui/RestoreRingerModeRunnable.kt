package app.ui

import com.fendaria.phoenix.system.SoundUtil

/**
 * Runnable that sets the ringer mode and clears the pending ringer-mode runnable.
 */
class RestoreRingerModeRunnable(
    private val util: SoundUtil,
    private val previousRingerMode: Int
) : Runnable {
    override fun run() {
        util.am.ringerMode = previousRingerMode
        util.ringerModeRunnable = null
    }
}
