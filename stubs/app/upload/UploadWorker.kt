// Stand-in for the event transport's upload worker under an invented name: a data holder.
package app.upload

class UploadWorker(@JvmField val helper: Helper) {
    class Helper(@JvmField val context: Any?)
}
