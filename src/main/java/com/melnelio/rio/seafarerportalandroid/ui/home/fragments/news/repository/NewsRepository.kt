/*
 * Each suspend function sends its request model to the matching service method and returns
 * Retrofit's Response without reading it, so callers check isSuccessful and a null body. The calls
 * share no state and can run in any order. newsRead and doLikeUnLike both answer with
 * NewsLikeUnlikeResModel, and getComments and addComments both answer with CommentResModel.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.repository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.AddCommentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.CommentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.CommentResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.FeaturedDetailResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.FeaturedDetailsRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.FeaturedRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.FeaturedResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAttachmentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAttachmentResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsLikeUnLikeReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsLikeUnlikeResModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsReadReqModel

import retrofit2.Response

/**
 * News and announcements: the list, one item with its attachments, reactions, read marks and
 * comments. Each call goes to the backend through ApiClient.create().
 */
object NewsRepository {

    suspend fun getfeatured(model: FeaturedRequestModel): Response<FeaturedResponseModel> {
        return ApiClient.create().getfeatured(model)
    }

    suspend fun getfeatureddetails(model: FeaturedDetailsRequestModel): Response<FeaturedDetailResponseModel> {
        return ApiClient.create().getfeatureddetails(model)
    }

    suspend fun doLikeUnLike(model: NewsLikeUnLikeReqModel): Response<NewsLikeUnlikeResModel> {
        return ApiClient.create().doLikeUnLike(model)
    }

    suspend fun newsRead(model: NewsReadReqModel): Response<NewsLikeUnlikeResModel> {
        return ApiClient.create().newsRead(model)
    }

    /**
     * Attachments come from this separate request, not from getfeatureddetails, so showing an item
     * with its attachments takes two calls.
     */
    suspend fun getAdditionalAttachments(model: NewsAttachmentReqModel): Response<NewsAttachmentResModel> {
        return ApiClient.create().getAdditionalAttachments(model)
    }

    suspend fun getComments(model: CommentReqModel): Response<CommentResModel> {
        return ApiClient.create().getComments(model)
    }

    suspend fun addComments(model: AddCommentReqModel): Response<CommentResModel> {
        return ApiClient.create().addComments(model)
    }
}
