/*
 * Only passes application to LoadingViewModel and adds no members of its own.
 */
package app.viewmodel

import android.app.Application

class RecorderViewModel2(application: Application) : LoadingViewModel(application)
{
}
