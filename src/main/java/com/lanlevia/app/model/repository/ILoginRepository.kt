/*
 * Declares the sign-in and account calls, each returning Unit and reporting its typed result
 * through a non-null OnCallExecuted. updateRestClient is the one member that takes no callback.
 */
package com.lanlevia.app.model.repository

import com.lanlevia.app.model.ChangePasswordModel
import com.lanlevia.app.model.InstituteDto
import com.lanlevia.app.model.RegionDto
import com.lanlevia.app.model.SocialLoginResponseDto
import com.lanlevia.app.model.SuccessModel
import com.lanlevia.app.model.TokenModel
import com.lanlevia.app.model.database.entity.User
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

/**
 * This is Responsible for the Api calling
 */
interface ILoginRepository
{
    fun login(userName: String, password: String, tenantId: String, executed: OnCallExecuted<TokenModel>)
    fun fbLogin(token: String, executed: OnCallExecuted<SocialLoginResponseDto>)
    fun googleLogin(token: String, executed: OnCallExecuted<SocialLoginResponseDto>)
    fun refreshToken(refreshToken: String, executed: OnCallExecuted<TokenModel>)
    // The callback comes before searchText here, while in every other method of this interface it
    // is last.
    fun getInstitutes(executed: OnCallExecuted<List<InstituteDto>>, searchText: String)
    fun changePassword(refreshToken: String, username: String, oldPassword: String, password: String, executed: OnCallExecuted<ChangePasswordModel>)
    // countryCode and email may be null; code and username may not.
    fun socialToken(code: String, username: String, countryCode: String?, email: String?,executed: OnCallExecuted<TokenModel>)
    fun me(executed: OnCallExecuted<User>)
    fun logout( refreshToken: String,executed: OnCallExecuted<SuccessModel>)
    fun updateRestClient()
    fun getRegion(regionId: String, executed: OnCallExecuted<RegionDto>)
}
