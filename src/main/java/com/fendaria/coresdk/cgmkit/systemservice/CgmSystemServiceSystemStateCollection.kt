package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.cgmfoundation.systemstate.CgmSystemStateContainer
import com.fendaria.cgmfoundation.systemstate.CompositeStateEnvelope
import com.fendaria.sdkutils.reflect._u1acd
import com.fendaria.sdkutils.reflect._u1ad5u1acd
import com.fendaria.sdkutils.reflect._u1ad6
import com.fendaria.sdkutils.reflect._u1ad6u1acd
import com.fendaria.sdkutils.reflect._u1add_
import com.fendaria.sdkutils.reflect._u866_6
import kotlinx.coroutines.flow.collectLatest

private suspend fun CgmSystemService.collectSystemState() {
    cgmEngine.systemStatePublisher
        .collectLatest { newState ->
            val message = _u1acd.`_᫋_6`(
                "",
                (_u1ad6.`ࡡ`() xor 0x1fa0).toShort(),
                (_u1ad6.`ࡡ`() xor 0x37b5).toShort(),
            ) + newState
            val tag = _u1ad5u1acd.`_᫊_6`("", (_u866_6.`ࡡ`() xor 0x5617).toShort())
            developerLogger.d(tag, message)

            val alertsMap = alertsService.calculateAlertsMap(
                systemState = CgmSystemStateContainer(newState, null),
                alertSettings = currentAlertSettings,
            )

            val envelope = CompositeStateEnvelope(localSystemState, null, alertsMap)

            developerLogger.d(
                tag,
                _u1ad6u1acd.`_᫝_6`(
                    "",
                    (_u1add_.`ࡡ`() xor 0x1e09).inv().toShort(),
                    (_u1add_.`ࡡ`() xor 0x7382).inv().toShort(),
                ) + envelope,
            )

            _compositeStateMutableStateFlow
                .emit(envelope)
        }
}
