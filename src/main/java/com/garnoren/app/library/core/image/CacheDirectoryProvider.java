/*
 * Gives Glide's DiskLruCacheFactory a fixed cache directory: getCacheDirectory returns the File
 * passed to the constructor on every call.
 */
package com.garnoren.app.library.core.image;

import java.io.File;

/**
 * 文件缓存位置
 */


final class CacheDirectoryProvider implements com.bumptech.glide.load.engine.cache.DiskLruCacheFactory.CacheDirectoryGetter {

    final File directory;

    CacheDirectoryProvider(File file) {
        directory = file;
    }

    // 缓存文件目录
    @Override
    public final File getCacheDirectory() {
        return directory;
    }

}
