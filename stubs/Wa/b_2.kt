// Stand-in for a pigeon-generated message handler (obfuscated): handles one decoded channel message.
package Wa

import app.messages.MessageReply

/** Handles a decoded channel message and answers it through [result]. */
interface b_2 {
    fun handle(o: Any?, result: MessageReply)
}
