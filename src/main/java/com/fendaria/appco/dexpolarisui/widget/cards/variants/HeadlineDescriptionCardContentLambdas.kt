/*
 * Exposes two composable lambdas held by `ComposableSingletons$HeadlineDescriptionCardContentKt`
 * as internal vals with the raw (Composer, Int) signature.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.runtime.Composer

internal val headlineDescriptionLambda1: (Composer, Int) -> Unit =
    `ComposableSingletons$HeadlineDescriptionCardContentKt`.lambda_1

internal val headlineDescriptionLambda2: (Composer, Int) -> Unit =
    `ComposableSingletons$HeadlineDescriptionCardContentKt`.lambda_2
