// Stand-in for a Stripe screen's model: the actions posted to it.
package screens

class ScreenModel {
    class Actions {
        @JvmField val posted = ArrayList<Any?>()

        fun post(entry: Any?) = posted.add(entry)
    }

    @JvmField val actions = Actions()
}
