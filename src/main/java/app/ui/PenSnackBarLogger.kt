/*
 * Reports a snackbar being shown or hidden to the view model's bulk data logger, keyed by which
 * known message the snackbar displays. For each of four messages in turn, it gets the message text
 * by reflectively invoking a method that takes one int on the onboarding resource's context,
 * passing a string resource id, then compares that text with the given one. The first match logs a
 * Modal screen event and returns, so later lookups never run. Text that matches none of the four
 * reaches only a debug log call.
 */
package app.ui

import android.util.Log

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsViewModel

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

internal object PenSnackBarLogger {
    suspend fun log(snackBarText: String, viewModel: G7PensActiveDeviceDetailsViewModel, isVisible: Boolean) {
        // Each snackbar text is looked up reflectively on the onboarding context
        val primeOnContext = viewModel.g7pensOnboardingResource.context
        // Passing Int::class.javaPrimitiveType selects the overload that takes a primitive int
        // rather than a boxed Integer, which fits the resource id passed below.
        val primeOnMethod: Method = Class.forName("").getMethod("", Int::class.javaPrimitiveType)
        val primeOnResult = try {
            primeOnMethod.isAccessible = true
            primeOnMethod.invoke(primeOnContext, StringResources.primeDetectionOnText)
        } catch (e: InvocationTargetException) {
            // Reflection wraps whatever the invoked method throws, so the cause is rethrown to
            // surface the same exception a direct call would.
            throw e.cause!!
        }
        // The cast expects the reflective call to return a String; any other result type throws
        // ClassCastException here instead of simply failing to match.
        if (snackBarText == primeOnResult as String) {
            // Appearing and disappearing events use the same screen name, so a shown and a hidden
            // call for one snackbar log as a pair.
            if (isVisible) {
                viewModel.bulkDataLogger.screenAppeared(
                    ScreenName.G7PenPrimeDetectionOnSnackBar, ScreenType.Modal
                )
            } else {
                viewModel.bulkDataLogger.screenDisappeared(
                    ScreenName.G7PenPrimeDetectionOnSnackBar, ScreenType.Modal
                )
            }
            // Returning here means at most one event is logged per call; if two resources produced
            // identical text, the earlier check would always win.
            return
        }

        val primeOffContext = viewModel.g7pensOnboardingResource.context
        // The lookup is rebuilt for each message, and the context is read again before each step.
        val primeOffMethod: Method = Class.forName("").getMethod("", Int::class.javaPrimitiveType)
        val primeOffResult = try {
            primeOffMethod.isAccessible = true
            primeOffMethod.invoke(primeOffContext, StringResources.primeDetectionOffText)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        if (snackBarText == primeOffResult as String) {
            if (isVisible) {
                viewModel.bulkDataLogger.screenAppeared(
                    ScreenName.G7PenPrimeDetectionOffSnackBar, ScreenType.Modal
                )
            } else {
                viewModel.bulkDataLogger.screenDisappeared(
                    ScreenName.G7PenPrimeDetectionOffSnackBar, ScreenType.Modal
                )
            }
            return
        }

        val insulinTypeContext = viewModel.g7pensOnboardingResource.context
        val insulinTypeMethod: Method = Class.forName("").getMethod("", Int::class.javaPrimitiveType)
        val insulinTypeResult = try {
            insulinTypeMethod.isAccessible = true
            insulinTypeMethod.invoke(insulinTypeContext, StringResources.insulinTypeUpdatedText)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        if (snackBarText == insulinTypeResult as String) {
            if (isVisible) {
                viewModel.bulkDataLogger.screenAppeared(
                    ScreenName.G7PensInsulinTypeUpdatedSnackBar, ScreenType.Modal
                )
            } else {
                viewModel.bulkDataLogger.screenDisappeared(
                    ScreenName.G7PensInsulinTypeUpdatedSnackBar, ScreenType.Modal
                )
            }
            return
        }

        val nicknameContext = viewModel.g7pensOnboardingResource.context
        val nicknameMethod: Method = Class.forName("").getMethod("", Int::class.javaPrimitiveType)
        val nicknameResult = try {
            nicknameMethod.isAccessible = true
            nicknameMethod.invoke(nicknameContext, StringResources.nicknameUpdatedText)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        if (snackBarText == nicknameResult as String) {
            if (isVisible) {
                viewModel.bulkDataLogger.screenAppeared(
                    ScreenName.G7PensNicknameUpdatedSnackBar, ScreenType.Modal
                )
            } else {
                viewModel.bulkDataLogger.screenDisappeared(
                    ScreenName.G7PensNicknameUpdatedSnackBar, ScreenType.Modal
                )
            }
            return
        }

        // Reached only when the text equals none of the four resolved strings, and then nothing is
        // sent to the bulk data logger.
        Log.d("", "")
    }
}
