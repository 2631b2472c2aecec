package com.lanrora.dota.video.api;

import android.content.Context;

import com.lanrora.dota.util.StorageUtil;

import net.a.a.a_2;

public class VideoCacheProvider
{
  private static a_2 cache;

  /**
   * Lazily builds one shared instance on the first call. Later calls return it and ignore the
   * context passed in.
   */
  public static a_2 getCache(Context paramContext)
  {
    if (cache == null)
    {
      // Uses the hidden folder under the storage path when there is one, and the context-only
      // factory otherwise.
      if (StorageUtil.getStoragePath() != null)
        cache = a_2.a(paramContext, StorageUtil.getStoragePath() + "/.Dota/video_cache_img");
      else
        cache = a_2.a(paramContext);
      cache.a(2130838573);
      cache.b(2130838573);
    }
    return cache;
  }

  /**
   * Returns a new instance on every call, with the same directory choice as getCache but without
   * the two settings getCache applies.
   */
  public static a_2 createCache(Context paramContext)
  {
    a_2 localImageLoader;
    if (StorageUtil.getStoragePath() != null)
      localImageLoader = a_2.a(paramContext, StorageUtil.getStoragePath() + "/.Dota/video_cache_img");
    else
      localImageLoader = a_2.a(paramContext);
    return localImageLoader;
  }
}
