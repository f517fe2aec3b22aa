/*
 * Draws day cells for the calendar library's MonthView using an inset rounded rectangle, filled
 * behind today and outlined around any other selected day. Days with a scheme get a circle in the
 * cell's top-right corner, coloured per day by calendar.getSchemeColor(), with the scheme text in
 * white centred horizontally on it. When today is neither selected nor has a scheme, onDrawText
 * fills its rectangle itself. It switches today's text paints to white for that cell and restores
 * them afterwards.
 */
package com.gartatra.vote.module.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class DefaultMonthView extends MonthView {

    /**
     * Inset in pixels from each cell edge, shared by the selection rectangle and the scheme
     * circle.
     */
    public final int edgeMargin;
    /**
     * The circle centre sits schemeDotRadius / 2 inside the margin, so the circle reaches past it.
     * At density 2, a 120 px cell has margin 8 and radius 14, putting the centre x at 105 and the
     * right edge at 119, past the margin line at 112.
     */
    public final float schemeDotRadius;
    public final Paint schemeDotPaint = new Paint();
    public final Paint schemeTextPaint = new Paint();
    /**
     * Baseline offset below the circle's top. It is computed from schemeDotPaint's font metrics at
     * that paint's text size when the constructor ran, not from schemeTextPaint.
     */
    public final float schemeTextBaseline;

    public DefaultMonthView(Context context) {
        super(context);

        // 设置日历文本的画笔
        schemeTextPaint.setTextSize(dpToPx(context, 8));
        schemeTextPaint.setColor(0xFFFFFFFF);
        schemeTextPaint.setAntiAlias(true);
        schemeTextPaint.setFakeBoldText(true);

        // 设置重要事件的画笔
        schemeDotPaint.setAntiAlias(true);
        schemeDotPaint.setStyle(Paint.Style.FILL);
        schemeDotPaint.setTextAlign(Paint.Align.CENTER);
        schemeDotPaint.setColor(0xFFed5353);
        schemeDotPaint.setFakeBoldText(true);

        this.schemeDotRadius = dpToPx(getContext(), 7);
        this.edgeMargin = dpToPx(getContext(), 4);

        Paint.FontMetrics metrics = schemeDotPaint.getFontMetrics();
        float mSchemeBasicLine = this.schemeDotRadius - metrics.descent + (metrics.bottom - metrics.top) / 2;
        this.schemeTextBaseline = mSchemeBasicLine + dpToPx(getContext(), 1);
    }

    @Override
    public final void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        //绘制事件
        schemeDotPaint.setColor(calendar.getSchemeColor());
        // ox is the circle's centre x. The text call below subtracts half the measured text width
        // from the same x, which centres the left-aligned scheme text over the circle.
        float ox = x + mItemWidth - edgeMargin - this.schemeDotRadius / 2;
        int oy = y + edgeMargin;
        float radius = this.schemeDotRadius;
        // The centre is one radius below oy, so the circle's top touches the top margin.
        canvas.drawCircle(ox, oy + radius, radius, schemeDotPaint);

        // 绘制事件文本
        canvas.drawText(calendar.getScheme(), x + mItemWidth - edgeMargin - this.schemeDotRadius / 2 - schemeTextPaint.measureText(calendar.getScheme()) / 2,
                oy + this.schemeTextBaseline, schemeTextPaint);
    }

    /**
     * The style is set on each call because onDrawText also switches mSelectedPaint to FILL and
     * leaves it that way.
     */
    @Override
    public final boolean onDrawSelected(Canvas canvas, Calendar calendar, int ox, int oy, boolean hasScheme) {

        // 设置是否绘制当天背景颜色填充时的属性的具体信息
        if (calendar.isCurrentDay()) {
            mSelectedPaint.setStyle(Paint.Style.FILL);
        } else {
            mSelectedPaint.setStyle(Paint.Style.STROKE);
            mSelectedPaint.setStrokeWidth(dpToPx(getContext(), 2));
        }
        // Same inset rectangle as onDrawText's fill for today, with 8 dp corners.
        int rXY = dpToPx(getContext(), 8);
        float left, top, right, bottom;
        left = ox + edgeMargin;
        top = oy + edgeMargin;
        right = ox + mItemWidth - edgeMargin;
        bottom = oy + mItemHeight - edgeMargin;
        canvas.drawRoundRect(left, top, right, bottom, rXY, rXY, mSelectedPaint);
        return true;
    }

    @Override
    public final void onDrawText(Canvas canvas, Calendar calendar, int ox, int oy, boolean hasScheme, boolean isSelected) {
        int cx = ox + mItemWidth / 2;
        int top = oy - mItemHeight / 6;

        // The selection paints are used as the base class set them up; nothing here changes their
        // size or colour.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine, mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mItemHeight / 10 + oy + mTextBaseLine, mSelectedLunarTextPaint);
        } else {
            // Today's paints take priority over the scheme paints, for both the day number and the
            // lunar line.
            if (hasScheme) {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine,
                        calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

                canvas.drawText(calendar.getLunar(), cx, mItemHeight / 10 + oy + mTextBaseLine,
                        calendar.isCurrentDay() ? mCurDayLunarTextPaint : mSchemeLunarTextPaint);

            } else {
                // The filled rectangle is drawn before the text so the text stays visible on top
                // of it. Today's paints are white only for this cell; the scheme branch uses them too.
                int curDayColor = mCurDayTextPaint.getColor();
                int curDayLunarColor = mCurDayLunarTextPaint.getColor();
                // Only today gets the filled rectangle here; onDrawSelected handles selected days.
                if (calendar.isCurrentDay()) {
                    mSelectedPaint.setStyle(Paint.Style.FILL);
                    int rXY = dpToPx(getContext(), 8);
                    float left, top2, right, bottom;
                    left = ox + edgeMargin;
                    top2 = oy + edgeMargin;
                    right = ox + mItemWidth - edgeMargin;
                    bottom = mItemHeight + oy - edgeMargin;
                    canvas.drawRoundRect(left, top2, right, bottom, rXY, rXY, mSelectedPaint);
                    mCurDayTextPaint.setColor(Color.WHITE);
                    mCurDayLunarTextPaint.setColor(Color.WHITE);
                }
                canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine,
                        calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

                canvas.drawText(calendar.getLunar(), cx, mItemHeight / 10 + oy + mTextBaseLine,
                        calendar.isCurrentDay() ? mCurDayLunarTextPaint : calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
                mCurDayTextPaint.setColor(curDayColor);
                mCurDayLunarTextPaint.setColor(curDayLunarColor);
            }

        }
    }

    /**
     * Rounds dp to the nearest whole pixel. For example, dp 4 at density 3 gives 12.5, which
     * truncates to 12.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
