/*
 * Ignores responses; errors fall through to the interface's default onError.
 */
package app.ui.adapter

import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class NoOpCallback : OnCallExecuted<Any> {
    override fun onResponse(response: Any) {}

    override fun onError(message: String?) {
        super.onError(message)
    }
}
