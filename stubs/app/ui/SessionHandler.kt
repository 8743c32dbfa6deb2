// Stand-in for java.lang.Runnable under an invented name.
package app.ui

typealias SessionHandler = Runnable
