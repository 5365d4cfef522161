/*
 * Only passes application to FlagsViewModel2 and adds no members.
 */
package app.viewmodel

import android.app.Application

class RecorderViewModel (application: Application) :
    FlagsViewModel2 (application)
{}
