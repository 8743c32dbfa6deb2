// Stand-in for the payment SDK's network Dagger module under an invented name (type only).
package app.network

class NetworkModule
