/*
 * Single shared ShareUiState instance that has no state of its own.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.data.ShareUiState

object ShareUiStateIdle : ShareUiState()
