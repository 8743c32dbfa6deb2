// Stand-in for Gson's com.google.gson.internal.reflect.ReflectionHelper under an invented name.
package app.reflection

typealias ReflectionUtils = com.google.gson.internal.reflect.ReflectionHelper
