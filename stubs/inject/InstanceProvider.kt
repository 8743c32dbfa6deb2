// Stand-in for dagger's InstanceFactory under an invented name.
package inject

class InstanceProvider(value: Any?) : usecase.DependencyProvider(value)
