package app.ui

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

/**
 * Base view model that allows its views to bind to data changes
 */
open class ObservableBulkDataLogger : NavigationViewModel, Observable {
    private val callbacks: PropertyChangeRegistry by lazy { PropertyChangeRegistry() }

    /**
     * Creates the base implementation of an observable view model
     *
     * @param logger object used for logging events (defaults to BulkDataLoggerImpl2, which logs nothing)
     */
    @JvmOverloads
    constructor(logger: IBulkDataLogger = BulkDataLoggerImpl2()) : super(logger)

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    /**
     * Notifies registered observers that the view model has changed
     */
    fun notifyChange() {
        callbacks.notifyCallbacks(this, 0, null)
    }

    /**
     * Notifies registered observers that a specific property has changed
     *
     * @param fieldId ID of the changed field
     */
    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }
}
