// kotlinx.coroutines' Flow under the obfuscated name the code uses.
package Rb

typealias n0_2<T> = kotlinx.coroutines.flow.Flow<T>
