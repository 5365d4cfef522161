/*
 * Room entity for the "SoundPlayUser" table, keyed by a string id. The read-only flags classify
 * the user by combining the numeric role string with authProvider.
 */
package com.lanlevia.app.model.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SoundPlayUser")
class User {
    var tenantId: String? = null

    var userTenantId: String? = null

    var defaultTenantId: String? = null

    var username: String? = null

    var email: String? = null

    @PrimaryKey
    var id: String = ""

    var role: String? = null
    /**
     * Stored in the column "userStatus"; -1 is the default until a value is set.
     */
    @ColumnInfo(name = "userStatus")
    var status: Int = -1
    var lastLogin: String? = null
    var permissions: List<String>? = null

    var authProvider: String? = null

    var authClientId: String? = null

    var authClientIds: List<String>? = null

    var countryCode: String? = null

    /**
     * A null role maps to -1, which matches no flag; a non-numeric role makes toInt throw
     * NumberFormatException.
     */
    private fun role(): Int = if (role == null) -1 else role!!.toInt()

    val isTeacher: Boolean
        get() = (role() == 5 && authProvider == "internal")

    /**
     * Role 6 is split by provider: "internal" means student, and any other value, including null,
     * means individual user.
     */
    val isIndividualUser: Boolean
        get() = role() == 6 && authProvider != "internal"

    val isStudent: Boolean
        get() = (role() == 6 && authProvider == "internal")

    val isMayBeLaterUser: Boolean
        get() = role() == 7

    val isIndividualAdminUser: Boolean
        get() = role() == 8 || role() == 4
}
