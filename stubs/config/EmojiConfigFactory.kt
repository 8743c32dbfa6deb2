// Stand-in for androidx.emoji2's DefaultEmojiCompatConfig under an invented name: the font provider is a
// downloadable-fonts provider that this host does not have, unless a test installs one.
package config

import android.content.Context

class EmojiConfig(val metadataLoader: Any)

object EmojiConfigFactory {
    /** The loader a device's provider gives; none installed here. */
    var installed: Any? = null

    @JvmStatic
    fun create(context: Context): EmojiConfig? = installed?.let { EmojiConfig(it) }
}
