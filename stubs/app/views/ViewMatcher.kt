// Stand-in for a view predicate interface under an invented name (the shape of a view matcher
// that tells whether a view is of one of some classes); only MultiHandler implements it.
package app.views

import android.view.View

interface ViewMatcher {
    fun matches(view: View): Boolean
}
