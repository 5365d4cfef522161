/*
 * Passes each search result list to the search assignment screen. A non-empty list calls
 * setEmptyState(true) and is then shown through showResults. A null or empty list only calls
 * setEmptyState(false).
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.SearchAssignmentActivity;

import java.util.List;

public final class SearchAssignmentListConsumer implements p.r.r_2 {
   public final SearchAssignmentActivity activity;

   public SearchAssignmentListConsumer(SearchAssignmentActivity searchAssignmentActivity) {
      this.activity = searchAssignmentActivity;
   }

   @Override
   public final void a(Object object) {
      SearchAssignmentActivity activity = this.activity;
      List list = (List) object;
      if (list != null && list.size() != 0) {
         activity.setEmptyState(true);
         activity.showResults(list);
      } else {
         activity.setEmptyState(false);
      }
   }
}
