/*
 * Supplies the activity's ViewModelStore through a lambda, reading it on each call.
 */
package com.jalnovan.nncard_review_module.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal fun ComponentActivity.defaultStoreProducer(): () -> ViewModelStore =
    { viewModelStore }
