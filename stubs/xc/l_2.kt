// Stand-in for an obfuscated outside class (xc.l_2) whose P and X the camera tasks call: it keeps what each was last given.
package xc

class l_2 {
    var lastP: a_2? = null
    var lastX: a_2? = null
    fun P(a: Any?, b: Any?) { lastP = a_2(a, b) }
    fun X(a: Any?, b: Any?) { lastX = a_2(a, b) }
    class a_2(@JvmField val a: Any?, @JvmField val b: Any?)
}
