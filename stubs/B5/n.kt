// Stand-in for Play services maps' RuntimeRemoteException under an obfuscated name.
package B5

class n(cause: android.os.RemoteException, kind: Int) : RuntimeException(cause)
