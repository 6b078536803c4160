package com.fendaria.appco.dexpolarisui.widget.models

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import app.ui.MarkerAnnotation

/**
 * Exposes a [RowScope] as a [SingleChoiceSegmentedButtonRowScope] by delegating to it.
 */
@MarkerAnnotation
class SingleChoiceSegmentedButtonScopeWrapper(scope: RowScope) :
    SingleChoiceSegmentedButtonRowScope, RowScope by scope
