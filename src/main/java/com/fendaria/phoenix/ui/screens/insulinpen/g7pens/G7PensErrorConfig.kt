package com.fendaria.phoenix.ui.screens.insulinpen.g7pens

import app.ui.ManagedComponent
import app.ui.TextHolder

/**
 * Holds the error configuration for the G7 pens.
 */
@ManagedComponent
class G7PensErrorConfig {

    @get:JvmName("getGetSyncDoseError")
    @set:JvmName("setGetSyncDoseError")
    lateinit var syncDoseError: TextHolder
}
