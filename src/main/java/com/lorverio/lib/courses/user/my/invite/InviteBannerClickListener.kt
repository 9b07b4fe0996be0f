/*
 * Opens the H5 share page for a tapped experience banner item, building its URL from the item's id
 * and the stored grade code.
 */
package com.lorverio.lib.courses.user.my.invite

import com.evmetro.entity.course.ExperienceInfo
import com.lorverio.lib.courses.common.ext.navigaHtml5
import com.lorverio.lib.utils.PreferenceUtils
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

internal class InviteBannerClickListener(private val banner: Banner<*, *>, private val activity: InviteAwardActivity) : OnBannerListener<Any?> {
    override fun OnBannerClick(data: Any?, position: Int) {
       val gradeCode =  PreferenceUtils.getPrefString(activity,"grade_selected_code",null)
        // The cast throws if the banner data is not an ExperienceInfo.
        val info = data as ExperienceInfo

        // A missing grade code is written as the text null by the string template.
        val url ="https://courses.example/html/student/zeroExp?id=${info.id}&gradeCode=$gradeCode"

        // If the banner has no context, nothing is opened.
        banner.context?.run { navigaHtml5(this, "stuLessonShare", true ,url) }
    }
}
