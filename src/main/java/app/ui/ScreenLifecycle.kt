/*
 * Contract for a screen: saving and restoring state through a Bundle, attaching to a
 * NavController, turning requests into results, and reporting its id, destination, activity and
 * back-navigation ability.
 */
package app.ui

import android.os.Bundle

import androidx.navigation.NavController

interface ScreenLifecycle {
  fun saveState(outState: Bundle)

  fun onCleared()

  fun isActive(): Boolean

  fun restoreState(savedState: Bundle)

  fun handle(request: ScreenRequest): ScreenResult

  /** Generic entry point selected by an operation code. */
  fun dispatch(opcode: Int, vararg args: Any?): Any?

  fun canNavigateBack(): Boolean

  fun attach(navController: NavController)

  fun destination(): ScreenDestination

  fun screenId(): Int
}
