// Stand-in for the quarriesandfeedback library (a floating "queries and feedback" button), which no
// registry serves: only what the app calls.
package com.example.quarriesandfeedback;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * A floating button over other screens. A tap captures the foreground activity's screen and hands
 * the picture to the listener set with FeedBackAndQuarriesLib.setListener.
 */
public class OverlayButton extends Service {
    private WindowManager windowManager;
    private View button;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        TextView view = new TextView(this);
        view.setText("Q&F");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
        view.setPadding(24, 24, 24, 24);
        view.setOnClickListener(v -> takeScreenshot());
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        windowManager.addView(view, params);
        button = view;
    }

    /** Draws the foreground activity's window into a bitmap for the listener. */
    void takeScreenshot() {
        CallBackImageEditor listener = FeedBackAndQuarriesLib.getListener();
        Activity activity = FeedBackAndQuarriesLib.getCurrentActivity();
        if (listener == null || activity == null) {
            return;
        }
        listener.OverlayButtonClickEvent(true);
        View root = activity.getWindow().getDecorView().getRootView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        listener.CallBackImageEditor(bitmap);
    }

    @Override
    public void onDestroy() {
        if (button != null) {
            windowManager.removeView(button);
            button = null;
        }
        super.onDestroy();
    }
}
