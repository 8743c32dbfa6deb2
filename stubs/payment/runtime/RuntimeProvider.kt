// Stand-in for a Dagger module's runtime under an invented name (type only).
package payment.runtime

class RuntimeProvider
