/*
 * Holds a fixed dashboard string in LiveData, exposing it read-only while keeping the mutable
 * holder private.
 */
package com.vallatia.nncard_home_module.activities.ui.main.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DashboardViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is dashboard Fragment"
    }
    val text: LiveData<String> = _text
}
