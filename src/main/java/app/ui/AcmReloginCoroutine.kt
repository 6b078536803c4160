/*
 * Decides where the navigation activity goes after startup checks. It runs as a suspend function
 * against the activity passed in. It first asks the compatibility repository for a status and
 * starts receiver.qG. If that status needs showing and the application's ACM relogin legal flag is
 * unset, it builds an AcmActivity intent and passes it to a receiver method found by reflection.
 * Otherwise, when no in-app alert modal is shown and no blockable phone conflict exists, it reads
 * the auth and relogin states and then navigates to start, shows legal agreements, or runs
 * DataConsentNavigator; if a modal or conflict is present, nothing further happens.
 */
package app.ui

import android.content.Intent
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.dexcomone.CgmApplicationBase
import com.fendaria.dexcomone.ui.acm.AcmActivity
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AcmReloginCoroutine(
  private val receiver: AppNavigationActivity,
) {
  suspend fun run() {
    val compatibilityStatus = receiver.appCompatRepository.checkCompatibility()
    receiver.qG.start()
    val acmReloginLegalChecked =
      (receiver.application as CgmApplicationBase).isACMReloginLegalChecked
    // Both conditions must hold, so once the legal check is recorded the flow falls through to the
    // else-if branch even when the compatibility status still needs showing.
    if (compatibilityStatus.needToShow() && !acmReloginLegalChecked) {
      val intent =
        Intent(receiver, AcmActivity::class.java).apply {
          // REORDER_TO_FRONT brings an existing AcmActivity instance in the task forward instead
          // of stacking a new one.
          addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
      PayloadRunner.prepare()
      // The intent is handed to a method of the receiver that is looked up by reflection.
      val classSeed = SeededRandom2.nextSecureInt()
      val targetClass =
        Class.forName(
          unscramble(
            "",
            ((classSeed and 3875.inv()) or (classSeed.inv() and 0xf23)).toShort(),
            (SeededRandom2.nextSecureInt() xor 0x640d).toShort(),
          ),
        )
      val parameterSeed = SeedRandom.nextInt()
      val parameterKey =
        ((parameterSeed and (-3105).inv()) or (parameterSeed.inv() and 3104.inv())).toShort().toInt()
      val parameterTypes =
        arrayOf<Class<*>>(
          Class.forName(decodeCodePoints("") { index, value -> (index xor parameterKey) + value }),
        )
      val methodSeed = MersenneTwister.nextInt()
      val methodKey = ((methodSeed or 0x1d4f) and (methodSeed.inv() or 7503.inv())).toShort().toInt()
      val methodName =
        decodeCodePoints("") { index, value -> methodKey + methodKey + methodKey + index + value }
      // getMethod finds only public methods, inherited ones included, that match the name and the
      // single parameter type.
      val method = targetClass.getMethod(methodName, *parameterTypes)
      try {
        method.isAccessible = true
        method.invoke(receiver, intent)
      } catch (e: InvocationTargetException) {
        // Unwraps the reflective wrapper so callers see the exception the invoked method threw; a
        // null cause makes the !! throw NullPointerException instead.
        throw e.cause!!
      }
    } else if (!receiver.navUtil.isInAppAlertModalDisplayed(receiver.navController) &&
      !receiver.phoneConflictChecker.hasBlockablePhoneConflicts()
    ) {
      val authStatus: AuthStatus? =
        AuthStatusSource.getAuthStatus(receiver.userKeyValueRepository, receiver.hub).value
      val hub = receiver.hub
      // Read once before branching; the relogin branch needs this value to be exactly false, so a
      // null value that has not been set yet also blocks it.
      val reloginState = hub.reloginStateLiveData.value
      val currentReloginState = receiver.hub.reloginStateLiveData.value
      // The status message and the tag below are built but not used.
      val statusMessage =
        StringBuilder()
          .append(
            ActivityDetailHandler.decode(
              "",
              (SeedProviderB.next() xor 0x34ae).toShort(),
              (SeedProviderB.next() xor 0x7b91).toShort(),
            ),
          ).append(authStatus)
      val separatorSeed = HashConstants.getHash()
      val separatorKey = ((separatorSeed and 7314.inv()) or (separatorSeed.inv() and 0x1c92)).toShort().toInt()
      val separator =
        decodeCodePoints("") { index, value -> separatorKey + separatorKey + index + value }
      val reloginMessage = statusMessage.append(separator).append(currentReloginState)
      val suffixSeed = SeededRandom2.nextSecureInt()
      val suffixKey = ((suffixSeed and 20235.inv()) or (suffixSeed.inv() and 0x4f0b)).toShort().toInt()
      val suffixOffsetSeed = SeededRandom2.nextSecureInt()
      val suffixOffset =
        ((suffixOffsetSeed and 18266.inv()) or (suffixOffsetSeed.inv() and 0x475a)).toShort().toInt()
      val suffix =
        decodeCodePoints("") { index, value -> suffixKey + index + value + suffixOffset }
      reloginMessage.append(suffix).toString()
      val tagKey = (HashConstants.getHash() xor 13668).toShort().toInt()
      decodeCodePoints("") { index, value ->
        val key = ParcelUtils.KEYS[index % ParcelUtils.KEYS.size].toInt()
        (key xor (tagKey + tagKey + index)) + value
      }
      // Relogin needs a non-null auth status that shouldRelogin accepts and a relogin state of
      // false; failing that, legal agreements are checked, and DataConsentNavigator is the
      // fallback.
      if (authStatus != null &&
        receiver.shouldRelogin(authStatus) &&
        reloginState == false
      ) {
        // The lambda is cast to the suspend block type that withContext expects; it runs on the
        // main dispatcher, and run() resumes only after it completes.
        withContext(Dispatchers.Main, block = NavigateToStartLambda(receiver, null) as suspend CoroutineScope.() -> Unit)
      } else if (receiver.shouldShowLegalAgreements()) {
        receiver.showLegalAgreementsIfNeeded()
      } else {
        withContext(Dispatchers.Main) { DataConsentNavigator(receiver) }
      }
    }
  }

  // Rebuilds a string from its encoded code points, each shifted by an index-dependent amount.
  private inline fun decodeCodePoints(
    encoded: String,
    shift: (index: Int, value: Int) -> Int,
  ): String {
    // Sized by UTF-16 length, which is never less than the code point count, so the array cannot
    // overflow; the result uses only the first index entries.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val codec = FieldCodec.codeUnitFor(codePoint)
      // The codec chosen for each code point gives an offset, the caller's lambda shifts it using
      // the position, and the same codec turns the shifted value back into a character code.
      codePoints[index] = codec.charCode(shift(index, codec.offset(codePoint)))
      index++
    }
    return String(codePoints, 0, index)
  }
}
