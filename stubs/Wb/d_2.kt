// Stand-in for kotlinx-coroutines' Mutex under an obfuscated name: the real one.
package Wb

import kotlinx.coroutines.sync.Mutex

class d_2 : Mutex by Mutex()
