/*
 * Lets a caller suspend until the view model's country-of-residence check finishes and returns its
 * result.
 */
package app.ui

import com.fendaria.phoenix.ui.login.LoginScreenViewModel

suspend fun checkCountry(model: LoginScreenViewModel) = model.checkCountryOfResidence()
