/*
 * Draws each day cell of a month grid for the calendar library's MonthView. The selected day gets
 * a rounded rectangle, today gets a filled circle when it is not selected, each day's number sits
 * above its lunar text, and days with a scheme get a small dot near the bottom edge. onPreviewHook
 * sizes solarTermPaint from the inherited lunar paint and computes circleRadius from the cell
 * size, and onDrawText reads both. onDrawText recolours the inherited paints on every call and
 * resizes them per branch, so those paints keep their last settings from one cell to the next.
 */
package com.gartatra.vote.module.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import java.util.List;

public class CustomMonthView extends MonthView {

    /**
     * Paint for the lunar line of days that have a solar term. onPreviewHook copies its size from
     * mCurMonthLunarTextPaint, and the scheme branch of onDrawText then sets it to 10 dp.
     */
    public final Paint solarTermPaint = new Paint();

    public final Paint todayCirclePaint = new Paint();           //当天日期的圆圈背景

    public final Paint schemeDotPaint = new Paint();             //日期下重要事件

    /**
     * Radius of today's background circle, which stays 0 until onPreviewHook runs. Integer
     * division rounds it down: a 100 by 120 px cell gives 100 / 11 = 9, then 9 * 5 = 45.
     */
    public int circleRadius;

    public CustomMonthView(Context context) {
        super(context);

        Paint dayTextPaint = new Paint();

        dayTextPaint.setTextSize(dpToPx(context, 5));
        dayTextPaint.setColor(0xFFFFFFFF);
        dayTextPaint.setAntiAlias(true);
        dayTextPaint.setFakeBoldText(true);

        // 节气的画笔
        solarTermPaint.setTextSize(dpToPx(context, 5));
        solarTermPaint.setColor(0xFFC42B21);
        solarTermPaint.setAntiAlias(true);
        solarTermPaint.setTextAlign(Paint.Align.CENTER);

        // 重要事件的画笔
        schemeDotPaint.setAntiAlias(true);
        schemeDotPaint.setStyle(Paint.Style.FILL);
        schemeDotPaint.setTextAlign(Paint.Align.CENTER);
        schemeDotPaint.setFakeBoldText(true);
        schemeDotPaint.setColor(0xFFFFFFFF);

        todayCirclePaint.setAntiAlias(true);
        todayCirclePaint.setStyle(Paint.Style.FILL);
        todayCirclePaint.setColor(0xFF3B2F);

        int schemeBaseLine = dpToPx(getContext(), 7);
        int mPadding = dpToPx(getContext(), 3);
        int mRadius = dpToPx(context, 2);
        schemeBaseLine = (int) (schemeBaseLine - schemeDotPaint.getFontMetrics().descent + dpToPx(getContext(), 1));
    }

    /**
     * Copies mCurMonthLunarTextPaint's current text size once. Later size changes on it do not reach
     * solarTermPaint
     * unless this runs again.
     */
    @Override
    public final void onPreviewHook() {
        //获取节气画笔大小
        solarTermPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        //获取最小的值
        int min = Math.min(mItemWidth, mItemHeight);
        //圆圈半径
        circleRadius = min / 11 * 5;
    }

    /**
     * Draws nothing on the canvas. For this view, onDrawText draws the scheme dot whenever
     * hasScheme is true.
     */
    @Override
    public final void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        List<Calendar> arrayList = mItems;
        if (arrayList != null) {
            arrayList.indexOf(calendar);
        }
    }

    /**
     * Fills the whole cell, edge to edge, with a rounded rectangle whose corners have a 20 px
     * radius. The colour is set on each call because mSelectedPaint is an inherited paint.
     */
    @Override
    public final boolean onDrawSelected(Canvas canvas, Calendar calendar, int ox, int oy, boolean hasScheme) {
        RectF rectF = new RectF(ox, oy, ox + mItemWidth, oy + mItemHeight);
        mSelectedPaint.setColor(-16768001);
        canvas.drawRoundRect(rectF, 20, 20, mSelectedPaint);
        return true;
    }

    @Override
    public final void onDrawText(Canvas canvas, Calendar calendar, int ox, int oy, boolean hasScheme, boolean isSelected) {
        int cx = ox + mItemWidth / 2;
        int cy = oy + mItemHeight / 2;
        int top = oy - mItemHeight / 6;
        // Drawn before any text so the day number and lunar text appear on top of the circle. A
        // selected today gets the rectangle from onDrawSelected instead.
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, cy, circleRadius, todayCirclePaint);
        }
        // Weekend days of the shown month get one colour on all six text paints, and every other
        // day gets a second set. Both branches set all six paints, so no colour left by a previous
        // cell survives this step.
        if (calendar.isWeekend() && calendar.isCurrentMonth()) {
            mCurMonthTextPaint.setColor(-14803426);
            mCurMonthLunarTextPaint.setColor(-14803426);
            mSchemeTextPaint.setColor(-14803426);
            mSchemeLunarTextPaint.setColor(-14803426);
            mOtherMonthLunarTextPaint.setColor(-14803426);
            mOtherMonthTextPaint.setColor(-14803426);
        } else {
            mCurMonthTextPaint.setColor(-13421773);
            mCurMonthLunarTextPaint.setColor(-13421773);
            mSchemeTextPaint.setColor(-13421773);
            mSchemeLunarTextPaint.setColor(-3158065);
            mOtherMonthTextPaint.setColor(-1973791);
            mOtherMonthLunarTextPaint.setColor(-1973791);
        }
        // Applied after the reset above, so a festival colour overrides both the weekend and the
        // default colour for mCurMonthLunarTextPaint.
        if (!calendar.getGregorianFestival().isEmpty() || !calendar.getTraditionFestival().isEmpty()) {
            mCurMonthLunarTextPaint.setColor(0xFFBD7623);
        }
        if (isSelected) {
            mSelectTextPaint.setTextSize(dpToPx(getContext(), 16));
            mSelectedLunarTextPaint.setTextSize(dpToPx(getContext(), 10));

            // The lunar line's baseline sits mItemHeight / 6 + mItemHeight / 10 below the day number.
            // With mItemHeight = 120 the day is at oy - 20 + mTextBaseLine and the lunar text at
            // oy + 12 + mTextBaseLine, 32 px lower.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine,
                    mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mItemHeight / 10 + oy + mTextBaseLine,
                    mSelectedLunarTextPaint);
            // The dot here is a fixed white, while the unselected branch gives it another colour.
            // It is reset each time because both branches share schemeDotPaint.
            if (hasScheme) {
                float cpx = ox + mItemWidth / 2;
                int dotPadding = dpToPx(getContext(), 3);
                int dotRadius = dpToPx(getContext(), 1.5f);
                // Keeps the dot dotPadding above the cell's bottom edge. The cast drops the
                // fraction before it goes back into a float.
                float cpy = (int) (oy + mItemHeight - dotPadding - dotRadius);

                schemeDotPaint.setColor(Color.WHITE);
                canvas.drawCircle(cpx, cpy, dotRadius, schemeDotPaint);
            }
        } else {

            if (hasScheme) {
                // This branch and the plain branch below size different paints, so sizes are set
                // before drawing. solarTermPaint loses the size onPreviewHook gave it.
                mSchemeTextPaint.setTextSize(dpToPx(getContext(), 16));
                solarTermPaint.setTextSize(dpToPx(getContext(), 10));
                mSchemeLunarTextPaint.setTextSize(dpToPx(getContext(), 10));

                // Forced to black here, overriding the weekend or default colour chosen above for
                // this paint.
                mSchemeLunarTextPaint.setColor(Color.BLACK);
                canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine,
                        calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
                // A day with a solar term draws its lunar line in solarTermPaint even outside the
                // shown month, while its day number falls back to mOtherMonthTextPaint.
                canvas.drawText(calendar.getLunar(), cx, mItemHeight / 10 + oy + mTextBaseLine,
                        !TextUtils.isEmpty(calendar.getSolarTerm()) ? solarTermPaint : mSchemeLunarTextPaint);
                float cpx = ox + mItemWidth / 2;
                int dotPadding = dpToPx(getContext(), 3);
                int dotRadius = dpToPx(getContext(), 1.5f);
                // Same position as the selected branch. With oy = 0, mItemHeight = 120 and density
                // 2, dotPadding is 6 and dotRadius is dpToPx(1.5) = 3, so cpy = 111.
                float cpy = (int) (oy + mItemHeight - dotPadding - dotRadius);

                schemeDotPaint.setColor(0xFFFF3B2F);
                canvas.drawCircle(cpx, cpy, dotRadius, schemeDotPaint);
            } else {
                // The festival colour set above only shows in this branch, because no other branch
                // draws with mCurMonthLunarTextPaint.
                mCurMonthTextPaint.setTextSize(dpToPx(getContext(), 16));
                mCurDayTextPaint.setTextSize(dpToPx(getContext(), 16));
                mCurDayTextPaint.setColor(0xFFFF3B2F);
                mCurMonthLunarTextPaint.setTextSize(dpToPx(getContext(), 10));
                mCurDayLunarTextPaint.setColor(0xFFFF3B2F);
                mCurDayLunarTextPaint.setTextSize(dpToPx(getContext(), 10));
                canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine,
                        calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
                // Lunar paint priority: today first. Days of the shown month then use
                // solarTermPaint when a solar term exists and mCurMonthLunarTextPaint otherwise,
                // and days outside the month always use mOtherMonthLunarTextPaint.
                canvas.drawText(calendar.getLunar(), cx, mItemHeight / 10 + oy + mTextBaseLine,
                        calendar.isCurrentDay() ? mCurDayLunarTextPaint : calendar.isCurrentMonth() ? TextUtils.isEmpty(calendar.getSolarTerm()) ? mCurMonthLunarTextPaint : solarTermPaint : mOtherMonthLunarTextPaint);
            }
        }
    }

    /**
     * Converts dp to whole pixels, rounding to nearest for positive values. For example, dp 1.5 at
     * density 2.75 gives 4.125 + 0.5 = 4.625, which truncates to 4.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

}
