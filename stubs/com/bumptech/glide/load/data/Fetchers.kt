// Stand-in (plain) for Glide internals under obfuscated names; only AdEventHandler kinds that nothing in the app constructs use them.
package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri

interface e

class k_2(val assets: AssetManager, val path: String, val kind: Int) : e

class a_2(val resolver: ContentResolver, val uri: Uri?, val kind: Int) : e
