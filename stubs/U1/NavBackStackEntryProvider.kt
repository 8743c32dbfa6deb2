// Stand-in for AndroidX Navigation's back-stack entry provider (obfuscated package), type only.
package U1

class NavBackStackEntryProvider
