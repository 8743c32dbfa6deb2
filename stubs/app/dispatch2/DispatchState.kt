// Stand-ins for an activity-finishing flag and a future's holder under invented names: data holders.
package app.dispatch2

class FinishState {
    @JvmField
    var activityFinished = false
}

class FutureHolder(@JvmField val future: Any?)
