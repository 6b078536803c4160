/*
 * Handles a CGM reading list: when it holds more readings than the stored previous count, it
 * records the new size, runs calibration and saves the count.
 */
package app.ui

import com.fendaria.phoenix.system.QuickGlanceTrendGraphUtil
import kotlinx.coroutines.runBlocking

/**
 * QuickGlance CGM update callback.
 */
class QuickGlanceCgmUpdateHandler(
    private val util: QuickGlanceTrendGraphUtil
) : (List<*>) -> Unit {
    override fun invoke(readings: List<*>) {
        // Blocks the calling thread while the stored count is fetched.
        val count = runBlocking(block = PreviousGlucoseCountLambda(util)).toInt()
        util.previousCgmReadingCount = count
        // For example, a stored 5 and a list of 7 make the count 7 and pass 7 to the save
        // coroutine; lists of 5 or fewer do nothing more.
        if (util.previousCgmReadingCount < readings.size) {
            util.previousCgmReadingCount = readings.size
            runBlocking(block = QuickGlanceCalibrationLambda(util))
            val viewModel = util.trendGraphViewModel
            val value = util.previousCgmReadingCount
            viewModel.launchCoroutine(SaveKeyValueSuspendLambda(viewModel, value))
        }
    }
}
