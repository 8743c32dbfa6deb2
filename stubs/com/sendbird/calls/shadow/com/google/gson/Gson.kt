// Stand-in: the SDK's relocated copy of Gson is the real Gson under the shadow package.
package com.sendbird.calls.shadow.com.google.gson

typealias Gson = com.google.gson.Gson
typealias JsonObject = com.google.gson.JsonObject
typealias JsonParser = com.google.gson.JsonParser
