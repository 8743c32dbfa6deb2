// Stand-in for Kotlin's NoWhenBranchMatchedException and Play services maps' RuntimeRemoteException,
// under the name the code uses for both.
package B5

class n : RuntimeException {
    constructor() : super()

    constructor(cause: android.os.RemoteException, kind: Int) : super(cause)
}
