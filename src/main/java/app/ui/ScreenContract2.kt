package app.ui

/**
 * Combines Renderer with an invite action listener typed on PenEvent2 and StateHolderBase.
 */
interface PenTransmissionInterface : Renderer, InviteActionListener<PenEvent2, StateHolderBase>
