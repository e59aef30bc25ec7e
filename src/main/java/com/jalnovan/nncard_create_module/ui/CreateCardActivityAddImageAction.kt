/*
 * Wraps CreateCardActivity.addImage as a no-argument callback returning Unit.
 */
package com.jalnovan.nncard_create_module.ui

internal class CreateCardActivityAddImageAction(
  private val `receiver`: CreateCardActivity
) : Function0<Unit> {
  override fun invoke() {
    receiver.addImage()
  }
}
