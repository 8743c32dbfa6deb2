// Stand-in for the local notifications plugin's permission result listener under an obfuscated name.
package com.dexterous.flutterlocalnotifications

interface f_2 {
    fun t(granted: Boolean)
    fun x()
}
