/*
 * Shows an error response's message in a snackbar anchored on the save button; nothing happens
 * when the activity has no binding or the response carries no error.
 */
package app.ui.listener

import com.lanlevia.app.model.repository.retrofit.ErrorResponse
import com.lanlevia.app.view.activity.ResetPasswordActivity
import p.r.r_2

class ResetPasswordErrorObserver<T>(private val activity:ResetPasswordActivity) : r_2<T> {
    override fun a(response: T) {
        response as ErrorResponse
        if(activity.binding != null) {
            if(response.error != null ) {
                activity.appUiHelper.showSnackbar(
                    activity.binding!!.btnSave,
                    response.error!!.message
                )
            }
        }
    }
}
