// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package loader

import android.content.res.AssetManager
import android.net.Uri
import com.bumptech.glide.load.data.e

class LoaderRegistry

interface SourceLoader

interface SourceLoaderFactory {
    fun build(registry: LoaderRegistry?): SourceLoader
}

interface AssetFetcherFactory {
    fun buildAssetFetcher(manager: AssetManager, path: String): e
}

interface UriFetcherFactory {
    fun buildFetcher(uri: Uri?): e
}

class AssetSourceLoader(val assets: AssetManager, val factory: AssetFetcherFactory) : SourceLoader

class UriSourceLoader(val factory: UriFetcherFactory) : SourceLoader
