// Stand-in for the quarriesandfeedback library (a floating "queries and feedback" button), which no
// registry serves: only what the app calls.
package com.example.quarriesandfeedback;

import android.graphics.Bitmap;

/** Told when the floating button is tapped, then handed the screenshot it took. */
public interface CallBackImageEditor {
    void CallBackImageEditor(Bitmap bitmap);

    void OverlayButtonClickEvent(boolean state);
}
