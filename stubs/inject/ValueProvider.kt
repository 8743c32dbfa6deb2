// Dagger's (javax.inject) Provider under the name some files use.
package inject

typealias ValueProvider = javax.inject.Provider<*>
