/*
 * Sends a new homework to the course API. When pictures are present, it first uploads each one to
 * OSS inside an Observable, joins their object URLs into a JSON array string, and flat-maps that
 * string into `request.newHomework`. With no pictures, it sends an empty string instead. Either
 * chain runs through `RxUtil.applySchedulers` and `requestWithLoading`, which calls the view's
 * `onSubmit` on success. The view must be an Activity, because the OSS client is built from it.
 */
package com.lorverio.lib.courses.teacher.classes.homework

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
import io.reactivex.Observable
import java.util.UUID

class TeacherNewHomeworkPresenter(private val _view: TeacherNewHomeworkContract.View) :
    BasePresenter(), TeacherNewHomeworkContract.Presenter {
    private val request: CourseRequest = CourseRequest.instance()

    override fun newHomework(lessonId: String,content: String,images: List<PictureInfo>) {
        // An empty list skips OSS entirely and sends "" as the image field.
        val imgObservable = if (images.isNotEmpty()) {
            // Uploads every picture to OSS and emits a JSON array of their URLs
            Observable.create<String> { emitter ->
                val credentialProvider =
                    OSSAuthCredentialsProvider(OSSConfig.origin("https://sign.service.example/api/picasso/ossSign"))
                // Casting `_view` fails with ClassCastException unless the view is an Activity.
                val oss = OSSClient(
                    _view as Activity,
                    OSSConfig.origin("https://oss-cn-beijing.aliyuncs.com"),
                    credentialProvider
                )
                val urls = StringBuilder()
                urls.append("[")
                images.forEachIndexed { index, info ->
                    val keyName =
                        "tfb/" + (0..System.currentTimeMillis()).random().toString() + index + UUID.randomUUID()
                    val put = PutObjectRequest("media-bucket", keyName, info.path)
                    try {
                        // A blocking upload, so the thread it runs on is set by the schedulers
                        // applied below.
                        oss.putObject(put)
                        var objectUrl = "https://media-bucket.oss.example/$keyName"
                        // A comma goes before every URL except the first. Two pictures with keys
                        // k0 and k1 give ["…/k0", "…/k1"].
                        urls.append(if (index == 0) "\"$objectUrl\"" else ", \"$objectUrl\"")
                    } catch (e: ClientException) {
                        // The first failed upload ends the loop. Pictures uploaded before it stay
                        // in the bucket, and no homework request is made.
                        emitter.onError(ApiException(0, "上传失败"))
                        emitter.onComplete()
                        return@create
                    } catch (e: ServiceException) {
                        emitter.onError(ApiException(0, "上传失败"))
                        emitter.onComplete()
                        return@create
                    }
                }
                urls.append("]")
                // Emits exactly one value, the complete array, so `flatMap` makes a single API
                // call.
                emitter.onNext(urls.toString())
                emitter.onComplete()
            }.flatMap {
                println(it)
                request.newHomework(lessonId, content, it)
            }
        } else request.newHomework(lessonId, content, "")
        // `onSubmit` runs only on success; errors go to `requestWithLoading`'s own handling with
        // the view.
        requestWithLoading(imgObservable.compose(RxUtil.applySchedulers(_view, "")), {
            _view.onSubmit()
        }, _view)
    }

}
