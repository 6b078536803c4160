/*
 * Turns the connections screen state into a localized pen color name: the state's color code
 * becomes a PenColor, each of the four colors picks its string resource id, and the view model's
 * resource provider resolves that id.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsViewModel

class DeviceColorLabel(
    val viewModel: G7PensActiveDeviceDetailsViewModel
) : (ConnectionsScreenState) -> String {

    override fun invoke(state: ConnectionsScreenState): String {
        val color: PenColor = PenColor.fromCode(InsertNewSensorHost.colorCode(state))
        val id = when (color) {
            PenColor.Red -> ResourceIds79.penColorRed
            PenColor.Blue -> ResourceIds79.penColorBlue
            PenColor.Gray -> ResourceIds79.penColorGray
            PenColor.Turquoise -> ResourceIds79.penColorTurquoise
        }
        return viewModel.resourceProvider.getString(id)
    }
}
