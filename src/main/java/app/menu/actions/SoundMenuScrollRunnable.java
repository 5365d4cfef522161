/*
 * Scrolls a SoundMenu's menuScroll view to its right end when run; 66 is View.FOCUS_RIGHT.
 */
package app.menu.actions;

import com.lanlevia.app.view.custom.SoundMenu;

public final class SoundMenuScrollRunnable implements Runnable {
   public final SoundMenu soundMenu;

   @Override
   public final void run() {
      SoundMenu menu = this.soundMenu;
      int i = SoundMenu.DEFAULT_VALUE;
      menu.getMenuButtonBinding().menuScroll.fullScroll(66);
   }

   public SoundMenuScrollRunnable(SoundMenu soundMenu) {
      this.soundMenu = soundMenu;
   }
}
