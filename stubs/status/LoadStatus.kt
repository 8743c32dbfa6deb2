// Stand-in for a load status (payment SDK, invented name).
package status

enum class LoadStatus { Loading, Done, Failed }
