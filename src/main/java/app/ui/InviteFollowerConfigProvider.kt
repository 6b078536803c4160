package app.ui

import android.content.Context

class InviteFollowerConfigProvider {
    // Builds a state whose only non-default value is derived from the context.
    fun getPreview(context: Context): PenSessionState {
        return PenSessionState(
            deviceType = DeviceConnection2.fromContext(context)
        )
    }
}
