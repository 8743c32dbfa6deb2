// Stand-in for Compose's singleton composable lambdas (ui): CONTENT emits nothing.
package app.compose.ui2

object SingletonLambdas {
    @JvmField val CONTENT: (S.w_2, Int) -> Unit = { _, _ -> }
}
