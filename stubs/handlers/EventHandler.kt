// Stand-in for Financial Connections' event callback under an invented name (type only).
package handlers

class EventHandler
