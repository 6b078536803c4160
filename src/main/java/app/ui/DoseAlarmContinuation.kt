package app.ui

import com.fendaria.phoenix.util.BtoStateMachine

// Reads the stored expected dose time and schedules the alarm from it.
//   Returns early when nothing is stored or the stored value can't be parsed.
internal suspend fun DoseAlarmContinuation(machine: BtoStateMachine) {
    val dao = machine.keyValueDAOWrapper
    val keySeed = KeySeed.getSeedInt()
    val maskSeed = KeySeed.getSeedInt()
    val stored = dao.getValue(
        StatusBannerUi.decryptKey("", (keySeed xor 0x74).toShort(), (maskSeed xor 0x5324).toShort())
    )
    if (stored.isNullOrEmpty()) return

    val pair = machine.btoResourceProvider.parseTime(stored) ?: return
    machine.calculateExpectedDoseTimeAndScheduleAlarm(pair.first, pair.second)
}
