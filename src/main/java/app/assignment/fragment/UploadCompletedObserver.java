/*
 * Every emission of the observed LiveData triggers refreshData on My Work, whatever the value is,
 * so repeated emissions reload repeatedly.
 */
package app.assignment.fragment;

import androidx.lifecycle.Observer;

/**
 * Reloads My Work whenever an upload completes.
 */
public final class UploadCompletedObserver implements Observer {
    public final MediaListFragment fragment;

    public UploadCompletedObserver(MediaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        fragment.refreshData();
    }
}
