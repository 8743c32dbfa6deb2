package app.ui.lambda

/** An icon's tint and the string resource that describes it. */
class IconSpec(val colorFilter: Any?, val descriptionRes: Int)
