// Stand-in: the relocated Gson annotation is the real one.
package com.sendbird.calls.shadow.com.google.gson.annotations

typealias SerializedName = com.google.gson.annotations.SerializedName
