// Stand-in for the collapsible calendar library's month view, which no registry serves: only what
// the app uses.
package com.github.gfranks.collapsible.calendar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gfranks.collapsible.calendar.model.CollapsibleCalendarEvent;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A month of days under a header with the month's name and arrows to the months around it. Days
 * that hold events are shown in bold; tapping a day selects it and hands its events to the
 * listener, an arrow moves to the next or previous month and tells the listener.
 */
public class CollapsibleCalendarView extends LinearLayout {

    /** What the calendar reports. */
    public interface Listener<T extends CollapsibleCalendarEvent> {
        void onDateSelected(LocalDate date, List<T> events);

        void onMonthChanged(LocalDate date);

        void onHeaderClick();
    }

    private static final int SELECTED_COLOR = 0xFF1E88E5;
    private static final int DAY_COLOR = 0xFF212121;
    private static final int OTHER_MONTH_COLOR = 0xFFBDBDBD;

    private final List<CollapsibleCalendarEvent> mEvents = new ArrayList<>();
    private final TextView mTitle;
    private final LinearLayout mWeeks;
    @SuppressWarnings("rawtypes")
    private Listener mListener;
    private LocalDate mMonth;
    private LocalDate mSelected;

    public CollapsibleCalendarView(Context context) {
        this(context, null);
    }

    /**
     * In this stub the calendar always shows a whole month and has no way to collapse to a single
     * week, unlike the library's view, which switches between a week and a month.
     */
    public CollapsibleCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSelected = LocalDate.now();
        mMonth = mSelected.withDayOfMonth(1);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = cell(context, "<");
        previous.setOnClickListener(v -> showMonth(mMonth.minusMonths(1)));
        mTitle = cell(context, "");
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTitle.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onHeaderClick();
            }
        });
        TextView next = cell(context, ">");
        next.setOnClickListener(v -> showMonth(mMonth.plusMonths(1)));
        header.addView(previous, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5f));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(header);

        LinearLayout dayNames = new LinearLayout(context);
        LocalDate monday = mSelected.withDayOfWeek(1);
        for (int i = 0; i < 7; i++) {
            dayNames.addView(cell(context, monday.plusDays(i).dayOfWeek().getAsShortText(Locale.getDefault())),
                    new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(dayNames);

        mWeeks = new LinearLayout(context);
        mWeeks.setOrientation(VERTICAL);
        addView(mWeeks);
        render();
    }

    public void setListener(Listener<? extends CollapsibleCalendarEvent> listener) {
        mListener = listener;
    }

    /** Adds events the calendar does not hold yet and marks their days. */
    public void addEvents(List<? extends CollapsibleCalendarEvent> events) {
        for (CollapsibleCalendarEvent event : events) {
            if (!mEvents.contains(event)) {
                mEvents.add(event);
            }
        }
        render();
    }

    public LocalDate getSelectedDate() {
        return mSelected;
    }

    private void showMonth(LocalDate month) {
        mMonth = month.withDayOfMonth(1);
        render();
        if (mListener != null) {
            mListener.onMonthChanged(mMonth);
        }
    }

    @SuppressWarnings("unchecked")
    private void select(LocalDate date) {
        mSelected = date;
        if (date.getMonthOfYear() != mMonth.getMonthOfYear() || date.getYear() != mMonth.getYear()) {
            showMonth(date);
        } else {
            render();
        }
        if (mListener != null) {
            mListener.onDateSelected(date, eventsOf(date));
        }
    }

    private List<CollapsibleCalendarEvent> eventsOf(LocalDate date) {
        List<CollapsibleCalendarEvent> result = new ArrayList<>();
        for (CollapsibleCalendarEvent event : mEvents) {
            if (date.equals(event.getCollapsibleEventLocalDate())) {
                result.add(event);
            }
        }
        return result;
    }

    private void render() {
        mTitle.setText(mMonth.monthOfYear().getAsText(Locale.getDefault()) + " " + mMonth.getYear());
        mWeeks.removeAllViews();
        LocalDate day = mMonth.withDayOfWeek(1);
        LocalDate end = mMonth.plusMonths(1);
        while (day.isBefore(end)) {
            LinearLayout week = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                final LocalDate date = day;
                TextView cell = cell(getContext(), String.valueOf(date.getDayOfMonth()));
                cell.setTextColor(date.equals(mSelected) ? SELECTED_COLOR
                        : date.getMonthOfYear() == mMonth.getMonthOfYear() ? DAY_COLOR : OTHER_MONTH_COLOR);
                if (!eventsOf(date).isEmpty()) {
                    cell.setTypeface(Typeface.DEFAULT_BOLD);
                }
                cell.setOnClickListener(v -> select(date));
                week.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                day = day.plusDays(1);
            }
            mWeeks.addView(week);
        }
    }

    private static TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 16, 0, 16);
        view.setText(text);
        return view;
    }
}
