/*
 * Declares the navigation calls that NavigationWrapper implements. It has overloads that move to a
 * destination id, an id with a Bundle, or NavDirections from a View or a NavController, plus a
 * back-stack pop to a destination.
 */
package com.fendaria.dexcomone.ui.navigation

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.ui.MarkerAnnotation

@MarkerAnnotation
interface NavigationWrapperInterface {
    fun navigateTo(view: View, destinationId: Int)
    fun navigateTo(view: View, directions: NavDirections)
    fun navigateTo(navController: NavController, destinationId: Int)
    fun navigateTo(navController: NavController, destinationId: Int, args: Bundle)
    fun navigateTo(navController: NavController, directions: NavDirections)
    fun navigateUpTo(navController: NavController, destinationId: Int, inclusive: Boolean)
}
