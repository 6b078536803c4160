package com.fendaria.phoenix.util

import android.content.Context
import com.fendaria.dexcomone.Mockable

/**
 * Held by the application from its start; the notification set-up reads its context.
 */
@Mockable
open class RDCGSUtils(val context: Context)
