// Stand-in for a reader over a content source under an invented name.
package reader

import content.ContentSource

data class ContentReader(val source: ContentSource)
