/*
 * Runs the warmup countdown. On each tick it reads the last posted count, sends it to the watch,
 * persists it and posts it. When the timer finishes it posts 0.
 */
package app.ui

import android.os.CountDownTimer
import com.fendaria.phoenix.ui.uiutils.WarmupStateChecker

class WarmupCountdownTimer(val checker: WarmupStateChecker, val initialValue: Long, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    var firstTick: Boolean
    public override fun  onFinish() {
        this.checker.warmupCountDownTime.postValue(0L)
    }

    public override fun  onTick(millisUntilFinished: Long) {
        // Uses initialValue when nothing is posted yet. For example, with initialValue 30, the
        // first tick gives 30 and the next gives 29.
        var remaining: Long = this.checker.warmupCountDownTime.value ?: this.initialValue
        if (this.firstTick) {
            this.firstTick = false
        } else {
            // The count drops by one on each tick, whatever the countDownInterval is.
            remaining--
        }
        // The entry key is decoded at runtime
        val key = TextDecoder.decode("", (CipherSeed.current() xor 0x5cd6).toShort(), (CipherSeed.current() xor 0x442f).toShort())
        this.checker.cgmCoreLiveDataHub.sendDataToWatch(CacheEntry(key, remaining.toString()))
        this.checker.persistCurrentWarmup(remaining)
        this.checker.warmupCountDownTime.postValue(remaining)
    }

    init {
        firstTick = true
    }
}
