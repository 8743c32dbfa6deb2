// Stand-in for Compose's span-building context (ui-text, invented name): the paragraph's owner.
package span

class SpanContext(val owner: Any?)
