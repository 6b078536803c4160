package com.fendaria.coresdk.dexcomsecurity.ecjpake

/** The two sides of an EC J-PAKE exchange; each side's name goes into its proofs. */
enum class ECJPakeRole {
    Display,
    Transmitter;

    val participantName: String
        get() = name

    fun otherRole(): ECJPakeRole = if (this == Display) Transmitter else Display
}
