package app.ui

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment

// Stores the given date as the fragment's sticky date
class InsulinStickyDateSetter(val fragment: InsulinEventEditFragment) : (Long) -> Unit {
    override fun invoke(date: Long) {
        fragment.stickyDate = date
    }

}
