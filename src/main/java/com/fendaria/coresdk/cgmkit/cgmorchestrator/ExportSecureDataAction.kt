/*
 * Runs a secure export when invoked, using the export configuration and database list captured at
 * construction.
 */
package com.fendaria.coresdk.cgmkit.cgmorchestrator

import com.fendaria.coresdk.cgmkit.systemservice.exportservice.DatabaseConfiguration
import com.fendaria.coresdk.cgmkit.systemservice.exportservice.ExportConfiguration

internal class ExportSecureDataAction(private val orchestrator: CgmOrchestrator, private val configuration: ExportConfiguration, private val listDatabases: List<DatabaseConfiguration>) {
    suspend operator fun invoke() {
        // When secureExportGenerator is null, nothing is exported and invoke returns normally.
        orchestrator.secureExportGenerator?.export(configuration, listDatabases)
    }
}
