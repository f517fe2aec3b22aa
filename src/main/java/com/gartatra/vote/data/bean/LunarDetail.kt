package com.gartatra.vote.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LunarDetail(
    val GregorianDateTime: String,
    val LunarDateTime: String,
    val LunarShow: String,
    val IsJieJia: String,
    val LJie: String,
    val GJie: String,
    val Yi: String,
    val Ji: String,
    val ShenWei: String,
    val Taishen: String,
    val Chong: String,
    val SuiSha: String,
    val WuxingJiazi: String,
    val WuxingNaYear: String,
    val WuxingNaMonth: String,
    val WuxingNaDay: String,
    val MoonName: String,
    val XingEast: String,
    val XingWest: String,
    val PengZu: String,
    val JianShen: String,
    val TianGanDiZhiYear:String,
    val TianGanDiZhiMonth:String,
    val TianGanDiZhiDay:String,

    val LMonthName: String,
    val LYear:String,
    val LMonth:String,
    val LDay:String,
    val SolarTermName:String,


    ) : Parcelable {

    // The two characters after "any:" in ShenWei, e.g. ShenWei("喜神") gives "东北" from
    // "喜神:东北 福神:西南 ..."
    fun ShenWei(any: String): String {
        // l is where the god's name (two characters) starts; its direction follows the colon. A
        // name missing from ShenWei gives l = -1 and the slice of characters 2 and 3.
        val l = ShenWei.indexOf(any)
        return ShenWei.substring(l + 3, l + 5)
    }

    fun taiShen(): String {
        // Each comma becomes a line break, so "a,b" comes back as two lines.
        return Taishen.replace(",", "\n")
    }
}
