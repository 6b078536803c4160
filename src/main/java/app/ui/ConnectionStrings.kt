package app.ui

/**
 * The events screens' string collection (AnalyticsStringCollection.events), handed from screen to screen.
 * Its fields are not in the tree: the callers that read members of it name them each differently.
 */
class ConnectionStrings
