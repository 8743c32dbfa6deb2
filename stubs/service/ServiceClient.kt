// Stand-in for a Play services client bound to its service (the Play services process is a host).
package service

import android.os.IBinder
import binder.BinderProxy
import gmsclient.BaseClient

class ServiceProxy(remote: IBinder, descriptor: String) : BinderProxy(remote, descriptor)

class ServiceClient(private val service: ServiceProxy) : BaseClient() {
    override fun getService(): Any = service
}
