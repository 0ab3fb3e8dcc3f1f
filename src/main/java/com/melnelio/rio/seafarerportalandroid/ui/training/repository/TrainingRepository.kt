/*
 * Forwards each training call to the ApiClient service without changing the request or the reply.
 * Fetch calls take a TrainingReqModel. The reservation fetches and both updates reply with
 * TrainingreservationResModel, the schedule fetch with TrainingScheduleResModel, and the
 * read-status call with its own response type. Network failures surface as exceptions from the
 * suspend calls, while HTTP errors stay inside the returned Response.
 */
package com.melnelio.rio.seafarerportalandroid.ui.training.repository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.training.model.NotificationReadStatus
import com.melnelio.rio.seafarerportalandroid.ui.training.model.NotificationReadStatusResponse
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingScheduleResModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingUpdationReqModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingUpdationReqModelPropose
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingreservationResModel

import retrofit2.Response

/**
 * The employee's training reservations, their schedule and the answers to them (accept, reject,
 * propose another date); each call returns Retrofit's Response as is.
 */
object TrainingRepository {

    suspend fun getTraingingDetails(model: TrainingReqModel): Response<TrainingreservationResModel> {
        return ApiClient.create().getTraingingDetails(model)
    }

    /**
     * Uses the same request and reply types as getTraingingDetails; only the endpoint differs.
     */
    suspend fun getTraingingDetailsPropose(model: TrainingReqModel): Response<TrainingreservationResModel> {
        return ApiClient.create().getTraingingDetailsPropose(model)
    }

    suspend fun getViewScheduleDetails(model: TrainingReqModel): Response<TrainingScheduleResModel> {
        return ApiClient.create().getViewScheduleDetails(model)
    }

    suspend fun notificationReadStatus(model: NotificationReadStatus): Response<NotificationReadStatusResponse> {
        return ApiClient.create().notificationReadStatus(model)
    }

    /**
     * updateTrainingPropose takes TrainingUpdationReqModelPropose instead but replies with this
     * same type.
     */
    suspend fun updateTraining(model: TrainingUpdationReqModel): Response<TrainingreservationResModel> {
        return ApiClient.create().updateTraining(model)
    }

    suspend fun updateTrainingPropose(model: TrainingUpdationReqModelPropose): Response<TrainingreservationResModel> {
        return ApiClient.create().updateTrainingPropose(model)
    }
}
