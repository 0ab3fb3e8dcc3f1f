// Stand-in for the image cropper library (com.theartofdev.edmodo.cropper), which no registry serves:
// only what the app calls, written from the callers.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows an image with a crop window over it. The window starts 10% inside the image's edges; while
 * the overlay shows, dragging inside it moves it and dragging near a corner resizes it.
 * getCroppedImageAsync cuts the window out of the image off the main thread and hands the new
 * bitmap to the OnCropImageCompleteListener on the main thread.
 */
public class CropImageView extends FrameLayout {
    /** Receives the result of getCroppedImageAsync. */
    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** A crop: the cropped bitmap (the uri is set only when a crop is saved to a file). */
    public static class CropResult {
        private final Bitmap bitmap;
        private final Uri uri;

        CropResult(Bitmap bitmap, Uri uri) {
            this.bitmap = bitmap;
            this.uri = uri;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Uri getUri() {
            return uri;
        }
    }

    private static final float INITIAL_PADDING = 0.1f;
    private static final float MIN_SIZE = 16f;

    private final ImageView imageView;
    private final Overlay overlay;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The crop window in the image's own pixels. */
    private final RectF window = new RectF();
    private Bitmap bitmap;
    private boolean showCropOverlay = true;
    private OnCropImageCompleteListener listener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlay = new Overlay(context);
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        if (bitmap != null) {
            float dx = bitmap.getWidth() * INITIAL_PADDING;
            float dy = bitmap.getHeight() * INITIAL_PADDING;
            window.set(dx, dy, bitmap.getWidth() - dx, bitmap.getHeight() - dy);
        }
        overlay.invalidate();
    }

    /** Loads the image at uri off the main thread and shows it. */
    public void setImageUriAsync(final Uri uri) {
        // Decodes the whole image as stored and drops any failure without telling the caller,
        // unlike the library, which samples large images down, rotates them by their EXIF
        // orientation and reports the outcome to an OnSetImageUriCompleteListener.
        new Thread(() -> {
            Bitmap decoded = null;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                decoded = in == null ? null : BitmapFactory.decodeStream(in);
            } catch (IOException | SecurityException e) {
                decoded = null;
            }
            final Bitmap loaded = decoded;
            mainHandler.post(() -> {
                if (loaded != null) {
                    setImageBitmap(loaded);
                }
            });
        }).start();
    }

    public boolean isShowCropOverlay() {
        return showCropOverlay;
    }

    public void setShowCropOverlay(boolean showCropOverlay) {
        this.showCropOverlay = showCropOverlay;
        overlay.setVisibility(showCropOverlay ? VISIBLE : INVISIBLE);
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.listener = listener;
    }

    /** Cuts the crop window out of the image; the listener gets the new bitmap. */
    public void getCroppedImageAsync() {
        final Bitmap source = bitmap;
        if (source == null) {
            return;
        }
        final int left = Math.max(0, Math.round(window.left));
        final int top = Math.max(0, Math.round(window.top));
        final int width = Math.max(1, Math.min(source.getWidth() - left, Math.round(window.width())));
        final int height = Math.max(1, Math.min(source.getHeight() - top, Math.round(window.height())));
        new Thread(() -> {
            final Bitmap cropped = Bitmap.createBitmap(source, left, top, width, height);
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onCropImageComplete(CropImageView.this, new CropResult(cropped, null));
                }
            });
        }).start();
    }

    /** The scale and offsets of the fitted image in the view. */
    private float[] fit() {
        // The image here always stays fitted whole inside the view, unlike the library, which by
        // default zooms in as the crop window gets small.
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        return new float[] {scale, (getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f};
    }

    /** Draws the window and lets the user move it or drag its corners. */
    private final class Overlay extends View {
        private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint shade = new Paint();
        private final float touchRadius;
        private int corner = -1;
        private float lastX;
        private float lastY;

        Overlay(Context context) {
            super(context);
            border.setStyle(Paint.Style.STROKE);
            border.setColor(Color.WHITE);
            border.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
            shade.setColor(Color.argb(0x88, 0, 0, 0));
            touchRadius = 24 * context.getResources().getDisplayMetrics().density;
        }

        private RectF onScreen() {
            float[] f = fit();
            return new RectF(f[1] + window.left * f[0], f[2] + window.top * f[0], f[1] + window.right * f[0], f[2] + window.bottom * f[0]);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (bitmap == null) {
                return;
            }
            RectF r = onScreen();
            canvas.drawRect(0, 0, getWidth(), r.top, shade);
            canvas.drawRect(0, r.bottom, getWidth(), getHeight(), shade);
            canvas.drawRect(0, r.top, r.left, r.bottom, shade);
            canvas.drawRect(r.right, r.top, getWidth(), r.bottom, shade);
            canvas.drawRect(r, border);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (bitmap == null) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    RectF r = onScreen();
                    // Only these four corners resize the window in this stub, unlike the library,
                    // which also lets each edge be dragged on its own.
                    float[][] corners = {{r.left, r.top}, {r.right, r.top}, {r.right, r.bottom}, {r.left, r.bottom}};
                    corner = -1;
                    for (int i = 0; i < corners.length; i++) {
                        if (Math.hypot(event.getX() - corners[i][0], event.getY() - corners[i][1]) < touchRadius) {
                            corner = i;
                        }
                    }
                    if (corner < 0 && !r.contains(event.getX(), event.getY())) {
                        return false;
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    float scale = fit()[0];
                    float dx = (event.getX() - lastX) / scale;
                    float dy = (event.getY() - lastY) / scale;
                    lastX = event.getX();
                    lastY = event.getY();
                    move(dx, dy);
                    invalidate();
                    return true;
                }
                default:
                    corner = -1;
                    return true;
            }
        }

        /** Moves the window, or the dragged corner, by (dx, dy) image pixels, inside the image. */
        private void move(float dx, float dy) {
            float w = bitmap.getWidth();
            float h = bitmap.getHeight();
            if (corner < 0) {
                dx = Math.max(-window.left, Math.min(w - window.right, dx));
                dy = Math.max(-window.top, Math.min(h - window.bottom, dy));
                window.offset(dx, dy);
                return;
            }
            if (corner == 0 || corner == 3) {
                window.left = Math.max(0, Math.min(window.right - MIN_SIZE, window.left + dx));
            } else {
                window.right = Math.min(w, Math.max(window.left + MIN_SIZE, window.right + dx));
            }
            if (corner == 0 || corner == 1) {
                window.top = Math.max(0, Math.min(window.bottom - MIN_SIZE, window.top + dy));
            } else {
                window.bottom = Math.min(h, Math.max(window.top + MIN_SIZE, window.bottom + dy));
            }
        }
    }
}
