package app.audio.core

import app.databinding.CircleLoaderBaseBinding
import p.r.q_2

/**
 * The image and background are mutable. stateLiveData carries the item itself.
 */
interface ThemedItem {

    var imageResource : Int
    var colorBackground : Int

    val stateLiveData : q_2<ThemedItem>

    val menuButtonBinding : CircleLoaderBaseBinding

}
