package app.viewmodel

import android.app.Application

/**
 * This open base adds five independent nullable flags on top of BaseViewModel's loading and error.
 */
open class FlagsViewModel2(application: Application) :
    BaseViewModel(application) {

    val progressVisible = p.r.q_2<Boolean?>()
    val dialogVisible = p.r.q_2<Boolean?>()
    val refreshing = p.r.q_2<Boolean?>()
    val offline = p.r.q_2<Boolean?>()
    val enabled = p.r.q_2<Boolean?>()
}
