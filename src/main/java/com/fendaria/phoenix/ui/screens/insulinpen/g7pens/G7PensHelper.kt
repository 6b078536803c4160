/*
 * Holds one mutable flag, false until some caller sets it.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.g7pens

import app.ui.ManagedComponent

@ManagedComponent
class G7PensHelper {

    var isStatusLogFromActiveDevice = false
}
