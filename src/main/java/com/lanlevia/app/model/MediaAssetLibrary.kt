/*
 * Caches the media asset table in memory and writes changes through the database's media asset
 * DAO. The constructor loads the list, and each add, update and delete reloads it, so
 * getMediaAsset reads only the cache. Each asset records the bundle ids that reference it;
 * checkMediaAsset attaches one and isMediaAssetDeleted detaches one.
 */
package com.lanlevia.app.model

import com.lanlevia.app.model.database.AppDatabase
import com.lanlevia.app.model.database.entity.MediaAsset

class MediaAssetLibrary(private val appDB: AppDatabase?) {
    /**
     * Refreshed after every write; it becomes null when appDB or its DAO is null, and
     * getMediaAsset treats null as an empty list.
     */
    var listMediaAssets: List<MediaAsset>? = ArrayList()

    init {
       loadAllMediaAssets()
    }

    @Synchronized
    fun addMediaAsset(mediaAsset: MediaAsset): MediaAsset {
        if (appDB != null) {
            val manageDao = appDB.mediaAssetDao()
            manageDao?.insertAll(mediaAsset)
        }
        loadAllMediaAssets()
        return mediaAsset
    }

    @Synchronized
    fun checkMediaAsset(id: String, localPath: String, bundleId: String) {
        val mediaAsset = getMediaAsset(id)
        if (mediaAsset == null) {
            val ma = MediaAsset()
            ma.id = id
            ma.localPath = localPath
            ma.associatedBundles.add(bundleId)
            addMediaAsset(ma)
        } else {
            // The bundle is added only if it is absent, so two calls with the same bundle leave a
            // single entry; the asset is written back either way.
            var found = false
            for (mid in mediaAsset.associatedBundles) {
                if (mid == bundleId) found = true
            }
            if (!found) {
                mediaAsset.associatedBundles.add(bundleId)
            }
            updateMediaAsset(mediaAsset)
        }
    }

    @Synchronized
    fun deleteMediaAsset(id: String) {
        if (appDB != null) {
            val manageDao = appDB.mediaAssetDao()
            manageDao?.deleteMediaAsset(id)
        }
        loadAllMediaAssets()
    }

    fun getMediaAsset(id: String): MediaAsset? {
        // Linear scan that returns the first asset with a matching id, or null.
        for (manageAsset in listMediaAssets?: listOf()) {
            if (manageAsset.id == id) {
                return manageAsset
            }
        }
        return null
    }

    /**
     * check mediaasset for deletion
     * @param id media id
     * @return true if media asset is deleted from library else false
     */
    @Synchronized
    fun isMediaAssetDeleted(id: String, bundleId: String): Boolean {
        val mediaAsset = getMediaAsset(id)
        if (mediaAsset == null) {
            return true
        } else {
            // Example: bundles [A, B] with bundleId A leave [B], which is saved and gives false. A
            // later call with B empties the list, deletes the row and gives true. An unknown id
            // also gives true.
            mediaAsset.associatedBundles.remove(bundleId)
            if (mediaAsset.associatedBundles.size > 0) {
                updateMediaAsset(mediaAsset)
            } else {
                deleteMediaAsset(mediaAsset.id)
                return true
            }
        }
        return false
    }

    fun loadAllMediaAssets() {
        listMediaAssets = appDB?.mediaAssetDao()?.getMediaAssetList()
    }

    @Synchronized
    fun updateMediaAsset(mediaAsset: MediaAsset): MediaAsset {
        if (appDB != null) {
            val managerDao = appDB.mediaAssetDao()
            managerDao?.update(mediaAsset)
        }
        loadAllMediaAssets()
        return mediaAsset
    }
}
