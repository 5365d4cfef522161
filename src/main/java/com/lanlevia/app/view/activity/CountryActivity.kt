/*
 * Lets the user pick a country from a searchable dropdown during sign-in, with the email field
 * shown alongside. initViews reads the flags and values passed in the intent extras. It prefills
 * and locks the email field unless the email is flagged as missing. It then wires
 * SocialLoginViewModel's loading, country, token, user and error data to their observers, attaches
 * both repositories and requests the country list through OwnedListCallback. Typing in the
 * dropdown runs through CountryTextWatcher, and filterCountries rebuilds the matching names and
 * the adapter on each call.
 */
package com.lanlevia.app.view.activity

import android.os.Bundle
import android.widget.ArrayAdapter
import app.databinding.SearchFieldBinding
import app.ui.listener.CountryCloseListener
import app.ui.listener.CountryErrorObserver
import app.ui.listener.CountryItemClickListener
import app.ui.listener.CountryListObserver
import app.ui.listener.CountryObserver
import app.ui.listener.CountrySubmitClickListener
import app.ui.listener.CountryTextWatcher
import app.ui.listener.CountryUserObserver
import app.ui.listener.LoginTokenObserver
import app.viewmodel.OwnedListCallback
import app.viewmodel.SocialLoginViewModel
import com.lanlevia.app.R
import com.lanlevia.app.model.CountryDto
import com.lanlevia.app.model.repository.ITenantRepository
import com.lanlevia.app.model.repository.LoginRepository
import com.lanlevia.app.model.repository.TenantRepository
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider

class CountryActivity : BaseActivity(), LifecycleObserver {
    var countryBinding: SearchFieldBinding? = null
    /**
     * Holds the same binding object as countryBinding once initViews has run.
     */
    @JvmField var binding29: SearchFieldBinding? = null
    @JvmField var countryViewModel: SocialLoginViewModel? = null
    /**
     * Full country list; while it is null, filterCountries finds no matches and leaves the
     * dropdown empty.
     */
    @JvmField var countries: MutableList<CountryDto>? = null
    /**
     * Kept index-aligned with filteredCountries: entry i in both lists is the same country, so a
     * dropdown position can be looked up in filteredCountries.
     */
    var coutriesName = mutableListOf<String>()
    @JvmField var filteredCountries = mutableListOf<CountryDto>()
    @JvmField var isEmailMissing = false
    @JvmField var code = ""
    @JvmField var username = ""
    @JvmField var email: String? = null
    @JvmField var extraText: String? = null
    var fromLogin: String? = null
    var isFromMayBeLater = false
    var arguments: Bundle? = null

    companion object {
        @JvmField
        val NO_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_country
    }

    override fun initViews() {
        this.countryBinding = viewDataBinding as SearchFieldBinding
        binding29 = countryBinding
        arguments = getIntent().getExtras()

        // False when the intent carries no extras at all.
        isFromMayBeLater = ((arguments != null)
                && (arguments!!.getBoolean("isFromMayBeLater", false)))

        this.isEmailMissing = arguments?.getBoolean("isEmailMissing", false) ?: false
        this.code = arguments?.getString("code", "") ?: ""
        this.username = arguments?.getString("username", "") ?: ""
        this.email = arguments?.getString("email")

        // When the email is not flagged missing, the field is locked even if no email was passed,
        // leaving it blank and uneditable.
        if (isEmailMissing!!.not()) {
            if (email != null)
                this.countryBinding?.edtInput?.setText(email)
            this.countryBinding?.edtInput?.isEnabled = false
            this.countryBinding?.edtInput?.isClickable = false
        }

        this.countryViewModel =
            ViewModelProvider(this).get(SocialLoginViewModel::class.java)
        this.countryViewModel?.loading?.observe(this, CountryObserver(this))
        this.countryViewModel?.countries?.observe(this, CountryListObserver(this))
        this.countryViewModel?.tokenResult?.observe(this, LoginTokenObserver(this))
        this.countryViewModel?.user?.observe(this, CountryUserObserver(this))
        checkNotNull(this.countryViewModel).error.observe(this, CountryErrorObserver(this))
        // Both repositories must be assigned before the countries request below, which reads
        // tenantRepository.
        this.countryViewModel?.loginRepository = LoginRepository()
        this.countryViewModel?.tenantRepository = TenantRepository()
        if (this.countryViewModel != null) {
            // Loading is raised before the request so CountryObserver can show progress while it
            // runs.
            this.countryViewModel?.setLoading(true)
            if (this.countryViewModel?.tenantRepository != null) {
                val tenantRepository: ITenantRepository? =
                    countryViewModel?.tenantRepository
                if (tenantRepository != null) {
                    // The result is handed to OwnedListCallback, which holds the view model.
                    tenantRepository.countries(
                        OwnedListCallback(
                            this.countryViewModel!!
                        )
                    )
                }
            }
        }
        checkNotNull(this.countryBinding).acDropdown.addTextChangedListener(CountryTextWatcher(this))
        this.countryBinding?.btnSubmit?.setOnClickListener(CountrySubmitClickListener(this))
        this.countryBinding?.acDropdown?.onItemClickListener =
            CountryItemClickListener(this)
        this.countryBinding?.imgIcon?.setOnClickListener(CountryCloseListener(this))
    }

    /**
     * Case-insensitive substring match; countries with a null name never match, and an empty query
     * matches every named country. Example: "AN" is lowercased to "an", which matches "France" and
     * "Japan" but not "Chad".
     */
    fun filterCountries(query: String) {
        // Both lists are cleared first so that they stay the same length and order.
        this.coutriesName.clear()
        this.filteredCountries.clear()
        if (this.countries != null) {
            for (currentCountry in this.countries!!) {
                val result: Boolean = currentCountry.name?.lowercase()
                    ?.contains(query.lowercase()) ?: false
                if (result) {
                    this.coutriesName.add(currentCountry.name!!)
                    this.filteredCountries.add(currentCountry)
                }
            }
        }
        // A new adapter over the rebuilt name list replaces the previous one on every call.
        val adapter: ArrayAdapter<String?> = ArrayAdapter<String?>(
            this,
            (R.layout.institute_dropdown),
            (this.coutriesName as MutableList<String?>)
        )
        this.countryBinding?.acDropdown?.setAdapter(adapter)
    }
}
