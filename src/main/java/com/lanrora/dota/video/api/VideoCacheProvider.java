/*
 * Supplies image loaders that cache under the external storage path when StorageUtil reports one,
 * and otherwise use ImageLoader's own default. getCache lazily builds one shared loader and sets
 * its placeholder images. createCache returns a new loader on each call, without those images.
 */
package com.lanrora.dota.video.api;

import android.content.Context;

import com.lanrora.dota.R;
import com.lanrora.dota.util.StorageUtil;

import net.imagecache.loader.ImageLoader;

public class VideoCacheProvider
{
  private static ImageLoader cache;

  public static ImageLoader getCache(Context context)
  {
    if (cache == null)
    {
      if (StorageUtil.getStoragePath() != null)
        cache = ImageLoader.create(context, StorageUtil.getStoragePath() + "/.Dota/video_cache_img");
      else
        cache = ImageLoader.create(context);
      // The same drawable serves as both the loading placeholder and the error placeholder.
      cache.setStubImage(R.drawable.video_loading_bg);
      cache.setErrorImage(R.drawable.video_loading_bg);
    }
    return cache;
  }

  public static ImageLoader createCache(Context context)
  {
    ImageLoader loader;
    if (StorageUtil.getStoragePath() != null)
      loader = ImageLoader.create(context, StorageUtil.getStoragePath() + "/.Dota/video_cache_img");
    else
      loader = ImageLoader.create(context);
    return loader;
  }
}
