/*
 * The adapters and AdapterParams have no members, so they differ only by type; BaseAdapter itself
 * cannot be instantiated.
 */
package com.bytedance.mtesttools.common

/** The tool's ad adapters, one per ad type (AdapterFactory picks one), and a slot's adapter parameters. */
abstract class BaseAdapter
class SplashAdapter : BaseAdapter()
class BannerAdapter : BaseAdapter()
class InterstitialAdapter : BaseAdapter()
class RewardAdapter : BaseAdapter()
class FeedAdapter : BaseAdapter()
class DrawAdapter : BaseAdapter()
class FullScreenAdapter : BaseAdapter()
class AdapterParams
