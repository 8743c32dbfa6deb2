package store

/** The entries a dispatcher of variant 6 keeps. */
class Entries : ArrayList<Any?>()
