// Stand-in for Glide's data fetcher and its content URI fetcher under obfuscated names.
package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.net.Uri

interface e_2

data class a_2(val resolver: ContentResolver, val uri: Uri, val kind: Int) : e_2
