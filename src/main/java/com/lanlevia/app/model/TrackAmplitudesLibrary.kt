/*
 * Keeps TrackAmplitudes rows in the database and an in-memory list in step. Each add, update or
 * delete writes through the DAO and then reloads the whole list, so lookups by id read only the
 * cached copy. Each record tracks the bundles that use it. checkMediaAsset adds a bundle, and
 * isMediaAssetDeleted removes one, deleting the row once none remain. Mutating methods are
 * synchronized on the instance. With a null database no storage call runs and the list becomes
 * null.
 */
package com.lanlevia.app.model

import com.lanlevia.app.model.database.AppDatabase
import com.lanlevia.app.model.database.entity.TrackAmplitudes

class TrackAmplitudesLibrary(private val appDB: AppDatabase?) {
    var listTrackAmplitudes: List<TrackAmplitudes>? = ArrayList()

    @Synchronized
    fun addTrackAmplitude(mediaAsset: TrackAmplitudes): TrackAmplitudes {
        appDB?.trackAmplitudesDao()?.insertAll(mediaAsset)
        loadAllMediaAssets()
        return mediaAsset
    }

    @Synchronized
    fun updateTrackAmplitude(mediaAsset: TrackAmplitudes): TrackAmplitudes {
        appDB?.trackAmplitudesDao()?.update(mediaAsset)
        loadAllMediaAssets()
        return mediaAsset
    }

    @Synchronized
    fun deleteTrackAmplitude(id: String) {
        appDB?.trackAmplitudesDao()?.deleteMediaAsset(id)
        loadAllMediaAssets()
    }

    @Synchronized
    fun isMediaAssetDeleted(id: String, bundleId: String): Boolean {

        var isDeleted = false

        val mediaAsset: TrackAmplitudes? = getTrackAmplitude(id)

        mediaAsset?.let {
            // The size left after removal decides between updating and deleting the record.
            it.associatedBundles.remove(bundleId)
            if (it.associatedBundles.size > 0) updateTrackAmplitude(it)
            else {
                deleteTrackAmplitude(it.id)
                isDeleted = true
            }
        } ?: kotlin.run { isDeleted = true  }

        return isDeleted
    }

    /**
     * Linear scan of the cached list; returns null when the list is null or has no matching id.
     */
    fun getTrackAmplitude(id: String): TrackAmplitudes? {
        listTrackAmplitudes?.forEach {
            if (it.id == id) return it
        }
        return null
    }

    init {
        loadAllMediaAssets()
    }

    fun loadAllMediaAssets() {
        listTrackAmplitudes = appDB?.trackAmplitudesDao()?.getTrackAmplitudesList()
    }

    @Synchronized
    fun checkMediaAsset(id: String, amplitudeValues: IntArray?, bundleId: String) {
        val trackAmplitudes = getTrackAmplitude(id)
        if (trackAmplitudes == null) {
            val mediaAsset = TrackAmplitudes()
            mediaAsset.id = id
            mediaAsset.amplitudes = amplitudeValues
            mediaAsset.associatedBundles.add(bundleId)
            addTrackAmplitude(mediaAsset)
        } else {
            // Adds the bundle only if it is not yet listed, but updates in either case, which also
            // reloads the cache.
            var isExist = false
            for (bundleName1 in trackAmplitudes.associatedBundles) {
                if (bundleName1 == bundleId) {
                    isExist = true
                    break
                }
            }
            if (!isExist) trackAmplitudes.associatedBundles
                .add(bundleId)
            updateTrackAmplitude(trackAmplitudes)
        }
    }
}
