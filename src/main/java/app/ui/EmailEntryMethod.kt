package app.ui

/**
 * How a value was entered, as named in the bulk-data log.
 */
enum class EmailEntryMethod {
    Barcode,
    Email,
    InsulinEntry,
    Manual,
    Nickname,
    TransmitterId
}
