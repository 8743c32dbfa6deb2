// Stand-in for a content source under an invented name (type only).
package content

open class ContentSource
