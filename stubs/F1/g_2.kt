// Stand-in for DataStore's edit block (obfuscated name): the transform applied to the preferences.
package F1

class g_2(@JvmField val transform: Db.e_2, @JvmField val continuation: Any?)
