/*
 * Caches response objects per type tag and id in one SharedPreferences file as Gson JSON. Each
 * type also stores a create-time map, a last-access-time map and a key list as JSON strings in the
 * same file. Reads drop entries older than one hour. Saves add new entries, and once a type's key
 * list exceeds one and a half times the given maximum, they evict the least recently accessed
 * entry. The private helpers read and write that metadata without locking, so each public method
 * wraps them in the read or write lock, and one shared instance is reached through getInstance.
 */
package com.jaltero.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltero.net.response.CommonResponse
import java.util.concurrent.locks.ReentrantReadWriteLock

class SentiDetailSpCacheUtil private constructor() {
    /**
     * One hour in milliseconds: 1 * 60 * 60 * 1000 = 3,600,000.
     */
    private val CACHE_VALID_PERIOD: Long = 1 * 60 * 60 * 1000
    /**
     * Pure lookups share the read lock; any method that changes an entry or its metadata takes the
     * exclusive write lock.
     */
    private val rwLock = ReentrantReadWriteLock()
    private val readLock = rwLock.readLock()
    private val writeLock = rwLock.writeLock()

    private fun buildCompoundKey(typeTag: String, indexId: String): String {
        // For typeTag "news" and indexId "42" the key is "news_42". The same string keys the
        // stored response, both time maps and the key list entry.
        return "${typeTag}_$indexId"
    }

    private fun getCreateTimeKey(typeTag: String) = "cache_create_time_map_$typeTag"
    private fun getLastAccessTimeKey(typeTag: String) = "cache_last_access_time_map_$typeTag"
    private fun getSp(context: Context) =
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    // -------------------------- 内部方法（调用方需持有锁） --------------------------
    private fun getCreateTimeMapInternal(context: Context, typeTag: String): MutableMap<String, Long> {
        val json = getSp(context).getString(getCreateTimeKey(typeTag), null)
        // A missing or empty stored value yields a new empty map, so callers can always mutate and
        // save the result.
        return if (json.isNullOrEmpty()) mutableMapOf() else gson.fromJson(
            json,
            object : TypeToken<MutableMap<String, Long>>() {}.type
        )
    }

    private fun getLastAccessTimeMapInternal(context: Context, typeTag: String): MutableMap<String, Long> {
        val json = getSp(context).getString(getLastAccessTimeKey(typeTag), null)
        return if (json.isNullOrEmpty()) mutableMapOf() else gson.fromJson(
            json,
            object : TypeToken<MutableMap<String, Long>>() {}.type
        )
    }

    private fun getTypeCacheKeyListInternal(context: Context, typeTag: String): MutableList<String> {
        // The per-type key list keeps insertion order; its size is the count checked for eviction
        // and returned by getCurrentTypeCacheCount.
        val json = getSp(context).getString("${ALL_CACHE_KEYS}_$typeTag", null)
        return if (json.isNullOrEmpty()) mutableListOf() else gson.fromJson(
            json,
            object : TypeToken<MutableList<String>>() {}.type
        )
    }

    private fun isCacheExistInternal(context: Context, typeTag: String, indexId: String): Boolean {
        val compoundKey = buildCompoundKey(typeTag, indexId)
        return getSp(context).contains(compoundKey)
    }

    private fun removeSingleCacheInternal(context: Context, typeTag: String, indexId: String) {
        val sp = getSp(context)
        val editor = sp.edit()
        val compoundKey = buildCompoundKey(typeTag, indexId)

        // The response removal is staged on this editor and only applied at the end, while each
        // metadata save below applies its own separate edit first.
        editor.remove(compoundKey)

        val createTimeMap = getCreateTimeMapInternal(context, typeTag)
        val accessTimeMap = getLastAccessTimeMapInternal(context, typeTag)
        createTimeMap.remove(compoundKey)
        accessTimeMap.remove(compoundKey)
        saveCreateTimeMapInternal(context, typeTag, createTimeMap)
        saveLastAccessTimeMapInternal(context, typeTag, accessTimeMap)

        val keyList = getTypeCacheKeyListInternal(context, typeTag)
        keyList.remove(compoundKey)
        saveTypeCacheKeyListInternal(context, typeTag, keyList)

        editor.apply()
    }

    private fun saveCreateTimeMapInternal(context: Context, typeTag: String, map: Map<String, Long>) {
        val json = gson.toJson(map)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later read within the same locked call already sees this map.
        getSp(context).edit().putString(getCreateTimeKey(typeTag), json).apply()
    }

    private fun saveLastAccessTimeMapInternal(context: Context, typeTag: String, map: Map<String, Long>) {
        val json = gson.toJson(map)
        getSp(context).edit().putString(getLastAccessTimeKey(typeTag), json).apply()
    }

    private fun saveTypeCacheKeyListInternal(context: Context, typeTag: String, list: List<String>) {
        val json = gson.toJson(list)
        getSp(context).edit().putString("${ALL_CACHE_KEYS}_$typeTag", json).apply()
    }

    // -------------------------- 对外公开的线程安全方法 --------------------------
    fun getDetailCache(context: Context, typeTag: String, indexId: String): CommonResponse? {
        // Takes the write lock rather than the read lock because a hit rewrites the access-time
        // map and an expired entry is deleted.
        writeLock.lock()
        try {
            val sp = getSp(context)
            val compoundKey = buildCompoundKey(typeTag, indexId)
            val json = sp.getString(compoundKey, null) ?: return null

            val createTimeMap = getCreateTimeMapInternal(context, typeTag)
            val accessTimeMap = getLastAccessTimeMapInternal(context, typeTag)
            val nowTime = System.currentTimeMillis()

            // An entry with no recorded create time counts as created at 0, so it is always past
            // the period and gets removed. Example: created at T and read at T + 3,600,001 ms, the
            // difference exceeds 3,600,000 and null is returned.
            val createTime = createTimeMap[compoundKey] ?: 0L
            if (nowTime - createTime > CACHE_VALID_PERIOD) {
                removeSingleCacheInternal(context, typeTag, indexId)
                return null
            }

            // Only the access time is refreshed on a hit; the create time stays, so reading never
            // extends the one-hour lifetime.
            accessTimeMap[compoundKey] = nowTime
            saveLastAccessTimeMapInternal(context, typeTag, accessTimeMap)

            val type = object : TypeToken<CommonResponse>() {}.type
            return gson.fromJson(json, type)
        } finally {
            writeLock.unlock()
        }
    }

    fun saveDetailCache(context: Context, typeTag: String, indexId: String, response: CommonResponse, maxCount: Int) {
        writeLock.lock()
        try {
            val compoundKey = buildCompoundKey(typeTag, indexId)
            val sp = getSp(context)
            val editor = sp.edit()
            // The eviction threshold is half again the caller's limit, truncated: maxCount 5 gives
            // 7, so adding the eighth entry of a type triggers eviction.
            val realMaxCount = (maxCount * 1.5).toInt()

            val nowTime = System.currentTimeMillis()

            // An existing entry is left as it is: the new response is not written and its create
            // time is kept, only the access time moves to now.
            if (isCacheExistInternal(context, typeTag, indexId)) {
                val accessTimeMap = getLastAccessTimeMapInternal(context, typeTag)
                accessTimeMap[compoundKey] = nowTime
                saveLastAccessTimeMapInternal(context, typeTag, accessTimeMap)
                return
            }

            editor.putString(compoundKey, gson.toJson(response))

            val createTimeMap = getCreateTimeMapInternal(context, typeTag)
            val accessTimeMap = getLastAccessTimeMapInternal(context, typeTag)

            createTimeMap[compoundKey] = nowTime
            accessTimeMap[compoundKey] = nowTime
            saveCreateTimeMapInternal(context, typeTag, createTimeMap)
            saveLastAccessTimeMapInternal(context, typeTag, accessTimeMap)

            val keyList = getTypeCacheKeyListInternal(context, typeTag)
            if (!keyList.contains(compoundKey)) {
                keyList.add(compoundKey)
            }
            saveTypeCacheKeyListInternal(context, typeTag, keyList)

            // At most one entry is evicted per call, so a list already above the threshold shrinks
            // by only one per save.
            if (keyList.size > realMaxCount) {
                // 淘汰最久未访问的缓存
                val lastAccessMap = getLastAccessTimeMapInternal(context, typeTag)
                // Sorting by access time puts the oldest first, and keys with no recorded time
                // sort as 0 and come first. The newly added key is stamped now and sits at the end
                // of the list, so it is normally not the one chosen.
                val lruKey = keyList.sortedBy {
                    lastAccessMap[it] ?: 0L
                }.firstOrNull()

                if (lruKey != null) {
                    // This removal shares the editor that holds the new response, so both take
                    // effect at the final apply.
                    editor.remove(lruKey)
                    createTimeMap.remove(lruKey)
                    lastAccessMap.remove(lruKey)
                    keyList.remove(lruKey)
                    saveTypeCacheKeyListInternal(context, typeTag, keyList)
                    saveCreateTimeMapInternal(context, typeTag, createTimeMap)
                    saveLastAccessTimeMapInternal(context, typeTag, lastAccessMap)
                }
            }

            editor.apply()
        } finally {
            writeLock.unlock()
        }
    }

    fun removeSingleCache(context: Context, typeTag: String, indexId: String) {
        writeLock.lock()
        try {
            removeSingleCacheInternal(context, typeTag, indexId)
        } finally {
            writeLock.unlock()
        }
    }

    /**
     * Checks only that a response is stored under the key, not the one-hour expiry, so this can
     * return true where getDetailCache returns null.
     */
    fun isCacheExist(context: Context, typeTag: String, indexId: String): Boolean {
        readLock.lock()
        try {
            val compoundKey = buildCompoundKey(typeTag, indexId)
            return getSp(context).contains(compoundKey)
        } finally {
            readLock.unlock()
        }
    }

    fun getCurrentTypeCacheCount(context: Context, typeTag: String): Int {
        readLock.lock()
        try {
            return getTypeCacheKeyListInternal(context, typeTag).size
        } finally {
            readLock.unlock()
        }
    }

    fun clearSingleTypeAllCache(context: Context, typeTag: String) {
        writeLock.lock()
        try {
            val keyList = getTypeCacheKeyListInternal(context, typeTag)
            val sp = getSp(context)
            val editor = sp.edit()
            val createTimeMap = getCreateTimeMapInternal(context, typeTag)
            val accessTimeMap = getLastAccessTimeMapInternal(context, typeTag)

            // Only keys named in the type's list are removed from the file and maps.
            keyList.forEach { key ->
                editor.remove(key)
                createTimeMap.remove(key)
                accessTimeMap.remove(key)
            }

            saveTypeCacheKeyListInternal(context, typeTag, mutableListOf())
            saveCreateTimeMapInternal(context, typeTag, createTimeMap)
            saveLastAccessTimeMapInternal(context, typeTag, accessTimeMap)
            editor.apply()
        } finally {
            writeLock.unlock()
        }
    }

    fun clearAllLocalCache(context: Context) {
        writeLock.lock()
        try {
            // Clears the whole preferences file: every type's responses, time maps and key lists.
            getSp(context).edit().clear().apply()
        } finally {
            writeLock.unlock()
        }
    }

    // 所有缓存值按 UTF-8 编码的字节数总和
    fun getCacheDataSizeInBytes(context: Context): Long {
        readLock.lock()
        try {
            val sp = getSp(context)
            var size = 0L
            // Every entry in the file is counted, including the JSON time maps and key lists, not
            // only cached responses.
            sp.all.keys.forEach { name -> sp.getString(name, "")?.let { size += it.toByteArray().size } } // 只统计值
            return size
        } finally {
            readLock.unlock()
        }
    }

    companion object {
        private val gson = Gson()
        private const val SP_NAME = "senti_detail_local_cache"
        private const val ALL_CACHE_KEYS = "all_cache_keys_map"

        /**
         * Volatile so the null test outside the synchronized block sees a fully constructed
         * instance once another thread has assigned it.
         */
        @Volatile
        private var instance: SentiDetailSpCacheUtil? = null
        fun getInstance(): SentiDetailSpCacheUtil {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = SentiDetailSpCacheUtil()
                    }
                }
            }
            return instance!!
        }
    }
}
