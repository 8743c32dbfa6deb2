// AndroidX lifecycle's ViewModelInitializer under the obfuscated name the code uses.
package Q1

typealias e_2<T> = androidx.lifecycle.viewmodel.ViewModelInitializer<T>
