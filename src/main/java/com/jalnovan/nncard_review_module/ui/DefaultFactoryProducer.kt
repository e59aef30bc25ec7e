/*
 * Wraps the activity's default view-model factory in a lambda, so the factory is read only when
 * the lambda is invoked.
 */
package com.jalnovan.nncard_review_module.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal fun ComponentActivity.defaultFactoryProducer(): () -> ViewModelProvider.Factory =
    { defaultViewModelProviderFactory }
