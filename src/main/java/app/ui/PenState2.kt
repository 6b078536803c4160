package app.ui

/** Whether the pen mediator works with the real pens ([NON_MOCK]) or with simulated ones ([MOCK], a debug mode). */
enum class PenState2 {
    NON_MOCK,
    MOCK
}
