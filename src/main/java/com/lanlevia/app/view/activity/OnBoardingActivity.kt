/*
 * Runs an onboarding walkthrough in a single layout, where currentPage picks which content
 * showFirstPage or showSecondPage paints into the same views. Next, the back icon and the system
 * back button move between pages through onClick and goToPreviousPage. Skip, or Next on the second
 * page, calls completeOnboarding. That saves the ONBOARDING_FLOW flag, starts the next screen with
 * the launching intent's extras and finishes this one. Each page method sets every shared view, so
 * the screen depends only on the page last shown and not on the path taken to it.
 */
package com.lanlevia.app.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.BaseIncludedCardBinding
import com.lanlevia.app.R
import com.lanlevia.app.model.utils.SharedPrefsHelper
import com.lanlevia.app.view.custom.CustomTextView

class OnBoardingActivity : BaseActivity(), View.OnClickListener {
    private var binding: BaseIncludedCardBinding? = null
    /**
     * Zero-based page index; 0 is the first page.
     */
    private var currentPage = 0
    /**
     * Kept from the launching intent so completeOnboarding can pass them on.
     */
    private var extras: Bundle? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_onboarding
    }

    override fun initViews() {
        binding = dataBinding as BaseIncludedCardBinding
        applyEdgeToEdge(binding?.rootLayout, binding?.rootLayout, binding?.rootLayout)
        binding?.backIcon?.let { setupInsets(it) }
        extras = intent.extras
        showFirstPage()
        // Each !! throws if the id is missing from the inflated layout.
        findViewById<ConstraintLayout>(R.id.clNext)!!.setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.imgBack)!!.setOnClickListener(this)
        findViewById<CustomTextView>(R.id.txtSkip)!!.setOnClickListener(this)
    }


    /**
     * Back steps one page at a time and finishes the activity only from the first page.
     */
    override fun onBackPressed() {
        goToPreviousPage()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clNext -> {
                when (currentPage) {
                    0 -> {
                        // The index goes up before the page is painted, so later Next or Back
                        // presses read the new value.
                        currentPage++
                        showSecondPage()
                    }

                    1 -> {
                        // Next on the second page ("get started") ends onboarding at the
                        // get-started screen, which offers login and sign-up.
                        completeOnboarding(GetStartedActivity::class.java)
                    }

                    2 -> {
                        // Uses the default target, LoginActivity.
                        completeOnboarding()
                    }
                }
            }

            R.id.imgBack -> {
                goToPreviousPage()
            }

            R.id.txtSkip -> {
                // Skip goes straight to login and still saves the onboarding flag.
                completeOnboarding()
            }
        }
    }

    /**
     * From page 1 it repaints page 0; from page 0 it falls through to finish.
     */
    fun goToPreviousPage() {
        when (currentPage) {
            1 -> {
                currentPage--
                showFirstPage()
            }

            2 -> {
                currentPage--
                showSecondPage()
            }

            else -> finish()
        }
    }

    fun showFirstPage() {
        findViewById<ImageView>(R.id.imgBackground)!!.setImageResource(R.drawable.onboarding1)
        binding?.imageView?.setImageResource(R.drawable.ic_onboarding_logo1)
        findViewById<CustomTextView>(R.id.txtHeading)!!.setText(getString(R.string.music_studio))
        findViewById<CustomTextView>(R.id.txtSubHeading)!!.setText(getString(R.string.your_fingerprint))
        findViewById<CustomTextView>(R.id.txtDetail)!!.setText(getString(R.string.onboarding_detail_1))
        // The wide dot (60) marks the current page and the narrow dots (20) mark the others.
        setFirstDot(60, R.drawable.onboarding_view)
        setSecondDot(20, R.drawable.fade_circle)
        setThirdDot(20, R.drawable.fade_circle)
        findViewById<ConstraintLayout>(R.id.clNext)!!.setBackgroundResource(R.drawable.bg_circle_onboarding)
        setGetStartedVisible(false)
        // INVISIBLE keeps the icon's space in the layout, so the heading does not shift between
        // pages.
        findViewById<AppCompatImageView>(R.id.imgBack)!!.visibility = View.INVISIBLE
        findViewById<AppCompatImageView>(R.id.imgShare)!!.visibility = View.GONE
        findViewById<CustomTextView>(R.id.txtSkip)!!.visibility = View.VISIBLE
    }

    fun showSecondPage() {
        findViewById<ImageView>(R.id.imgBackground)!!.setImageResource(R.drawable.onboarding2)
        binding?.imageView?.setImageResource(R.drawable.ic_onboarding_logo2)
        findViewById<CustomTextView>(R.id.txtHeading)!!.setText(getString(R.string.we_create))
        findViewById<CustomTextView>(R.id.txtSubHeading)!!.setText(getString(R.string.you_inspire))
        findViewById<CustomTextView>(R.id.txtDetail)!!.setText(getString(R.string.onboarding_detail_2))
        setFirstDot(20, R.drawable.fade_circle)
        setSecondDot(60, R.drawable.onboarding_view)
        setThirdDot(20, R.drawable.fade_circle)
        findViewById<AppCompatImageView>(R.id.imgShare)!!.visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.clNext)!!.setBackgroundResource(R.drawable.onboarding_get_started)
        setGetStartedVisible(true)
        findViewById<AppCompatImageView>(R.id.imgBack)!!.visibility = View.VISIBLE
        findViewById<CustomTextView>(R.id.txtSkip)!!.visibility = View.GONE
    }

    /**
     * Shows either the text label or the arrow, never both: visible=true shows txtGetStarted and
     * hides imgNext.
     */
    fun setGetStartedVisible(visible: Boolean) {
        findViewById<CustomTextView>(R.id.txtGetStarted)!!.visibility = if (visible) View.VISIBLE else View.GONE
        findViewById<AppCompatImageView>(R.id.imgNext)!!.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * The width goes straight into layoutParams.width, which is in pixels, not dp.
     */
    fun setFirstDot(width: Int, drawable: Int) {
        findViewById<View>(R.id.dots)!!.findViewById<AppCompatImageView>(R.id.imgFirstCircle)!!.layoutParams.width =
            width
        findViewById<View>(R.id.dots)!!.findViewById<AppCompatImageView>(R.id.imgFirstCircle)!!.setImageResource(drawable)
    }

    fun setSecondDot(width: Int, drawable: Int) {
        findViewById<View>(R.id.dots)!!.findViewById<AppCompatImageView>(R.id.imgSecondCircle)!!.layoutParams.width =
            width
        findViewById<View>(R.id.dots)!!.findViewById<AppCompatImageView>(R.id.imgSecondCircle)!!
            .setImageResource(drawable)
    }

    fun setThirdDot(width: Int, drawable: Int) {
        findViewById<View>(R.id.dots)!!.findViewById<AppCompatImageView>(R.id.imgThirdCircle)!!.layoutParams.width =
            width
        findViewById<View>(R.id.dots)!!.findViewById<AppCompatImageView>(R.id.imgThirdCircle)!!.setImageResource(drawable)
    }


    /**
     * Null-safe call: if getInstance returns null, the flag is not saved but navigation still
     * happens. finish() removes onboarding from the back stack.
     */
    fun completeOnboarding(next: Class<*> = LoginActivity::class.java) {
        SharedPrefsHelper.getInstance(this)?.save("ONBOARDING_FLOW", true)
        val intent = Intent(this@OnBoardingActivity, next)
        // extras is null when the activity was started without extras, so nothing is copied.
        if (extras != null) {
            intent.putExtras(extras!!)
        }
        startActivity(intent)
        finish()
    }
}
