/*
 * Carries a user's tenant-related profile so it can be passed between Android components as a
 * Parcelable. writeToParcel writes the eighteen string fields in a fixed order, and the parcel
 * constructor reads them back in exactly that order. Adding, removing or reordering a field must
 * therefore change both together, or values land in the wrong properties. The derived name joins
 * the first and last names when they are present.
 */
package com.lanlevia.app.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class UserTenantDto() : Parcelable {
    /**
     * This is non-null with an empty default because the parcel constructor asserts a non-null
     * read for it.
     */
    var id: String = ""
    var firstName: String? = null
    var lastName: String? = null
    var middleName: String? = null
    var username: String? = null
    var email: String? = null
    var designation: String? = null
    var phone: String? = null
    var photoUrl: String? = null
    var gender: String? = null
    var dob: String? = null
    var instrument: String? = null
    var genre: String? = null
    var defaultTenantId: String? = null
    var status: String? = null
    var tenantId: String? = null
    var roleId: String? = null
    var userTenantId: String? = null

    /**
     * Example: first "A" and last "B" gives "A B". First "A" with last null gives "A". Both null
     * or empty gives "".
     */
    val name: String
        get() {
            var name: String? = null
            if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
                name = "$firstName $lastName"
            } else if (!TextUtils.isEmpty(firstName)) {
                name = firstName
            } else if (!TextUtils.isEmpty(lastName)) {
                name = lastName
            }
            // TextUtils.isEmpty treats null and "" alike, so every no-name case ends as "" and the
            // !! below never sees null.
            if (TextUtils.isEmpty(name)) {
                name = ""
            }
            return name!!
        }

    constructor(parcel: Parcel) : this() {
        // The !! throws if the parcel holds null here; writeToParcel always writes the non-null id
        // first.
        id = parcel.readString()!!
        firstName = parcel.readString()
        lastName = parcel.readString()
        middleName = parcel.readString()
        username = parcel.readString()
        email = parcel.readString()
        designation = parcel.readString()
        phone = parcel.readString()
        photoUrl = parcel.readString()
        gender = parcel.readString()
        dob = parcel.readString()
        instrument = parcel.readString()
        genre = parcel.readString()
        defaultTenantId = parcel.readString()
        status = parcel.readString()
        tenantId = parcel.readString()
        roleId = parcel.readString()
        userTenantId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(middleName)
        parcel.writeString(username)
        parcel.writeString(email)
        parcel.writeString(designation)
        parcel.writeString(phone)
        parcel.writeString(photoUrl)
        parcel.writeString(gender)
        parcel.writeString(dob)
        parcel.writeString(instrument)
        parcel.writeString(genre)
        parcel.writeString(defaultTenantId)
        parcel.writeString(status)
        parcel.writeString(tenantId)
        parcel.writeString(roleId)
        parcel.writeString(userTenantId)
    }

    /**
     * Zero means no special objects such as file descriptors are flattened.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR matters because Android looks up a Parcelable's creator through a static
     * field of that name.
     */
    companion object CREATOR : Parcelable.Creator<UserTenantDto> {
        override fun createFromParcel(parcel: Parcel): UserTenantDto {
            return UserTenantDto(parcel)
        }

        /**
         * This returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<UserTenantDto?> {
            return arrayOfNulls(size)
        }
    }

}
