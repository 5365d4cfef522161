package com.lanlevia.app.view.activity

import androidx.fragment.app.Fragment

import com.lanlevia.app.R

/**
 * Base activity that places fragments in its other, main and mixer track containers.
 */
abstract class SoundPlayerBaseActivity : SuperBaseActivity() {

    /**
     * Places the fragment in the other container, then calls onOtherFragmentShown.
     */
    override fun onFragmentAdded(
        fragment: Fragment,
        tag: String
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragmentContainerOther, fragment, tag)
        transaction.commit()
        onOtherFragmentShown()
    }

    override fun replaceFragment(fragment: Fragment, tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragmentContainer, fragment, tag)
        transaction.commit()

        // The hook runs only after commit() has been called on the transaction.
        onContainerFragmentShown()
    }

    /**
     * Places the fragment in the mixer track container, then calls onMixerTrackShown.
     */
    override fun onFragmentRemoved(fragment: Fragment, tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragmentContainerMixerTrack, fragment, tag)
        transaction.commit()
        onMixerTrackShown()
    }

    abstract fun onMixerTrackShown()
    abstract fun onOtherFragmentShown()
    abstract fun onContainerFragmentShown()
}
