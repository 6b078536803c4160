/*
 * Declares how pen events are created and added: the calls suspend, so callers need a coroutine,
 * and take settings, a label and many nullable details, with a generic action entry point beside
 * them.
 */
package com.fendaria.appco.dextherapeutics.dexpens.manager.events

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.pendataservice.enums.MedicationType
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import app.ui.PenEventLabel
import app.ui.PenSession2

interface IEventManager {
    suspend fun createAndAddPenEvent(penSettings: PenSettings, penEventLabel: PenEventLabel, penName: String?, description: String?, type: MedicationType?, time: CalculatedTime?, lot: String?, serial: String?, model: String?, startTime: CalculatedTime?, count: Int?, mCount: Int?, dmaxCount: Int?)
    /**
     * Unlike the overload above, it reads settings from a PenSession2, names its time devTime, and
     * also takes endTime and calcStartTime.
     */
    suspend fun createAndAddPenEvent(penSettings: PenSession2, penEventLabel: PenEventLabel, penName: String?, description: String?, type: MedicationType?, devTime: CalculatedTime?, lot: String?, serial: String?, model: String?, startTime: CalculatedTime?, count: Int?, mCount: Int?, dmaxCount: Int?, endTime: CalculatedTime?, calcStartTime: CalculatedTime?)
    // Generic entry point: selects an operation by code and passes its arguments as an array
    fun dispatch(action: Int, vararg args: Any?): Any?
}
