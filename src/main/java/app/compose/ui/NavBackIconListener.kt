package app.compose.ui

class NavBackIconListener(@JvmField val canShowBackIcon: S.b0_2<Boolean>) {
    /**
     * Destinations are matched by simple class name only; elsewhere the icon shows exactly when
     * controller.h() is not null.
     */
    fun onNavigated(controller: U1.A_2, destination: U1.v_2) {
        val simpleName = w8.h_2::class.java.simpleName
        // The back icon state is left unchanged while on this destination.
        if (destination.t != simpleName) {
            canShowBackIcon.value = controller.h() != null
        }
    }
}
