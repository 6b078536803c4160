package app.ui

data class CodeMapHolder(
    val map: Map<Int, Int>,
    val count: Int,
)
