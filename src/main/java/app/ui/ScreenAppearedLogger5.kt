/*
 * Looks up a screen's name and type by index, then reports that screen as appeared.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

class ScreenAppearedLogger5(private val logger: IBulkDataLogger, private val index: Int) {
    suspend fun run() {
        val name = logger.getScreenNameFrom(index)
        val type = logger.getScreenTypeFrom(index)
        logger.screenAppeared(name, type)
    }
}
