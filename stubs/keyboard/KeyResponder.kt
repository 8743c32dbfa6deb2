// Stand-ins for the Flutter embedding's key responder and key mapping under invented names: the responder keeps
// each key event it sends to the framework.
package keyboard

data class KeyMapping(val physicalKey: Long, val logicalKey: Long)

class KeyResponder {
    val sent = mutableListOf<String>()

    fun sendKeyEvent(down: Boolean, physicalKey: Long, logicalKey: Long, timeStamp: Long) {
        sent.add("${if (down) "down" else "up"} physical=$physicalKey logical=$logicalKey at $timeStamp")
    }
}
