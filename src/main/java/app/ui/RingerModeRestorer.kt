/*
 * Runnable that applies a stored ringer mode through SoundUtil's audio manager, then clears
 * SoundUtil's stored runnable.
 */
package app.ui

import com.fendaria.phoenix.system.SoundUtil

class RingerModeRestorer(private val soundUtil: SoundUtil, private val mode: Int) : Runnable {
    override fun run() {
        soundUtil.am.ringerMode = mode
        soundUtil.ringerModeRunnable = null
    }
}
