// Stand-in for the platform magnifier factory (Compose foundation, obfuscated name).
package D8

class c_2(val density: Any?, val size: Any?, val kind: Int) : Db.c_2 {
    override fun invoke(p: Any?): Any? = "PlatformMagnifier($density)"
}
