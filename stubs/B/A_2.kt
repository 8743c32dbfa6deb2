// Stand-in for a Compose clickable's press callback holder (foundation): J is the callback.
package B

class A_2(@JvmField val J: () -> Any?)
