/*
 * When the alarm broadcast arrives, this reads the current day, hour and minute and builds decoded
 * text pieces around them. It then schedules the next alert-profile alarm from the stored user
 * alert settings and the current profile type. All three collaborators are injected lazily and are
 * first resolved inside onReceive. The scheduling call blocks the receiving thread until it
 * finishes.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.schedule

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ui.CharCodec
import app.ui.DispatchSeed
import app.ui.DualKeyDecoder
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.MarkerAnnotation
import app.ui.MaskSeed
import app.ui.OffsetSeed
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.TextDecoder
import app.ui.DependencyResolver
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import java.util.Calendar
import kotlinx.coroutines.runBlocking

@MarkerAnnotation
class AlertScheduleAlarmReceiver : BroadcastReceiver() {

    /**
     * Resolved on first access, so the dependency lookup happens when a broadcast is handled
     * rather than when the receiver is constructed.
     */
    private val userAlertsRepository: UserAlertsRepository by DependencyResolver.lazyInject(UserAlertsRepository::class.java)
    private val alarmManager: AlertProfileScheduleAlarmManager by DependencyResolver.lazyInject(AlertProfileScheduleAlarmManager::class.java)
    private val keyValueDao: KeyValueDAOWrapper by DependencyResolver.lazyInject(KeyValueDAOWrapper::class.java)

    override fun onReceive(context: Context?, intent: Intent?) {
        val now = Calendar.getInstance()
        val dayOfWeek = now.get(Calendar.DAY_OF_WEEK)
        // Calendar.HOUR is the 12-hour field with values 0 to 11, so at 14:05 this yields 2.
        val hour = now.get(Calendar.HOUR)
        val minute = now.get(Calendar.MINUTE)

        val dayPrefix = StringDecoder.decode("", (OffsetSeed.value() xor 0x4d72).toShort())
        // Decode the encoded text one character at a time
        val hourPrefix = run {
            val baseKey = (KeySeed.value() xor 0x609d).toShort()
            val stepKey = (KeySeed.value() xor 0x30f0).toShort()
            val encoded = ""
            val codePoints = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                val code = codec.decode(ch)
                // The table index wraps with modulo, so text longer than the table reuses its keys
                // from the start.
                val tableKey = KeyTable.keys[index % KeyTable.keys.size]
                // The per-character key grows linearly with position: twice baseKey plus index
                // times stepKey, XORed with the table entry for that position.
                val key = (baseKey + baseKey + index * stepKey) xor tableKey.toInt()
                codePoints[index] = codec.encode(key + code)
                index++
            }
            String(codePoints, 0, index)
        }
        val minutePrefix = DualKeyDecoder.decode(
            "",
            (DispatchSeed.value() xor 0x2b7b).toShort(),
            (DispatchSeed.value() xor 0x901).toShort()
        )
        val scheduleMessage = "$dayPrefix$dayOfWeek$hourPrefix$hour$minutePrefix$minute"
        val scheduleTag = TextDecoder.decode("", (MaskSeed.value() xor 0x4756).toShort())

        // Sets the schedule's next alarm from the alert settings of the profile now current
        runBlocking {
            alarmManager.scheduleNextAlarm(
                userAlertsRepository.readUserAlertSettings(),
                userAlertsRepository.readCurrentAlertProfileType(),
                false
            )
        }
    }
}
