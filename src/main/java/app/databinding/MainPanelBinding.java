/*
 * Abstract binding holder for a main control panel, keeping each view as a final field along with
 * a slot for a StatusViewModel. The views are header and mode bars, a seek-style status view,
 * decorative and progress frames, a sound menu with its list, a settings card, text labels and a
 * view menu. The constructor takes forty-two views by position and stores thirty-five; container,
 * statusTwo, headerLayout, connectionLayout, menuStack, status and titleTwo are accepted but not
 * kept. setPanelViewModel is abstract and left to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.StatusViewModel;

import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomSeekBarView;
import com.lanlevia.app.view.custom.CustomTextView;
import com.lanlevia.app.view.custom.MenuButton;
import com.lanlevia.app.view.custom.SoundMenuController;
import com.lanlevia.app.view.custom.ViewMenuController;

public abstract class MainPanelBinding extends ViewDataBinding {

    public MainPanelBinding(Object component, View root, int index, ImageView backImage, ImageView infoImage, ImageView powerImage,
                               ConstraintLayout banner, ImageView closeIcon, CustomButton modeChip, ImageView modeIcon, ImageView titleIcon, ConstraintLayout topHeader, ConstraintLayout modeHeader,
                               CustomSeekBarView statusView, FrameLayout containerModeTop, FrameLayout containerToggle, ConstraintLayout container, FrameLayout containerDecorOne,
                               FrameLayout containerDecorTwo, FrameLayout containerProgress, FrameLayout containerClose, FrameLayout containerDecorThree, ImageView statusOne,
                               ImageView statusTwo, ImageView statusThree, LinearLayout contentFirst, LinearLayout contentSecond, LinearLayout headerLayout,
                               LinearLayout connectionLayout, MenuButton settingsButton, ImageView bottomIcon, RecyclerView menuList, ConstraintLayout menuPanel,
                               LinearLayout menuStack, SoundMenuController soundMenuView, ImageView closeGroup, CardView settingsCard, CustomTextView titleOne, CustomTextView status,
                               CustomTextView titleTwo, CustomTextView codeText, CustomTextView dashboardText, CustomTextView statusText, ViewMenuController viewMenu, View divider) {
        // Parameters and fields are matched by position, so several names shift. banner becomes
        // rootLayout and modeChip becomes actionButton. modeIcon and titleIcon become upImage and
        // downImage, and topHeader and modeHeader become topPanel and bottomPanel.
        super(component, root, index);
        this.firstImage = backImage;
        this.secondImage = infoImage;
        this.thirdImage = powerImage;
        this.rootLayout = banner;
        this.closeImage = closeIcon;
        this.actionButton = modeChip;
        this.upImage = modeIcon;
        this.downImage = titleIcon;
        this.topPanel = topHeader;
        this.bottomPanel = modeHeader;
        this.seekView = statusView;
        // The seven FrameLayout parameters fill frameOne, frameTwo, frameThree, frameFive,
        // frameSix, frameSeven and frameEight in order, so containerDecorOne is frameThree and
        // containerProgress is frameSix.
        this.frameOne = containerModeTop;
        this.frameTwo = containerToggle;
        this.frameThree = containerDecorOne;
        this.frameFive = containerDecorTwo;
        this.frameSix = containerProgress;
        this.frameSeven = containerClose;
        this.frameEight = containerDecorThree;
        // statusOne goes to iconOne and statusThree to iconTwo; statusTwo is not stored.
        this.iconOne = statusOne;
        this.iconTwo = statusThree;
        this.listOne = contentFirst;
        this.listTwo = contentSecond;
        this.menuButton = settingsButton;
        this.soundIcon = bottomIcon;
        this.soundList = menuList;
        this.soundPanel = menuPanel;
        this.soundMenu = soundMenuView;
        // The closeIcon field holds the closeGroup argument, while the argument named closeIcon
        // was stored earlier as closeImage.
        this.closeIcon = closeGroup;
        this.card = settingsCard;
        // Of the text views, titleOne, codeText and dashboardText become headerText, footerText
        // and hintText; statusText keeps its name.
        this.headerText = titleOne;
        this.footerText = codeText;
        this.hintText = dashboardText;
        this.statusText = statusText;
        this.viewMenu = viewMenu;
        this.divider = divider;
    }

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public final ConstraintLayout rootLayout;

    public final ImageView closeImage;

    public final CustomButton actionButton;

    public final ImageView upImage;

    public final ImageView downImage;

    public final ConstraintLayout topPanel;

    public final ConstraintLayout bottomPanel;

    public final CustomSeekBarView seekView;

    public final FrameLayout frameOne;

    public final FrameLayout frameTwo;

    public final FrameLayout frameThree;

    public final FrameLayout frameFive;

    public final FrameLayout frameSix;

    public final FrameLayout frameSeven;

    public final FrameLayout frameEight;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final LinearLayout listOne;

    public final LinearLayout listTwo;

    public final MenuButton menuButton;

    public final ImageView soundIcon;

    public final RecyclerView soundList;

    public final ConstraintLayout soundPanel;

    public final SoundMenuController soundMenu;

    public final ImageView closeIcon;

    public final CardView card;

    public final CustomTextView headerText;

    public final CustomTextView footerText;

    public final CustomTextView hintText;

    public final CustomTextView statusText;

    public final ViewMenuController viewMenu;

    public final View divider;

    /**
     * Public and not final, unlike the view fields; nothing in this class assigns it, so it starts
     * null.
     */
    public StatusViewModel mPanelViewModel;

    /**
     * Abstract, so the concrete binding decides how the model reaches the views.
     */
    public abstract void setPanelViewModel(StatusViewModel panelViewModel);

}
