/*
 * Abstract binding holder for a sound menu layout that keeps the MenuButton as menuButton and the
 * SoundMenu as soundMenu; the FrameLayout root1 argument is accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.MenuButton;
import com.lanlevia.app.view.custom.SoundMenu;

public abstract class SoundMenuBinding extends ViewDataBinding {

    public SoundMenuBinding(Object component, View root, int index, FrameLayout root1, MenuButton btnTest, SoundMenu simpleMenu) {
        super(component, root, index);
        this.menuButton = btnTest;
        this.soundMenu = simpleMenu;
    }

    public final MenuButton menuButton;

    public final SoundMenu soundMenu;

}
