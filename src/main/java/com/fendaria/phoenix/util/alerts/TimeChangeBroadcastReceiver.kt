/*
 * Reacts to three recognised broadcast actions by refreshing alert and CGM state and rescheduling
 * alarms, and ignores a null or any other action. After the action check it recalculates alert
 * states and alarm scheduling. It then sets an exact alarm for the current time that broadcasts to
 * EventReceiver, but only when exact alarms are allowed. Finally it restarts the heartbeat alarm
 * and refreshes displayable events and the dose end time. Action, class and method names are
 * rebuilt at run time by decoder objects or the private decodeText helper.
 */
package com.fendaria.phoenix.util.alerts

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fendaria.coresdk.g7txkit.g7core.EventReceiver
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import com.fendaria.phoenix.system.heartbeat.HeartbeatProvider
import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleAlarmManager
import com.fendaria.phoenix.util.BtoStateMachine
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import app.ui.ActionNameDecoder
import app.ui.ArgumentDecoder
import app.ui.ClassNameDecoder
import app.ui.DependencyResolver
import app.ui.FieldCodec
import app.ui.KeyTable
import app.ui.MarkerAnnotation
import app.ui.MessageDecoder
import app.ui.OffsetSeed
import app.ui.PaddingSeed
import app.ui.RandomSource
import app.ui.SaltSeed
import app.ui.ShiftSeed
import app.ui.StatusDecoder
import app.ui.StepSeed
import app.ui.StringCursor
import java.lang.reflect.InvocationTargetException

@MarkerAnnotation
class TimeChangeBroadcastReceiver : BroadcastReceiver() {
  @JvmField
  val alertsServiceLiveDataHub: Lazy<*> = DependencyResolver.inject(AlertsServiceLiveDataHub::class.java)

  @JvmField
  val alarmScheduleManager: Lazy<*> = DependencyResolver.inject(AlertProfileScheduleAlarmManager::class.java)

  @JvmField
  val heartbeatProvider: Lazy<*> = DependencyResolver.inject(HeartbeatProvider::class.java)

  @JvmField
  val g7CgmCoreLiveDataHub: Lazy<*> = DependencyResolver.inject(G7CgmCoreLiveDataHub::class.java)

  @JvmField
  val btoStateMachine: Lazy<*> = DependencyResolver.inject(BtoStateMachine::class.java)

  override fun onReceive(context: Context?, intent: Intent) {
    val action = intent.action
    if (action != null) {
      // The hash code only narrows the candidates cheaply. Each branch then compares the full
      // string, because different strings can share a hash code.
      when (action.hashCode()) {
        502473491 -> {
          val key = (ShiftSeed.value() xor 0x4a67).toShort().toInt()
          // Each code is shifted down by the key plus its position.
          if (action != decodeText("") { index, decoded -> decoded - (key + index) })
            return
        }
        505380757 -> {
          val key = (RandomSource.value() xor 0x1811).toShort().toInt()
          val factor = (RandomSource.value() xor 0x15df).toShort().toInt()
          // The position is multiplied by the factor and XORed with the key before being added to
          // each code.
          if (action != decodeText("") { index, decoded -> ((index * factor) xor key) + decoded })
            return
        }
        1041332296 -> {
          val firstSeed = OffsetSeed.value()
          val secondSeed = OffsetSeed.value()
          if (action != ActionNameDecoder.decode("", (firstSeed xor 0x286).toShort(), (secondSeed xor 0x4e98).toShort()))
            return
        }
        else -> return
      }
      StatusDecoder.decode("",
        (PaddingSeed.value() xor 0xffffe8f8.toInt()).toShort(), (PaddingSeed.value() xor 0xffffeb58.toInt()).toShort())
      MessageDecoder.decode("",
        (PaddingSeed.value() xor 0xfffffd4f.toInt()).toShort(), (PaddingSeed.value() xor 0xffff82a0.toInt()).toShort())
      (alertsServiceLiveDataHub.value as AlertsServiceLiveDataHub).recalculateStates()
      (alarmScheduleManager.value as AlertProfileScheduleAlarmManager).recalculateAlarmScheduling()
      // The intent is explicit to EventReceiver and carries an action rebuilt at run time. It is
      // wrapped below with request code 1.
      val intent1 = Intent(context, EventReceiver::class.java)
      val actionKey = (ShiftSeed.value() xor 0x34ff).toShort().toInt()
      val actionOffset = (ShiftSeed.value() xor 0xdaa).toShort().toInt()
      intent1.setAction(decodeText("") { index, decoded -> (actionKey + index) + decoded - actionOffset })
      val pendingIntent = PendingIntent.getBroadcast(context, 1, intent1, 335544320)
      // The system service lookup is done through reflection on the context.
      val systemService: Any? = if (context != null) {
        val argument = ArgumentDecoder.decode("", (SaltSeed.value() xor 0x1b6e).toShort())
        val classKey = (PaddingSeed.value() xor 0xffff9b83.toInt()).toShort().toInt()
        // The class key is counted three times and added to the position before being subtracted
        // from each code.
        val targetClass = Class.forName(decodeText("") { index, decoded -> decoded - (classKey + classKey + classKey + index) })
        val stepSeed = StepSeed.value()
        val parameterTypes = arrayOf<Class<*>>(Class.forName(ClassNameDecoder.decode("",
          (stepSeed xor 0x7f56).toShort(), (StepSeed.value() xor 0x31).toShort())))
        val methodKey = (OffsetSeed.value() xor 0x36cf).toShort().toInt()
        // The lookup uses the single parameter type loaded above, so the target method must take
        // exactly one argument of that class.
        val method = targetClass.getMethod(decodeText("") { index, decoded -> (methodKey xor index) + decoded }, *parameterTypes)
        try {
          method.isAccessible = true
          method.invoke(context, argument)
        } catch (e: InvocationTargetException) {
          // Rethrows the method's own exception instead of the reflective wrapper.
          throw e.cause!!
        }
      } else {
        null
      }
      val alarmManager = systemService as AlarmManager
      // Without permission for exact alarms no EventReceiver alarm is set, but the heartbeat and
      // refresh steps below still run.
      if (alarmManager.canScheduleExactAlarms())
        // The trigger time is the current clock, so the alarm is due at once.
        alarmManager.setExactAndAllowWhileIdle(0, System.currentTimeMillis(), pendingIntent)
      val heartbeatProvider = heartbeatProvider.value as HeartbeatProvider
      // Any pending heartbeat alarm is cancelled before deciding whether to set a new one.
      heartbeatProvider.cancelHeartbeatAlarmIfPending()
      // A new heartbeat alarm is set only when sendPermissionEventIfNeeded returns false. A true
      // result leaves the heartbeat cancelled.
      if (!heartbeatProvider.bluetoothPermissionUtils.sendPermissionEventIfNeeded())
        heartbeatProvider.setHeartbeatAlarm()
      (g7CgmCoreLiveDataHub.value as G7CgmCoreLiveDataHub).refreshDisplayableEvents()
      (btoStateMachine.value as BtoStateMachine).refreshDoseEndTime()
    }
  }

  companion object {
    @JvmField
    val LABEL: String = run {
      // LABEL is computed once, when the companion object is initialized. For each code it XORs a
      // cycling KeyTable.VALUES entry with twice the key plus the position, then adds the code.
      // With four table entries, position 5 uses entry 1.
      val key = (RandomSource.value() xor 0x25cc).toShort().toInt()
      decodeText("") { index, decoded ->
        (KeyTable.VALUES[index % KeyTable.VALUES.size].toInt() xor (key + key + index)) + decoded
      }
    }
  }
}

// Rebuilds a string from its encoded code points, applying the given transform to each one.
private fun decodeText(encoded: String, transform: (Int, Int) -> Int): String {
  val codes = IntArray(encoded.length)
  val cursor = StringCursor(encoded)
  var index = 0
  while (cursor.hasNext()) {
    val code = cursor.next()
    val codec = FieldCodec.forCode(code)
    codes[index] = codec.encode(transform(index, codec.decode(code)))
    index++
  }
  // Only the first index entries are used, since the cursor may yield fewer items than the
  // string's char count.
  return String(codes, 0, index)
}
