/*
 * Each method hands its request model to the same-named call of the service from
 * ApiClient.create() and suspends until the reply arrives. A non-2xx status returns a Response
 * with isSuccessful false, while a network failure is thrown to the caller.
 */
package com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.repository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MDMReqModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MDMRespModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCApplyReqModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCByCourseReqModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCCourseCalendarReqModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCCourseCalendarRespModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.TrainingRecommReqModel

import retrofit2.Response

/**
 * The course calendar of the training centres, the employee's training recommendations, the
 * filter's institutions and courses, and applying for a batch; each call returns Retrofit's
 * Response as is.
 */
object MTCCourseCalendarRepository {

    /**
     * The calendar, the by-course lookup, the recommendations and the apply call all decode into
     * MTCCourseCalendarRespModel, so they share one reply shape.
     */
    suspend fun getMTCCourseCalendarDetails(model: MTCCourseCalendarReqModel): Response<MTCCourseCalendarRespModel> {
        return ApiClient.create().getMTCCourseCalendarDetails(model)
    }

    suspend fun getMTCCourseDetailsByCourseId(model: MTCByCourseReqModel): Response<MTCCourseCalendarRespModel> {
        return ApiClient.create().getMTCCourseDetailsByCourseId(model)
    }

    suspend fun getTrainingRecommendations(model: TrainingRecommReqModel): Response<MTCCourseCalendarRespModel> {
        return ApiClient.create().getTrainingRecommendations(model)
    }

    /**
     * Nothing here guards against repeats, so calling this twice sends two apply requests.
     */
    suspend fun mtcApplyForTraining(model: MTCApplyReqModel): Response<MTCCourseCalendarRespModel> {
        return ApiClient.create().mtcApplyForTraining(model)
    }

    /**
     * The only call here with its own reply type, MDMRespModel.
     */
    suspend fun getMdmBatchDetails(model: MDMReqModel): Response<MDMRespModel> {
        return ApiClient.create().getMdmBatchDetails(model)
    }
}
