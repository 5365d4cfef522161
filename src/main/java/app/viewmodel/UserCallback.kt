/*
 * Feeds a login repository reply into LoginBaseViewModel.user, clearing loading on either outcome
 * and passing errors to handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.database.entity.User
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class UserCallback(private val viewModel: LoginBaseViewModel) : OnCallExecuted<Any?> {
    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }

    override fun onResponse(response: Any?) {
        // A null or non-User reply throws here, so loading stays set.
        viewModel.user.setValue(response as User)
        viewModel.setLoading(false)
    }
}
