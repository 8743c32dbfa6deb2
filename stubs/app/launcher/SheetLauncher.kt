// Stand-in for the payment sheet's launcher under an invented name: the component it launches with.
package app.launcher

class SheetLauncher(@JvmField val component: Any?)
