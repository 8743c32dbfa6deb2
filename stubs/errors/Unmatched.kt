// Stand-in for kotlin-stdlib's NoWhenBranchMatchedException under invented names.
package errors

class UnmatchedBranchException : RuntimeException()

class UnmatchedBranchError : RuntimeException()
