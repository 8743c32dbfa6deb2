// Stand-in for Kotlin's NoWhenBranchMatchedException, under the name the code uses.
package B5

class n : RuntimeException()
