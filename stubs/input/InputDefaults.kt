// Stand-in for Compose's input defaults (ui), type and instance only.
package input

object InputDefaults
