/*
 * Draws a session settings screen as a top-to-bottom column: a header, a status row, five
 * navigation rows, an optional success box, an optional stop row and a confirmation dialog. Every
 * branch reads the same `sessionState`, so a change to its value recomposes the screen and may
 * switch which rows and dialogs appear. The stop flow runs through the shared `showStopDialog`
 * flag, which the stop row's handler and the dialog's three handlers all receive. After the
 * column's rows, the session `phase` picks at most one overlay: a loading dialog, an error,
 * no-internet or logged-out prompt, or a call to `onSessionStopped`.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.fendaria.appco.dexpolarisui.widget.DexConfirmActionDialog
import com.fendaria.appco.dexpolarisui.widget.DexInfoBox
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexSectionHeader
import com.fendaria.appco.dexpolarisui.widget.HeaderType
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.appco.dexpolarisui.widget.models.ChevronDirection
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListTextType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import java.lang.reflect.InvocationTargetException

/**
 * Holds every callback and both state holders as constructor fields, so one instance can be
 * invoked again on each recomposition without being rebuilt; callers own `showStopDialog` and may
 * read or reset it from outside.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod", "CognitiveComplexMethod")
internal class SessionScreenContent(
    private val onValueChange: (String) -> Unit,
    private val onActionClick: (ScreenName, ButtonName) -> Unit,
    private val context: Context,
    private val onStopSession: () -> Unit,
    private val onErrorRetry: () -> Unit,
    private val onErrorDismiss: () -> Unit,
    private val onNoInternetRetry: () -> Unit,
    private val onNoInternetDismiss: () -> Unit,
    private val onLoggedOutLogin: () -> Unit,
    private val onSessionStopped: () -> Unit,
    private val sessionState: State<SessionState>,
    private val showStopDialog: MutableState<Boolean>,
) {
    /**
     * Reads `sessionState.value` fresh on each call; inside composition each read subscribes the
     * caller to changes, so later branches never see a stale snapshot.
     */
    private fun state(): SessionState = sessionState.value

    // Resolves the context's resources reflectively, then formats the stop plural.
    @Suppress("TooGenericExceptionThrown")
    private fun reflectQuantityText(): String {
        // Looks up a class and a no-argument public method by name at runtime; either lookup
        // throws if the name cannot be resolved.
        val clazz = Class.forName("")
        val method = clazz.getMethod("")
        // Disables access checks so the invoke below is not rejected for visibility.
        method.isAccessible = true

        val result =
            try {
                // Calls the looked-up method with `context` as its receiver.
                method.invoke(context)
            } catch (e: InvocationTargetException) {
                // Rethrows the exception the invoked method itself threw instead of the reflective
                // wrapper; the `!!` turns a missing cause into a NullPointerException.
                throw e.cause!!
            }
        // The cast throws ClassCastException unless the reflective call returned `Resources`.
        // `count` picks the plural form and is also passed as a format argument after `label`: a
        // count of 3 with label "x" selects the form for 3 and fills it with "x" and 3.
        return (result as Resources).getQuantityString(
            R.plurals.stopPlural,
            state().stopInfo.count,
            state().stopInfo.label,
            state().stopInfo.count,
        )
    }

    /**
     * As an operator, it lets an instance be called like a composable function with the scaffold's
     * padding, which is applied to the whole column.
     */
    @Composable
    internal operator fun invoke(paddings: PaddingValues) {
        Column(
            modifier = Modifier.fillMaxSize().padding(paddings),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(26.dp))

            DexSectionHeader(
                stringResource(R.string.sectionHeader),
                HeaderType.Quaternary,
            )

            Spacer(Modifier.height(8.dp))

            DexList(
                startList =
                    StartListData.DefaultStartList(
                        label = stringResource(R.string.startLabel),
                    ),
                endList =
                    EndListData.DefaultEndList(
                        label =
                            when (state().SessionStatus) {
                                // Maps the session status to the row's end label; INACTIVE gets an
                                // empty label and no resource lookup.
                                RecommendationState.COMPLETE -> stringResource(R.string.completeStatus)
                                RecommendationState.STOPPED -> stringResource(R.string.stoppedStatus)
                                RecommendationState.ACTIVE -> stringResource(R.string.activeStatus)
                                RecommendationState.INACTIVE -> ""
                            },
                    ),
                isClickable = false,
                testTag = "",
            )

            DexList(
                startList =
                    StartListData.DefaultStartList(
                        label = stringResource(R.string.listLabel2),
                    ),
                endList =
                    EndListData.ChevronDefault(
                        chevronDirection = ChevronDirection.RIGHT,
                    ),
                testTag = "",
                onClick =
                    remember(onValueChange, onActionClick) {
                        // `remember` keyed on both callbacks keeps the same click handler across
                        // recompositions and builds a new one only when either callback changes;
                        // the four rows below follow the same rule.
                        NavigateToConnectionsHome(onValueChange, onActionClick)
                    },
            )

            DexList(
                startList =
                    StartListData.DefaultStartList(
                        label = stringResource(R.string.listLabel3),
                    ),
                endList =
                    EndListData.ChevronDefault(
                        chevronDirection = ChevronDirection.RIGHT,
                    ),
                testTag = "",
                onClick =
                    remember(onValueChange, onActionClick) {
                        ConnectionsHomeReminderAction(onValueChange, onActionClick)
                    },
            )

            DexList(
                startList =
                    StartListData.DefaultStartList(
                        label = stringResource(R.string.listLabel4),
                    ),
                endList =
                    EndListData.ChevronDefault(
                        chevronDirection = ChevronDirection.RIGHT,
                    ),
                testTag = "",
                onClick =
                    remember(onValueChange, onActionClick) {
                        OpenFaqAction(onValueChange, onActionClick)
                    },
            )

            DexList(
                startList =
                    StartListData.DefaultStartList(
                        label = stringResource(R.string.listLabel5),
                    ),
                endList =
                    EndListData.ChevronDefault(
                        chevronDirection = ChevronDirection.RIGHT,
                    ),
                testTag = "",
                onClick =
                    remember(onValueChange, onActionClick) {
                        ConsentNavigationAction(onValueChange, onActionClick)
                    },
            )

            DexList(
                startList =
                    StartListData.DefaultStartList(
                        label = stringResource(R.string.listLabel6),
                    ),
                endList =
                    EndListData.ChevronDefault(
                        chevronDirection = ChevronDirection.RIGHT,
                    ),
                testTag = "",
                onClick =
                    remember(onValueChange, onActionClick) {
                        ScreenSelectionAction(onValueChange, onActionClick)
                    },
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The success box appears only for a completed session with at least one stop; a count
            // of 0 skips the reflective lookup completely.
            if (state().SessionStatus == RecommendationState.COMPLETE && state().stopInfo.count > 0) {
                // Runs during composition, so any exception from the reflective lookup or the cast
                // propagates out of this composable.
                val message = reflectQuantityText()
                Column(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start,
                ) {
                    DexInfoBox(
                        type = InfoBoxType.Success,
                        title = message,
                        body = "",
                    )
                }
            }

            // A weighted spacer in the column takes up the leftover height, pushing the stop row
            // and the bottom spacer to the foot of the screen.
            Spacer(modifier = Modifier.weight(1f))

            // The destructive stop row is offered only while the session is ACTIVE; its handler
            // gets the shared dialog flag.
            if (state().SessionStatus == RecommendationState.ACTIVE) {
                DexList(
                    startList =
                        StartListData.DefaultStartList(
                            label = stringResource(R.string.stopLabel),
                            type = ListTextType.Destructive,
                        ),
                    testTag = "",
                    onClick =
                        remember(onActionClick) {
                            // Keyed only on `onActionClick`, because `showStopDialog` is a fixed
                            // constructor field and does not change between recompositions.
                            StopSessionClickAction(onActionClick, showStopDialog)
                        },
                )
            }

            Spacer(modifier = Modifier.height(32.dp))

            // The dialog is drawn whenever the flag is true, whatever the current status, so it
            // stays open even if the session leaves ACTIVE.
            if (showStopDialog.value) {
                DexConfirmActionDialog(
                    body = stringResource(R.string.stopLabel),
                    description = stringResource(R.string.stopDialogMessage),
                    confirmButtonText = stringResource(R.string.stopDialogConfirm),
                    dismissButtonText = stringResource(R.string.dialogCancel),
                    onConfirmButtonClick =
                        remember(onActionClick, onStopSession) {
                            StopSessionConfirmAction(onActionClick, onStopSession, showStopDialog)
                        },
                    onDismissButtonClick =
                        remember(onActionClick) {
                            StopSessionDialogDismiss(onActionClick, showStopDialog)
                        },
                    onCloseIcon =
                        remember {
                            // Has no keys, so one instance wrapping the shared flag is kept for as
                            // long as this composable stays in the composition.
                            BooleanStateSetter12(showStopDialog)
                        },
                )
            }

            // Evaluated after the column's rows, so any overlay picked here is drawn on top of
            // them.
            when (state().phase) {
                BtoSessionStatus.LOADING -> {
                    // The loading dialog's dismiss handler takes no session callback, and it is
                    // built anew on every recomposition because it is not remembered.
                    Dialog(
                        onDismissRequest = ClearFlagAction3(),
                        content = ReminderComposables.loadingDialogContent,
                    )
                }

                BtoSessionStatus.STOPPED -> {
                    // Called directly while composing, so it runs again on every recomposition
                    // that still sees the STOPPED phase.
                    onSessionStopped()
                }

                // FINISHED draws no overlay.
                BtoSessionStatus.FINISHED -> {
                }

                BtoSessionStatus.ERROR -> {
                    // Only the stop-session API error has a prompt; any other error value draws
                    // nothing here.
                    when (state().error) {
                        BtoErrorType2.STOP_SESSION_API_ERROR -> {
                            SettingsImportComposables.showConfirmDialog(
                                onPositiveClick =
                                    remember(onErrorRetry) {
                                        // Retry and dismiss are kept as separate handlers, each
                                        // rebuilt only when its own callback changes.
                                        SessionRetryAction(onErrorRetry)
                                    },
                                onNegativeClick =
                                    remember(onErrorDismiss) {
                                        ErrorDismissAction(onErrorDismiss)
                                    },
                                bodyTextResId = UnitInvoker3(),
                            )
                        }
                    }
                }

                BtoSessionStatus.NO_INTERNET -> {
                    // The no-internet prompt forwards retry and dismissal to their own constructor
                    // callbacks.
                    NicknameConfirmDialog(
                        onPositiveClick =
                            remember(onNoInternetRetry) {
                                FunctionRunner4(onNoInternetRetry)
                            },
                        onDismissRequest =
                            remember(onNoInternetDismiss) {
                                FunctionAction2(onNoInternetDismiss)
                            },
                        bodyTextResId = BooleanConsumer6(),
                    )
                }

                BtoSessionStatus.LOGGED_OUT -> {
                    // The logged-out prompt has only a positive action, which goes to
                    // `onLoggedOutLogin`; no dismiss callback is passed.
                    SensorCheckComposables.showContent(
                        onPositiveClick =
                            remember(onLoggedOutLogin) {
                                ActionInvoker(onLoggedOutLogin)
                            },
                        bodyTextResId = BooleanSink2(),
                    )
                }
            }
        }
    }
}
