/*
 * Appends each page of quiz results delivered to callback a to the list adapter and turns off
 * load-more when the page looks like the last one.
 */
package app.ui.listener;

import app.ui.adapter.BaseListAdapter;
import com.lanlevia.app.view.activity.SearchTeacherQuizActivity;

import java.util.List;

import p.r.r_2;

public final class SearchTeacherQuizObserver implements r_2 {
    public final SearchTeacherQuizActivity activity;

    public SearchTeacherQuizObserver(SearchTeacherQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        SearchTeacherQuizActivity searchTeacherQuizActivity = this.activity;
        List songQuizList = (List) obj;
        int i = SearchTeacherQuizActivity.FIRST_PAGE;
        BaseListAdapter baseListAdapter = searchTeacherQuizActivity.adapter;
        if (baseListAdapter != null) {
            baseListAdapter.appendItems(songQuizList);
        }
        // A page with fewer than 10 items is taken as the final page: for example 7 results switch
        // showLoadMore off, while exactly 10 leave it on for another fetch.
        if (songQuizList.isEmpty() || songQuizList.size() < 10) {
            BaseListAdapter baseListAdapter2 = searchTeacherQuizActivity.adapter;
            if (baseListAdapter2 != null) {
                baseListAdapter2.showLoadMore = false;
            }
        }
    }
}
