// Stand-in for Gson's com.google.gson.internal.ObjectConstructor under an invented name.
package app.construction

typealias InstanceConstructor = com.google.gson.internal.ObjectConstructor<Any>
