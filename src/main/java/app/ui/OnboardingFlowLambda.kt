/*
 * Picks the screen to show for the given AcmScreen2: the relogin legal screen in most cases, or an
 * onboarding language conflict activity when onboarding is unfinished, the current language is
 * unsupported and a unit of measure has been chosen. The conflict activity is launched by calling
 * a method on the screen that is found by reflection, with the built intent as its argument. After
 * either branch, it reads the auth status again to set the country code and, if needed, the GCS
 * settings, then logs the voice accessibility state.
 */
package app.ui

import android.content.Intent

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus

import java.lang.reflect.InvocationTargetException

class OnboardingFlowLambda(private val screen: AcmScreen2) {
    suspend operator fun invoke() {
        // If the conflict screen is already open, no other checks run.
        if (screen.isLanguageConflictOpen) {
            screen.showACMReloginLegal()
        } else {
            val onBoardingCompleted = screen.onBoardStateChecker.isOnBoardingCompleted()
            // The conflict path is reachable only when onboarding is incomplete and the current
            // language is unsupported.
            if (onBoardingCompleted || !screen.phoneConflictChecker.isCurrentLanguageUnsupported()) {
                screen.showACMReloginLegal()
            } else {
                if (screen.userKeyValueRepository.hasUserSelectedUom()) {
                    val gettingBothAuthStatusAndLang =
                        AuthStatusSource.getAuthStatus(screen.userKeyValueRepository, screen.hub).value

                    // Any status other than Authenticated gives a null token, which is still
                    // passed to the intent builder.
                    val authToken = when (gettingBothAuthStatusAndLang) {
                        is AuthStatus.Authenticated -> gettingBothAuthStatusAndLang.authenticatedState.accessToken
                        else -> null
                    }

                    val intent =
                        screen.resourceProvider.getIntentToShowOnboardingLanguageConflictActivity(authToken)
                    // Together these flags make the launched activity start a fresh task, clearing
                    // the existing task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

                    // The launch method is looked up by encoded class, method and parameter names
                    val target = screen
                    StaticInit.run()
                    val classKey = (StringKey.value() xor 0x64a5).toShort()
                    val targetClass = Class.forName(decodeName("") { index -> classKey.toInt() xor index })
                    val parameterTypes = arrayOf<Class<*>>(
                        Class.forName(NameCipher.decode("", (ClassKey.value() xor 0x1c3f).toShort()))
                    )
                    val arguments = arrayOf<Any?>(intent)
                    val methodKey = (DispatchKey.value() xor 0x7e1d).toShort()
                    val method = targetClass.getMethod(
                        decodeName("") { index -> methodKey.toInt() + index },
                        *parameterTypes
                    )
                    try {
                        method.isAccessible = true
                        method.invoke(target, *arguments)
                    } catch (e: InvocationTargetException) {
                        // Reflection wraps exceptions thrown by the called method, so the original
                        // cause is rethrown to the caller.
                        throw e.cause!!
                    }
                } else {
                    screen.showACMReloginLegal()
                }
            }
        }

        // Runs after every branch above, so the status is fetched again instead of reusing the
        // value that exists only in one branch.
        val authStatus = AuthStatusSource.getAuthStatus(screen.userKeyValueRepository, screen.hub).value
        if (authStatus is AuthStatus.Authenticated) {
            // A missing country token is stored as an empty string.
            screen.appEnvironmentConfig.setCountryCodeFromAccessToken(
                AuthTokens.extractCountryToken(authStatus.authenticatedState.accessToken) ?: ""
            )
            if (screen.gcsHelper.isGCSUpdateRequired()) {
                screen.appEnvironmentConfig.initializeGCSSettings(authStatus.authenticatedState.accessToken)
            }
        }
        screen.bulkDataLogger.logVoiceAccessibilityStateChanged()
    }

    // Decodes an encoded name, shifting each character by the offset for its position
    private fun decodeName(encoded: String, offset: (Int) -> Int): String {
        // The array is sized by UTF-16 length, which can exceed the code point count, so only the
        // first index entries become the result.
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.of(codePoint)
            codes[index] = mapper.fromCode(offset(index) + mapper.toCode(codePoint))
            index++
        }
        return String(codes, 0, index)
    }
}
