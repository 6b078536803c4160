/*
 * Backs the screen above by logging a click and then choosing one of two navigation destinations
 * from an express onboarding feature flag.
 */
package com.fendaria.phoenix.ui.screens.glucose.screenstates

import android.view.View
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.SensorConfigInfo
import app.ui.NavigationScreen
import app.ui.NavigationViewModel

@NavigationScreen
class InsertSensorToPairViewModel(
   private val originFlowProvider: OriginFlowProvider,
   logger: IBulkDataLogger,
   private val sensorConfigInfo: SensorConfigInfo,
   private val gcsFeatureFlagRelay: GCSFeatureFlagRelay
) : NavigationViewModel(logger) {

   fun onHowToInsertSensorClicked(view: View) {
      // Runs before the flag check, so the click is logged on either branch.
      logNavId(view)
      // The flag's current value is read at each click, so a change takes effect on the next
      // click. True leads to the Compose sensor insertion destination and false to the other one.
      if(gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled().value){
         navigateTo(ResourceProvider.actionFromInsertSensorToPairToSensorInsertionCompose)
      } else {
         navigateTo(ResourceProvider.actionFromInsertSensorToPairToSensorInsertion)
      }
   }
}
