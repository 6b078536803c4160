package app.ui

import com.fendaria.common.locale.ILocaleHelper

val module = DiModule2 {
    single<ILocaleHelper> {
        LocaleHelper()
    }
}
