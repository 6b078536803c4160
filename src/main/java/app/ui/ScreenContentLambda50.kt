/*
 * Wraps NicknameConfirmDialog as a composable lambda. It keeps the confirm, dismiss and
 * nickname-change callbacks plus saved change flags, so each call renders the dialog with the same
 * arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ScreenContentLambda50(
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onNicknameChange: (String) -> Unit,
    private val changeFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedFlags: Int
    ) {
        NicknameConfirmDialog(onConfirm, onDismiss, onNicknameChange, composer, updateChangedFlags(changeFlags or 1))
    }
}
