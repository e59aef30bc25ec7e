/*
 * Returns a lambda that yields the caller's CreationExtras when a producer is given, and otherwise
 * the activity's default view-model creation extras.
 */
package com.jalnovan.nncard_review_module.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal fun ComponentActivity.defaultExtrasProducer(extrasProducer: (() -> CreationExtras)?): () -> CreationExtras =
    { extrasProducer?.invoke() ?: defaultViewModelCreationExtras }
