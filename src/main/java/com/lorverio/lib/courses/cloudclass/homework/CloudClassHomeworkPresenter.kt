/*
 * Fetches and submits a student's lesson homework, passing each request to requestWithLoading so
 * results reach the view's callbacks. On submit with images, the pictures are first uploaded one
 * by one to OSS inside an Observable, and their URLs are joined into a JSON array string. Only
 * then does flatMap send the submit request with that string.
 */
package com.lorverio.lib.courses.cloudclass.homework

import android.app.Activity

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.evmetro.entity.CourseRequest
import com.evmetro.pictureselector.PictureInfo
import com.lorverio.lib.entity.ApiException
import com.lorverio.lib.courses.common.OSSConfig
import com.lorverio.lib.core.mvp.BasePresenter
import com.lorverio.lib.core.utils.RxUtil
import com.lorverio.lib.entity.MMVoid

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

import java.util.UUID

class CloudClassHomeworkPresenter(
    private val _view: CloudClassHomeworkContract.View
) : BasePresenter(), CloudClassHomeworkContract.Presenter {
    /**
     * Shared request source for both the fetch call and the submit call.
     */
    private val request: CourseRequest = CourseRequest.instance()
    override fun getStudentHomework(lessonId: String) {
        requestWithLoading(
            request.getStudentHomework(
            lessonId
        ), {
            _view.onStudentHomework(it)
        }, _view)
    }

    override fun submitHomework(lessonId: String, content: String, images: List<PictureInfo>) {
    requestWithLoading(
    if (images.isNotEmpty()) {
        // 逐张上传图片，并把图片地址拼成 JSON 数组字符串
        Observable.create(ObservableOnSubscribe<String> {
            val provider =
                OSSAuthCredentialsProvider(OSSConfig.origin("https://api.service.example/api/picasso/ossSign")); // provider 指向授权服务的地址。
            // OSSClient needs a Context, so the view passed to this presenter must be an Activity
            // for the cast to succeed.
            var oss =
                OSSClient(_view as Activity, OSSConfig.origin("https://oss-cn-beijing.aliyuncs.com"), provider);
            val sb = StringBuilder()
            sb.append("[");
            for ((index, info: PictureInfo) in images.withIndex()) {
                // The object key is "tfb/", then a random number between zero and the current time
                // in milliseconds, then the image index and a UUID, which keeps keys distinct
                // across images and submissions.
                val requestObject = "tfb/${
                    (0..System.currentTimeMillis()).random()
                }$index${UUID.randomUUID()}";
                val put = PutObjectRequest("example-video", requestObject, info.path);
                try {
                    oss.putObject(put);
                    // Every entry after the first is prefixed with a comma, so two images yield
                    // ["…/keyA", "…/keyB"] once the closing bracket is added.
                    sb.append(if (index != 0) """, "https://example-video.oss.example/$requestObject"""" else """"https://example-video.oss.example/$requestObject"""");
                } catch (e: ClientException) {
                    // 本地异常如网络异常等。  
                    it.onError(ApiException(0, "上传失败"))
                    it.onComplete()
                    // Returning stops the loop, so later images are not uploaded and the submit
                    // request is never sent.
                    return@ObservableOnSubscribe
                } catch (e: ServiceException) {
                    // 服务异常。
                    it.onError(ApiException(0, "上传失败"))
                    it.onComplete()
                    return@ObservableOnSubscribe
                }
            }
            sb.append("]");
            it.onNext(sb.toString())
            it.onComplete()
        }).flatMap {
            println(it)
            request.submitHomework(lessonId, content, it)
        }
    } else {
        // With no images, the image argument is an empty string instead of an array.
        request.submitHomework(
            lessonId,
            content, ""
        )
    }.compose(RxUtil.applySchedulers(_view, "")),
    { mmv: MMVoid? ->
        _view.onSubmitHomework()
    }, _view)
}
}
