package com.lorverio.lib.courses.common

/**
 * The page addresses end with a query key, so callers append its value directly, such as a grade
 * code or id.
 */
object OSSConfig {
    // URL地址
    const val URL_PREFIX = "https://videobucket.example/"

// 签名获取url
    const val TOKEN_API = "api/picasso/ossSign"

    // 上传文件的对象名（网络路径+文件资源路径），不含Bucket
// 文件上传路径
    const val PATH = "tfb"

    // 阿里云 Endpoint
    const val ENDPOINT = "https://oss-cn-beijing.aliyuncs.com"
    // Bucket
    const val BUCKET_NAME = "videobucket"

    // 课程简介
    const val PATH_INTRODUCE = "https://tfb.example/html/student/introduce?gradeCode="

    // 课程详情
    const val PATH_COURSE_ASK = "https://tfb.example/html/student/courseAsk?gradeCode="

    // 0经验
    const val PATH_ZERO_EXP = "https://tfb.example/html/student/zeroExp?id="

    // With the setting app.server.origin, the OSS SDK's sign and object requests go to that origin (same path)
    fun origin(url: String): String =
        System.getProperty("app.server.origin")?.let { it + java.net.URI(url).rawPath } ?: url

}
