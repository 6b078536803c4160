package com.fendaria.coresdk.cgmkit.cgmorchestrator

import com.fendaria.coresdk.cgmkit.cloudcomms.acm.AcmProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ISecureNetworkingProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.CloudEGV
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.SecureNetworkManager
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.CloudReadingsWriter
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.IBulkDataManager
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.SettingsSyncManager
import com.fendaria.coresdk.cgmkit.osservices.diskspace.DiskSpaceProvider
import com.fendaria.coresdk.cgmkit.systemservice.CgmEngine
import com.fendaria.coresdk.cgmkit.systemservice.exportservice.DatabaseConfiguration
import com.fendaria.coresdk.cgmkit.systemservice.exportservice.ExportConfiguration
import com.fendaria.coresdk.cgmkit.systemservice.exportservice.ExportStatus
import com.fendaria.coresdk.cgmkit.systemservice.exportservice.SecureExportGenerator
import com.fendaria.coresdk.cgmkit.watchcommunication.SystemStateSyncingService
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.EnvironmentChecker
import com.fendaria.sdkutils.reflect.ExportStatusCollector

import java.util.LinkedList
import java.util.Queue

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CgmOrchestrator(val scope: CoroutineScope, private val cgmCore: CgmCore) {
    private val diskSpaceProvider = DiskSpaceProvider(cgmCore.config.appServices)
    private val acmProvider = AcmProvider(getDeveloperLogger(), getEventLogger(), scope, cgmCore)
    private val statusFlow = MutableSharedFlow<ExportStatus>()
    private val cloudReadingsWriter: CloudReadingsWriter<CloudEGV>? = null
    private var bulkDataManager: IBulkDataManager? = null
    private var secureNetworkManager: SecureNetworkManager? = null
    private var systemStateSyncingService: SystemStateSyncingService? = null
    private var secureExportGenerator: SecureExportGenerator? = null
    private var settingsSyncManager: SettingsSyncManager? = null

    private var secureNetworkingProvider: ISecureNetworkingProvider? = null

    private var jobQueue: Queue<Job> = LinkedList()
    private var cgmEngine = CgmEngine()

    init {
        systemStateSyncingService = SystemStateSyncingService(cgmEngine, cgmCore.config.watchConfig.systemStateWatchService, getDeveloperLogger())
    }

    fun exportSecureData(
        exportConfiguration: ExportConfiguration,
        databaseConfigurations: List<DatabaseConfiguration>,
    ): Flow<ExportStatus> {
        prepareExport()
        val cryptoProvider = cgmCore.config.whiteboxProvider.cryptoProvider

        // Rebuilds the configuration name from its encoded code points
        val configKey = (MersenneTwister.seed() xor 0x5a96).toShort()
        val configStep = (MersenneTwister.seed() xor 0x7b5a).toShort()
        val configCodes = IntArray(20)
        val configCursor = StringCursor("")
        var configLength = 0
        while (configCursor.hasNext()) {
            val codePoint = configCursor.next()
            val charSet = CharacterSet.forChar(codePoint)
            configCodes[configLength] =
                charSet.fromCode(((configLength * configStep) xor configKey.toInt()) + charSet.toCode(codePoint))
            configLength++
        }
        val appDbConfig = DatabaseConfiguration(
            String(configCodes, 0, configLength),
            ::exportDatabase,
        )

        val additionalConfiguration = mutableListOf(appDbConfig)
        additionalConfiguration.addAll(databaseConfigurations)

        if (jobQueue.isEmpty() || jobQueue.all { !it.isActive }) {
            jobQueue.clear()
            secureExportGenerator = SecureExportGenerator(
                getDeveloperLogger(),
                getEventLogger(),
                diskSpaceProvider,
                cgmCore.config.runtimeInfo,
                cryptoProvider,
                scope,
                cgmCore.certificateManager,
            ).also {
                getDeveloperLogger().i(
                    tag = EnvironmentChecker.decode(
                        "",
                        (RandomSource2.seed() xor 0x1698).toShort(),
                        (RandomSource2.seed() xor 0x3731).toShort(),
                    ),
                    DiagnosticHelper.decode("", (RandomSource.seed() xor 0x1e48).toShort()),
                )
            }

            // Rebuilds the coroutine name from its encoded code points
            val exportJobKey = (ValueCache.seed() xor 0xad9).toShort()
            val exportJobCodes = IntArray(40)
            val exportJobCursor = StringCursor("")
            var exportJobLength = 0
            while (exportJobCursor.hasNext()) {
                val codePoint = exportJobCursor.next()
                val charSet = CharacterSet.forChar(codePoint)
                val key = KeyTable.keys[exportJobLength % KeyTable.keys.size]
                exportJobCodes[exportJobLength] = charSet.fromCode(
                    (key.toInt() xor (exportJobKey + exportJobKey + exportJobLength)) + charSet.toCode(codePoint),
                )
                exportJobLength++
            }

            jobQueue.add(
                scope.launch(CoroutineName(String(exportJobCodes, 0, exportJobLength))) {
                    generateSecureExportPackage(exportConfiguration, additionalConfiguration)
                },
            )
            jobQueue.add(
                scope.launch(
                    CoroutineName(
                        CryptoUtils.decode(
                            "",
                            (StateRegisters.seed() xor 0xcdc).toShort(),
                            (StateRegisters.seed() xor 0x50f1).toShort(),
                        ),
                    ),
                ) {
                    secureExportGenerator?.statusFlow?.collect(ExportStatusCollector(this@CgmOrchestrator))
                },
            )
        }

        return statusFlow.asSharedFlow()
    }

}
