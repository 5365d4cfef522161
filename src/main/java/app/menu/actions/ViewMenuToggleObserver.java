package app.menu.actions;

import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.audio.core.ThemedItem;

import com.lanlevia.app.App;
import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.ViewMenu;
import com.lanlevia.app.view.custom.ViewMenuController;

/**
 * Opens or closes the view menu with slide and overlay fade animations.
 */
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
      // Animates only when App.instance is null or isNetworkReady is false.
      if (app != null && app.isNetworkReady) {
         busy = true;
      } else {
         busy = false;
      }

      if (!busy) {
         ViewPropertyAnimator animator;
         if (controller.viewMenu.isOpen) {
            // Closing resets alpha to 1 before a 300 ms fade to 0, so the fade always starts fully
            // opaque.
            controller.viewMenuOverlay.setAlpha(1.0F);
            animator = controller.viewMenuOverlay.animate().alpha(0.0F).setDuration(300L);
            ViewMenu menu = controller.viewMenu;
            Animation animation = AnimationUtils.loadAnimation(menu.getContext(), R.anim.anim_slide_out_right);
            animation.setAnimationListener(new ViewMenuSlideOutListener(menu));
            menu.startAnimation(animation);
            controller.syncMenuButton();
            // showing=false tells the overlay listener that the menu is closing.
            showing = false;
         } else {
            controller.menuController.setColorBackground(R.color.color_ffffff);
            controller.menuController.setImageResource(R.drawable.menu_cancel);
            ViewMenu menu = controller.viewMenu;
            Animation animation = AnimationUtils.loadAnimation(menu.getContext(), R.anim.anim_slide_in_right);
            animation.setAnimationListener(new ViewMenuSlideInListener(menu));
            menu.startAnimation(animation);
            // 0 is View.VISIBLE. The overlay must be visible at alpha 0 before its 500 ms fade-in.
            controller.viewMenuOverlay.setVisibility(0);
            controller.viewMenuOverlay.setAlpha(0.0F);
            animator = controller.viewMenuOverlay.animate().alpha(1.0F).setDuration(500L);
         }

         // One listener serves both directions, and showing selects which one.
         animator.setListener(new ViewMenuOverlayAnimatorListener(showing, controller));
      }

   }

   public ViewMenuToggleObserver(ViewMenuController viewMenuController) {
      this.viewMenuController = viewMenuController;
   }
}
