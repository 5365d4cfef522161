/*
 * Holds two nullable song lists, recordings and songs, as LiveData for a view to observe, adding
 * no logic of its own.
 */
package app.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import com.lanlevia.app.model.database.entity.Song

class SongListViewModel(application: Application) : BaseViewModel(application) {
    val recordings: MutableLiveData<List<Song?>?> = MutableLiveData()
    val songs: MutableLiveData<List<Song?>?> = MutableLiveData()
}
