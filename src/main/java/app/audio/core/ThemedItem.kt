/*
 * Item with a changeable image and background color, a LiveData carrying its state, and a menu
 * button binding.
 */
package app.audio.core

import app.databinding.CircleLoaderBaseBinding
import androidx.lifecycle.MutableLiveData

interface ThemedItem {

    var imageResource : Int
    var colorBackground : Int

    val stateLiveData : MutableLiveData<ThemedItem>

    val menuButtonBinding : CircleLoaderBaseBinding

}
