// Stand-in for kotlin-stdlib's NoWhenBranchMatchedException under an invented name.
package ui

class UnmatchedBranchException : RuntimeException()
