// Stand-in for Curtain's top-view click listener (com.qw.curtain.lib), written from this app's
// callers of Curtain.addOnTopViewClickListener.
package com.qw.curtain.lib;

import android.view.View;

public interface OnViewInTopClickListener {
    void onClick(View view, IGuide guide);
}
