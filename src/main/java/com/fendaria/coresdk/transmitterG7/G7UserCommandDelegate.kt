package com.fendaria.coresdk.transmitterG7

/** The owner of a G7 transmitter manager as the receiver of the user commands' results. */
interface G7UserCommandDelegate
