/*
 * Builds a callback that moves the given NavHostController up one destination each time it is
 * called.
 */
package app.ui

import androidx.navigation.NavHostController

/**
 * The Boolean from navigateUp is discarded, because the lambda's type is () -> Unit.
 */
fun NavigateUpReference2(navController: NavHostController): () -> Unit = {
    navController.navigateUp()
}
