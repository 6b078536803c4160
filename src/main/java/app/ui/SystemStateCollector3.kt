package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.allreports.AllReportsViewModel

class SystemStateCollector3(private val model: AllReportsViewModel) {

    // Collects the local CGM system state for the reports view model
    suspend fun invokeSuspend() {
        model.cgmSystemService.localSystemStatePublisher.collect(ReportsStateCollector(model))
    }
}
