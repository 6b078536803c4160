package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cgmorchestrator.CgmOrchestrator
import com.fendaria.coresdk.cgmkit.systemservice.exportservice.ExportStatus

import kotlinx.coroutines.flow.FlowCollector

/**
 * Republishes export status messages to the orchestrator's secure export status
 * publisher and cleans up once the export has completed.
 */
internal class ExportStatusCollector(private val orchestrator: CgmOrchestrator) :
    FlowCollector<ExportStatus> {
    override suspend fun emit(value: ExportStatus) {
        // Send out the status updates
        orchestrator.statusFlow.emit(value)

        // Once the export is complete, clean up all of the jobs/references
        if (value is ExportStatus.Completed) {
            while (true) {
                val job = orchestrator.jobQueue.poll() ?: break
                job.cancel()
            }
            orchestrator.secureExportGenerator = null
        }
    }
}
