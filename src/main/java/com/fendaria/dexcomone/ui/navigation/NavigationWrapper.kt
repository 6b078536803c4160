/*
 * Wraps Jetpack Navigation calls so each one runs inside a try block that catches
 * IllegalArgumentException. Callers can start from a View or a NavController. The
 * integer-destination overloads first compare the target with the controller's current
 * destination. They navigate only when the two differ or no destination is set. The NavDirections
 * overloads and the back-stack pop make no such check.
 */
package com.fendaria.dexcomone.ui.navigation

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.ui.MarkerAnnotation

@MarkerAnnotation
class NavigationWrapper : NavigationWrapperInterface {
    override fun navigateTo(view: View, destinationId: Int) {
        try {
            // findNavController searches the view and its parents for a NavController and throws
            // IllegalStateException if none is found, which this catch block does not handle.
            val navController = Navigation.findNavController(view)
            // Skip navigation when already at the requested destination
            if (navController.currentDestination == null || destinationId != navController.currentDestination?.id) {
                // A null current destination also passes the check above, so navigate is still
                // attempted.
                navController.navigate(destinationId)
            }
        } catch (e: IllegalArgumentException) {
            // Navigation failures are ignored
            NavigationWrapper::class.simpleName
            e.toString()
        }
    }

    override fun navigateTo(view: View, directions: NavDirections) {
        try {
            // With no current-destination check, sending the same directions twice can add the
            // destination to the back stack again.
            Navigation.findNavController(view).navigate(directions)
        } catch (e: IllegalArgumentException) {
            NavigationWrapper::class.simpleName
            e.toString()
        }
    }

    override fun navigateTo(navController: NavController, destinationId: Int) {
        try {
            if (navController.currentDestination == null || destinationId != navController.currentDestination?.id) {
                navController.navigate(destinationId)
            }
        } catch (e: IllegalArgumentException) {
            NavigationWrapper::class.simpleName
            e.toString()
        }
    }

    override fun navigateTo(navController: NavController, destinationId: Int, args: Bundle) {
        try {
            if (navController.currentDestination == null || destinationId != navController.currentDestination?.id) {
                // Uses the same duplicate check as the id-only overload, so the args are dropped
                // when the destination is already current.
                navController.navigate(destinationId, args)
            }
        } catch (e: IllegalArgumentException) {
            NavigationWrapper::class.simpleName
            e.toString()
        }
    }

    override fun navigateTo(navController: NavController, directions: NavDirections) {
        try {
            navController.navigate(directions)
        } catch (e: IllegalArgumentException) {
            NavigationWrapper::class.simpleName
            e.toString()
        }
    }

    override fun navigateUpTo(navController: NavController, destinationId: Int, inclusive: Boolean) {
        try {
            // With a back stack A, B, C, popping to B with inclusive false leaves A, B, and with
            // inclusive true leaves A. The Boolean result is discarded.
            navController.popBackStack(destinationId, inclusive)
        } catch (e: IllegalArgumentException) {
            NavigationWrapper::class.simpleName
            e.toString()
        }
    }
}
