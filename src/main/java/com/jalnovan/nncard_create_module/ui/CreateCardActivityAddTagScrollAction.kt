/*
 * Scrolls the activity's scroll view to its bottom about 50 ms after being invoked.
 */
package com.jalnovan.nncard_create_module.ui

import android.view.View
import com.jalnovan.nncard_create_module.databinding.ActivityCreateCardBinding

internal class CreateCardActivityAddTagScrollAction(
  private val `receiver`: CreateCardActivity
) : Function0<Unit> {
  override fun invoke() {
    val `binding`: ActivityCreateCardBinding = receiver.binding
    // The scroll is queued on the view rather than run at once, and the binding is read again when
    // the delayed task runs.
    `binding`.scrollView.postDelayed({
      val `binding`: ActivityCreateCardBinding = receiver.binding
      `binding`.scrollView.fullScroll(View.FOCUS_DOWN)
    }, 50)
  }
}
