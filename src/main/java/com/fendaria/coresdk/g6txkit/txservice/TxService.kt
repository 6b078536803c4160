package com.fendaria.coresdk.g6txkit.txservice

import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.sdkutils.reflect.TxManagerStarter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TxService {
    private lateinit var txServiceRepository: TxServiceRepository
    private lateinit var txCommRecordChannel: MutableStateFlow<TxCommRecord>
    private lateinit var blePermissionMonitor: BlePermissionMonitor

    private fun CoroutineScope.launchConfigChildren() {
        launch(CoroutineContextName("")) {
            txCommRecordChannel.emit(txServiceRepository.getLatestTxCommRecord())
        }
        launch(CoroutineContextName("")) {
            blePermissionMonitor.permissionGranted.collect(TxManagerStarter(this@TxService))
        }
    }
}
