package app.viewmodel

import android.app.Application

/**
 * Adds nothing of its own; all its behaviour comes from LoadingViewModel.
 */
open class SecondaryViewModel(application: Application) : LoadingViewModel(application)
