// Stand-in for the payment SDK's FlowController launch arguments under an invented name.
package app.di

data class LaunchArgs(val productUsage: Set<String>)
