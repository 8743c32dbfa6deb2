// Stand-in for Kotlin's FunctionReferenceImpl (one argument) under the name the code uses.
package q8

class b_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, id: Int) :
    Q9.a_2(arity, receiver, owner, name, signature, flags, id)
