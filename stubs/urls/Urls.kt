// Stand-in for the payment SDK's URL resolver and its provider under invented names.
package urls

class UrlResolver
class UrlResolverProvider(value: Any?) : usecase.DependencyProvider(value)
