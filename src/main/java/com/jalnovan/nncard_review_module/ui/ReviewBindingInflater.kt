/*
 * Exposes ActivityReviewBinding's inflate as a function value that takes only a LayoutInflater and
 * creates the review screen's view binding.
 */
package com.jalnovan.nncard_review_module.ui

import android.view.LayoutInflater
import com.jalnovan.nncard_review_module.databinding.ActivityReviewBinding

internal val reviewBindingInflater: (LayoutInflater) -> ActivityReviewBinding = ActivityReviewBinding::inflate
