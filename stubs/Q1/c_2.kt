// androidx.lifecycle's CreationExtras under an obfuscated name (a, the value by key).
package Q1

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
