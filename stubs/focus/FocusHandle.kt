// Stand-in for Compose's FocusRequester (ui, invented name).
package focus

class FocusHandle
