/*
 * Shows the start screen with login and sign-up buttons and stores ONBOARDING_FLOW as true in
 * shared preferences each time it is set up. Whatever extras started this activity are passed on
 * to whichever screen the user picks. Edge-to-edge and inset handling are applied to the root
 * layout and the start text.
 */
package com.lanlevia.app.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.lanlevia.app.R
import app.databinding.StartScreenBinding
import com.lanlevia.app.model.utils.SharedPrefsHelper

class GetStartedActivity : BaseActivity(), View.OnClickListener {

    var getStartedBinding: StartScreenBinding? = null
    /**
     * Extras from the launching intent, copied onto the next screen's intent; null when none were
     * passed.
     */
    var intentExtras: Bundle? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_get_started
    }

    override fun initViews() {
        getStartedBinding = viewDataBinding as StartScreenBinding
        applyEdgeToEdge(getStartedBinding?.rootLayout, getStartedBinding?.rootLayout, getStartedBinding?.rootLayout)
        getStartedBinding?.startedText?.let { setupInsets(it) }

        intentExtras = intent.extras
        val sharedPrefsHelper = SharedPrefsHelper.getInstance(this)
        // If the helper is null, the flag is not saved.
        if (sharedPrefsHelper != null) {
            sharedPrefsHelper.save("ONBOARDING_FLOW", true)
        }

        findViewById<AppCompatImageView>(R.id.imgStartLogin)!!.setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.imgStartSignup)!!.setOnClickListener(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The login button opens LoginActivity and the sign-up button opens SignUpActivity; a null
     * view or any other view does nothing, and this activity is not finished in either case.
     */
    override fun onClick(view: View?) {
        val viewId = if (view == null) null else view.id
        if (viewId == null || viewId != R.id.imgStartLogin) {
            if (viewId != null && viewId == R.id.imgStartSignup) {
                val intent = Intent(this, SignUpActivity::class.java)
                if (intentExtras != null) {
                    intent.putExtras(intentExtras!!)
                }
                startActivity(intent)
                return
            }
            return
        }
        val intent2 = Intent(this, LoginActivity::class.java)
        if (intentExtras != null) {
            intent2.putExtras(intentExtras!!)
        }
        startActivity(intent2)
    }
}
