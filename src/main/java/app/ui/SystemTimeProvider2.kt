package app.ui

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider

import java.util.Date

// Reports the date captured at construction or at the last synchronization.
class SystemTimeProvider2 : ITimeProvider {
    var currentDate: Date = Date()

    override fun getCurrentTime(): CalculatedTime {
        return CalculatedTime(currentDate.time, true)
    }

    override suspend fun synchronizeTimeWithServer() {
        currentDate = Date()
    }
}
