// Stand-in for a reply listener type under an invented name; only named by ApiCallHandler's
// secondary constructor, which does not keep it.
package app.listeners

interface ReplyListener
