/*
 * Fills the two almanac cards of include_lunar_detail from one LunarDetail value: six texts in the
 * first card and twelve cells in the second. setLunar stores the value, marks bit 0x1 and asks for
 * a rebind. executeBindings clears the flags under the lock, builds all eighteen strings from the
 * value and writes them in one pass. Nothing is observed, so a change inside a LunarDetail that is
 * already set shows only after setLunar or invalidateAll is called again.
 */
package com.gartatra.vote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartatra.vote.R;

/**
 * Binding for include_lunar_detail: writes the almanac of the day (lunar) into the two cards; with
 * no almanac yet every text is null. Dirty bits: 0x1 lunar, 0x2 full rebind.
 */
public class IncludeLunarDetailBindingImpl extends IncludeLunarDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider has no expression: found by id, slot 19 after the tagged views 0..18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lunar_detail_card_2_seg, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Starts fully set; the constructor's invalidateAll narrows it to the full-rebind bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public IncludeLunarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills twenty slots: the root at 0, the first-card texts at 1 to 6, the card
        // cells at 7 to 18 and the divider at 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private IncludeLunarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 to 18 map in order to cardLeft1 to 4, cardMid, cardMid1 to 3 and cardRight1 to
        // 4. The 0 before them means no observable slots, which matches an onFieldChange that
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            );
        // Each tagged view has its binding marker cleared; the divider, found by id, is left
        // alone.
        this.cardLeft1.setTag(null);
        this.cardLeft2.setTag(null);
        this.cardLeft3.setTag(null);
        this.cardLeft4.setTag(null);
        this.cardMid.setTag(null);
        this.cardMid1.setTag(null);
        this.cardMid2.setTag(null);
        this.cardMid3.setTag(null);
        this.cardRight1.setTag(null);
        this.cardRight2.setTag(null);
        this.cardRight3.setTag(null);
        this.cardRight4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass write every text even while lunar is still
        // null, so each cell starts with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 = lunar
        if (2 == variableId) {
            setLunar((com.gartatra.vote.data.bean.LunarDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLunar(@Nullable com.gartatra.vote.data.bean.LunarDetail Lunar) {
        this.mLunar = Lunar;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask, so the next pass rebuilds and rewrites all eighteen
            // texts; no text is updated on its own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed objects there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed in one locked step, so a setLunar during binding leaves
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.gartatra.vote.data.bean.LunarDetail Lunar = mLunar;
        java.lang.String lunarLunarShow = null;
        java.lang.String lunarGanZhi = null;
        java.lang.String lunarGregorianDateTime = null;
        java.lang.String lunarFestivals = null;
        java.lang.String lunarYi = null;
        java.lang.String lunarJi = null;
        java.lang.String lunarWuxingNaDay = null;
        java.lang.String lunarChongSuiSha = null;
        java.lang.String lunarJianShen = null;
        java.lang.String lunarPengZu = null;
        java.lang.String lunarMoonName = null;
        java.lang.String lunarXiShen = null;
        java.lang.String lunarFuShen = null;
        java.lang.String lunarCaiShen = null;
        java.lang.String lunarTaiShen = null;
        java.lang.String lunarXingEast = null;
        java.lang.String lunarXingWest = null;
        java.lang.String lunarWuxingNaYear = null;

        // 0x3 is lunar | full rebind; either bit builds and writes every text, never a subset.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Lunar != null) {
                    // read lunar.LunarShow
                    lunarLunarShow = Lunar.getLunarShow();
                    // lunar.TianGanDiZhiYear + "年 " + lunar.TianGanDiZhiMonth + "月 " + lunar.TianGanDiZhiDay + "日"
                    lunarGanZhi = Lunar.getTianGanDiZhiYear() + "\u5e74 " + Lunar.getTianGanDiZhiMonth() + "\u6708 " + Lunar.getTianGanDiZhiDay() + "\u65e5";
                    lunarGregorianDateTime = Lunar.getGregorianDateTime();
                    // (lunar.LJie + " " + lunar.GJie + " " + lunar.SolarTermName).trim()
                    lunarFestivals = (Lunar.getLJie() + " " + Lunar.getGJie() + " " + Lunar.getSolarTermName()).trim();
                    // In the festivals text just built, trim removes only the outer spaces. With
                    // the first two parts empty and the third "X", "  X" becomes "X", but a first
                    // part "A", an empty middle and a third part "B" stay as "A  B".
                    lunarYi = Lunar.getYi();
                    lunarJi = Lunar.getJi();
                    lunarWuxingNaDay = Lunar.getWuxingNaDay();
                    // lunar.Chong + " " + lunar.SuiSha
                    lunarChongSuiSha = Lunar.getChong() + " " + Lunar.getSuiSha();
                    // chongSuiSha joins getChong and getSuiSha with one space and no trim, so an
                    // empty part leaves a stray space.
                    lunarJianShen = Lunar.getJianShen();
                    lunarPengZu = Lunar.getPengZu();
                    lunarMoonName = Lunar.getMoonName();
                    // lunar.ShenWei("喜神"), lunar.ShenWei("福神"), lunar.ShenWei("财神")
                    lunarXiShen = Lunar.ShenWei("\u559c\u795e");
                    // Each ShenWei call passes a fixed key string, and each result fills one
                    // middle-column cell.
                    lunarFuShen = Lunar.ShenWei("\u798f\u795e");
                    lunarCaiShen = Lunar.ShenWei("\u8d22\u795e");
                    lunarTaiShen = Lunar.taiShen();
                    lunarXingEast = Lunar.getXingEast();
                    lunarXingWest = Lunar.getXingWest();
                    lunarWuxingNaYear = Lunar.getWuxingNaYear();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Texts 1 to 6 fill the first card; the setText adapter skips the write when the text
            // has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, lunarLunarShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lunarGanZhi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lunarGregorianDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, lunarFestivals);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, lunarYi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, lunarJi);
            // The twelve cells go in this order: left column 1 to 4, then the middle column's
            // cardMid and cardMid1 to 3, then right column 1 to 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardLeft1, lunarWuxingNaDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardLeft2, lunarChongSuiSha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardLeft3, lunarJianShen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardLeft4, lunarPengZu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardMid, lunarMoonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardMid1, lunarXiShen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardMid2, lunarFuShen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardMid3, lunarCaiShen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardRight1, lunarTaiShen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardRight2, lunarXingEast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardRight3, lunarXingWest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardRight4, lunarWuxingNaYear);
        }
    }
}
