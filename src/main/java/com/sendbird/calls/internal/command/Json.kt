/*
 * One shared Gson instance serializes the request bodies here and parses the answers in
 * CommandFactory.
 */
package com.sendbird.calls.internal.command

import com.google.gson.Gson

internal val gson = Gson()

/**
 * A request body: the pairs as a JSON object; null values are left out.
 */
internal fun jsonOf(vararg pairs: Pair<String, Any?>): String = gson.toJson(mapOf(*pairs))
