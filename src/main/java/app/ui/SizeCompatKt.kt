package app.ui

// 본문 없음: 호출해도 아무 일도 하지 않는다
@Deprecated(
    message = "",
    replaceWith = ReplaceWith(expression = "Size.ORIGINAL", imports = ["coil.size.Size"]),
)
public fun originalSize() {
}
