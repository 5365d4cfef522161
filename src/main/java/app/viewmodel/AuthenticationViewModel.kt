/*
 * Drives sign-in through AuthenticationCallback, which handles two response types in sequence. A
 * TokenModel stores the tokens and asks the login repository for the current user with a fresh
 * callback. The resulting User is stored locally before screenNavigation picks the next screen.
 * Errors clear loading and reach handleError.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import android.app.Application
import app.audio.core.AppUiHelper
import com.lanlevia.app.App
import com.lanlevia.app.model.TokenModel
import com.lanlevia.app.model.database.entity.User
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted
import com.lanlevia.app.model.utils.SharedPrefsHelper

class AuthenticationViewModel(application: Application) : LoginBaseViewModel(application) {
    @JvmField val userName: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val email: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val password: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val pubnubToken: MutableLiveData<String?> = MutableLiveData<String?>()

    val screenNavigation: MutableLiveData<String> = MutableLiveData<String>()

    @JvmField val navigationSource = AppUiHelper()

    @JvmField var selectedValue: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val instituteObservable: MutableLiveData<String?> = MutableLiveData<String?>()

    inner class AuthenticationCallback<T> : OnCallExecuted<T?> {

        override fun onResponse(response: T?) {

            when (response) {

                is TokenModel -> {

                    // context must be non-null. The !! on pubnubToken, accessToken and
                    // refreshToken throws if the response lacks any of them, so me() is then never
                    // requested.
                    SharedPrefsHelper.getInstance(context!!)?.save("KeyExpires", response.expires)
                    SharedPrefsHelper.getInstance(context!!)?.save("KeyPubnubToken", response.pubnubToken!!)

                    App.instance?.saveTokens(response.accessToken!!, response.refreshToken!!)
                    App.instance?.loadTokens()

                    // Loading is not cleared here; it stays set until the second callback gets a
                    // User or an error.
                    loginRepository?.me(AuthenticationCallback())
                }

                is User -> {
                    setLoading(false)

                    val appUser: User = response
                    val loggedId = SharedPrefsHelper.getInstance(App.instance!!.applicationContext)!!
                        .get("LoggedUserId") as String?

                    if (appUser.id != loggedId) {
                        App.instance!!.database!!.userDao()!!.deleteAll()
                        App.instance!!.database!!.songDao()!!.deleteAll()
                        App.instance!!.deleteRecursively(App.instance!!.applicationContext.filesDir)
                        App.instance!!.initDatabase()
                    }

                    App.instance!!.database!!.userDao()!!.insertAll(appUser)
                    App.instance!!.initDatabase()

                    SharedPrefsHelper.getInstance(App.instance!!.applicationContext)!!
                        .save("LoggedUserId", appUser.id)
                    // A null userName value is saved as the text "null".
                    SharedPrefsHelper.getInstance(App.instance!!.applicationContext)!!
                        .save("LoggedUserName", userName.value.toString())

                    val userRole = appUser.role
                    // Written only for a non-null role, so a null role leaves any previously
                    // stored flag in place.
                    if (userRole != null) {
                        SharedPrefsHelper.getInstance(context!!)
                            ?.save("KeyUserLogin", userRole == "6")
                    }

                    // status 1 leads to the change-password screen, and any other status,
                    // including null, leads to the home screen. setValue here must run on the main
                    // thread.
                    if (appUser.status == 1) {
                        screenNavigation.setValue("ScreenChangePassword")
                    } else {
                        screenNavigation.setValue("ScreenHomeScreen")
                    }
                }
            }
        }

        override fun onError(error: String?) {
            setLoading(false)
            handleError(error)
        }
    }
}
