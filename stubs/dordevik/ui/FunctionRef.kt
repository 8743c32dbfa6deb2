// Kotlin's function reference under the name some files use (C8.c_2).
package dordevik.ui

typealias FunctionRef = C8.c_2
