package app.viewmodel

import android.app.Application

/**
 * Adds nothing of its own; all its state comes from FlagsViewModel2.
 */
open class SimpleViewModel(application: Application) : FlagsViewModel2(application)
