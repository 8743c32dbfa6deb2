// Stand-in for Compose's prefetch handle (foundation), under the name the code uses.
package G

typealias D_2 = prefetch.PrefetchHandle
