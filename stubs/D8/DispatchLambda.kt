// Stand-in for the address element's navigation host content (payment SDK, obfuscated name): the
// Places registry, the activity and the back stack it starts with.
package D8

class DispatchLambda(val registry: Any?, val activity: Any?, val entries: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as S.w_2).emit("NavHost", "address")
}
