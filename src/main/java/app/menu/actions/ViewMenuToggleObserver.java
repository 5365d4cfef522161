/*
 * Toggles the slide-in view menu when a ThemedItem arrives, unless a coach mark is showing. One
 * path slides the menu out, fades the overlay from opaque to clear over 300 ms and syncs the menu
 * button. The other path sets a white background and the cancel icon, slides the menu in and fades
 * the overlay in over 500 ms. A ViewMenuFadeListener on the overlay animator is told which path
 * ran.
 */
package app.menu.actions;

import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.audio.core.ThemedItem;

import com.lanlevia.app.App;
import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.ViewMenu;
import com.lanlevia.app.view.custom.ViewMenuController;

public final class ViewMenuToggleObserver implements p.r.r_2 {
   public final ViewMenuController viewMenuController;

   @Override
   public final void a(Object value) {
      ViewMenuController controller = this.viewMenuController;
      ThemedItem item = (ThemedItem) value;
      int index = ViewMenuController.DEFAULT_MENU_INDEX;
      App app = App.instance;
      boolean showing = true;
      boolean busy;
      // Animates only when App.instance is null or isCoachMarkShowing is false.
      if (app != null && app.isCoachMarkShowing) {
         busy = true;
      } else {
         busy = false;
      }

      if (!busy) {
         ViewPropertyAnimator animator;
         // When isHidden() returns true the closing path runs and showing becomes false; otherwise
         // the opening path runs and showing stays true.
         if (controller.getViewMenu().isHidden()) {
            // Alpha is forced to 1 first, so the fade always starts from fully opaque.
            controller.getViewMenuOverlay().setAlpha(1.0F);
            animator = controller.getViewMenuOverlay().animate().alpha(0.0F).setDuration(300L);
            ViewMenu menu = controller.getViewMenu();
            Animation animation = AnimationUtils.loadAnimation(menu.getContext(), R.anim.anim_slide_out_right);
            animation.setAnimationListener(new ViewMenuHideListener(menu));
            menu.startAnimation(animation);
            controller.syncMenuButton();
            showing = false;
         } else {
            controller.getMenuController().setColorBackground(R.color.color_ffffff);
            controller.getMenuController().setImageResource(R.drawable.menu_cancel);
            ViewMenu menu = controller.getViewMenu();
            Animation animation = AnimationUtils.loadAnimation(menu.getContext(), R.anim.anim_slide_in_right);
            animation.setAnimationListener(new ViewMenuShowListener(menu));
            menu.startAnimation(animation);
            // The overlay is made visible (0 is View.VISIBLE) and set to alpha 0 before the
            // animation, so the fade-in starts from clear.
            controller.getViewMenuOverlay().setVisibility(0);
            controller.getViewMenuOverlay().setAlpha(0.0F);
            animator = controller.getViewMenuOverlay().animate().alpha(1.0F).setDuration(500L);
         }

         // Setting the listener right after animate() is in time because a ViewPropertyAnimator
         // starts on the next frame.
         animator.setListener(new ViewMenuFadeListener(showing, controller));
      }

   }

   public ViewMenuToggleObserver(ViewMenuController viewMenuController) {
      this.viewMenuController = viewMenuController;
   }
}
