package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@ResourceTextBinding
class SensorButtonTextProvider
    constructor() : MessageResourceText {
        override fun shouldShowStartButton(): Boolean = false

        override fun getStartButtonText(resourceProvider: ResourceProvider): String =
            resourceProvider.getString(R.string.start_btn_text, resourceProvider.getString(R.string.set_u_system))

        override fun getStopButtonText(resourceProvider: ResourceProvider): String = resourceProvider.getString(R.string.stop_btn_text)
    }
