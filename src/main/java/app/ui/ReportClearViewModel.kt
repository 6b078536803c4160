package app.ui

import androidx.lifecycle.ViewModel

/**
 * ReportClear View Model
 * 
 * Tracks pending report state and cleans up on clear
 */
class ReportClearViewModel : ViewModel() {
    
    var pendingReport: ServiceLocator? = null
    
    override fun onCleared() {
        super.onCleared()
        
        // Report cleanup if needed
        pendingReport?.takeIf { !it.clear }?.let {
            it.context.logger.log("${pendingReport}")
            it.release()
        }
        pendingReport = null
    }
}
