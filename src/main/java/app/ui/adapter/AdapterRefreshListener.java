/*
 * Redraws every row of the held RecordingBundlesAdapter each time a is called; an argument that is
 * not a Boolean fails the cast first.
 */
package app.ui.adapter;

public final class AdapterRefreshListener implements p.r.r_2 {
    public final RecordingBundlesAdapter holder;


    public AdapterRefreshListener(RecordingBundlesAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void a(Object obj) {
        RecordingBundlesAdapter _this = holder;
        Boolean refreshed = (Boolean) obj;
        _this.notifyDataSetChanged();
    }
}
