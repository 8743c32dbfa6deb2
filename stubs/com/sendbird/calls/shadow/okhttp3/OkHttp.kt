// Stand-in: the SDK's relocated copy of OkHttp 3 is the real OkHttp 3 under the shadow package.
package com.sendbird.calls.shadow.okhttp3

typealias Call = okhttp3.Call
typealias Callback = okhttp3.Callback
typealias MediaType = okhttp3.MediaType
typealias OkHttpClient = okhttp3.OkHttpClient
typealias RequestBody = okhttp3.RequestBody
typealias Response = okhttp3.Response
