package com.sendbird.calls

/**
 * Bounds of a room query, both inclusive; a null bound leaves that side open.
 */
class Range(val lowerBound: Long?, val upperBound: Long?)
