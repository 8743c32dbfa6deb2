// Stand-in for AndroidX DataStore's preferencesDataStore delegate: the store's name.
package datastore

class PreferencesStoreDelegate(@JvmField val name: String)
