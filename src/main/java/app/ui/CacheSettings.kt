package app.ui

@ImmutableModel
data class CacheSettings(
    val source: PageSource,
    val enabled: Boolean
) {
    // As a request to cancel an alert's notification (IInAppAlertRepository.getCancelNotificationAsLiveData): the
    // alert it names and whether it was cleared.
    val alert: AppAlert? get() = source as? AppAlert
    val reason: Boolean get() = enabled
}
