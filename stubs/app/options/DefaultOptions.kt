// Stand-in for the payment SDK's default options under an invented name (type only).
package app.options

class DefaultOptions
