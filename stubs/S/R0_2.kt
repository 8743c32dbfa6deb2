// Stand-in for Compose's State (runtime).
package S

interface R0_2<T> {
    val value: T
}
