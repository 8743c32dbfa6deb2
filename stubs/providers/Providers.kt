// Stand-in for the payment SDK's dagger providers under invented names.
package providers

class LoggerProvider(value: Any?) : usecase.DependencyProvider(value)
class ErrorHandlerProvider(value: Any?) : usecase.DependencyProvider(value)
class SessionSaverProvider(value: Any?) : usecase.DependencyProvider(value)
