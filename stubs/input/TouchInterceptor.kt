// Stand-in for Compose's pointer interop filter under an invented name: its touch handler.
package input

class TouchInterceptor(@JvmField val onTouchEvent: (android.view.MotionEvent) -> Boolean)
