// Stand-in for a progress status (payment SDK, invented name).
package status

enum class Progress { Loading, Complete }
