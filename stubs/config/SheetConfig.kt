// Stand-in for the payment sheet's configuration (payment SDK, invented name).
package config

class SheetConfig(val merchant: String)
