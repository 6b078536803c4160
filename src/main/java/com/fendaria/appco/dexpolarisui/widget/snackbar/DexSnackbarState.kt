package com.fendaria.appco.dexpolarisui.widget.snackbar

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import app.ui.MarkerAnnotation

import com.fendaria.appco.dexpolarisui.widget.models.DexIconData

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Setup methods only overwrite the fields their type uses, so any other field keeps the value from
 * an earlier setup call.
 */
@MarkerAnnotation
@ExperimentalFoundationApi
class DexSnackbarState {

    var snackbarHostState: SnackbarHostState by mutableStateOf(SnackbarHostState())
    var dexSnackbarType: DexSnackbarType by mutableStateOf(DexSnackbarType.SMALL_WITH_ACTION_TEXT_BUTTON)
    var headline: String by mutableStateOf("")
    var message: String by mutableStateOf("")
    var actionButtonText: String by mutableStateOf("")
    var actionButtonTextOptional: String by mutableStateOf("")
    var actionButtonTextOnClick: () -> Unit by mutableStateOf({})
    var actionButtonTextOptionalOnClick: () -> Unit by mutableStateOf({})
    var leadingIcon: DexIconData by mutableStateOf(DexIconData())
    var trailingIcon: DexIconData by mutableStateOf(DexIconData())
    /**
     * A swipe settles on the next anchor once it passes 30% of the distance between anchors; with
     * anchors 400 px apart, that is 120 px.
     */
    var animationState: AnchoredDraggableState<SnackbarSwipeState> by mutableStateOf(
        AnchoredDraggableState(
            initialValue = SnackbarSwipeState.Settled,
            positionalThreshold = { totalDistance -> totalDistance * 0.3f },
            velocityThreshold = { 0.3f },
            snapAnimationSpec = tween(),
            decayAnimationSpec = exponentialDecay()
        )
    )

    /**
     * Dismisses the Dex snackbar if one is currently being shown. All properties within this
     * state class will stay as they are.
     */
    fun dismissDexSnackbar() {
        // This is null when nothing is showing, so the call then does nothing.
        snackbarHostState.currentSnackbarData?.dismiss()
    }

    /**
     * Sets up the Dex state class to show a large width Dex Snackbar with two buttons.
     *
     * @param headline: The title or heading that will sit at the top of the Dex Snackbar.
     * @param message: The message or body of the Dex Snackbar.
     * @param actionButtonTextOne: The text for the first action button.
     * @param actionButtonTextTwo: The text for the second action button and optional.
     * @param actionButtonTextOneOnClick: The click action for the first action button.
     * @param actionButtonTextTwoOnClick: The click action for the second action button and optional.
     */
    @SuppressWarnings("LongParameterList")
    fun setupLargeSnackbarWithButtons(
        headline: String,
        message: String,
        actionButtonTextOne: String,
        actionButtonTextTwo: String = "",
        actionButtonTextOneOnClick: () -> Unit,
        actionButtonTextTwoOnClick: () -> Unit = {}
    ) {
        dexSnackbarType = DexSnackbarType.LARGE_WITH_BUTTONS
        this.headline = headline
        this.message = message
        this.actionButtonText = actionButtonTextOne
        this.actionButtonTextOptional = actionButtonTextTwo
        this.actionButtonTextOnClick = actionButtonTextOneOnClick
        this.actionButtonTextOptionalOnClick = actionButtonTextTwoOnClick
    }

    /**
     * Sets up the Dex state class to show a large width Dex Snackbar with no button.
     *
     * @param headline: The title or heading that will sit at the top of the Dex Snackbar.
     * @param message: The message or body of the Dex Snackbar.
     */
    fun setupLargeSnackbarWithNoButtons(
        headline: String,
        message: String
    ) {
        // The action texts, click handlers and icons are not reset here, so they keep values from
        // any earlier setup.
        dexSnackbarType = DexSnackbarType.LARGE_WITH_NO_BUTTONS
        this.headline = headline
        this.message = message
    }

    /**
     * Sets up the Dex state class to show a small width Dex Snackbar with an action icon button.
     *
     * @param message: The message or body of the Dex Snackbar.
     * @param leadingIcon: The icon shown at the start of the Dex Snackbar.
     * @param trailingIcon: The icon shown at the end of the Dex Snackbar.
     */
    @SuppressWarnings("LongParameterList")
    fun setupSmallSnackbarWithIconButton(
        message: String,
        leadingIcon: DexIconData = DexIconData(),
        trailingIcon: DexIconData = DexIconData()
    ) {
        dexSnackbarType = DexSnackbarType.SMALL_WITH_ACTION_ICON_BUTTON
        this.message = message
        this.leadingIcon = leadingIcon
        this.trailingIcon = trailingIcon
        // Only the text is cleared; the click handler and the optional button's text stay as they
        // were.
        this.actionButtonText = ""
    }

    /**
     * Sets up the Dex state class to show a small width Dex Snackbar with an action text button.
     *
     * @param message: The message or body of the Dex Snackbar.
     * @param leadingIcon: The icon shown at the start of the Dex Snackbar.
     * @param actionButtonText: The text for the trailing action button.
     * @param actionButtonTextOnClick: The click action for the trailing action button.
     */
    @SuppressWarnings("LongParameterList")
    fun setupSmallSnackbarWithTextButton(
        message: String,
        leadingIcon: DexIconData = DexIconData(),
        actionButtonText: String = "",
        actionButtonTextOnClick: () -> Unit = {}
    ) {
        // The headline, trailing icon and optional button fields are left unchanged.
        dexSnackbarType = DexSnackbarType.SMALL_WITH_ACTION_TEXT_BUTTON
        this.message = message
        this.leadingIcon = leadingIcon
        this.actionButtonText = actionButtonText
        this.actionButtonTextOnClick = actionButtonTextOnClick
    }

    /**
     * Shows the Dex Snackbar with the given duration.
     *
     * @param duration: The duration the Dex Snackbar should be shown for.
     * @param onDismiss: The callback for when the snackbar is dismissed.
     * @param onActionPerformed: The callback for when the snackbar's action is performed.
     */
    suspend fun showDexSnackbar(
        duration: SnackbarDuration,
        onDismiss: () -> Unit = {},
        onActionPerformed: () -> Unit = {}
    ) {
        // coroutineScope waits for the launched child, so this call suspends until the snackbar
        // ends, and cancelling the caller cancels the snackbar too.
        coroutineScope {
            launch {
                // cancels any current snackbars
                dismissDexSnackbar()

                // reset the swipe to dismiss state each time we call the method to show a snackbar
                animationState = AnchoredDraggableState(
                    initialValue = SnackbarSwipeState.Settled,
                    positionalThreshold = { totalDistance -> totalDistance * 0.3f },
                    velocityThreshold = { 0.3f },
                    snapAnimationSpec = tween(),
                    decayAnimationSpec = exponentialDecay()
                )

                // Only message and duration reach the host state; no action label is passed. This
                // suspends until the snackbar leaves, and a snackbar still showing from an earlier
                // call is dismissed just above, so that call resumes with Dismissed.
                when (
                    snackbarHostState
                        .showSnackbar(
                            message = message,
                            duration = duration
                        )
                ) {
                    // This runs on timeout, on dismissDexSnackbar, and when a later
                    // showDexSnackbar call replaces this snackbar.
                    SnackbarResult.Dismissed -> onDismiss()
                    SnackbarResult.ActionPerformed -> onActionPerformed()
                }
            }
        }
    }

}
