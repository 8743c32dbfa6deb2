/*
 * Wraps one ScrollState so it can be stored or passed as a single value.
 */
package ui.scroll

class ScrollStateHolder(val state: ScrollState)
