// Stand-in for the payment SDK's Financial Connections Navigator under an invented name (type only).
package navigation

class Navigator
