// Stand-in for Compose's disconnect listener (ui), type only.
package callbacks

interface DisconnectedListener
