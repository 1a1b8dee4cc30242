/*
 * Settings screen that shows the preferences declared in the preferences XML resource.
 */
package com.rz.personal.diary

import android.os.Bundle
import android.preference.PreferenceActivity

class DiaryPreferences : PreferenceActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPreferencesFromResource(R.xml.preferences)
    }
}
