package com.fendaria.coresdk.cgmkit.cloudservices.shareservice

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.UDPServerManager
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models.IShareAlertEventRepository
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.systemservice.IInternalKeysSettingsService
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex

// Sets up the service's fields in the constructor and starts the background
// coroutines that watch authentication and share status.
class ShareService(
    private val coroutineScope: CoroutineScope,
    private val runtimeInformation: RuntimeInformation,
    private val UDPServerManager: UDPServerManager,
    private val eventLogger: IEventLogger,
    private val shareAlertEventRepo: IShareAlertEventRepository,
    private val developerLogger: IDeveloperLogger,
    private var sourceStream: SourceStream
) : IShareService {

    companion object

    private val mutex = Mutex()
    private val settingsService =
        InjectedValues.get(IInternalKeysSettingsService::class) as IInternalKeysSettingsService

    private var shouldSendRuntimeInformation = true
    private val isMonitoringActiveChannel = MutableStateFlow<Boolean?>(null)

    private val shareServiceStatusChannel: MutableStateFlow<IShareService.ShareServiceStatus> = runBlocking {
        MutableStateFlow(checkDataSharePermission())
    }

    init {
        // Coroutine context names are stored encoded and decoded at runtime.
        val authContextName = run {
            val seed = StateRegisters.value()
            val mask = (seed.inv() and 0x473c or (0x473c.inv() and seed)).toShort()
            val codes = IntArray(43)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharacterSet.of(code)
                codes[length] = codec.fromIndex(codec.toIndex(code) - (mask + mask + mask + length))
                length++
            }
            String(codes, 0, length)
        }
        coroutineScope.launch(CoroutineContextName(authContextName)) {
            authManager.retrieveToken()
            authManager.authStatusFlow.collect {
                shareServiceStatusChannel.value = checkDataSharePermission()
            }
        }
        val monitorSeed = EntropySource.value()
        val monitorContextName = KeyTable.decode(
            "",
            (monitorSeed.inv() and 0x6d0b.inv() or (0x6d0b and monitorSeed)).toShort()
        )
        coroutineScope.launch(CoroutineContextName(monitorContextName)) {
            monitorShareService()
        }
    }

}
