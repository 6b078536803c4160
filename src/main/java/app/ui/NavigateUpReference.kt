package app.ui

import androidx.navigation.NavHostController

// The Boolean result of navigateUp is dropped so the reference fits a () -> Unit callback.
fun navigateUpReference(navController: NavHostController): () -> Unit = navController::navigateUp
