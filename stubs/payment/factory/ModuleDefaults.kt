// Stand-in for a Dagger module's defaults under an invented name (type only).
package payment.factory

class ModuleDefaults
