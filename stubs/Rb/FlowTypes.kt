// Stand-in for kotlinx-coroutines' StateFlow and MutableStateFlow under obfuscated names: hands on to them.
package Rb

typealias V_2<T> = kotlinx.coroutines.flow.StateFlow<T>
typealias l0_2<T> = kotlinx.coroutines.flow.StateFlow<T>
typealias n0_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
