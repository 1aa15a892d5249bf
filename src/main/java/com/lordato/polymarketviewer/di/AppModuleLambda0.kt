package com.lordato.polymarketviewer.di

import android.content.Context
import androidx.navigation.NavHostController
import java.io.File

class AppModuleLambda0(
    @JvmField val context: Context,
    @JvmField val classId: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (classId) {
            // File backing the user preferences DataStore
            0 -> {
                // This resolves to filesDir/datastore/user_preferences.preferences_pb. Using the
                // application context means the path does not depend on which context was passed
                // in.
                val fileName = "user_preferences".plus(".preferences_pb")
                File(context.applicationContext.filesDir, "datastore/".plus(fileName))
            }
            // A navigation controller with the navigators that navigation adds
            else -> NavHostController(context)
        }
    }
}
