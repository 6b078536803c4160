/*
 * Holds fixed composable lambdas that draw sample cards, each kept in a val so that every caller
 * reuses the same lambda instance. Content lambdas fill a card body with fixed text and icons.
 * Wrapper lambdas pass a sibling content lambda to DexCard as its content. The sibling is looked
 * up only when the wrapper runs, so declaration order does not matter.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexCard
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData

object ComposableSingletons {

  object `HeadlineDescriptionCardContentKt` {
    internal val lambda_1: @Composable () -> Unit = {
      HeadlineDescriptionCardContent(
        leadImage = DexIconData(R.drawable.log_healthconnect),
        headline = "Health Connect",
        description = "Sync health data between apps.",
      )
    }

    /**
     * Draws the headline body inside a dashed DexCard on the tertiary surface colour with radius40
     * corners, tagged with a test id.
     */
    internal val lambda_2: @Composable () -> Unit = {
      DexCard(
        modifier = Modifier
                .background(
                    color = DexPolarisUITheme.colorScheme.surfaceTertiary,
                    shape = RoundedCornerShape(
                        size = DexPolarisUITheme.shapes.radius40
                        ),
                    ),
        isDashed = true,
        testId = "id_health_connect_card",
        content = ComposableSingletons.`HeadlineDescriptionCardContentKt`.lambda_1,
      )
    }
  }

  object `DefaultCardContentKt` {
    internal val lambda_1: @Composable () -> Unit = {
      DefaultCardContent(
        headline = "Blood Glucose",
      )
    }

    /**
     * Uses DexCard defaults around the headline-only body.
     */
    internal val lambda_2: @Composable () -> Unit = {
      DexCard(
        content = ComposableSingletons.`DefaultCardContentKt`.lambda_1,
      )
    }

    /**
     * Adds a date and a blood icon to the same headline to show the fuller layout.
     */
    internal val lambda_3: @Composable () -> Unit = {
      DefaultCardContent(
        headline = "Blood Glucose",
        date = "January 18, 2025, 3:25 PM",
        leadImage = DexIconData(R.drawable.ico_blood),
      )
    }

    internal val lambda_4: @Composable () -> Unit = {
      DexCard(
        content = ComposableSingletons.`DefaultCardContentKt`.lambda_3,
      )
    }
  }
}
