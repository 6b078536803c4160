/*
 * Reads the granted Health Connect permissions, builds two status strings from decoded text plus
 * the permission count and the granted flag, and reports a status. It then posts to LiveData
 * whether any required permission is granted. The decoding loops share one pattern: shift each
 * code point by a seed-derived offset plus its position.
 */
package app.ui

import com.fendaria.phoenix.util.HealthConnectLiveDataHub
import com.fendaria.phoenix.util.HealthConnectUtils

// Reads the granted Health Connect permissions and posts whether any of the
//   required Health Connect permissions is among them.
private suspend fun HealthConnectPermissionContinuation(healthConnect: HealthConnectLiveDataHub) {
    val permissions = healthConnect.getAllGrantedPermissions()
    // The same call is typed as returning a Set elsewhere, so this counts distinct permissions.
    val permissionCount = permissions.size

    // Builds the permission count message; the result is not used
    val countPrefixOffset = (KeySeed.getSeedInt() xor 0x5302).toShort()
    val countPrefixShift = (KeySeed.getSeedInt() xor 0x1d91).toShort()
    // The array is sized by char count, which is never below the code-point count, so the loop
    // cannot overrun it.
    val countPrefixCodes = IntArray("".length)
    val countPrefixReader = CodePointReader("")
    var countPrefixIndex = 0
    while (countPrefixReader.hasNext()) {
        val codePoint = countPrefixReader.next()
        val codec = CharCodec.of(codePoint)
        // Each code point is decoded by subtracting the offset plus its index, then adding the
        // shift.
        countPrefixCodes[countPrefixIndex] =
            codec.encode(codec.decode(codePoint) - (countPrefixOffset + countPrefixIndex) + countPrefixShift)
        countPrefixIndex++
    }
    StringBuilder()
        .append(String(countPrefixCodes, 0, countPrefixIndex))
        .append(permissionCount)
        .toString()

    StatusText.reportStatus(
        "",
        (PcgRandom.getSeedInt() xor 0x17d7).toShort(),
        (PcgRandom.getSeedInt() xor 0x54ea).toShort()
    )

    // True when at least one required permission is granted, not all of them; an empty granted set
    // gives false.
    val isGranted = HealthConnectUtils.HEALTH_CONNECT_PERMISSIONS.any { it in permissions }

    // Builds the granted-state message; the result is not used
    val grantedPrefixOffset = (OffsetSeed.getSeedInt() xor 0x3746).toShort()
    val grantedPrefixCodes = IntArray("".length)
    val grantedPrefixReader = CodePointReader("")
    var grantedPrefixIndex = 0
    while (grantedPrefixReader.hasNext()) {
        val codePoint = grantedPrefixReader.next()
        val codec = CharCodec.of(codePoint)
        grantedPrefixCodes[grantedPrefixIndex] =
            codec.encode(codec.decode(codePoint) - (grantedPrefixOffset + grantedPrefixOffset + grantedPrefixIndex))
        grantedPrefixIndex++
    }
    StringBuilder()
        .append(String(grantedPrefixCodes, 0, grantedPrefixIndex))
        .append(isGranted)
        .toString()

    // postValue delivers on the main thread, and if several posts happen before dispatch, only the
    // last value is seen.
    healthConnect.isHealthConnectPermissionsGranted.postValue(isGranted)
}
