/*
 * Renders a full-screen, scrollable view of one nutrition event: a title list, an event card,
 * optional settings rows with save buttons, and a bottom action button. The class holds only the
 * modifier and connection strings. Everything else, including the event, the meal log entry and
 * all callbacks, arrives through invoke, so the screen keeps no state beyond the remembered scroll
 * position and the caller-owned expanded flag.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexHugeSpacer
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class NutritionEventScreen(
  private val modifier: Modifier,
  private val connectionStrings: ConnectionStrings,
) {
  @Composable
  operator fun invoke(
    padding: PaddingValues,
    onActionClick: () -> Unit,
    expandedState: MutableState<Boolean>,
    data: MealLogEntry,
    event: DisplayableEvent.NutritionDisplayableEvent,
    graphOptions: GraphDisplayOptions,
    editMealLog: () -> Unit,
    updateGraphOptions: (TrendGraphSettingsState) -> Unit,
    showMeal: Boolean,
    save: () -> Unit,
    dismiss: (DisplayableEvent.NutritionDisplayableEvent) -> Unit,
  ) {
    // Background comes before both paddings, so it fills the whole screen. Padding comes after
    // verticalScroll, so the insets scroll with the content instead of staying fixed.
    Column(
      modifier = modifier
        .fillMaxSize()
        .background(DexPolarisUITheme.colorScheme.backgroundPrimary)
        .verticalScroll(rememberScrollState())
        .padding(padding)
        .padding(DexPolarisUITheme.spacing.large),
      verticalArrangement = Arrangement.SpaceBetween,
      horizontalAlignment = Alignment.Start,
    ) {
      Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.xxLarge),
        horizontalAlignment = Alignment.Start,
      ) {
        // The trailing lambda hands the displayed event to dismiss, so the caller learns which
        // nutrition event was dismissed.
        DisplayItemList(
          data.title,
          connectionStrings.emptyMessage,
        ) {
          dismiss(event)
        }
        // The card is drawn in full-screen mode, and its mealData callback is a no-op here.
        EventCard(
          event = event,
          notes = data.notes,
          isLogged = data.isLogged,
          connectionStrings = connectionStrings,
          graphOptions = graphOptions,
          imageUri = data.imageUri,
          isFullScreen = true,
          mealData = {},
        )
        // Settings rows and save buttons are only shown for the first graph option
        if (graphOptions.showFirst) {
          NutritionSettingRows(
            event = event,
            loggedSide = data.isLogged,
            editMealLog = editMealLog,
            updateGraphOptions = updateGraphOptions,
          )
          SaveButtons(connectionStrings, data, show = showMeal, save)
        }
      }
      DexHugeSpacer()
      ActionButton(
        text = connectionStrings.actionLabel,
      ) {
        // The caller's expanded flag is set to false before onActionClick runs, so the callback
        // already sees the collapsed state.
        expandedState.value = false
        onActionClick()
      }
    }
  }
}
