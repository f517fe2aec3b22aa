/*
 * Draws the day cells of one week row for the calendar library's WeekView. No vertical origin is
 * passed, so every y position is measured from the canvas top. onDrawSelected fills the selected
 * cell, and onDrawScheme adds a dot whose colour depends on whether the day is the current item.
 * onDrawText recolours the inherited paints on each call, then draws the day number above its
 * lunar text. onPreviewHook copies the lunar text size into solarTermPaint, and onDrawText never
 * resizes that paint.
 */
package com.gartatra.vote.module.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

import java.util.ArrayList;

public class CustomWeekView extends WeekView {

    /**
     * Its text size comes only from onPreviewHook, so it matches mCurMonthLunarTextPaint as it was
     * at that call.
     */
    public final Paint solarTermPaint = new Paint();

    public final Paint schemeDotPaint = new Paint();

    /**
     * Both values come from dpToPx, so they are whole pixels. dotRadius is kept as a float for
     * drawCircle.
     */
    public final float dotRadius;
    public final int dotSpacing;

    public CustomWeekView(Context context) {
        super(context);

        Paint dayTextPaint = new Paint();

        dayTextPaint.setTextSize(dpToPx(context, 8));
        dayTextPaint.setColor(0xFFFFFFFF);
        dayTextPaint.setAntiAlias(true);
        dayTextPaint.setFakeBoldText(true);

        // 节气的画笔
        solarTermPaint.setColor(0xFF489DFF);
        solarTermPaint.setAntiAlias(true);
        solarTermPaint.setTextAlign(Paint.Align.CENTER);

        // 重要事件的画笔
        Paint schemeBasicPaint = new Paint();
        schemeBasicPaint.setAntiAlias(true);
        schemeBasicPaint.setStyle(Paint.Style.FILL);
        schemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        schemeBasicPaint.setFakeBoldText(true);
        schemeBasicPaint.setColor(0xFFFFFFFF);

        schemeDotPaint.setAntiAlias(true);
        schemeDotPaint.setStyle(Paint.Style.FILL);
        schemeDotPaint.setTextAlign(Paint.Align.CENTER);
        schemeDotPaint.setColor(0xFFFF0000);

        Paint todayCirclePaint = new Paint();
        todayCirclePaint.setAntiAlias(true);
        todayCirclePaint.setStyle(Paint.Style.FILL);
        todayCirclePaint.setColor(0xFFEAEAEA);

        int schemeBaseLine = dpToPx(getContext(), 7);
        dotSpacing = dpToPx(getContext(), 3);
        dotRadius = dpToPx(context, 2);
        schemeBaseLine = (int) (schemeBaseLine - schemeBasicPaint.getFontMetrics().descent + dpToPx(getContext(), 1));
    }

    @Override
    public final void onPreviewHook() {
        //获取节气画笔大小
        solarTermPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
    }

    /**
     * A day counts as selected when its index in mItems equals mCurrentItem. A null mItems counts
     * as not selected.
     */
    @Override
    public final void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        //被选中的日期
        boolean isSelected = mItems != null && mItems.indexOf(calendar) == mCurrentItem;
        // Set on every call because all cells share this one paint. White stands out on the filled
        // background from onDrawSelected.
        if (isSelected) {
            schemeDotPaint.setColor(Color.WHITE);
        } else {
            schemeDotPaint.setColor(Color.GRAY);
        }
        int cx = x + (mItemWidth / 2);
        // cy has no origin offset, unlike cx. The dot sits 3 * dotSpacing above mItemHeight, measured from
        // the canvas top.
        int cy = mItemHeight - 3 * dotSpacing;
        canvas.drawCircle(cx, cy, dotRadius, schemeDotPaint);
    }

    @Override
    public final boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // The rectangle spans mItemWidth by mItemHeight starting at x, with y fixed at 0.
        RectF rectF = new RectF(x, 0, x + mItemWidth, mItemHeight);
        // The colour is set on each call because mSelectedPaint is an inherited paint.
        mSelectedPaint.setColor(0xFFFF3B2F);
        canvas.drawRoundRect(rectF, 20, 20, mSelectedPaint);
        return true;
    }

    @Override
    public final void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // With mItemHeight = 120, the day baseline is at mTextBaseLine - 20 and the lunar baseline at
        // 12 + mTextBaseLine.
        int top = -mItemHeight / 6;
        // Both branches set all six text paints, so each cell starts from the same colours
        // whatever the previous cell used. In the default branch, mCurMonthLunarTextPaint gets the
        // same colour as mSchemeLunarTextPaint.
        if (calendar.isWeekend() && calendar.isCurrentMonth()) {
            mCurMonthTextPaint.setColor(-14803426);
            mCurMonthLunarTextPaint.setColor(-14803426);
            mSchemeTextPaint.setColor(-14803426);
            mSchemeLunarTextPaint.setColor(-14803426);
            mOtherMonthLunarTextPaint.setColor(Color.WHITE);
            mOtherMonthTextPaint.setColor(Color.WHITE);
        } else {
            mCurMonthTextPaint.setColor(-13421773);
            mCurMonthLunarTextPaint.setColor(-3158065);
            mSchemeTextPaint.setColor(-13421773);
            mSchemeLunarTextPaint.setColor(-3158065);
            mOtherMonthTextPaint.setColor(-1973791);
            mOtherMonthLunarTextPaint.setColor(-1973791);
        }
        // Only the two selection paints are resized before drawing.
        if (isSelected) {
            mSelectTextPaint.setTextSize(dpToPx(getContext(), 16));
            mSelectedLunarTextPaint.setTextSize(dpToPx(getContext(), 10));
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine,
                    mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mItemHeight / 10 + mTextBaseLine,
                    mSelectedLunarTextPaint);
        } else {
            // This branch sets no text sizes, so it draws with whatever sizes the paints already
            // hold from earlier calls or from the base class.
            if (hasScheme) {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine,
                        calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
                canvas.drawText(calendar.getLunar(), cx, mItemHeight / 10 + mTextBaseLine,
                        !TextUtils.isEmpty(calendar.getSolarTerm()) ? solarTermPaint : mSchemeLunarTextPaint);
            } else {
                mCurMonthTextPaint.setTextSize(dpToPx(getContext(), 16));
                mCurDayTextPaint.setTextSize(dpToPx(getContext(), 16));
                mCurDayTextPaint.setColor(0xFFFF3B2F);
                mCurMonthLunarTextPaint.setTextSize(dpToPx(getContext(), 10));
                // Black is forced here, replacing the colour chosen above for this paint.
                mCurMonthLunarTextPaint.setColor(Color.BLACK);

                mCurDayLunarTextPaint.setColor(0xFFFF3B2F);
                mCurDayLunarTextPaint.setTextSize(dpToPx(getContext(), 10));
                canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine,
                        calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
                // Lunar paint priority: today first, then solarTermPaint for any day with a solar
                // term, including days outside the shown month, then the current-month or
                // other-month paint.
                canvas.drawText(calendar.getLunar(), cx, mItemHeight / 10 + mTextBaseLine,
                        calendar.isCurrentDay() ? mCurDayLunarTextPaint : !TextUtils.isEmpty(calendar.getSolarTerm()) ? solarTermPaint : calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
            }
        }
    }

    /**
     * Rounds dp to the nearest whole pixel. For example, dp 2 at density 1.5 gives 3.0 + 0.5 =
     * 3.5, which truncates to 3.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

}
