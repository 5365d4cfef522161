/*
 * Scrolls a ViewMenu's rootContainer to its right end when run; 66 is View.FOCUS_RIGHT.
 */
package app.menu.actions;

import com.lanlevia.app.view.custom.ViewMenu;

public final class ViewMenuScrollRunnable implements Runnable {
   public final ViewMenu viewMenu;

   @Override
   public final void run() {
      ViewMenu menu = this.viewMenu;
      int index = ViewMenu.DEFAULT_MENU_INDEX;
      menu.binding.rootContainer.fullScroll(66);
   }

   public ViewMenuScrollRunnable(ViewMenu viewMenu) {
      this.viewMenu = viewMenu;
   }
}
