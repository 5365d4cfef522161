package app.viewmodel

import android.app.Application

/**
 * Adds nothing of its own; all its behaviour comes from AudioDeviceRouter.
 */
open class SecondaryViewModel(application: Application) : AudioDeviceRouter(application)
