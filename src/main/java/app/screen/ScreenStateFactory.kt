package app.screen

import app.providers.GraphFactory

/** The screen state's factory over thirteen providers. */
class ScreenStateFactory(vararg providers: Any?) : GraphFactory(0, *providers)
