// Stand-in for Compose's MutableState (runtime), under the name the code uses.
package runtime

interface MutableCell<T> : S.b0_2<T>
