// Stand-in for Compose's FocusRequester under an invented name.
package focusing

class FocusRequest
