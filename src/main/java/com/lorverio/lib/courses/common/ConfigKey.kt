/*
 * String constants naming configuration entries: student sharing, withdrawal, exchange and
 * agreement, teacher withdrawal and agreement, a student reward rule, and a web site.
 */
package com.lorverio.lib.courses.common

object ConfigKey {
    const val STU_ADVICE_SHARE = "stuAdviceShare"
    const val STU_LESSON_SHARE = "stuLessonShare"
    const val STU_WITHDRAWAL = "stuWithdrawal"
    const val STU_EXCHANGE = "stuExchange"
    const val STU_AGREEMENT = "stuAgreement"

    const val TEACHER_WITHDRAWAL = "tutorExchange"
    const val TEACHER_AGREEMENT = "tutorAgreement"

    const val STU_REWARD_RULE = "stuRewardRule"

    const val WEB_SITE = "webSite"
}
