/*
 * Loads and submits a student's lesson homework for the view. Loading hands the course request to
 * requestWithLoading and forwards its result to onStudentHomework. Submitting first uploads any
 * picked pictures one at a time to OSS storage, joins their public URLs into one bracketed string
 * and sends it with the text; with no pictures it sends an empty string instead. Both branches
 * share the same scheduler composition and the onSubmitHomework success callback.
 */
package com.lorverio.lib.courses.user.classes.homework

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
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.UUID

class HomeworkPresenter(private val _view: HomeworkContract.View) : BasePresenter(), HomeworkContract.Presenter {

    private val request: CourseRequest = CourseRequest.instance()

    override fun getStudentHomework(lessonId: String) {

        requestWithLoading(request.getStudentHomework(lessonId), Consumer {
            _view.onStudentHomework(it)
        }, _view)

    }

    override fun submitHomework(lessonId: String, content: String, images: List<PictureInfo>) {

        if (images.isNotEmpty()){
            // Uploads run inside the subscribe block, so nothing is sent until the stream is
            // subscribed; a ClientException or ServiceException on any image ends the stream with
            // an error, and the homework is never submitted.
            Observable.create(ObservableOnSubscribe<String> { emitter ->

                val provider = OSSAuthCredentialsProvider(OSSConfig.origin("https://oss-sign.example/api/picasso/ossSign"))
                // The view must be an Activity; the cast throws for any other view type.
                val oss = OSSClient((_view as Activity),OSSConfig.origin("https://oss-cn-beijing.aliyuncs.com"),provider)
                // collects the uploaded image URLs as a JSON array
                var response = "["
                images.forEachIndexed { i,image->
                    val filename = "tfb/${(0L..System.currentTimeMillis()).random()}$i${UUID.randomUUID()}"
                    val put = PutObjectRequest("examplevideo",filename,image.path)
                    try {

                        oss.putObject(put)


                        // Adds a comma separator before every entry after the first; two images
                        // yield ["URL0", "URL1"] once the closing bracket is appended.
                        response = "$response${if (i!=0) ", " else ""}\"https://examplevideo.oss.example/$filename\""
                    } catch (e: ClientException) {
                        emitter.onError(ApiException(0, "上传失败"))
                        emitter.onComplete()
                        return@ObservableOnSubscribe

                    } catch (e: ServiceException) {
                        emitter.onError(ApiException(0, "上传失败"))
                        emitter.onComplete()
                        return@ObservableOnSubscribe
                    }

                }
                emitter.onNext("$response]")
                emitter.onComplete()
            }).flatMap(Function<String, ObservableSource<out MMVoid>> { t ->

                println(t)
                request.submitHomework(lessonId, content, t)

            })
        } else {
            request.submitHomework(lessonId, content, "")
        }.compose(RxUtil.applySchedulers(_view, ""))
            .run {
                requestWithLoading(this, Consumer {
                    _view.onSubmitHomework()
                }, _view)
            }


    }


}
