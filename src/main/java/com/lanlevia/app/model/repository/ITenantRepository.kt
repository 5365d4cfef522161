package com.lanlevia.app.model.repository

import com.lanlevia.app.model.AppVersionDTO
import com.lanlevia.app.model.CountryDto
import com.lanlevia.app.model.FeedDto
import com.lanlevia.app.model.GroupDto
import com.lanlevia.app.model.NotificationCountDto
import com.lanlevia.app.model.NotificationDetailDto
import com.lanlevia.app.model.SuccessModel
import com.lanlevia.app.model.UpdateProfileData
import com.lanlevia.app.model.UserTenantDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted
import com.lanlevia.app.model.repository.retrofit.StatusCodeModel

/**
 * This is Responsible for the Api calling
 */
interface ITenantRepository
{
    fun forgetPassword(username: String, tenant: String, executed: OnCallExecuted<SuccessModel>)
    // Re-reads the shared client so that later calls use it.
    fun updateRestClient()
    fun getTenant(tenant: String, userId: String, executed: OnCallExecuted<UserTenantDto>)
    fun deleteUserPhoto(userId: String, imageId: String, executed: OnCallExecuted<Any>)
    // The result is a StatusCodeModel, not the updated profile.
    fun updateTenant(userId: String, tenant: String, data: UpdateProfileData, executed: OnCallExecuted<StatusCodeModel>)

    fun getGroups(userId: String, page: Int, executed: OnCallExecuted<List<GroupDto>>)

    fun countries(executed: OnCallExecuted<List<CountryDto>>)

    // java.lang.Void has no instances, so a successful result can only carry null.
    fun resetPassword(userId: String, password1: String, executed: OnCallExecuted<Void>)
    fun verifyResetPasswordLink(userId: String, executed: OnCallExecuted<SuccessModel>)

    // feedTypes is nullable, so callers may pass no type filter.
    fun getFeeds(feedId: String, page: Int, feedTypes: List<String>?, executed: OnCallExecuted<List<FeedDto>>)

    fun getAllGroups(filters: String?, executed: OnCallExecuted<List<GroupDto>>)
    // deviceType is a Long, while every other id here is a String.
    fun notificationAccess(userId: String, token: String, deviceId: String, deviceType: Long, executed: OnCallExecuted<SuccessModel>)

    fun splUserFeeds(page: Int, executed: OnCallExecuted<List<FeedDto>>)

    fun notificationCount(executed: OnCallExecuted<NotificationCountDto>)

    // Paged by skip only; no page size is passed.
    fun notificationListing(skip: Int, executed: OnCallExecuted<List<NotificationDetailDto>>)
    fun notificationRead(notificationId: String, executed: OnCallExecuted<Any>)
    fun notificationAllRead(executed: OnCallExecuted<Any>)

    fun getAppVersion(executed: OnCallExecuted<List<AppVersionDTO>>)
}
