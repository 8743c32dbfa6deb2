// Stand-in for kotlinx.coroutines' ContextScope, under the name the code uses (and the scope's
// other names).
package Tb

import kotlin.coroutines.CoroutineContext

class e_2(override val coroutineContext: CoroutineContext) : Ob.B_2, tasks.TaskScope
