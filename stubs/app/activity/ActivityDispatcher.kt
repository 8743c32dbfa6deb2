// Stand-in for AndroidX's OnBackPressedDispatcher under an invented name; type only.
package app.activity

class ActivityDispatcher
