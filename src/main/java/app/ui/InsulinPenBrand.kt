package app.ui

/** The connected insulin pen families the pen screens set up; [brand] is the name they show. */
enum class InsulinPenBrand {
    LillyTempo,
    PelbeRa;

    val brand: String
        get() = name
}
