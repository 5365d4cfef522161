/*
 * Builds a settings screen with three switches: cellular data, guided tour and navigation bar.
 * Each switch first gets its state from SharedPrefsHelper or from App's coach marks, and only then
 * gets its listener. A back button closes the screen through SettingsCloseListener.
 */
package com.lanlevia.app.view.activity

import com.lanlevia.app.App
import com.lanlevia.app.R
import app.databinding.SettingsScreenBinding
import com.lanlevia.app.model.utils.SharedPrefsHelper
import androidx.lifecycle.LifecycleObserver
import app.ui.listener.AppSettingCellularCheckListener
import app.ui.listener.AppSettingCoachMarkListener
import app.ui.listener.NavigationBarToggleListener
import app.ui.listener.SettingsCloseListener

class AppSettingActivity : BaseActivity(), LifecycleObserver {

    var binding: SettingsScreenBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_app_setting
    }

    override fun initViews() {
        binding = viewDataBinding as SettingsScreenBinding

        // The `as Boolean?` cast lets a null result through, but a stored value that is not a
        // Boolean throws ClassCastException.
        val cellularSetting =
            SharedPrefsHelper.getInstance(this)?.get("CELLULAR_DATA_SETTING") as Boolean?

        binding?.cellularSwitch?.isChecked = cellularSetting == true
        // The checked state is set before the listener is attached, so setting it up does not fire
        // AppSettingCellularCheckListener; the other two switches follow the same order.
        binding?.cellularSwitch?.setOnCheckedChangeListener(AppSettingCellularCheckListener(this))

        // If there is no App instance or no coach marks, the switch shows unchecked.
        val coachMark = App.instance?.coachMarks
        binding?.guidedTourSwitch?.isChecked =
            (coachMark != null && coachMark.isShowCoachMarks)

        binding?.guidedTourSwitch?.setOnCheckedChangeListener(AppSettingCoachMarkListener.INSTANCE)

        // The default is true, but `== true` below still turns a null helper or result into
        // unchecked.
        val navigationBarSettings =
            SharedPrefsHelper.getInstance(this)?.get("NAVIGATION_BAR_SETTING", true)
        binding?.navigationBarSwitch?.isChecked =
            (navigationBarSettings == true)

        binding?.navigationBarSwitch?.setOnCheckedChangeListener(
            NavigationBarToggleListener(
                this
            )
        )

        binding?.backButton?.setOnClickListener(SettingsCloseListener(this))
    }


    /**
     * The status bar and navigation bar colors are applied again each time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_1A1A1C)
        setNavigationBarColor()
    }


    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
