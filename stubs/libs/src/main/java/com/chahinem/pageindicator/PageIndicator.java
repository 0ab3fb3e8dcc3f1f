// Stand-in for the page indicator library's PageIndicator, which no registry serves: only what the
// app uses. A row of dots, one a page, the current page's dot in the accent colour.
package com.chahinem.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PageIndicator extends View {
    private static final int DOT_DP = 8;
    private static final int GAP_DP = 6;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selected;

    public PageIndicator(Context context) {
        this(context, null);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.parseColor("#BDBDBD"));
        selectedPaint.setColor(Color.parseColor("#1E88E5"));
    }

    public int getCount() {
        return count;
    }

    /** The number of pages; 0 shows no dots. The current page stays within the pages. */
    public void setCount(int count) {
        this.count = Math.max(0, count);
        selected = Math.max(0, Math.min(selected, this.count - 1));
        requestLayout();
        invalidate();
    }

    /** Marks the next page's dot, if there is a next page. */
    public void swipeNext() {
        if (selected < count - 1) {
            selected++;
            invalidate();
        }
    }

    /** Follows the pages of a list: when it comes to rest, the dot of the page shown is marked. */
    public void attachTo(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE || !(view.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
                int page = manager.findFirstCompletelyVisibleItemPosition();
                if (page == RecyclerView.NO_POSITION) {
                    page = manager.findFirstVisibleItemPosition();
                }
                if (page != RecyclerView.NO_POSITION && page < count && page != selected) {
                    selected = page;
                    invalidate();
                }
            }
        });
    }

    private int px(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count == 0 ? 0 : count * px(DOT_DP) + (count - 1) * px(GAP_DP);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(px(DOT_DP) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = px(DOT_DP) / 2f;
        float width = count == 0 ? 0 : count * px(DOT_DP) + (count - 1) * px(GAP_DP);
        float x = (getWidth() - width) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x, y, radius, i == selected ? selectedPaint : dotPaint);
            x += px(DOT_DP) + px(GAP_DP);
        }
    }
}
