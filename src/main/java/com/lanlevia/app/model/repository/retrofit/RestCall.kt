package com.lanlevia.app.model.repository.retrofit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Class which fulfill the response of any API / Type of this class should be any
 * @param T Return type of the response
 */
class RestCall<T> {

    companion object {
        private val TAG = RestCall::class.java.simpleName
    }

    /**
    Callback onCallExecuted
    variable
     */
    private var onCallExecuted: OnCallExecuted<T>? = null

    /**
    Callback object
    Override method onFailure(call: Call<T>, t: Throwable)
    When API call will fail
     */
    private val callback = object : Callback<T> {

        /*************************** On Failure **************************************/
        /**
         * This method handles the condition when the call fails and reports a JSON error:
         * a no-connection error for NoConnectivityException, otherwise a generic error
         */
        override fun onFailure(call: Call<T>, t: Throwable) {
            t.printStackTrace()
            val errorBody: String
            if (t is NoConnectivityException) {
                // Built by hand in the ErrorResponse shape so onError always receives the same
                // JSON format as server error bodies.
                errorBody = "{\"error\":{\"statusCode\":500,\"name\":\"NoInternetConnection\",\"message\":\"Please check your internet connection and retry again.\"}}"
            } else {
                t.printStackTrace()
                errorBody = "{\"error\":{\"statusCode\":405,\"name\":\"NotFoundError\",\"message\":\"Please check your internet connection and retry again.\"}}"
            }
            // A null listener here throws out of the callback.
            onCallExecuted!!.onError(errorBody)
        }

        /*********************************** On Response *****************************************/
        /**
         * This method handles the condition when call is executed at server:
         * passes the body on success, a status object on 204, otherwise the error body
         */
        override fun onResponse(call: Call<T>, response: Response<T>) {
            var delivered = false
            try {
                // If response is successful and http code is 200 or 201 i.e. status is ok
                if (response.isSuccessful && (response.raw().code == 200 || response.raw().code == 201)) {
                    // A 200 or 201 with a null body (a Void call) gets a status object, as a 204 does.
                    if (response.body() != null) {
                        delivered = true
                        onCallExecuted!!.onResponse(response.body()!!)
                    } else {
                        val statusObject = getResponseObject(response.raw().code) as T
                        delivered = true
                        onCallExecuted!!.onResponse(statusObject)
                    }
                } else if (response.isSuccessful && response.raw().code == 204) {
                    // Unchecked cast: T is erased, so this succeeds here, and a mismatch only
                    // fails where the caller uses the value as T.
                    val statusObject = getResponseObject(response.raw().code) as T
                    delivered = true
                    onCallExecuted!!.onResponse(statusObject)
                } else {
                    // Reached for non-2xx codes and for 2xx codes other than 200, 201 and 204. For
                    // those 2xx codes errorBody() is null, so !! throws into the catch below.
                    onCallExecuted!!.onError(response.errorBody()!!.string())
                }
            } catch (e: Exception) {
                // Anything thrown by the listener's own onResponse is logged, not reported as
                // this error.
                if (delivered) {
                    e.printStackTrace()
                    return
                }
                onCallExecuted!!.onError("{\"error\":{\"statusCode\":405,\"name\":\"NotFoundError\",\"message\":\"Unknown server error.\"}}")
            }
        }
    }


    /**
    Method executeCall()
    Parameter OnCallExecuted<T> onCallExecuted
    Enqueues the retrofit call with the shared callback
     */
    fun executeCall(onCallExecuted: OnCallExecuted<T>?, call: Call<T>) {
        // One listener field per RestCall: a second executeCall before the first call finishes
        // sends both results to the newer listener.
        this.onCallExecuted = onCallExecuted
        call.enqueue(this.callback)
    }

    /**
     * Wraps a bare HTTP code, for example 204 gives a StatusCodeModel whose statusCode is 204.
     */
    fun getResponseObject(i: Int): StatusCodeModel {
        val responseObject = StatusCodeModel()
        responseObject.statusCode = i
        return responseObject
    }

}
