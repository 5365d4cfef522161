// Stand-in for com.google.firebase.analytics.ktx (firebase-analytics-ktx, not served by the registry):
// the `Firebase.analytics` extension; the stand-in FirebaseAnalytics needs no context.
@file:JvmName("AnalyticsKt")

package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null as android.content.Context?)
