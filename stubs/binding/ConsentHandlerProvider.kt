// Stand-in for the payment SDK's consent handler provider under an invented name.
package binding

class ConsentHandlerProvider(value: Any?) : usecase.DependencyProvider(value)
