// Stand-in for Financial Connections' clickable-text handler under an invented name (type only).
package links

class ClickHandler
