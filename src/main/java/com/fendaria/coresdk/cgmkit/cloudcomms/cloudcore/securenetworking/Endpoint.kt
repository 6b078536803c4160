/*
 * Defines the closed set of server endpoints as singleton objects, plus two data classes whose
 * values vary per request. An Endpoint value is what callers pass to
 * ISecureNetworkingProvider.requestSecureTransit and resolveEndpointURL. The internal
 * shouldPublishResult extension splits every case into a true group or a false group. Endpoint is
 * sealed and that when has no else branch, so adding a case here stops compilation until it is
 * placed in one of the groups.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking

/**
 * The set of server endpoints that the secure networking layer can send requests to.
 */
sealed class Endpoint
{
    // Each object here is a single instance carrying no data, so two references to the same
    // endpoint are always identical, and the when in shouldPublishResult can match it by equality.
    object AnonymousLogin: Endpoint()
    object AcknowledgeAlerts: Endpoint()
    object AcknowledgeAllAlerts: Endpoint()
    object CancelSubscription: Endpoint()
    object checkPenRecallStatus: Endpoint()
    object CreateNamedValue: Endpoint()
    object DeleteAllNamedValues: Endpoint()
    object DeleteFollower: Endpoint()
    object DeleteNamedValue: Endpoint()
    object FollowUserSessionKeys: Endpoint()
    object DownloadFile: Endpoint()
    object GFCStatus: Endpoint()
    object GcsGetUrls: Endpoint()
    object GcsGetFeatureFlags: Endpoint()
    object GetContactByName: Endpoint()
    object GetEstimatedGlucoseValues: Endpoint()
    object GetEvents: Endpoint()
    object getPenDoses: Endpoint()
    object getPenEvents: Endpoint()
    object getPenSettings: Endpoint()
    object GetEventsAll: Endpoint()
    object GetFollowersAndStates: Endpoint()
    object GetGlucoseSpikes: Endpoint()
    object CEPDeleteMessage: Endpoint()
    object CEPGetMessages: Endpoint()
    object CEPPreferences: Endpoint()
    object CEPUpdateMessage: Endpoint()
    object InitializeUser: Endpoint()
    object InvitationAccept: Endpoint()
    object InviteFollower: Endpoint()
    object IsMonitoringActive: Endpoint()
    object ReadExpandedSubscriptions: Endpoint()
    object ReadInvitationInfo: Endpoint()
    object ListValueNames: Endpoint()
    object MobileDeviceCert: Endpoint()
    object PauseMonitoring: Endpoint()
    object PlatformConnections: Endpoint()
    // As a data class, two instances with the same connectionId and connectionType are equal, so
    // they count as the same endpoint even when built separately. Each request can name a
    // different connection without a new subclass.
    data class PlatformConnectionDetails(val connectionId: String, val connectionType: String): Endpoint()
    object PostBulkData: Endpoint()
    object PostBulkDataFollow: Endpoint()
    object PostEvents: Endpoint()
    object RecurringLowInsightEndpoint: Endpoint()
    object PostLowPriorityBulkData: Endpoint()
    object ReadNamedValue: Endpoint()
    object ReadRealtimeEvents: Endpoint()
    object RegisterMonitoring: Endpoint()
    object RequestEmailVerificationCode: Endpoint()
    object ResumeMonitoring: Endpoint()
    object SessionKeys: Endpoint()
    object SpikePatternInsight: Endpoint()
    object StartMonitoring: Endpoint()
    object StopMonitoring: Endpoint()
    object UpdateAccountRuntimeInfo: Endpoint()
    object UpdateFollowerSharerRelationship: Endpoint()
    object UpdateDisplayName: Endpoint()
    object UpdateFcmToken: Endpoint()
    object UpdateFcmTokenForFollow: Endpoint()
    object UpdateSpikeNotificationSettings: Endpoint()
    object UpdateNamedValue: Endpoint()
    object UpdatePermissions: Endpoint()
    object UpdateFollower: Endpoint()
    object UpdateAlertSettings: Endpoint()
    object UpdateLanguageCode: Endpoint()
    object UserCert: Endpoint()
    object WeeklyInsight: Endpoint()
    object AutoImportSubscriptions: Endpoint()
    object ManuallyImportSubscriptions: Endpoint()

    // Carries a caller-supplied path rather than a fixed name. Instances with equal path strings
    // are equal. shouldPublishResult returns false for every Custom, whatever the path.
    data class Custom(val path: String): Endpoint()
}

/**
 * Returns the flag for this endpoint from a fixed table, with no I/O or state. Because it is
 * internal, only code in the same module can call it.
 */
internal fun Endpoint.shouldPublishResult(): Boolean
{
    // Used as a return expression over a sealed type without an else branch, this when must cover
    // every subclass. A new Endpoint case that is listed in neither group is a compile error
    // rather than a silent default.
    return when(this)
    {
        // Only the objects listed in this group give true; every other case falls into one of the
        // false groups below.
        Endpoint.AutoImportSubscriptions,
        Endpoint.CancelSubscription,
        Endpoint.FollowUserSessionKeys,
        Endpoint.InitializeUser,
        Endpoint.InvitationAccept,
        Endpoint.ManuallyImportSubscriptions,
        Endpoint.PostBulkDataFollow,
        Endpoint.ReadExpandedSubscriptions,
        Endpoint.ReadInvitationInfo,
        Endpoint.ReadRealtimeEvents,
        Endpoint.RequestEmailVerificationCode,
        Endpoint.UpdateAlertSettings,
        Endpoint.UpdateDisplayName,
        Endpoint.UpdateFcmTokenForFollow,
        Endpoint.UpdateFollowerSharerRelationship,
        Endpoint.UpdateLanguageCode,
        Endpoint.AcknowledgeAllAlerts,
        Endpoint.AcknowledgeAlerts,
        -> true

        // The singleton endpoints in this group give false. The two data classes cannot be matched
        // by value here because their instances differ per request, so they are matched by type in
        // the last branch.
        Endpoint.AnonymousLogin,
        Endpoint.checkPenRecallStatus,
        Endpoint.CreateNamedValue,
        Endpoint.DeleteAllNamedValues,
        Endpoint.DeleteFollower,
        Endpoint.DeleteNamedValue,
        Endpoint.DownloadFile,
        Endpoint.GcsGetFeatureFlags,
        Endpoint.GcsGetUrls,
        Endpoint.GFCStatus,
        Endpoint.GetContactByName,
        Endpoint.GetEstimatedGlucoseValues,
        Endpoint.GetEvents,
        Endpoint.getPenDoses,
        Endpoint.getPenEvents,
        Endpoint.getPenSettings,
        Endpoint.GetEventsAll,
        Endpoint.GetFollowersAndStates,
        Endpoint.GetGlucoseSpikes,
        Endpoint.CEPDeleteMessage,
        Endpoint.CEPGetMessages,
        Endpoint.CEPPreferences,
        Endpoint.CEPUpdateMessage,
        Endpoint.InviteFollower,
        Endpoint.IsMonitoringActive,
        Endpoint.ListValueNames,
        Endpoint.MobileDeviceCert,
        Endpoint.PauseMonitoring,
        Endpoint.PlatformConnections,
        Endpoint.PostBulkData,
        Endpoint.PostEvents,
        Endpoint.PostLowPriorityBulkData,
        Endpoint.ReadNamedValue,
        Endpoint.RecurringLowInsightEndpoint,
        Endpoint.RegisterMonitoring,
        Endpoint.ResumeMonitoring,
        Endpoint.SessionKeys,
        Endpoint.SpikePatternInsight,
        Endpoint.StartMonitoring,
        Endpoint.StopMonitoring,
        Endpoint.UpdateAccountRuntimeInfo,
        Endpoint.UpdateFcmToken,
        Endpoint.UpdateFollower,
        Endpoint.UpdateNamedValue,
        Endpoint.UpdatePermissions,
        Endpoint.UpdateSpikeNotificationSettings,
        Endpoint.UserCert,
        Endpoint.WeeklyInsight,
        -> false

        // Matched by type
        is Endpoint.Custom,
        is Endpoint.PlatformConnectionDetails,
        -> false
    }
}
