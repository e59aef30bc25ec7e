package com.jalnovan.nncard_create_module.ui

/**
 * Private top-level values are file-scoped, so this does not clash with the TAG in the repository
 * file.
 */
private const val TAG = "CreateCardActivity"
